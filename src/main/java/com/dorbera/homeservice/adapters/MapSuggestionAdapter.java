/*
 * Holds a list of place predictions that is never null, because the constructor and setData both
 * replace null with an empty list; getItemCount can therefore call size() directly. The callback
 * is fixed when the adapter is built. Each bound row's listener captures its own prediction and
 * sends that prediction's place id.
 */
package com.dorbera.homeservice.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.MapSuggestionResponse;
import com.dorbera.homeservice.ui.activity.map.MapCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists place suggestions by their description. A tap calls the MapCallBack with type
 * TYPE_PLACE and the suggestion's place id as data.
 */
public class MapSuggestionAdapter extends RecyclerView.Adapter<MapSuggestionAdapter.ViewHolder> {

    /**
     * The type string sent with every tap. Receivers of onMethodCallback can compare against this
     * constant.
     */
    public static final String TYPE_PLACE = "place";

    List<MapSuggestionResponse.Prediction> list;
    /**
     * May be null; in that case taps do nothing.
     */
    MapCallBack mapCallBack;

    public MapSuggestionAdapter(List<MapSuggestionResponse.Prediction> list, MapCallBack mapCallBack) {
        this.list = list != null ? list : new ArrayList<MapSuggestionResponse.Prediction>();
        this.mapCallBack = mapCallBack;
    }

    /**
     * A null list clears the rows.
     */
    public void setData(List<MapSuggestionResponse.Prediction> mData) {
        // Taken as given rather than copied. Every row is redrawn.
        this.list = mData != null ? mData : new ArrayList<MapSuggestionResponse.Prediction>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_suggestion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so that the click listener below sends this row's place id even after the list is
        // replaced.
        final MapSuggestionResponse.Prediction prediction = list.get(position);
        holder.tvSuggestion.setText(prediction.getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mapCallBack != null) {
                    // Only the place id is passed on; the description shown in the row is not
                    // sent.
                    mapCallBack.onMethodCallback(TYPE_PLACE, prediction.getPlaceId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSuggestion;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSuggestion = itemView.findViewById(R.id.tv_suggestion);
        }
    }
}
