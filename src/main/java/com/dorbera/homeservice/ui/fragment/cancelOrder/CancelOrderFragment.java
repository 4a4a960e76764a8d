/*
 * Collects a required cancellation reason in a bottom sheet and passes it to the object given to
 * setListener. onCreateView builds the view and wires two listeners: a text watcher that clears
 * the field's error as soon as the user edits, and a submit button that trims the text, stops on
 * empty input, and otherwise calls the listener and dismisses. The listener is a plain field, so
 * it has to be set after newInstance and before the user taps submit; when it is null the sheet
 * still closes.
 */
package com.dorbera.homeservice.ui.fragment.cancelOrder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorbera.homeservice.R;

/**
 * Bottom sheet that asks why an order is cancelled. Submit hands the typed reason to the listener
 * and closes the sheet; an empty reason only shows the field's error.
 */
public class CancelOrderFragment extends BottomSheetDialogFragment {

    /**
     * Held only in memory, not in arguments or saved state, so a recreated sheet has no listener
     * until setListener is called again.
     */
    private CancelSubmitClickBtn listener;
    private TextInputLayout tilReason;
    private TextInputEditText etReason;

    /**
     * The argument bundle stays empty; the sheet needs no input to build.
     */
    public static CancelOrderFragment newInstance() {
        Bundle args = new Bundle();
        CancelOrderFragment fragment = new CancelOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(CancelSubmitClickBtn listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_cancel_order, container, false);
        tilReason = view.findViewById(R.id.til_cancel_reason);
        etReason = view.findViewById(R.id.et_cancel_reason);
        Button btnSubmit = view.findViewById(R.id.btn_cancel_reason_submit);

        // Only afterTextChanged does work: any edit removes the error left by an empty submit.
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tilReason.setError(null);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null Editable becomes an empty string. Trimming means input of only spaces,
                // such as "   ", counts as empty and keeps the sheet open.
                String reason = etReason.getText() == null ? "" : etReason.getText().toString().trim();
                if (reason.isEmpty()) {
                    tilReason.setError(getString(R.string.cancel_reason_required));
                    return;
                }
                if (listener != null) {
                    listener.submitBtn(reason);
                }
                // The listener runs before dismiss, while the sheet is still showing.
                dismiss();
            }
        });
        return view;
    }

    /**
     * Receives the reason the user typed.
     */
    public interface CancelSubmitClickBtn {
        /**
         * When called from this sheet, reason is trimmed and never empty.
         */
        void submitBtn(String reason);
    }
}
