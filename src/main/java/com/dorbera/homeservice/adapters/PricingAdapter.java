/*
 * Lists priced service items, each row showing a name, details, a per-unit price and a quantity
 * stepper. One row at a time can be expanded to show its discount tiers through a nested
 * PricingTwoAdapter. Quantities live on the item objects inside the PriceResponse and are changed
 * in place by the add, plus and minus buttons, which also report the item and its per-unit price
 * to a PriceOnClick listener. Selection is kept as 0/1 flags in the shared select list, and every
 * tap rewrites the flags and calls notifyDataSetChanged, so all rows rebind from them.
 */
package com.dorbera.homeservice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.PriceResponse;
import com.dorbera.homeservice.helper.FontHelper;

import java.util.List;

public class PricingAdapter extends RecyclerView.Adapter<PricingAdapter.ViewHolder> {
    Context context;
    /**
     * Source of the rows. Its item objects also carry the quantities the buttons edit, so whoever
     * holds the same response sees the changed counts.
     */
    PriceResponse priceResponse;
    /**
     * Replaced on every bind, so it only ever refers to the tier adapter of the most recently
     * bound row.
     */
    PricingTwoAdapter pricingTwoAdapter;
    DataManager dataManager;
    /**
     * Must be set through setPriceOnClick before any add, plus or minus tap, because the handlers
     * call it without a null check.
     */
    private PriceOnClick priceOnClick;
    /**
     * One flag per item: 1 marks the expanded row and 0 the rest. onBindViewHolder and the tap
     * loops index it by position, so it must be at least as long as the data.
     */
    List<Integer> select;

    /**
     * The select list is kept by reference and refilled by setData, so the caller must pass a mutable
     * list.
     */
    public PricingAdapter(Context context, PriceResponse priceResponse,List<Integer> select) {
        this.context = context;
        this.priceResponse = priceResponse;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row to the parent
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_price, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Resets the flags to one unselected flag per item and stores the DataManager that binding reads the
     * currency from, so this must run before rows bind.
     */
    public void setData(PriceResponse data,DataManager dataManager){
        this.priceResponse = data;
        this.dataManager = dataManager;
        select.clear();
        // Sizes the flags to the new data, so four items give [0,0,0,0] and no row starts
        // expanded.
        for (int i=0;i<this.priceResponse.getData().size();i++){
            select.add(0);
        }
        notifyDataSetChanged();
    }

    public void setPriceOnClick(PriceOnClick priceOnClick) {
        this.priceOnClick = priceOnClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(priceResponse.getData().get(position).getName());
        holder.tvSubTitle.setText(priceResponse.getData().get(position).getDetails());
        // An item with a price shows the discount tiers and a starting price, or the unit price of
        // the tier its quantity is in. A zero price hides the tiers and shows the item's price note
        // instead.
        if(priceResponse.getData().get(position).getPrice()!=0){
            holder.llHeader.setVisibility(View.VISIBLE);
            holder.rvPriceQty.setVisibility(View.VISIBLE);
            holder.tvPriceWill.setVisibility(View.GONE);
            holder.tvStartPrice.setText("Start from "+priceResponse.getData().get(position).getPrice()+" "+dataManager.getCurrency()+" per unit");
            holder.tvStartPrice.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
            holder.tvStartPrice.setTextColor(context.getResources().getColor(R.color.black));
            // The base "Start from" text and grey style are set first. Each tier holding the
            // quantity then overwrites them with the discounted price in the highlight colours.
            // For example, base 200, quantity 3 and a 1–5 tier at 10% show "180.0 ... per unit",
            // because calculatePrice returns a double.
            for (PriceResponse.Discount discount : priceResponse.getData().get(position).getDiscounts()) {
                int qty = priceResponse.getData().get(position).getQty();
                if (qty >= discount.getMinQuantity() && qty <= discount.getMaxQuantity()) {
                    holder.tvStartPrice.setText(calculatePrice(priceResponse.getData().get(position).getPrice(), discount.getPercentage()) + " " + dataManager.getCurrency() + " per unit");
                    holder.tvStartPrice.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
                    holder.tvStartPrice.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
            }
        }
        else if(priceResponse.getData().get(position).getPrice()==0){
            holder.llHeader.setVisibility(View.GONE);
            holder.rvPriceQty.setVisibility(View.GONE);
            holder.tvPriceWill.setVisibility(View.VISIBLE);
            holder.tvStartPrice.setText(priceResponse.getData().get(position).getPriceNote());
        }


        // A new tier adapter is built per bind, so the nested list always shows this item's own
        // discounts, base price and currency.
        pricingTwoAdapter = new PricingTwoAdapter(context, priceResponse.getData().get(position).getDiscounts(),priceResponse.getData().get(position).getPrice(),dataManager);


        holder.rvPriceQty.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.rvPriceQty.setAdapter(pricingTwoAdapter);

        // The count is read from the item, so changes made by the buttons survive rebinding and
        // view recycling.
        holder.tvContentQty.setText(priceResponse.getData().get(position).getQty()+"");

        // The selected row gets the highlighted background and shows its expanded section. Other
        // rows collapse, and choose between the add button and the stepper by comparing the shown
        // quantity text with "0".
        if(select.get(position)==1){
            holder.cardPrice.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.price_selected_bg));
            holder.expandLayout.setVisibility(View.VISIBLE);
        }
        else{
            holder.cardPrice.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.price_unselected_bg));
            holder.expandLayout.setVisibility(View.GONE);
            if(holder.tvContentQty.getText().equals("0")){
                holder.qtyLayout.setVisibility(View.GONE);
                holder.btnAddQty.setVisibility(View.VISIBLE);
            }
            else{
                holder.qtyLayout.setVisibility(View.VISIBLE);
                holder.btnAddQty.setVisibility(View.GONE);
            }
        }

        // Every other row is set to 0 and this row is flipped. A selected row becomes 0, so a
        // second tap collapses it, and an unselected row becomes 1. For example, flags [0,1,0]
        // become [0,0,0] after a tap on position 1 and [0,0,1] after a tap on position 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.qtyLayout.setVisibility(View.VISIBLE);
                holder.btnAddQty.setVisibility(View.GONE);

                for(int i=0;i<priceResponse.getData().size();i++){

                    if(select.get(i)==1 || i!=position){
                        select.set(i,0);

                    }
                    else if(select.get(i)!=1 && i == position){
                        select.set(i,1);

                    }
                }

                notifyDataSetChanged();

            }
        });

        // Sets the count to 1 and toggles this row's selection with the same loop as a row tap.
        // addQty runs before setQty(1), so the listener receives the item still holding its count
        // from before the tap.
        holder.btnAddQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.qtyLayout.setVisibility(View.VISIBLE);
                holder.btnAddQty.setVisibility(View.GONE);

                holder.tvContentQty.setText("1");

                priceOnClick.addQty(priceResponse.getData().get(position));
                priceResponse.getData().get(position).setQty(1);

                for(int i=0;i<priceResponse.getData().size();i++){

                    if(select.get(i)==1 || i!=position){
                        select.set(i,0);

                    }
                    else if(select.get(i)!=1 && i == position){
                        select.set(i,1);

                    }
                }

                notifyDataSetChanged();
            }
        });

        // Raises the count by one with no upper limit, recomputes the per-unit price for the new
        // count, and passes the already updated item with that price to increment.
        holder.btnIncrese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int qty = priceResponse.getData().get(position).getQty();
                qty = qty+1;
                priceResponse.getData().get(position).setQty(qty);
                double price = priceResponse.getData().get(position).getPrice();

                // Zero-price items skip the tier lookup and report their raw price. Every tier
                // whose range holds the new quantity is applied, so with overlapping tiers the
                // last match wins. E.g. base 150 with a 15% tier for 5–10: qty 5 reports 127 per
                // unit. Outside all tiers the base price is reported and shown.
                if(price !=0) {
                    holder.tvStartPrice.setText("Start from "+price+ " " + dataManager.getCurrency() + " per unit");
                    holder.tvStartPrice.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
                    holder.tvStartPrice.setTextColor(context.getResources().getColor(R.color.black));
                    for (int i = 0; i < priceResponse.getData().get(position).getDiscounts().size(); i++) {
                        int min = priceResponse.getData().get(position).getDiscounts().get(i).getMinQuantity();
                        int max = priceResponse.getData().get(position).getDiscounts().get(i).getMaxQuantity();
                        if (qty >= min && qty <= max) {
                            price = calculatePrice(priceResponse.getData().get(position).getPrice(), priceResponse.getData().get(position).getDiscounts().get(i).getPercentage());
                            holder.tvStartPrice.setText(price + " " + dataManager.getCurrency() + " per unit");
                            holder.tvStartPrice.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
                            holder.tvStartPrice.setTextColor(context.getResources().getColor(R.color.colorWhite));
                        }
                    }
                }
                priceOnClick.increment(priceResponse.getData().get(position),price);

                holder.tvContentQty.setText(qty+"");
                priceResponse.getData().get(position).setQty(qty);
            }
        });

        // Acts only when the count is above zero, so counts never go negative. At zero the tap
        // changes nothing and decrement is not called.
        holder.btnDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int qty = priceResponse.getData().get(position).getQty();
                double price = priceResponse.getData().get(position).getPrice();

                if(qty>0) {
                    qty = qty - 1;
                    priceResponse.getData().get(position).setQty(qty);
                    if(priceResponse.getData().get(position).getPrice()!=0) {


                        // Example with base 150 and one tier of 5–10 at 15%. Going from 6 to 5
                        // matches the tier and reports 127.0. Going from 5 to 4 falls below the
                        // first tier's minimum, so the text returns to "Start from 150.0 ..." and
                        // 150.0 is reported. For a zero-price item the loop is skipped and 0 is
                        // reported.
                        for (int i = 0; i < priceResponse.getData().get(position).getDiscounts().size(); i++) {
                            int min = priceResponse.getData().get(position).getDiscounts().get(i).getMinQuantity();
                            int max = priceResponse.getData().get(position).getDiscounts().get(i).getMaxQuantity();
                            if (qty >= min && qty <= max) {
                                price = calculatePrice(priceResponse.getData().get(position).getPrice(), priceResponse.getData().get(position).getDiscounts().get(i).getPercentage());
                                holder.tvStartPrice.setText(price + " " + dataManager.getCurrency() + " per unit");
                                holder.tvStartPrice.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
                                holder.tvStartPrice.setTextColor(context.getResources().getColor(R.color.colorWhite));
                            }
                            else if(qty<min && i==0) {
                                price = priceResponse.getData().get(position).getPrice();
                                holder.tvStartPrice.setText("Start from "+priceResponse.getData().get(position).getPrice()+ " " + dataManager.getCurrency() + " per unit");
                                holder.tvStartPrice.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
                                holder.tvStartPrice.setTextColor(context.getResources().getColor(R.color.black));
                            }
                        }
                    }

                    // The item already holds the lowered count here, so the listener sees the
                    // count after the step.
                    priceOnClick.decrement(priceResponse.getData().get(position),price);

                    holder.tvContentQty.setText(qty+"");
                    priceResponse.getData().get(position).setQty(qty);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the response, not the flag list.
        return priceResponse.getData().size();
    }

    /**
     * An inner class because it reads the adapter's context to bold the title. ButterKnife.bind
     * must fill the fields before that call uses tvTitle.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.tv_start_price)
        TextView tvStartPrice;
        @BindView(R.id.tv_content_qty)
        TextView tvContentQty;
        @BindView(R.id.btn_decrease)
        Button btnDecrease;
        @BindView(R.id.btn_increse)
        Button btnIncrese;
        @BindView(R.id.qty_layout)
        LinearLayout qtyLayout;
        @BindView(R.id.btn_add_qty)
        Button btnAddQty;
        @BindView(R.id.card_price)
        CardView cardPrice;
        @BindView(R.id.expand_layout)
        LinearLayout expandLayout;
        @BindView(R.id.rv_price_qty)
        RecyclerView rvPriceQty;
        @BindView(R.id.tv_price_will)
        TextView tvPriceWill;
        @BindView(R.id.ll_header)
        LinearLayout llHeader;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontHelper.bold(context,tvTitle);
        }
    }
/**
 * Subtracts the percentage and truncates toward zero, but returns a double, so callers print it
 * with ".0". For example, 200 at 12.5% gives 175.0, and 99 at 10% gives 89.1, which becomes 89.0.
 */
private double calculatePrice(Double price,Double percent){
        double offer = (percent/100)*price;
        return (int)(price-offer);
}
    /**
     * addQty fires when the add button takes a row from nothing to 1. increment and decrement fire
     * after each step, with the per-unit price that applies to the new count.
     */
    public interface PriceOnClick {
        void addQty(PriceResponse.Datum data);

        void increment(PriceResponse.Datum data,double price);

        void decrement(PriceResponse.Datum data,double price);
    }
}
