/*
 * Screen that lists service providers for the current cart or for one offer, and places the order.
 * onCreate reads the extras, starts observing cart rows from CartViewModel, then injects and
 * attaches the presenter. Each cart change recomputes totalPrice and reloads providers through
 * submitData. successToAdmit fills the list, and the adapter reports a choice through
 * itemProvider. The continue button runs submitOrder. On success the cart is cleared and
 * ThankYouActivity opens.
 */
package com.dorbera.homeservice.ui.activity.serviceProvider;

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
import butterknife.OnClick;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.ServiceProviderAdapter;
import com.dorbera.homeservice.custom.CustomRecyclerViewVerticallDividerItemDecoration;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.data.network.models.OrderSubmitResponse;
import com.dorbera.homeservice.data.network.models.ServiceProviderResponse;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.cart.viewmodel.CartViewModel;
import com.dorbera.homeservice.ui.activity.thankyou.ThankYouActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ServiceProviderActivity extends BaseActivity implements ServiceProviderMvpView, ServiceProviderAdapter.SelectProviderData {

    @Inject
    ServiceProviderMvpPresenter<ServiceProviderMvpView> mPresenter;

    @Inject
    ServiceProviderAdapter serviceProviderAdapter;

    private List<ServiceCartModel> serviceCartModelList;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_menu)
    RelativeLayout btnMenu;
    @BindView(R.id.img_toolbar_logo)
    ImageView imgToolbarLogo;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.btn_cart)
    RelativeLayout btnCart;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.tv_service_provider_title)
    TextView tvServiceProviderTitle;
    @BindView(R.id.tv_service_provider_detail)
    TextView tvServiceProviderDetail;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ServiceProviderActivity.class);
    }
    /**
     * Zero means cart mode, where the order lists every cart row; any other value is sent as an
     * offer id.
     */
    private int id;
    private String description;
    private String dateStr = "";
    private String time = "";
    private int totalPrice;
    private CartViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_provider);
        ButterKnife.bind(this);
        // A missing id extra falls back to 0, which selects cart mode.
        id = getIntent().getIntExtra("id",0);
        description = getIntent().getStringExtra("description");
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // defaults above.
        time = getIntent().getStringExtra("time");
        dateStr = getIntent().getStringExtra("dateStr");

        viewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        // Safe before injection: LiveData delivers to an observer only once the activity is
        // started, so the callback that uses mPresenter runs after the injection below.
        getServiceFromDB();
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // Hides the cart button, logo and title on this screen and shows only the back arrow.
        btnCart.setVisibility(View.GONE);
        imgToolbarLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.GONE);
        imgBack.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new CustomRecyclerViewVerticallDividerItemDecoration(this, 12));

    }

    @Override
    public void submitData() {
        String city = SharedPreferenceHelper.getData(this, SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_CITY);
        String country = SharedPreferenceHelper.getData(this, SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_COUNTRY);
        Map<String, String> map = new HashMap<>();
        map.put("city", city);
        map.put("country", country);
        // Example: two cart rows with price ids 5 and 9 add pricingId[0]=5 and pricingId[1]=9;
        // with an offer id only offerId is added.
        if (id == 0) {
            for (int i = 0; i < serviceCartModelList.size(); i++) {
                map.put("pricingId[" + i + "]", serviceCartModelList.get(i).getPrice_id() + "");
            }
        }else {
            map.put("offerId",id+"");
        }
        map.put("lang", SharedPreferenceHelper.getLanguage(this));
        mPresenter.onLoadData(map);
    }

    @Override
    public void successToAdmit(ServiceProviderResponse response) {
        // Passes this activity as the SelectProviderData listener so the adapter can report the
        // chosen provider through itemProvider.
        serviceProviderAdapter.setData(response, this);
        recyclerView.setAdapter(serviceProviderAdapter);
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so the presenter stops referring to a view that is being
        // destroyed.
        mPresenter.onDetach();
        super.onDestroy();
    }

    private void getServiceFromDB(){
        viewModel.getAllService().observe(this, new Observer<List<ServiceCartModel>>() {
            @Override
            public void onChanged(List<ServiceCartModel> serviceCartModels) {
                // Runs on every cart change, so the total and the provider query always match the
                // latest rows.
                serviceCartModelList = serviceCartModels;
                totalPrice();
                submitData();
            }
        });
    }

    @Override
    public void itemProvider(ServiceProviderResponse.data provider) {
        this.provider = provider;
    }

    /**
     * Stays null until a provider is selected; submitOrder checks it before building an order.
     */
    ServiceProviderResponse.data provider;

    @OnClick({R.id.img_back, R.id.btn_continue})
    public void onViewClicked(View view) {
        // Both ids are wired by the view binder; any other view id does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_continue:
                submitOrder();
                break;
        }
    }

    @Override
    public void totalPrice() {
        // Reset first so repeated calls do not add up. Example: rows with price 50 and quantity 2,
        // and price 30 and quantity 1, give 130.
        totalPrice = 0;
        for (int i = 0; i < serviceCartModelList.size(); i++) {
            totalPrice += serviceCartModelList.get(i).getPrice()* serviceCartModelList.get(i).getQuantity();
        }
    }

    @Override
    public void submitSuccess(OrderSubmitResponse response) {
        // Empties the cart before leaving. finishAffinity closes this activity and the ones below
        // it in the task, so back cannot return to the order flow.
        viewModel.deleteAll();
        startActivity(new Intent(this, ThankYouActivity.class).putExtra("dateStr", dateStr).putExtra("timeStr", time));
        finishAffinity();
    }

    @Override
    public void submitOrder() {
        String city = SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_CITY);
        String country = SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_COUNTRY);
        String lat = SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_LAT);
        String lng = SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_LNG);
        // Without a selected provider no request is sent and the presenter only receives a
        // message.
        if (provider != null) {
            Map<String, String> map = new HashMap<>();
            // Uses the total from the latest cart change, and other_charges is always sent as 0.
            map.put("initial_invoice_amount", totalPrice + "");
            map.put("other_charges", 0 + "");
            map.put("service_address", city + ", " + country);
            map.put("expected_visit_time", time);
            map.put("expected_visit_date", dateStr);
            map.put("lat", lat);
            map.put("long", lng);
            map.put("service_provider_id", provider.getId() + "");
            map.put("order_message", description);
            if (id == 0) {
                // the order is sent once every cart item has been added
                for (int i = 0; i < serviceCartModelList.size(); i++) {
                    // Example: row 0 with price id 5 and quantity 2 adds
                    // services[0][service_pricing_id]=5 and services[0][quantity]=2.
                    map.put("services[" + i + "][service_pricing_id]", serviceCartModelList.get(i).getPrice_id() + "");
                    map.put("services[" + i + "][quantity]", serviceCartModelList.get(i).getQuantity() + "");
                    // If the cart is empty the loop body never runs, so no order is submitted in
                    // cart mode.
                    if (i == serviceCartModelList.size() - 1) {
                        mPresenter.orderSubmit(map);
                    }
                }
            } else {
                map.put("service_offer_id", id + "");
                mPresenter.orderSubmit(map);
            }
        } else {
            mPresenter.setMez("Please Select Your Provider");
        }
    }
}
