/*
 * Shows a calendar and a horizontal list of time slots so the user can pick a date and time, then
 * opens the service provider screen. Tapping a day formats it and asks the presenter for that
 * day's slots. The presenter answers through successData, which fills the adapter, and tapping a
 * slot comes back through clickOn. The chosen date and time stay in dateStr and time until the
 * continue button forwards them, together with the id and description from the starting intent.
 * Separately, cart rows observed from the view model keep totalPrice current.
 */
package com.dorbera.homeservice.ui.activity.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.ScheduleTimeAdapter;
import com.dorbera.homeservice.custom.CalendarView;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.data.network.models.TimeResponse;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.cart.viewmodel.CartViewModel;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class ScheduleActivity extends BaseActivity implements ScheduleMvpView, ScheduleTimeAdapter.ItemClick {


    @Inject
    ScheduleMvpPresenter<ScheduleMvpView> mPresenter;

    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_menu)
    RelativeLayout btnMenu;
    @BindView(R.id.img_toolbar_logo)
    ImageView imgToolbarLogo;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_continue_)
    Button btnContinue;
    @BindView(R.id.iv_cart)
    ImageView ivCart;

    @Inject
    ScheduleTimeAdapter scheduleTimeAdapter;

    /**
     * Both stay empty strings until the user taps a slot or a day, and are forwarded as they are
     * if continue is pressed first.
     */
    private String time = "";
    private String dateStr = "";
    /**
     * Sum of price times quantity over the observed cart rows, recomputed on every change.
     */
    private int totalPrice;
    private CartViewModel viewModel;
    private List<ServiceCartModel> serviceCartModelList;
    private String description;
    private int id;


    public static Intent getStartIntent(Context context) {
        return new Intent(context, ScheduleActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        // Falls back to 0 when the starting intent carries no id; description is null in the same
        // case.
        id = getIntent().getIntExtra("id", 0);
        description = getIntent().getStringExtra("description");
        viewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        getServiceFromDB();
        // Injection has to come before onAttach because it supplies mPresenter, and ButterKnife
        // binding has to come before setUp because setUp uses the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imgToolbarLogo.setVisibility(View.GONE);
        tvCart.setVisibility(View.GONE);
        ivCart.setVisibility(View.GONE);
        // The set holds only the current moment, which is passed to the calendar as its event
        // dates.
        HashSet<Date> events = new HashSet<>();
        Date date = new Date();
        events.add(date);

        calendarView.updateCalendar(events);

        // assign event handler
        calendarView.setEventHandler(new CalendarView.EventHandler() {
            @Override
            public void onDayLongPress(Date date) {
                SimpleDateFormat.getDateInstance();
            }

            @Override
            public void itemClick(Date date, boolean isEvent) {
                // The pattern gives a four-digit year, a two-digit month and a two-digit day
                // joined by hyphens. This string is both sent to the presenter and kept for the
                // continue button.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                dateStr = formatter.format(date);
                // City and country come from the saved map location preferences, and language
                // comes from the saved language setting.
                mPresenter.loadData(dateStr, SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE,
                        SharedPreferenceHelper.MAP_LOCATION_CITY), SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_COUNTRY), SharedPreferenceHelper.getLanguage(getContext()));
            }
        });

        rvTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTime.setAdapter(scheduleTimeAdapter);
        // Registers this activity to receive clickOn when a time slot is tapped.
        scheduleTimeAdapter.setEvent(this);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read when the button is tapped, so the most recently picked day
                // and slot are the ones forwarded.
                startActivity(ServiceProviderActivity.getStartIntent(ScheduleActivity.this).putExtra("id", id).putExtra("description", description).putExtra("time", time)
                        .putExtra("dateStr",dateStr));
            }
        });

    }

    @Override
    public void successData(TimeResponse timeResponse) {
        // Replaces the adapter's contents with the slots carried in the response.
        scheduleTimeAdapter.setData(timeResponse.getData());
    }

    @Override
    public void totalPrice() {
        // Reset before summing so that repeated calls don't accumulate; for rows priced 50 with
        // quantity 2 and 30 with quantity 1, the total is 50*2 + 30*1 = 130.
        totalPrice = 0;
        for (int i = 0; i < serviceCartModelList.size(); i++) {
            totalPrice += serviceCartModelList.get(i).getPrice() * serviceCartModelList.get(i).getQuantity();
        }
    }

    @Override
    public void clickOn(String time) {
        this.time = time;
    }

    private void getServiceFromDB() {
        // The observer is tied to this activity's lifecycle, so changes are delivered only while
        // it is active and the observer is removed when the activity is destroyed.
        viewModel.getAllService().observe(this, new Observer<List<ServiceCartModel>>() {
            @Override
            public void onChanged(List<ServiceCartModel> modelList) {
                serviceCartModelList = modelList;
                totalPrice();
            }
        });
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
