/*
 * Lists the price options of one service and lets the user change how many of each go into a local
 * cart, keeping the rows, a cart badge and a running total in step with that cart. onCreate reads
 * the extras, injects dependencies, binds views and attaches the presenter, then setUp fills the
 * header and wires the two bottom buttons. Each onResume asks the presenter for prices. Its
 * successData answer observes each row's cart entry, fills the list after a short delay and then
 * observes the whole cart, which drives the badge and totalPrice. Adapter quantity callbacks write
 * one shared ServiceCartModel through CartViewModel. Continue opens a bottom sheet whose submit
 * opens ScheduleActivity.
 */
package com.dorbera.homeservice.ui.activity.servicePrice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.PricingAdapter;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.data.network.models.PriceResponse;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.cart.CartActivity;
import com.dorbera.homeservice.ui.activity.cart.viewmodel.CartViewModel;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleActivity;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;
import com.dorbera.homeservice.ui.fragment.continueOrder.ContinueOrderBottomDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class PriceProductActivity extends BaseActivity implements PriceProductMvpView, PricingAdapter.PriceOnClick, ContinueOrderBottomDialogFragment.ClickBottomSheet {
    private final static String TAG = "PriceProductActivity";
    private int id;
    private int service_id;
    private String name;
    private String des;
    /**
     * Latest cart rows from the database, null until the first cart update arrives; here
     * totalPrice is called only from that cart observer, after this field is set.
     */
    private List<ServiceCartModel> serviceCartModelList;
    private double totalPrice = 0;
    @Inject
    DataManager dataManager;
    @Inject
    PriceProductMvpPresenter<PriceProductMvpView> mPresenter;
    RecyclerView rvPrice;
    @Inject
    PricingAdapter pricingAdapter;
    TextView tvTitle;
    TextView tvSubTitle;
    ImageView imgBack;
    TextView toolbarTitle;
    RelativeLayout btnMenu;
    ImageView imgToolbarLogo;
    Toolbar toolbar;
    TextView tvCart;
    Button btnAddService;
    Button btnContinueOrdering;
    RelativeLayout btnCart;
    RelativeLayout priceLayout;
    LinearLayout bottomLayout;
    TextView tvTotalPrice;
    private CartViewModel viewModel;
    /**
     * One instance reused by increment, decrement and addQty; each call overwrites every field it
     * sets before handing the instance to the view model.
     */
    private ServiceCartModel serviceCartModel;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PriceProductActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_product);
        viewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        // id selects the prices to load, service_id is written into cart rows and sent back to the
        // category screen, and name and des label the cart rows.
        id = getIntent().getIntExtra("id", 0);
        service_id = getIntent().getIntExtra("service_id", 0);
        name = getIntent().getStringExtra("name");
        des = getIntent().getStringExtra("des");
        // Injection precedes onAttach, which needs the presenter; binding precedes setUp, which
        // reads the view fields.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(PriceProductActivity.this);
        serviceCartModel = new ServiceCartModel();
        setUp();
    }

    @Override
    protected void setUp() {
        imgBack.setVisibility(View.VISIBLE);
        imgToolbarLogo.setVisibility(View.GONE);
        tvTitle.setText(name);

        // City and country come from the saved map-location preferences and are shown as stored.
        String city = SharedPreferenceHelper.getData(PriceProductActivity.this,
                SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_CITY);
        String country = SharedPreferenceHelper.getData(PriceProductActivity.this,
                SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_COUNTRY);
        tvSubTitle.setText("Approximate prices are based on your selected \n location: " + city + " - " + country);
        this.initEvent();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes prices each time the screen returns, for
        // example from the cart, and each load runs successData again.
        mPresenter.loadData(id, SharedPreferenceHelper.getLanguage(PriceProductActivity.this));
    }

    /**
     * Only img_back and btn_cart are wired to this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_cart:
                // start intent
                startActivity(CartActivity.getStartIntent(PriceProductActivity.this));
                break;
        }
    }


    @Override
    public void successData(PriceResponse priceResponse) {
        // for get all services for update quantity & price
        for (int i = 0; i < priceResponse.getData().size(); i++) {
            // Final copy of the index so each observer updates its own row.
            final int pos = i;
            viewModel.getServiceByID(priceResponse.getData().get(i).getId()).observe(this, new Observer<ServiceCartModel>() {
                @Override
                public void onChanged(ServiceCartModel serviceCartModel) {
                    // A quantity that arrives after the list is shown redraws its row.
                    if (serviceCartModel != null && serviceCartModel.getQuantity() != priceResponse.getData().get(pos).getQty()) {
                        // Example: a row loaded with qty 0 whose cart entry holds 3 is set to 3
                        // and redrawn; equal quantities do nothing.
                        priceResponse.getData().get(pos).setQty(serviceCartModel.getQuantity());
                        pricingAdapter.notifyItemChanged(pos);
                    }
                }
            });
        }

        // Waits 200 ms so the quantity observers above can run before the adapter reads the rows;
        // a later answer redraws its row.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // set data in RecycleView
                rvPrice.setLayoutManager(new LinearLayoutManager(PriceProductActivity.this, RecyclerView.VERTICAL, false));
                rvPrice.setAdapter(pricingAdapter);
                pricingAdapter.setData(priceResponse, dataManager);
                pricingAdapter.setPriceOnClick(PriceProductActivity.this);
                // Observing the cart last means the total and badge are computed after the rows
                // are in place.
                getServiceFromDB();
            }
        }, 200);


    }


    @Override
    public void initEvent() {
        // btn add new service
        btnAddService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and those below it in the task, leaving the
                // category screen started here.
                startActivity(ServiceCategoryActivity.getStartIntent(PriceProductActivity.this.getApplicationContext()).putExtra("id", service_id));
                finishAffinity();
            }
        });
        // btn continue ordering
        btnContinueOrdering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheet();
            }
        });
    }

    private void getServiceFromDB() {
        // Removes this activity's observers from the list returned by getAllService before adding
        // one, because this runs after every price load.
        viewModel.getAllService().removeObservers(this);
        viewModel.getAllService().observe(this, new Observer<List<ServiceCartModel>>() {
            @Override
            public void onChanged(final List<ServiceCartModel> modelList) {
                // Stored before totalPrice runs, since totalPrice reads this field.
                serviceCartModelList = modelList;
                totalPrice();
                // The badge counts cart rows, not units, so rows with quantities 3 and 1 show "2";
                // an empty cart hides the badge and makes continue unclickable.
                if (modelList.size() == 0) {
                    tvCart.setVisibility(View.GONE);
                    btnContinueOrdering.setClickable(false);
                } else {
                    tvCart.setVisibility(View.VISIBLE);
                    tvCart.setText(String.valueOf(modelList.size()));
                    btnContinueOrdering.setClickable(true);
                }

            }
        });
    }

    /**
     * A quantity above 1 is treated as a row already in the cart and updated, while 1 or below
     * inserts it; price is the value the adapter passes, and main_price keeps the row's base
     * price.
     */
    @Override
    public void increment(PriceResponse.Datum priceModel, double price) {
        if (priceModel.getQty() > 1) {
            serviceCartModel.setService_details(des);
            serviceCartModel.setService_name(name);
            serviceCartModel.setService_id(service_id);
            serviceCartModel.setQuantity(priceModel.getQty());
            serviceCartModel.setPrice(price);
            serviceCartModel.setMain_price(priceModel.getPrice());
            serviceCartModel.setPrice_name(priceModel.getName());
            serviceCartModel.setPrice_id(priceModel.getId());
            serviceCartModel.setListDis(priceModel.getDiscounts());
            viewModel.updateProduct(serviceCartModel);
        } else {
            serviceCartModel.setService_details(des);
            serviceCartModel.setService_name(name);
            serviceCartModel.setService_id(service_id);
            serviceCartModel.setQuantity(priceModel.getQty());
            serviceCartModel.setPrice(price);
            serviceCartModel.setMain_price(priceModel.getPrice());
            serviceCartModel.setPrice_name(priceModel.getName());
            serviceCartModel.setPrice_id(priceModel.getId());
            serviceCartModel.setListDis(priceModel.getDiscounts());
            viewModel.insertProduct(serviceCartModel);
        }
    }

    /**
     * A quantity above 0 updates the cart row, and 0 or below deletes it, with the same fields
     * filled either way.
     */
    @Override
    public void decrement(PriceResponse.Datum priceModel, double price) {
        if (priceModel.getQty() > 0) {
            serviceCartModel.setService_details(des);
            serviceCartModel.setService_name(name);
            serviceCartModel.setService_id(service_id);
            serviceCartModel.setQuantity(priceModel.getQty());
            serviceCartModel.setPrice(price);
            serviceCartModel.setMain_price(priceModel.getPrice());
            serviceCartModel.setPrice_name(priceModel.getName());
            serviceCartModel.setPrice_id(priceModel.getId());
            serviceCartModel.setListDis(priceModel.getDiscounts());
            viewModel.updateProduct(serviceCartModel);
        } else {
            serviceCartModel.setService_details(des);
            serviceCartModel.setService_name(name);
            serviceCartModel.setService_id(service_id);
            serviceCartModel.setQuantity(priceModel.getQty());
            serviceCartModel.setPrice(price);
            serviceCartModel.setMain_price(priceModel.getPrice());
            serviceCartModel.setPrice_name(priceModel.getName());
            serviceCartModel.setPrice_id(priceModel.getId());
            serviceCartModel.setListDis(priceModel.getDiscounts());
            viewModel.deleteProduct(serviceCartModel);
        }
    }

    /**
     * Adds a first unit: the quantity is fixed at 1, price equals the base price, and the row is
     * always inserted.
     */
    @Override
    public void addQty(PriceResponse.Datum priceModel) {
        serviceCartModel.setService_details(des);
        serviceCartModel.setService_name(name);
        serviceCartModel.setService_id(service_id);
        serviceCartModel.setQuantity(1);
        serviceCartModel.setPrice(priceModel.getPrice());
        serviceCartModel.setMain_price(priceModel.getPrice());
        serviceCartModel.setPrice_name(priceModel.getName());
        serviceCartModel.setPrice_id(priceModel.getId());
        serviceCartModel.setListDis(priceModel.getDiscounts());
        viewModel.insertProduct(serviceCartModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sums price times quantity over the cart rows, starting from zero each time, and any row
     * priced 0 adds the other_price note. Example: rows (50, qty 2) and (0, qty 1) give "100.0",
     * the currency and "+ " with the other_price text, since a double prints with ".0".
     */
    @Override
    public void totalPrice() {
        totalPrice = 0;
        String other_price = "";
        for (int i = 0; i < serviceCartModelList.size(); i++) {
            if (serviceCartModelList.get(i).getPrice() == 0) {
                other_price = "+ " + getContext().getResources().getString(R.string.other_price);
            }
            totalPrice = totalPrice + (serviceCartModelList.get(i).getPrice() * serviceCartModelList.get(i).getQuantity());
        }
        tvTotalPrice.setText(totalPrice + " " + dataManager.getCurrency() + " " + other_price);
    }

    /**
     * Registers this activity as the listener, so the sheet's submit comes back to btnSubmit.
     */
    private void showBottomSheet() {
        ContinueOrderBottomDialogFragment bottomDialogFragment = ContinueOrderBottomDialogFragment.newInstance();
        bottomDialogFragment.setListener(this);
        bottomDialogFragment.show(getSupportFragmentManager(), "continueOrderBottomDialogFragment");
    }

    @Override
    public void btnSubmit(String description) {
        // Passes only the entered description on to ScheduleActivity.
        startActivity(ScheduleActivity.getStartIntent(PriceProductActivity.this).putExtra("description", description));
    }
}
