/*
 * Each special offer in an OffersResponse is bound to a row, and a tapped offer goes to the
 * CallBack. Rows read the offers through getData(), so a null response or a null data list shows
 * no rows. The price text uses the offer_price_value string with the offer's price and a currency
 * read from the application's data manager on every bind. Both pictures load through ImageHelper
 * with Glide's disk cache turned off.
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
import com.dorbera.homeservice.HomeServiceApp;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.OffersResponse;
import com.dorbera.homeservice.data.network.models.ServiceResponse;
import com.dorbera.homeservice.helper.ImageHelper;

/**
 * List of special offers. Each row shows the offer's picture, name, short description, price in
 * the user's currency and validity date; a tap hands the offer to the CallBack.
 */
public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.ViewHolder> {

    private Context context;
    /**
     * The whole response is kept; every bind and count reads its data list again.
     */
    private OffersResponse list;
    /**
     * Null until setCallBack runs; taps before that do nothing.
     */
    private CallBack mCall;

    public OffersAdapter(Context context, OffersResponse list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the response and redraws every row.
     */
    public void setData(OffersResponse list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setCallBack(CallBack callBack) {
        this.mCall = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_offer, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The offers are of type ServiceResponse.data.specialOffers, the same type the CallBack
        // receives.
        final ServiceResponse.data.specialOffers offer = list.getData().get(position);
        holder.tvName.setText(offer.getName());
        holder.tvDescription.setText(offer.getDescription());
        // The currency is read again on each bind, so once the stored currency changes, rows show
        // it as they rebind, without reloading the offers.
        holder.tvPrice.setText(context.getString(R.string.offer_price_value, offer.getPrice(), getCurrency()));
        // A null or empty date hides the line, and GONE also frees its space. Both branches set
        // the visibility so a recycled row does not keep the previous offer's state.
        if (offer.getValidityDate() != null && !offer.getValidityDate().isEmpty()) {
            holder.tvValidity.setVisibility(View.VISIBLE);
            holder.tvValidity.setText(context.getString(R.string.offer_valid_until, offer.getValidityDate()));
        } else {
            holder.tvValidity.setVisibility(View.GONE);
        }

        if (offer.getBgImagePath() != null) {
            // Backslashes become forward slashes, for example img\o\1.png becomes img/o/1.png. A
            // null path leaves the view untouched.
            ImageHelper.setImage(context, holder.ivBackground, offer.getBgImagePath().replaceAll("\\\\", "/"), new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
        }
        if (offer.getIconPath() != null) {
            ImageHelper.setImage(context, holder.ivIcon, offer.getIconPath().replaceAll("\\\\", "/"), new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a callback set after binding still gets taps.
                if (mCall != null) {
                    mCall.onItemClickOffer(offer);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null response or a null data list shows no rows.
        if (list == null || list.getData() == null) {
            return 0;
        }
        return list.getData().size();
    }

    /**
     * The stored currency, read through the app's data manager.
     */
    private String getCurrency() {
        // The cast needs the application object to be HomeServiceApp; any other Application class
        // throws ClassCastException here.
        return ((HomeServiceApp) context.getApplicationContext()).getComponent().getDataManager().getCurrency();
    }

    public interface CallBack {
        void onItemClickOffer(ServiceResponse.data.specialOffers item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBackground;
        ImageView ivIcon;
        TextView tvName;
        TextView tvDescription;
        TextView tvPrice;
        TextView tvValidity;

        ViewHolder(View itemView) {
            super(itemView);
            ivBackground = itemView.findViewById(R.id.iv_offer_background);
            ivIcon = itemView.findViewById(R.id.iv_offer_icon);
            tvName = itemView.findViewById(R.id.tv_offer_name);
            tvDescription = itemView.findViewById(R.id.tv_offer_description);
            tvPrice = itemView.findViewById(R.id.tv_offer_price);
            tvValidity = itemView.findViewById(R.id.tv_offer_validity);
        }
    }
}
