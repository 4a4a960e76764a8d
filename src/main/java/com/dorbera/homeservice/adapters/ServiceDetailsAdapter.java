/*
 * Lists WeGuarantee entries, one row per entry, each with an icon, an optional title and a
 * description. onBindViewHolder loads the icon with Glide after turning backslashes into forward
 * slashes. It hides the title when the name is null. setData replaces the list and rebinds all
 * rows.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.servicedetails.WeGuarantee;

import java.util.List;

public class ServiceDetailsAdapter extends RecyclerView.Adapter<ServiceDetailsAdapter.ViewHolder> {


    Context context;
    List<WeGuarantee> list;

    public ServiceDetailsAdapter(Context context, List<WeGuarantee> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates from the adapter's own context rather than the parent's, and passes false so
        // the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_details, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<WeGuarantee> mData) {
        this.list = mData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The icon path gets each backslash replaced by a forward slash, so "x\y.png" is loaded as
        // "x/y.png".
        Glide.with(context)
                .load(list.get(position).getIconPath().replaceAll("\\\\", "/"))
                .into(holder.imgIcon);

        // A recycled holder may have had its title hidden, so VISIBLE is set again whenever a name
        // exists.
        if (list.get(position).getName()!=null){
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(list.get(position).getName());
        }else {
            holder.tvTitle.setVisibility(View.GONE);
        }

        holder.tvSubTitle.setText(list.get(position).getDescriptions());

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor or to setData must not be null, or this count fails.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
