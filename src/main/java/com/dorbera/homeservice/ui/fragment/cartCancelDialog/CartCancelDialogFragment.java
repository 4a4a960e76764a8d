/*
 * Confirms in a yes/no dialog whether the cart should be dropped, reusing the cancel sheet's
 * listener type so one handler can serve both. Yes sends the fixed cart_cancel_reason text as the
 * reason, so the receiver always gets a non-empty string from here. The listener is a plain field
 * set after newInstance; a null listener only skips the call.
 */
package com.dorbera.homeservice.ui.fragment.cartCancelDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.ui.fragment.cancelOrder.CancelOrderFragment;

/**
 * Asks whether to start over with an empty cart. Yes reports to the listener and closes; no only
 * closes.
 */
public class CartCancelDialogFragment extends DialogFragment {

    /**
     * Typed as CancelOrderFragment's interface, so one implementation can take both a typed reason
     * and this dialog's fixed one.
     */
    private CancelOrderFragment.CancelSubmitClickBtn listener;

    /**
     * The argument bundle stays empty; nothing is passed in.
     */
    public static CartCancelDialogFragment newInstance() {
        Bundle args = new Bundle();
        CartCancelDialogFragment fragment = new CartCancelDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(CancelOrderFragment.CancelSubmitClickBtn listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message says it all, so the dialog has no title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cart_cancel, container, false);
        Button btnYes = view.findViewById(R.id.btn_cart_cancel_yes);
        Button btnNo = view.findViewById(R.id.btn_cart_cancel_no);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The reason is read from resources at tap time, so it follows the locale in
                    // effect then.
                    listener.submitBtn(getString(R.string.cart_cancel_reason));
                }
                dismiss();
            }
        });
        // No only dismisses; the listener never hears about it.
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
