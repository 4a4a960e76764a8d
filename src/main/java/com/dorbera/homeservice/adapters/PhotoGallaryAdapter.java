/*
 * Shows gallery items from a ProductGalaryResponse as cards with an image, a name and a
 * description. Each bind reads the entry at the given position, hands its picture value to Glide
 * to load into the cover image, and sets the two texts. setData replaces the response and redraws
 * all rows.
 */
package com.dorbera.homeservice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.ProductGalaryResponse;

public class PhotoGallaryAdapter extends RecyclerView.Adapter<PhotoGallaryAdapter.ViewHolder> {

    Context context;
    ProductGalaryResponse response;

    public PhotoGallaryAdapter(Context context, ProductGalaryResponse response) {
        this.context = context;
        this.response = response;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gallary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide loads the picture asynchronously, tied to the context's lifecycle, so the image
        // may appear after the texts.
        Glide.with(context).load(response.getData().get(position).getPicture()).into(holder.coverImageView);
        holder.titleTextView.setText(response.getData().get(position).getName());
        holder.contentTextView.setText(response.getData().get(position).getDescriptions());
    }

    public void setData(ProductGalaryResponse response) {
        this.response = response;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the data list, so the response given to the constructor or
        // setData must already hold a list.
        return response.getData().size();
    }

    /**
     * Package-private inner class; its fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover_image_view)
        ImageView coverImageView;
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @BindView(R.id.content_text_view)
        TextView contentTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
