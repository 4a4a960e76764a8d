/*
 * Shows a currency list as an untitled dialog that cannot be cancelled, and reports the tapped
 * row's position to a listener the caller supplies. The caller creates the dialog with
 * newInstance. It must call setListener with the listener and the CurrencyModel before the
 * dialog's view is created, because inItView builds the adapter from that model and the click
 * handler calls the listener. onCreateView inflates the layout and wires the RecyclerView.
 * onResume then sizes the window to the full display width and half its height, centred. A tap
 * passes the adapter position on and dismisses the dialog, and long presses are ignored.
 */
package com.dorbera.homeservice.ui.fragment.currencyfragment;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.custom.RecyclerItemClickListener;
import com.dorbera.homeservice.data.network.models.CurrencyModel;

public class SpinnerFragment extends DialogFragment {
    private final String TAG = SpinnerFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private View rootView;
    private RecyclerView rv;
    private CustomAdapter adapter;
    private SpinnerItemClickListener listener;

    private CurrencyModel currencyModel;

    public static SpinnerFragment newInstance() {
        SpinnerFragment fragment = new SpinnerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the enter and exit animation style on the dialog's window. The dialog already
        // exists here, since onCreateView, which also uses getDialog(), runs earlier in the
        // lifecycle.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the window's content is set, so the no-title
        // flag is requested here, before the inflated layout is returned and placed in the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Outside touches and the back key are both disabled, so the dialog closes only through a
        // row tap calling dismiss().
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        rootView = inflater.inflate(R.layout.fragment_spinner, container, false);
        inItView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Uses the display size in pixels. For a 1080 by 1920 display the dialog becomes 1080
            // wide and 960 tall. Any exception is only logged, and the dialog keeps its default
            // size.
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();

            // full width, half of the screen height
            getDialog().getWindow().setLayout(width, height / 2);

            getDialog().getWindow().setGravity(Gravity.CENTER);
        } catch (Exception e) {
            Log.d(TAG, "onResume: exception: " + e.toString());
        }
    }

    /**
     * Stores the click callback and the data source. Both are read later without null checks, so
     * this must run before the dialog is shown.
     */
    public void setListener(SpinnerItemClickListener listener, CurrencyModel currencyModel) {
        this.listener = listener;
        this.currencyModel = currencyModel;
    }

    private void inItView() {

        // The adapter reads the model passed to setListener, and its rows map one to one onto
        // currencyModel.getData(). The position given to the listener therefore indexes that same
        // list.
        adapter = new CustomAdapter(getActivity(), currencyModel);
        rv = rootView.findViewById(R.id.rv_currency);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        rv.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), rv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener is called before dismiss, so the callback runs while the dialog is
                // still showing.
                listener.onSpinnerItemClicked(position);
                dismiss();
            }

            @Override
            public void onLongItemClick(View view, int position) {
//                Do Nothing
            }
        }));
    }

    /**
     * Binds each entry of the model's data list to one text row. Both the count and each bind read
     * currencyModel.getData(), so the model and its list must be non-null.
     */
    private class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final String TAG = "nexa_" + CustomAdapter.class.getSimpleName();
        private Context context;
        private int selectedPos;
        private CurrencyModel currencyModel;

        public CustomAdapter() {
            Log.d(TAG, "inside ImageListAdapter constructor");
        }

        public CustomAdapter(Context context, CurrencyModel currencyModel) {
            this.currencyModel = currencyModel;
            this.context = context;
            Log.d(TAG, "inside ReasonAdapter constructor");
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_popup_rv, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                // The row text is the name followed by the code in parentheses. For example, name
                // "Euro" with code "EUR" shows as "Euro (EUR)".
                viewHolder.tvTitle.setText(currencyModel.getData().get(position).getName() + " (" + currencyModel.getData().get(position).getCode() + ")");
            }
        }

        @Override
        public int getItemCount() {
            return currencyModel.getData().size();
        }

        public int getSelectedPos() {
            return selectedPos;
        }

        public void setSelectedPos(int selectedPos) {
            this.selectedPos = selectedPos;
        }


        /**
         * Keeps the row's single TextView so each bind avoids a fresh lookup.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private TextView tvTitle;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv);
            }
        }
    }

    /**
     * Implemented by the caller to receive the tapped position, counted from 0 in the model's data
     * list.
     */
    public interface SpinnerItemClickListener {
        void onSpinnerItemClicked(int position);
    }
}
