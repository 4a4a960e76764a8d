package com.dorbera.homeservice.custom;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.ui.activity.main.MainActivity;

/**
 * Asks the user to pick a location first. Its button closes the dialog and moves the home screen
 * to the map tab, handing over the service id and title so the map can open that service once a
 * location is confirmed (id 0 returns to the offers tab instead).
 */
public class ViewDialog {

    public ViewDialog() {
    }

    public void showDialog(Activity activity, String message, final int id, final String title) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_select_location);

        TextView tvMessage = dialog.findViewById(R.id.tv_dialog_message);
        tvMessage.setText(message);

        Button btnDialog = dialog.findViewById(R.id.btn_dialog_location);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // MainActivity keeps a reference to its latest instance; without one there is no
                // map tab to move to.
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().setBottomNavigationPosition(R.id.navigation_map, id, title);
                }
            }
        });

        dialog.show();
    }
}
