/*
 * Shows a list of orders in a RecyclerView, one row per entry of the OrderResponse data list.
 * onCreateViewHolder picks a row layout from the stored language setting, and the holder binds its
 * TextViews through ButterKnife. onBindViewHolder fills them from the private per-position
 * getters, which all read the shared list field. setData swaps that list and redraws every row,
 * and tapping a row opens OrderActivity with the order id.
 */
package com.dorbera.homeservice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.OrderResponse;
import com.dorbera.homeservice.helper.DateHelper;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.order.OrderActivity;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    Context context;
    OrderResponse list;


    public OrderAdapter(Context context, OrderResponse list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The stored language value is compared with the en string resource; a match inflates
        // item_order, any other value inflates item_order_ar. Both layouts must hold the same view
        // ids, as one ViewHolder class binds either.
        if (SharedPreferenceHelper.getData(context, SharedPreferenceHelper.LANGUAGE_TABLE, SharedPreferenceHelper.LANGUAGE_ENTITY).equals(context.getString(R.string.en))) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_ar, parent, false);
            return new ViewHolder(view);
        }
    }

    public void setData(OrderResponse list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Date and time both come from the same orderTime string, split by getOrderDate and
        // getOrderTime, then joined by four spaces.
        holder.tvOrderDate.setText(DateHelper.getDayMonthYearHipen(getOrderDate(position)) + "    " + getOrderTime(position));
        // A visit time such as "9-11" becomes "9 to 11"; every hyphen is replaced, not just the
        // first.
        holder.tvOrderTime.setText(getVisitingTime(position).replace("-", " to "));
        holder.tvOrderStatus.setText(getOrderStatus(position));
        holder.tvOrderId.setText(String.valueOf(getOrderId(position)));
        holder.tvOrderAmmount.setText(String.valueOf(getInitialInvoiceAmount(position)));
        holder.tvOrderFinalAmmount.setText(getFinalAmount(position));
        holder.tvOrderVisitingDate.setText(DateHelper.getDayMonthYearHipen(getVisitingDate(position)));

        // The listener reads the order id again on each tap, using the position captured when the
        // row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order id goes into the intent under the "id" extra key as an int.
                context.startActivity(OrderActivity.getStartIntent(context)
                        .putExtra("id", getOrderId(position)));
            }
        });

        // Status is matched against the localized strings. A status matching none of the three
        // gets the layout's grey tag.
        if (getOrderStatus(position).equals(context.getString(R.string.pending))) {
            holder.tvOrderStatus.setBackground(context.getResources().getDrawable(R.drawable.tag_label_grey));
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(android.R.color.white));
        } else if (getOrderStatus(position).equals(context.getString(R.string.cancelled))) {
            holder.tvOrderStatus.setBackground(context.getResources().getDrawable(R.drawable.tag_label_red));
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(android.R.color.white));
        } else if (getOrderStatus(position).equals(context.getString(R.string.completed))) {
            holder.tvOrderStatus.setBackground(context.getResources().getDrawable(R.drawable.tag_label_green));
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(android.R.color.white));
        } else {
            holder.tvOrderStatus.setBackground(context.getResources().getDrawable(R.drawable.tag_label_grey));
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(android.R.color.white));
        }
    }

    private int getOrderId(int position) {
        return list.getData().get(position).getOrderId();
    }

    private double getInitialInvoiceAmount(int position) {
        return list.getData().get(position).getInitialInvoiceAmount();
    }

    private String getVisitingTime(int position) {
        return list.getData().get(position).getExpectedVisitTime();
    }

    private String getVisitingDate(int position) {
        return list.getData().get(position).getExpectedVisitDate();
    }

    private String getFinalAmount(int position) {
        return list.getData().get(position).getFinalInvoiceAmount();
    }

    /**
     * Takes characters 0 to 9 of orderTime as the date, while getOrderTime takes everything from
     * index 11, so index 10 is dropped from both. An orderTime shorter than 11 characters makes
     * these substring calls throw.
     */
    private String getOrderDate(int position) {
        return list.getData().get(position).getOrderTime().substring(0, 10);
    }

    private String getOrderTime(int position) {
        return list.getData().get(position).getOrderTime().substring(11);
    }

    private String getOrderStatus(int position) {
        return list.getData().get(position).getOrderStatus();
    }

    @Override
    public int getItemCount() {
        // A null data list gives zero rows, so no bind or getter runs for it.
        return list.getData() == null ? 0 : list.getData().size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter; its fields are
     * filled when the constructor calls ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_visiting_date)
        TextView tvOrderVisitingDate;
        @BindView(R.id.tv_order_ammount)
        TextView tvOrderAmmount;
        @BindView(R.id.tv_order_final_ammount)
        TextView tvOrderFinalAmmount;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
