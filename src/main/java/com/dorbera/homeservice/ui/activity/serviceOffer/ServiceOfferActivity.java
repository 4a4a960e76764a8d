/*
 * Shows one service offer whose details arrive as intent extras: a name line with price and
 * per-unit text, the description and the full offer details. onCreate binds the views and adjusts
 * the toolbar before calling setUp, which reads the extras and fills the texts. Clicks arrive
 * through onViewClicked: back closes the screen, continue opens ScheduleActivity with the offer
 * id, and share sends the same name line as a plain-text message.
 */
package com.dorbera.homeservice.ui.activity.serviceOffer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;

public class ServiceOfferActivity extends BaseActivity {
    private int id;
    private String name;
    private String description;
    private String icon_path;
    private String offer_full_detals;
    private int price;
    private String validity_date;

    ImageView imgBack;
    TextView toolbarTitle;
    RelativeLayout btnMenu;
    ImageView imgToolbarLogo;
    TextView tvCart;
    RelativeLayout btnCart;
    Toolbar toolbar;
    TextView tvName;
    TextView tvDescription;
    RelativeLayout rlOfferDetails;
    TextView tvOfferDetails;
    LinearLayout btnShare;
    RelativeLayout rlOfferDescription;
    Button btnContinue;

    /**
     * Returns a bare intent; callers add the "id", "name", "description", "offer_full_detals" and
     * "price" extras, otherwise the ints read as 0 and the strings as null.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ServiceOfferActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_offer);
        // Binding must come before any view access below, since the view fields stay null until it
        // runs.
        setUnBinder(ButterKnife.bind(this));
        imgBack.setVisibility(View.VISIBLE);
        btnCart.setVisibility(View.VISIBLE);
        toolbarTitle.setVisibility(View.GONE);
        imgToolbarLogo.setVisibility(View.GONE);
        // This later GONE overrides the VISIBLE above, so the cart button ends hidden.
        btnCart.setVisibility(View.GONE);
        setUp();
    }

    @Override
    protected void setUp() {
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");
        description = getIntent().getStringExtra("description");
        offer_full_detals = getIntent().getStringExtra("offer_full_detals");
        icon_path = getIntent().getStringExtra("icon_path");
        price = getIntent().getIntExtra("price", 0);
        validity_date = getIntent().getStringExtra("validity_date");

        // set Data
        tvName.setText(name + " " + String.valueOf(price) + " SAR" + " " + getString(R.string.only_per_unit));
        tvDescription.setText(description);
        tvOfferDetails.setText(offer_full_detals);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_continue:
                // The offer id is passed on under the same "id" key it arrived with.
                startActivity(ScheduleActivity.getStartIntent(this).putExtra("id", id));
                break;
            case R.id.tv_share:
                // Rebuilds the tvName text from the same fields, so the shared line matches the
                // screen.
                shareApp(name + " " + String.valueOf(price) + " SAR" + " " + getString(R.string.only_per_unit));
                break;
        }
    }


    /**
     * Sends the text through the system chooser so the user picks the receiving app; any
     * exception, such as a failed start, is swallowed and the screen stays as it was.
     */
    private void shareApp(String offerInfo) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // Message layout: a heading, the offer line, a download prompt and the store link,
            // separated by blank lines.
            String shareText = "\nGet this offer:\n\n";
            shareText = shareText + offerInfo + "\n\n";
            shareText = shareText + " Download the app now \n";
            shareText = shareText + "https://play.google.com/store/apps/details?id=com.dorbera.homeservice\n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(sendIntent, "Choose One"));
        } catch (Exception e) {
        }
    }
}
