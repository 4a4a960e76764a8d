/*
 * A list of CountryCode entries is bound to rows, and a tapped row's country goes to a click
 * listener. The list can come from the constructor or from setData, but only setData sets the
 * listener, so rows built from the constructor's list alone ignore taps. getItemCount calls size()
 * directly, so the constructor needs a non-null list; setData replaces null with an empty list.
 * Flags load as SVG images through GlideToVectorYou.
 */
package com.dorbera.homeservice.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.CountryCode;
import com.dorbera.homeservice.ui.activity.country.CountryCodeClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists countries for the calling-code picker: flag (an SVG url), name and "+code". A tap on a row
 * hands that country to the CountryCodeClick given in setData.
 */
public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ViewHolder> {

    /**
     * Package-private, like the listener below. Both are replaced together by setData.
     */
    List<CountryCode> list;
    CountryCodeClick countryCodeClick;

    public CountryCodeAdapter(List<CountryCode> list) {
        this.list = list;
    }

    /**
     * A null list shows no rows.
     */
    public void setData(List<CountryCode> mData, CountryCodeClick countryCodeClick) {
        // The new list is taken as given rather than copied, and notifyDataSetChanged redraws
        // every row.
        this.list = mData != null ? mData : new ArrayList<CountryCode>();
        this.countryCodeClick = countryCodeClick;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so that the click listener below sends this row's country.
        final CountryCode countryCode = list.get(position);

        holder.tvCountryName.setText(countryCode.getName());

        // Only the first calling code is shown, the one the login screen sends.
        List<String> callingCodes = countryCode.getCallingCodes();
        if (callingCodes != null && !callingCodes.isEmpty()) {
            // For calling codes ["44"] the row shows "+44". Any further codes in the list are not
            // shown.
            holder.tvCountryCode.setText("+" + callingCodes.get(0));
        } else {
            // Clears the text a recycled row may still hold from the country it showed before.
            holder.tvCountryCode.setText("");
        }

        // A recycled row may still show the flag of an earlier country until the new one loads.
        holder.imgCountryFlag.setImageDrawable(null);
        // A null flag leaves the image cleared above, so the row shows no flag.
        if (countryCode.getFlag() != null) {
            GlideToVectorYou
                    .init()
                    .with(holder.itemView.getContext())
                    .withListener(new GlideToVectorYouListener() {
                        // Both listener methods are empty. A failed load leaves the image empty
                        // because it was cleared before the load.
                        @Override
                        public void onLoadFailed() {
                        }

                        @Override
                        public void onResourceReady() {

                        }
                    })
                    .load(Uri.parse(countryCode.getFlag()), holder.imgCountryFlag);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null while only the constructor has run, because setData is the one place that
                // sets the listener.
                if (countryCodeClick != null) {
                    countryCodeClick.itemCountryCodeClick(countryCode);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor got a null list and setData has not run since.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgCountryFlag;
        TextView tvCountryName;
        TextView tvCountryCode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCountryFlag = itemView.findViewById(R.id.img_country_flag);
            tvCountryName = itemView.findViewById(R.id.tv_country_name);
            tvCountryCode = itemView.findViewById(R.id.tv_country_calling_code);
        }
    }
}
