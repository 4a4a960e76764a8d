/*
 * Lists the services of one order as selectable rows and reports the chosen service's details
 * through an OrderCallBack. One row, tracked by row_index, is drawn with the focus background.
 * Tapping a row moves the selection, redraws all rows and sends the service's type, name, unit
 * price, quantity, pre-discount total and total as strings. setOrderCallBack must be called before
 * any tap or setInitItem, since both call the callback directly.
 */
package com.dorbera.homeservice.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.OrderDetailsResponse;
import com.dorbera.homeservice.ui.activity.order.OrderCallBack;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {

    Context context;
    OrderDetailsResponse.data list;
    /**
     * Index of the highlighted row; it starts at 0, so the first row shows as selected before any
     * tap, and setData does not reset it.
     */
    private int row_index;
    private OrderCallBack orderCallBack;

    public OrderDetailsAdapter(Context context, OrderDetailsResponse.data list) {
        this.context = context;
        this.list = list;
    }

    public void setData(OrderDetailsResponse.data list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOrderCallBack(OrderCallBack orderCallBack) {
        this.orderCallBack = orderCallBack;
    }

    /**
     * Reports the first service without changing row_index, matching the default highlight while
     * row_index is still 0; the services list must hold at least one entry.
     */
    public void setInitItem() {
        orderCallBack.MethodCallBack(
                list.getServices().get(0).getType(),
                list.getServices().get(0).getName(),
                String.valueOf(list.getServices().get(0).getUnitPrice()),
                String.valueOf(list.getServices().get(0).getQuantity()),
                String.valueOf(list.getServices().get(0).getTotalBeforeDiscound()),
                String.valueOf(list.getServices().get(0).getTotal())
        );
    }

    @Override
    public OrderDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_details, parent, false);
        return new OrderDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderDetailsAdapter.ViewHolder holder, final int position) {
        holder.tvServiceName.setText(list.getServices().get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                row_index = position;
                // Redraws every row so the previously selected one loses its focus background and
                // the tapped one gains it.
                notifyDataSetChanged();
                orderCallBack.MethodCallBack(
                        list.getServices().get(position).getType(),
                        list.getServices().get(position).getName(),
                        String.valueOf(list.getServices().get(position).getUnitPrice()),
                        String.valueOf(list.getServices().get(position).getQuantity()),
                        String.valueOf(list.getServices().get(position).getTotalBeforeDiscound()),
                        String.valueOf(list.getServices().get(position).getTotal())
                );
            }
        });
        // Both branches set background and text color, since a recycled holder may still carry the
        // other state.
        if (row_index == position) {
            holder.rlItemOrder.setBackground(context.getDrawable(R.drawable.tag_item_focus));
            holder.tvServiceName.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.rlItemOrder.setBackground(context.getDrawable(R.drawable.tag_item_unfocus));
            holder.tvServiceName.setTextColor(Color.parseColor("#000000"));
        }

    }


    @Override
    public int getItemCount() {
        // A null services list gives zero rows.
        return list.getServices() == null ? 0 : list.getServices().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.rl_item_order)
        RelativeLayout rlItemOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
