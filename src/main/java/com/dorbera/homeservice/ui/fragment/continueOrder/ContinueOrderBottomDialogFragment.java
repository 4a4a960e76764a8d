/*
 * Shows a sheet with a single note field and a continue button. The click reads the note, reports
 * it to the listener given to setListener, then dismisses. Unlike the cancel sheet, an empty note
 * is accepted, so every tap on continue closes the sheet.
 */
package com.dorbera.homeservice.ui.fragment.continueOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.dorbera.homeservice.R;

/**
 * Bottom sheet shown before scheduling. It collects an optional note for the provider and hands
 * it (trimmed, possibly empty) to the listener, then closes.
 */
public class ContinueOrderBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Plain field, not saved with the fragment; when null, continue only closes the sheet.
     */
    private ClickBottomSheet listener;

    public static ContinueOrderBottomDialogFragment newInstance() {
        Bundle args = new Bundle();
        ContinueOrderBottomDialogFragment fragment = new ContinueOrderBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ClickBottomSheet listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_continue_order, container, false);
        // final so the anonymous click listener can read it; its text is taken at click time, not
        // when the view is built.
        final TextInputEditText etNote = view.findViewById(R.id.et_order_note);
        Button btnContinue = view.findViewById(R.id.btn_order_note_continue);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null Editable becomes an empty string, and trimming turns "  fix tap  " into
                // "fix tap" and whitespace-only input into "".
                String note = etNote.getText() == null ? "" : etNote.getText().toString().trim();
                if (listener != null) {
                    listener.btnSubmit(note);
                }
                dismiss();
            }
        });
        return view;
    }

    /**
     * Receives the order note.
     */
    public interface ClickBottomSheet {
        /**
         * description is the trimmed note; from this sheet it may be empty but is never null.
         */
        void btnSubmit(String description);
    }
}
