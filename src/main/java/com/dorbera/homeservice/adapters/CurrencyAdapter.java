/*
 * The adapter holds the full CurrencyModel and a separate filteredList that the RecyclerView
 * shows. Binding, counting and taps use filteredList, while the filter always searches the full
 * data. The constructor and setData copy the full data into a new filteredList, so filtering never
 * changes the model's own list. Each Filter from getFilter builds a new result list in
 * performFiltering, which Android runs off the main thread, and publishResults swaps that list in
 * on the main thread and redraws.
 */
package com.dorbera.homeservice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.CurrencyModel;
import com.dorbera.homeservice.ui.activity.currency.CurrencyClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Currency list with a text filter. The filter keeps the currencies whose name or code contains
 * the typed text, ignoring case; empty text shows them all. A tap reports the currency.
 */
public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> implements Filterable {

    private Context context;
    private CurrencyModel currencyModel;
    /**
     * Starts empty, so with a null model or null data the adapter shows no rows.
     */
    private List<CurrencyModel.Datum> filteredList = new ArrayList<>();
    private CurrencyClick currencyClick;

    public CurrencyAdapter(Context context, CurrencyModel currencyModel) {
        this.context = context;
        this.currencyModel = currencyModel;
        if (currencyModel != null && currencyModel.getData() != null) {
            // A copy, so that replacing filteredList later does not touch the model's data.
            filteredList = new ArrayList<>(currencyModel.getData());
        }
    }

    /**
     * Replaces the list and shows every entry again, whatever was filtered before.
     */
    public void setData(CurrencyModel currencyModel, CurrencyClick currencyClick) {
        this.currencyModel = currencyModel;
        this.currencyClick = currencyClick;
        // Unlike the constructor, this calls getData on the model without a null check, so the
        // model must not be null.
        filteredList = currencyModel.getData() != null
                ? new ArrayList<>(currencyModel.getData()) : new ArrayList<CurrencyModel.Datum>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_currency, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position refers to the filtered list, not to the model's full data.
        final CurrencyModel.Datum datum = filteredList.get(position);
        holder.tvName.setText(datum.getName());
        holder.tvCode.setText(datum.getCode());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only setData sets currencyClick, so an adapter built by the constructor alone
                // ignores taps until then.
                if (currencyClick != null) {
                    currencyClick.itemCurrencyClick(datum);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {
        // Every call returns a new Filter with no state of its own. The source list is read at
        // filtering time, so a filter started after setData searches the new data.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<CurrencyModel.Datum> all = currencyModel != null && currencyModel.getData() != null
                        ? currencyModel.getData() : new ArrayList<CurrencyModel.Datum>();
                List<CurrencyModel.Datum> result = new ArrayList<>();
                // The query is trimmed and lower-cased. For example, " US " becomes "us", which
                // matches the code "USD" and also the name "Australian Dollar". Locale.ROOT keeps
                // the lower-casing the same whatever the device language.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                for (CurrencyModel.Datum datum : all) {
                    // An empty query keeps every entry, so clearing the search text shows the full
                    // list again.
                    if (query.isEmpty() || contains(datum.getName(), query) || contains(datum.getCode(), query)) {
                        result.add(datum);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                filterResults.count = result.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList of Datum in
                // values.
                filteredList = (List<CurrencyModel.Datum>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * A null name or code never matches. Both sides are lower-cased, so matching ignores case.
     */
    private static boolean contains(String value, String query) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(query);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCode;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_currency_name);
            tvCode = itemView.findViewById(R.id.tv_currency_code);
        }
    }
}
