/*
 * Shows a list of time strings with one highlighted as chosen, and reports the chosen string to an
 * ItemClick listener. setData replaces the list and selects its first entry. A tap moves the
 * selection and rebinds all rows, and it is binding the highlighted row that calls clickOn.
 * setData and setEvent must both run before the first bind, because binding reads the flags and
 * calls the listener without null checks.
 */
package com.dorbera.homeservice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbera.homeservice.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTimeAdapter extends RecyclerView.Adapter<ScheduleTimeAdapter.ViewHolder> {

    Context context;
    List<String> timeList;
    /**
     * Holds one 0/1 flag per time, with 1 for the chosen one. It is created only by setData, so it
     * stays null until then.
     */
    private ArrayList<Integer> selectCheck;

    private ItemClick itemClick;

    public ScheduleTimeAdapter(Context context, List<String> timeList) {
        this.context = context;
        this.timeList = timeList;
    }

    public void setEvent(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setData(List<String> data) {

        // Starts with the first time chosen, so three times give [1,0,0]. An empty list still gets
        // a single 1, but no row ever reads it.
        selectCheck = new ArrayList<>();
        selectCheck.add(1);
        for (int i = 1; i < data.size(); i++) {
            selectCheck.add(0);
        }

        this.timeList = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_schedule_time, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.tvTime.setText(timeList.get(position));

        // clickOn fires whenever the chosen row is bound, not only on taps. The listener therefore
        // hears the first entry right after setData, and may hear the same time again when that
        // row is rebound.
        if(selectCheck.get(position)==1){
            viewHolder.backCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
            viewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.colorWhite));
            itemClick.clickOn(timeList.get(position));
        }
        else {
            viewHolder.backCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            viewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.black));
        }

        // Sets this row's flag to 1 and every other flag to 0, so tapping index 2 of three gives
        // [0,0,1]. The rebind that follows then reports that time through clickOn.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for(int i=0;i<selectCheck.size();i++){
                    if(i==position){
                        selectCheck.set(i,1);
                    }
                    else {
                        selectCheck.set(i,0);
                    }
                }

                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    public interface ItemClick {
        void clickOn(String time);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.back_card)
        CardView backCard;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
