/*
 * Shows the services and special offers of one service category and keeps a cart count badge up to
 * date from the cart database. onCreate injects dependencies, binds views, attaches the presenter
 * and starts loadData. It passes the category id from the intent plus the stored city, country and
 * language. The presenter later calls successData, which sets up the list, hands the response to
 * the adapter and starts observing cart rows. Adapter item clicks come back through the
 * ServiceAdapter callbacks and open a detail or offer screen. Back, whether from the icon or the
 * system key, reopens the main screen and finishes this one.
 */
package com.dorbera.homeservice.ui.activity.serviceCategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.dorbera.homeservice.adapters.ServiceAdapter;
import com.dorbera.homeservice.custom.CustomRecyclerViewVerticalDecoration;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.data.network.models.ServiceResponse;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.cart.CartActivity;
import com.dorbera.homeservice.ui.activity.cart.viewmodel.CartViewModel;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsActivity;
import com.dorbera.homeservice.ui.activity.serviceOffer.ServiceOfferActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class ServiceCategoryActivity extends BaseActivity implements ServiceCategoryMvpView, ServiceAdapter.CallBack {

    @Inject
    ServiceCategoryMpvPresenter<ServiceCategoryMvpView> mPresenter;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_menu)
    RelativeLayout btnMenu;
    @BindView(R.id.img_toolbar_logo)
    ImageView imgToolbarLogo;
    @BindView(R.id.rv_service_category)
    RecyclerView rvServiceCategory;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.btn_cart)
    RelativeLayout btnCart;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Category id read from the intent extra "id", or 0 if the extra is absent. It is sent to the
     * server and forwarded as "service_id" when a service is opened.
     */
    private int id;
    private String title;
    @Inject
    ServiceAdapter serviceAdapter;
    private CartViewModel viewModel;
    private boolean cartCancel = false;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ServiceCategoryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_category);
        // The cart view model is scoped to this activity, so its cart queries survive
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(CartViewModel.class);

        // Injection has to come before onAttach and loadData, because mPresenter and
        // serviceAdapter are null until it runs. View binding has to come before setUp, which
        // touches the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");

        // City and country come from the stored map location, not from the intent.
        String city = SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_CITY);
        String country = SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_COUNTRY);
        mPresenter.loadData(id, city, country, SharedPreferenceHelper.getLanguage(this));
        // The request is asynchronous, so the toolbar is configured here, before any results
        // arrive.
        setUp();
    }

    @Override
    protected void setUp() {
        imgBack.setVisibility(View.VISIBLE);
        toolbarTitle.setVisibility(View.VISIBLE);
        imgToolbarLogo.setVisibility(View.GONE);
        toolbarTitle.setText(title);
    }

    @OnClick({R.id.img_back, R.id.btn_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Calls the overridden onBackPressed, so the back icon behaves like the system
                // back key and returns to the main screen.
                onBackPressed();
                break;
            case R.id.btn_cart:
                startActivity(CartActivity.getStartIntent(this)
                );
                break;
        }
    }

    @Override
    public void onItemClickService(ServiceResponse.data.services services) {
        // The clicked service's own id goes as "id", and this screen's category id goes as
        // "service_id".
        startActivity(ServiceDetailsActivity.getStartIntent(this)
                .putExtra("id", services.getId()).putExtra("service_id", id));
    }

    @Override
    public void onItemClickSpecial(ServiceResponse.data.specialOffers specialOffers) {
        // Every offer field the offer screen shows is passed as a separate extra, so that screen
        // needs no second lookup.
        startActivity(ServiceOfferActivity.getStartIntent(this)
                .putExtra("id", specialOffers.getId())
                .putExtra("name", specialOffers.getName())
                .putExtra("description", specialOffers.getDescription())
                .putExtra("offer_full_detals", specialOffers.getOfferFullDetals())
                .putExtra("icon_path", specialOffers.getIconPath())
                .putExtra("price", specialOffers.getPrice())
                .putExtra("validity_date", specialOffers.getValidityDate())
        );
    }

    @Override
    public void successData(ServiceResponse serviceResponse) {
        // Observation is tied to this activity's lifecycle, so the badge refreshes whenever the
        // stored cart rows change while the screen is active.
        getServiceFromDB();
        rvServiceCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvServiceCategory.addItemDecoration(new CustomRecyclerViewVerticalDecoration(20));
        rvServiceCategory.setAdapter(serviceAdapter);

        // The flag passed to the adapter is the opposite of having offers. For example, 2 special
        // offers gives false, and an empty offers list gives true.
        if (serviceResponse.getData().getSpecialOffers().size() > 0) {
            serviceAdapter.setData(serviceResponse, false);
        } else {
            serviceAdapter.setData(serviceResponse, true);
        }
        serviceAdapter.setCallBack(this);
    }

    private void getServiceFromDB() {
        viewModel.getAllService().observe(this, new Observer<List<ServiceCartModel>>() {
            @Override
            public void onChanged(List<ServiceCartModel> results) {

                // An empty cart hides the badge rather than showing 0. A cart with 3 rows shows
                // "3".
                if (results.size() == 0) {
                    tvCart.setVisibility(View.GONE);
                } else {
                    tvCart.setVisibility(View.VISIBLE);
                    tvCart.setText(String.valueOf(results.size()));
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Starts the main screen with a slide animation, then finishes, so this screen is removed
        // instead of left under the main one.
        startActivity(MainActivity.getStartIntent(getContext()));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
        finish();
    }
}
