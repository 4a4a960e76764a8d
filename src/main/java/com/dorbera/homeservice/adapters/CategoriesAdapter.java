/*
 * Each category in a CategoriesResponse is bound to a cell that shows its name, icon and
 * background picture, and a tapped cell's category goes to the registered CallBack. The adapter
 * keeps the whole response and reads its data list on every count and bind, so a null response or
 * a null data list shows no cells. Both pictures load through ImageHelper with Glide's disk cache
 * turned off, after any backslashes in their paths become forward slashes.
 */
package com.dorbera.homeservice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.CategoriesResponse;
import com.dorbera.homeservice.helper.ImageHelper;

/**
 * Grid of the server's service categories. A tap hands the category to the CallBack.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    /**
     * Stays null until setCallBack is called; taps before that do nothing.
     */
    private Context context;
    private CategoriesResponse list;
    private CallBack mCall;

    public CategoriesAdapter(Context context, CategoriesResponse list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the whole response and redraws every item.
     */
    public void setData(CategoriesResponse list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setCallBack(CallBack callBack) {
        this.mCall = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the response's data list; getItemCount returns 0 when that list is
        // null, so this line never runs in that case.
        final CategoriesResponse.Datum category = list.getData().get(position);
        holder.tvName.setText(category.getName());

        // Same path handling as ServiceAdapter: backslashes become forward slashes.
        if (category.getIconPath() != null) {
            // In Java source the regex "\\\\" matches one backslash, so a path such as
            // img\cat\a.png becomes img/cat/a.png. DiskCacheStrategy.NONE tells Glide to keep no
            // copy on disk, so every load fetches the image again unless it is still in memory.
            ImageHelper.setImage(context, holder.ivIcon, category.getIconPath().replaceAll("\\\\", "/"), new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
        }
        if (category.getBgImagePath() != null) {
            ImageHelper.setImage(context, holder.ivBackground, category.getBgImagePath().replaceAll("\\\\", "/"), new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
        }

        // The category is final, so the listener sends the item bound here. Each bind replaces the
        // listener of a recycled cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCall is read when the tap happens, so a callback set after the cells were bound
                // still receives taps.
                if (mCall != null) {
                    mCall.onItemClickCategory(category);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A response object without a data list counts as empty instead of throwing.
        if (list == null || list.getData() == null) {
            return 0;
        }
        return list.getData().size();
    }

    public interface CallBack {
        void onItemClickCategory(CategoriesResponse.Datum item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBackground;
        ImageView ivIcon;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivBackground = itemView.findViewById(R.id.iv_category_background);
            ivIcon = itemView.findViewById(R.id.iv_category_icon);
            tvName = itemView.findViewById(R.id.tv_category_name);
        }
    }
}
