package com.dorbera.homeservice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.HomeServiceApp;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.data.network.models.PriceResponse;
import com.dorbera.homeservice.ui.activity.cart.CartCallBack;

import java.util.List;

/**
 * Cart rows with a quantity stepper and a delete button. A quantity change is made on the row's
 * model itself (quantity and the per-unit price of the matching discount tier) before the model
 * is handed to the CartCallBack to be saved, then the new cart total is reported. The quantity
 * never goes below 1 here; delete removes the row.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private Context context;
    private List<ServiceCartModel> list;
    private CartCallBack cartCallBack;

    public CartAdapter(Context context, List<ServiceCartModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setCartCallBack(CartCallBack cartCallBack) {
        this.cartCallBack = cartCallBack;
    }

    /**
     * Replaces the rows and redraws them all.
     */
    public void setData(List<ServiceCartModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ServiceCartModel model = list.get(position);
        holder.tvServiceName.setText(model.getService_name());
        holder.tvPriceName.setText(model.getPrice_name());
        holder.tvQty.setText(String.valueOf(model.getQuantity()));

        double price = model.getPrice() != null ? model.getPrice() : 0;
        String currency = getCurrency();
        if (price == 0) {
            // A zero price is settled later, as in the cart total.
            holder.tvUnitPrice.setText(context.getString(R.string.other_price));
            holder.tvLineTotal.setVisibility(View.GONE);
        } else {
            holder.tvUnitPrice.setText(context.getString(R.string.cart_unit_price, price, currency));
            holder.tvLineTotal.setVisibility(View.VISIBLE);
            holder.tvLineTotal.setText(context.getString(R.string.cart_line_total, price * model.getQuantity(), currency));
        }
        holder.btnDecrease.setEnabled(model.getQuantity() > 1);

        holder.btnIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceCartModel item = itemAt(holder);
                if (item == null) {
                    return;
                }
                changeQuantity(item, item.getQuantity() + 1);
                notifyItemChanged(holder.getAdapterPosition());
                if (cartCallBack != null) {
                    cartCallBack.addQty(item);
                    cartCallBack.total(total());
                }
            }
        });

        holder.btnDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceCartModel item = itemAt(holder);
                if (item == null || item.getQuantity() <= 1) {
                    return;
                }
                changeQuantity(item, item.getQuantity() - 1);
                notifyItemChanged(holder.getAdapterPosition());
                if (cartCallBack != null) {
                    cartCallBack.subQty(item);
                    cartCallBack.total(total());
                }
            }
        });

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceCartModel item = itemAt(holder);
                // The row leaves the list when the stored cart changes.
                if (item != null && cartCallBack != null) {
                    cartCallBack.delete(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private ServiceCartModel itemAt(ViewHolder holder) {
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION || pos >= list.size()) {
            return null;
        }
        return list.get(pos);
    }

    /**
     * Sets the quantity and the per-unit price for it. The price starts from the row's base price
     * and, like PricingAdapter, takes the discount of every tier whose range holds the quantity.
     * A base price of 0 stays 0.
     */
    private void changeQuantity(ServiceCartModel item, int qty) {
        item.setQuantity(qty);
        Double mainPrice = item.getMain_price() != null ? item.getMain_price() : item.getPrice();
        if (mainPrice == null) {
            return;
        }
        double price = mainPrice;
        if (mainPrice != 0 && item.listDis != null) {
            for (PriceResponse.Discount discount : item.listDis) {
                int min = discount.getMinQuantity();
                int max = discount.getMaxQuantity();
                if (qty >= min && qty <= max) {
                    price = calculatePrice(mainPrice, discount.getPercentage());
                }
            }
        }
        item.setPrice(price);
    }

    /**
     * Same rounding as PricingAdapter: the discounted price is truncated to a whole number.
     */
    private double calculatePrice(Double price, Double percent) {
        double offer = (percent / 100) * price;
        return (int) (price - offer);
    }

    private Double total() {
        double total = 0;
        for (ServiceCartModel item : list) {
            if (item.getPrice() != null) {
                total += item.getPrice() * item.getQuantity();
            }
        }
        return total;
    }

    /**
     * The stored currency, read through the app's data manager.
     */
    private String getCurrency() {
        return ((HomeServiceApp) context.getApplicationContext()).getComponent().getDataManager().getCurrency();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceName;
        TextView tvPriceName;
        TextView tvUnitPrice;
        TextView tvLineTotal;
        TextView tvQty;
        Button btnIncrease;
        Button btnDecrease;
        ImageButton btnDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvServiceName = itemView.findViewById(R.id.tv_cart_service_name);
            tvPriceName = itemView.findViewById(R.id.tv_cart_price_name);
            tvUnitPrice = itemView.findViewById(R.id.tv_cart_unit_price);
            tvLineTotal = itemView.findViewById(R.id.tv_cart_line_total);
            tvQty = itemView.findViewById(R.id.tv_cart_qty);
            btnIncrease = itemView.findViewById(R.id.btn_cart_increase);
            btnDecrease = itemView.findViewById(R.id.btn_cart_decrease);
            btnDelete = itemView.findViewById(R.id.btn_cart_delete);
        }
    }
}
