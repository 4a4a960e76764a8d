package com.dorbera.homeservice.ui.activity.thankyou;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;

/**
 * Shown after an order is placed, with the visit date and time slot that were booked ("dateStr"
 * and "timeStr"). The screens below were closed when the order went through, so both the button
 * and Back lead to a new main screen.
 */
public class ThankYouActivity extends BaseActivity {

    TextView tvThankYouDate;
    TextView tvThankYouTime;
    Button btnBackHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        setUp();
    }

    @Override
    protected void setUp() {
        tvThankYouDate = findViewById(R.id.tv_thank_you_date);
        tvThankYouTime = findViewById(R.id.tv_thank_you_time);
        btnBackHome = findViewById(R.id.btn_back_home);

        String dateStr = getIntent().getStringExtra("dateStr");
        String timeStr = getIntent().getStringExtra("timeStr");
        tvThankYouDate.setText(getString(R.string.core_thank_you_date, dateStr != null ? dateStr : ""));
        tvThankYouTime.setText(getString(R.string.core_thank_you_time, timeStr != null ? timeStr : ""));

        btnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMainActivity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        openMainActivity();
    }

    private void openMainActivity() {
        startActivity(MainActivity.getStartIntent(this));
        finish();
    }
}
