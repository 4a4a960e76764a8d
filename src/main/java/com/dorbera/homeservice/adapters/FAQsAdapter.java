/*
 * The question and answer of each FaqsResponse entry are bound to a row. Whether a row is open is
 * kept as a set of adapter positions outside the views, so a recycled row still shows the right
 * state. A tap toggles that row's position in the set and rebinds only that row.
 */
package com.dorbera.homeservice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.FaqsResponse;

import java.util.HashSet;
import java.util.Set;

/**
 * One row per question. The answer is hidden until the question is tapped; a second tap hides it
 * again. Several answers can be open at once.
 */
public class FAQsAdapter extends RecyclerView.Adapter<FAQsAdapter.ViewHolder> {

    private Context context;
    private FaqsResponse list;
    /**
     * Holds positions, not questions. setData clears the set because the positions in it refer to
     * the old list.
     */
    private final Set<Integer> expanded = new HashSet<>();

    public FAQsAdapter(Context context, FaqsResponse list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list and closes every answer.
     */
    public void setData(FaqsResponse list) {
        this.list = list;
        expanded.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_faq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        FaqsResponse.Datum datum = list.getData().get(position);
        holder.tvQuestion.setText(datum.getQuestion());
        holder.tvAnswer.setText(datum.getAnswer());
        // The state comes from the set, never from the view, because the same view can be reused
        // for another position.
        boolean open = expanded.contains(position);
        holder.tvAnswer.setVisibility(open ? View.VISIBLE : View.GONE);
        holder.tvToggle.setText(open ? "\u2212" : "+");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because the row may have moved since it was
                // bound. NO_POSITION means the row is waiting for a layout pass, so the tap is
                // ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // remove returns false when the position was not in the set, so one call toggles.
                // Position 3 closed: remove fails and 3 is added; on the next tap remove succeeds
                // and the answer closes.
                if (!expanded.remove(pos)) {
                    expanded.add(pos);
                }
                notifyItemChanged(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null response or a null data list shows no rows.
        if (list == null || list.getData() == null) {
            return 0;
        }
        return list.getData().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;
        TextView tvAnswer;
        TextView tvToggle;

        ViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_faq_question);
            tvAnswer = itemView.findViewById(R.id.tv_faq_answer);
            tvToggle = itemView.findViewById(R.id.tv_faq_toggle);
        }
    }
}
