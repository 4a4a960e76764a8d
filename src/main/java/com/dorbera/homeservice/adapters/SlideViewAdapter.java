/*
 * Supplies the pages of an auto image slider from a SlideViewResponse. Each page shows an image,
 * an info line and a more-info line. getCount returns 0 while the response has no data.
 * onBindViewHolder loads the image after replacing backslashes with forward slashes. setData swaps
 * in a new response and asks the slider to redraw.
 */
package com.dorbera.homeservice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.SlideViewResponse;
import com.dorbera.homeservice.helper.FontHelper;
import com.dorbera.homeservice.helper.ImageHelper;
import com.smarteist.autoimageslider.SliderViewAdapter;

public class SlideViewAdapter extends SliderViewAdapter<SlideViewAdapter.SliderAdapterVH> {

    public SlideViewResponse list;
    public Context context;

    public SlideViewAdapter(Context context, SlideViewResponse list) {
        this.context = context;
        this.list = list;

    }

    public void setData(SlideViewResponse list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // The layout is inflated with no parent, so the slider attaches the page view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, null);
        return new SliderAdapterVH(view);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {


        viewHolder.tvSliderInfo.setText(list.getData().get(position).getInfo());
        viewHolder.tvSliderMoreInfo.setText(list.getData().get(position).getMoreInfo());

        // A path such as "s\1.png" loads as "s/1.png". DiskCacheStrategy.NONE keeps the slide
        // image out of Glide's disk cache.
        ImageHelper.setImage(context, viewHolder.ivSlider, list.getData().get(position).getImagePath().replaceAll("\\\\", "/"), new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
    }

    @Override
    public int getCount() {
        // The response itself must not be null, but a null data list counts as zero slides.
        if (list.getData() == null) {
            return 0;
        }
        return list.getData().size();
    }

    class SliderAdapterVH extends ViewHolder {
        @BindView(R.id.iv_slider)
        ImageView ivSlider;
        @BindView(R.id.tv_slider_info)
        TextView tvSliderInfo;
        @BindView(R.id.tv_slider_more_info)
        TextView tvSliderMoreInfo;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The info line is made bold once when the holder is created, using the adapter's
            // context.
            FontHelper.bold(context, tvSliderInfo);
        }
    }
}
