/*
 * Shows the special offers and the services of one ServiceResponse in a single RecyclerView grid,
 * with the offers first. getItemCount adds the two list sizes, and onBindViewHolder decides which
 * list each position belongs to. It then fills the row's name, description, icon and background
 * image, and attaches a click listener that passes the item to the CallBack. setData swaps in a
 * new response and rebinds every row. setCallBack must be called before any row is clicked,
 * because the listeners call mCall directly.
 */
package com.dorbera.homeservice.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.ServiceResponse;
import com.dorbera.homeservice.helper.ImageHelper;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServicesViewHolder> {
    /**
     * Every bind and count call reads both lists through list.getData(), so neither list may be
     * null.
     */
    private ServiceResponse list;
    private CallBack mCall;
    private Activity activity;
    private boolean is_offer;

    public ServiceAdapter(Activity activity, ServiceResponse list) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ServicesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_service_grid, viewGroup, false);
        return new ServicesViewHolder(view);
    }

    /**
     * notifyDataSetChanged makes the RecyclerView ask for the count again and rebind all visible
     * rows from the new response.
     */
    public void setData(ServiceResponse list, boolean is_offer) {
        this.list = list;
        this.is_offer = is_offer;
        notifyDataSetChanged();
    }

    public void setCallBack(CallBack callback) {
        this.mCall = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull ServicesViewHolder viewHolder, int position) {

        // Special offers come first, followed by the regular services
        if (position < list.getData().getSpecialOffers().size()) {
            ServiceResponse.data.specialOffers offer = list.getData().getSpecialOffers().get(position);
            viewHolder.imgView.setVisibility(View.VISIBLE);
            viewHolder.textView_item.setText(offer.getName());
            viewHolder.textView_item_description.setText(offer.getDescription());

            // replaceAll turns every backslash in the server path into a forward slash, so
            // "a\b.png" becomes "a/b.png" before ImageHelper loads it. DiskCacheStrategy.NONE
            // keeps the loaded image out of the disk cache.
            ImageHelper.setImage(activity, viewHolder.imageView_item, offer.getIconPath().replaceAll("\\\\", "/"), new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
            ImageHelper.setImage(activity, viewHolder.imageView_item_background, offer.getBgImagePath().replaceAll("\\\\", "/"), new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));

            // The listener keeps this row's offer, so a click reports the item that was bound, not
            // a later position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCall.onItemClickSpecial(offer);
                }
            });
        } else {
            viewHolder.imgView.setVisibility(View.VISIBLE);
            // The description text is set to white only in this branch; the offer branch leaves
            // its colour as it was.
            viewHolder.textView_item_description.setTextColor(activity.getResources().getColor(R.color.colorWhite));
            // Services start after the offers, so their index is the position minus the offer
            // count. With 3 offers, position 5 reads services index 2.
            ServiceResponse.data.services service = list.getData().getServices().get(position - list.getData().getSpecialOffers().size());
            viewHolder.textView_item.setText(service.getName());
            viewHolder.textView_item_description.setText(service.getDescription());

            ImageHelper.setImage(activity, viewHolder.imageView_item, service.getIconPath().replaceAll("\\\\", "/"), new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
            ImageHelper.setImage(activity, viewHolder.imageView_item_background, service.getBgImagePath().replaceAll("\\\\", "/"), new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCall.onItemClickService(service);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // With 3 offers and 4 services this returns 7, and positions 0–2 are offers while 3–6 are
        // services.
        return list.getData().getSpecialOffers().size() + list.getData().getServices().size();
    }

    public interface CallBack {
        void onItemClickSpecial(ServiceResponse.data.specialOffers item);

        void onItemClickService(ServiceResponse.data.services item);
    }

    /**
     * imgView is filled by ButterKnife.bind through the ServicesViewHolder binder. The other four
     * views are looked up by id right after, so they exist before the first bind.
     */
    public class ServicesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_view)
        ImageView imgView;
        private ImageView imageView_item;
        private ImageView imageView_item_background;
        private TextView textView_item;
        private TextView textView_item_description;

        public ServicesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            textView_item = itemView.findViewById(R.id.textview_item);
            imageView_item = itemView.findViewById(R.id.imageView_item);
            imageView_item_background = itemView.findViewById(R.id.imageView_item_background);
            textView_item_description = itemView.findViewById(R.id.textview_des);
        }


    }
}
