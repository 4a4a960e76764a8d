/*
 * Lists one item's discount tiers, each row showing its quantity range, the saving percentage and
 * the unit price after the discount. PricingAdapter builds one of these for every bound row,
 * passing that item's discounts, its base price and the DataManager that supplies the currency
 * text.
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
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.PriceResponse;

import java.util.List;

public class PricingTwoAdapter extends RecyclerView.Adapter<PricingTwoAdapter.ViewHolder> {
    private Context context;
    private List<PriceResponse.Discount> list;
    /**
     * The base price every tier is discounted from. It must not be null, because calculatePrice
     * unboxes it.
     */
    private Double price;
    DataManager dataManager;

    public PricingTwoAdapter(Context context, List<PriceResponse.Discount> list,Double price,DataManager dataManager) {
        this.context = context;
        this.list = list;
        this.price = price;
        this.dataManager = dataManager;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_price_two, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.tvNumber.setText(list.get(i).getMinQuantity()+" - "+list.get(i).getMaxQuantity());
        holder.tvPercentage.setText("you save "+list.get(i).getPercentage()+"%");
        int unitPrice = calculatePrice(price,list.get(i).getPercentage());
        holder.tvPrice.setText(unitPrice + " " + dataManager.getCurrency() + " per unit");
    }

    @Override
    public int getItemCount() { return list.size(); }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_percentage)
        TextView tvPercentage;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
/**
 * Subtracts the discount, then truncates the result, as PricingAdapter does for the price the cart
 * charges. E.g. 150 at 15%: 127.5 becomes 127 per unit.
 */
private int calculatePrice(Double price,Double percent){
        double offer = (percent/100)*price;
    return (int) (price-offer);
}

}
