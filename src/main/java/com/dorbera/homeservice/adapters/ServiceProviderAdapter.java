/*
 * Lists service providers from a ServiceProviderResponse, and lets at most one row be checked at a
 * time through its radio button. A row's checked state lives in the data item's expanded flag.
 * previousPosition and previousHolder remember the last checked row. A click first reports the
 * provider to SelectProviderData. It then either unchecks the clicked row, if it was the checked
 * one, or unchecks the old row and checks the new one. setData must be called before any click,
 * since it is the only place selectProviderData is set.
 */
package com.dorbera.homeservice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.custom.CustomRatingBar;
import com.dorbera.homeservice.data.network.models.ServiceProviderResponse;
import com.dorbera.homeservice.helper.FontHelper;
import com.dorbera.homeservice.helper.ImageHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceProviderAdapter extends RecyclerView.Adapter<ServiceProviderAdapter.ViewHolder> {

    /**
     * Position of the last checked row, or -1 when none is checked. setExpand writes it as a side
     * effect.
     */
    private int previousPosition = -1;
    private SelectProviderData selectProviderData;
    /**
     * Holder of the last checked row; null while no row of this list was checked.
     */
    private ViewHolder previousHolder;
    ServiceProviderResponse list;
    Context context;

    public ServiceProviderAdapter(Context context, ServiceProviderResponse list) {
        this.context = context;
        this.list = list;
    }

    public void setData(ServiceProviderResponse list, SelectProviderData selectProviderData) {
        this.selectProviderData = selectProviderData;
        this.list = list;
        // A new list starts with no row selected.
        previousPosition = -1;
        previousHolder = null;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_service_provider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Shows the user profile drawable while the photo loads and if it fails.
        ImageHelper.setImage(context, holder.civImage, list.getData().get(position).picture, new RequestOptions().placeholder(R.drawable.ic_profile_user).error(R.drawable.ic_profile_user));
        holder.ratingBar1.setRating((float) list.getData().get(position).getRating());
        holder.tvAbility.setText(list.getData().get(position).getAbility());
        // Builds text such as the minimum_charge string, a space, then the charge value.
        holder.tvMinimumCharge.setText(context.getResources().getString(R.string.minimum_charge) + " " + list.getData().get(position).getMinimumCharge());
        holder.tvName.setText(list.getData().get(position).getName());
        holder.tvReview.setText(String.valueOf(list.getData().get(position).getReviews()));
        // A recycled holder shows this row's own selection.
        holder.btnRadio.setChecked(list.getData().get(position).isExpanded());

        // Example: with nothing checked, a click on row 2 checks it. A click on row 5 clears row
        // 2's flag, rebinds row 2 and checks row 5. A second click on row 5 clears it and sets
        // previousPosition to -1.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called on every click, including the click that unchecks a row.
                selectProviderData.itemProvider(list.getData().get(position));
                if (previousPosition == position) {
                    itemUncheck(previousPosition, previousHolder);
                    previousPosition = -1;
                } else {
                    // When previousPosition is -1, itemUncheck returns at once, so only the new
                    // row gets checked.
                    itemUncheck(previousPosition, previousHolder);
                    itemCheck(position, holder);
                }
            }
        });
    }

    /**
     * Flips the old row's expanded flag. When that row was checked, it is rebound so its radio
     * button clears.
     */
    private void itemUncheck(int prevPos, ViewHolder prevHolder) {
        if (prevHolder == null) {
            return;
        }

        // -1 means no row is checked, so there is nothing to clear.
        if (prevPos == -1) {
            return;
        }

        // Reads previousPosition, which equals prevPos in both callers.
        boolean isExpanded = list.getData().get(previousPosition).isExpanded();
        setExpand(prevPos, !isExpanded);
        // The row is bound again when it was expanded before the flip, which clears its radio
        // wherever it shows now.
        if (isExpanded) {
            notifyItemChanged(prevPos);
        }
    }

    /**
     * Flips the clicked row's flag and makes this holder the one to clear on the next click. The
     * radio button is set directly, without a rebind, when the row becomes checked.
     */
    private void itemCheck(int position, ViewHolder holder) {
        boolean isExpanded = list.getData().get(position).isExpanded();
        setExpand(position, !isExpanded);
        previousHolder = holder;
        if (!isExpanded) {
            holder.btnRadio.setChecked(true);
        }
    }

    private void setExpand(int position, boolean isExpanded) {

        list.getData().get(position).setExpanded(isExpanded);

        // Every flip records its row as the last one touched. This is why the click handler resets
        // previousPosition to -1 after an uncheck.
        previousPosition = position;
    }

    @Override
    public int getItemCount() {
        // A response with null data gives an empty list instead of an exception.
        return list.getData() == null ? 0 : list.getData().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_image)
        CircleImageView civImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ratingBar1)
        CustomRatingBar ratingBar1;
        @BindView(R.id.tv_review)
        TextView tvReview;
        @BindView(R.id.tv_minimumCharge)
        TextView tvMinimumCharge;
        @BindView(R.id.tv_ability)
        TextView tvAbility;
        @BindView(R.id.btn_radio)
        RadioButton btnRadio;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Makes the provider name bold once per holder, at creation, rather than on every
            // bind.
            FontHelper.bold(context, tvName);
        }
    }

    public interface SelectProviderData {
        void itemProvider(ServiceProviderResponse.data data);
    }
}
