/*
 * Shows one service's details: name, description, two images, three lists and a cart count badge.
 * onCreate reads the incoming ids, injects the presenter and adapters, binds views, attaches the
 * presenter and calls setUp. setUp asks the presenter to load the details by id and the stored
 * language. The presenter answers through successData, which stores the response, fills the text
 * and images, feeds the three lists and starts observing the cart for the badge. The continue
 * button forwards data from that stored response to the price screen, and the cart button opens
 * the cart.
 */
package com.dorbera.homeservice.ui.activity.serviceDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.ServiceDetailsAdapter;
import com.dorbera.homeservice.custom.CustomRecyclerViewVerticalDecoration;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.data.network.models.servicedetails.ServiceDetailsResponse;
import com.dorbera.homeservice.data.network.models.servicedetails.WeGuarantee;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.cart.CartActivity;
import com.dorbera.homeservice.ui.activity.cart.viewmodel.CartViewModel;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the view contract that the presenter drives. Every callback here expects bound views,
 * so it must be called after ButterKnife.bind in onCreate.
 */
public class ServiceDetailsActivity extends BaseActivity implements ServiceDetailsMvpView {

    @Inject
    ServiceDetailsMvpPresenter<ServiceDetailsMvpView> mPresenter;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.rv_we_guarantee)
    RecyclerView rvWeGuarantee;
    @BindView(R.id.rv_price_not_include)
    RecyclerView rvPriceNotInclude;
    @BindView(R.id.rv_note)
    RecyclerView rvNote;
    @BindView(R.id.btn_continue_price)
    Button btnContinuePrice;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_toolbar_logo)
    ImageView imgToolbarLogo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.btn_menu)
    RelativeLayout btnMenu;
    @BindView(R.id.btn_cart)
    RelativeLayout btnCart;

    /**
     * Three separately injected adapters, one per list, so that each RecyclerView keeps its own
     * data set.
     */
    @Inject
    ServiceDetailsAdapter serviceDetailsAdapter;
    @Inject
    ServiceDetailsAdapter serviceDetailsAdapterTwo;
    @Inject
    ServiceDetailsAdapter serviceDetailsAdapterThree;

    /**
     * id is the key for the details request, and service_id is only passed on to the price screen.
     * Both fall back to 0 when the starting intent lacks the extra.
     */
    private int id;
    private int service_id;

    /**
     * Set in successData and null until then, which is why onViewClicked checks it before reading.
     */
    ServiceDetailsResponse serviceDetailsResponse;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ServiceDetailsActivity.class);
    }

    private CartViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_details);

        // Cart ViewModel scoped to this activity; it supplies the LiveData that drives the cart
        // badge.
        viewModel = ViewModelProviders.of(this).get(CartViewModel.class);

        id = getIntent().getIntExtra("id", 0);
        service_id = getIntent().getIntExtra("service_id", 0);

        // Order matters here. Injection must come before onAttach and setUp, which use mPresenter.
        // Binding must come before setUp, which touches toolbar, imgBack and imgToolbarLogo.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // Starts the network load with the id read in onCreate; the views are filled later, from
        // successData.
        mPresenter.loadData(id, SharedPreferenceHelper.getLanguage(this));
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        imgBack.setVisibility(View.VISIBLE);
        imgToolbarLogo.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_cart, R.id.img_back, R.id.btn_continue_price})
    public void onViewClicked(View view) {
        // The three cases match the ids in @OnClick and the binder. Any other view id matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.btn_cart:
                startActivity(CartActivity.getStartIntent(this));

                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_continue_price:
                // Does nothing until successData has stored serviceDetailsResponse. The "id"
                // sent on comes from the response data, not from the incoming extra.
                if (serviceDetailsResponse == null) {
                    break;
                }
                startActivity(PriceProductActivity.getStartIntent(ServiceDetailsActivity.this)
                        .putExtra("id", serviceDetailsResponse.getData().getId())
                        .putExtra("service_id", service_id)
                        .putExtra("name", serviceDetailsResponse.getData().getName())
                        .putExtra("des", serviceDetailsResponse.getData().getDescription())
                );

                break;
        }
    }

    @Override
    public void successData(ServiceDetailsResponse response) {
        getServiceFromDB();
        this.serviceDetailsResponse = response;
        tvTitle.setText(serviceDetailsResponse.getData().getName());
        tvDescription.setText(serviceDetailsResponse.getData().getDescription());

        // Each backslash in the server path becomes a forward slash before loading, so
        // images\bg.png is loaded as images/bg.png. DiskCacheStrategy.NONE stops Glide from
        // keeping a disk copy.
        Glide.with(this)
                .load(serviceDetailsResponse.getData().getBgImagePath().replaceAll("\\\\", "/"))
                .apply(new RequestOptions()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                .into(imgBg);

        Glide.with(this)
                .load(serviceDetailsResponse.getData().getIconPath().replaceAll("\\\\", "/"))
                .apply(new RequestOptions()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                .into(imgIcon);

        // Each list gets its own callback and adapter, and all three lists share the WeGuarantee
        // item type.
        weGuaranteeRvData(serviceDetailsResponse.getData().getServiceInfoes().getWeGuarantee());
        priceNotIncludeRvData(serviceDetailsResponse.getData().getServiceInfoes().getPriceNotIncluded());
        noteRvData(serviceDetailsResponse.getData().getServiceInfoes().getNotes());

    }

    /**
     * Sets a vertical linear layout with a 12-unit spacing decoration, attaches the first adapter
     * and then hands it the list.
     */
    @Override
    public void weGuaranteeRvData(List<WeGuarantee> serviceInfoes) {
        rvWeGuarantee.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvWeGuarantee.addItemDecoration(new CustomRecyclerViewVerticalDecoration(12));
        rvWeGuarantee.setAdapter(serviceDetailsAdapter);

        serviceDetailsAdapter.setData(serviceInfoes);
    }


    @Override
    public void priceNotIncludeRvData(List<WeGuarantee> serviceInfoes) {
        rvPriceNotInclude.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvPriceNotInclude.addItemDecoration(new CustomRecyclerViewVerticalDecoration(12));
        rvPriceNotInclude.setAdapter(serviceDetailsAdapterTwo);

        serviceDetailsAdapterTwo.setData(serviceInfoes);
    }


    @Override
    public void noteRvData(List<WeGuarantee> serviceInfoes) {
        rvNote.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvNote.addItemDecoration(new CustomRecyclerViewVerticalDecoration(12));
        rvNote.setAdapter(serviceDetailsAdapterThree);

        serviceDetailsAdapterThree.setData(serviceInfoes);
    }

    /**
     * Observes all stored cart rows while this activity's lifecycle is active, so the badge
     * follows every change without a reload.
     */
    private void getServiceFromDB() {

        viewModel.getAllService().observe(this, new Observer<List<ServiceCartModel>>() {
            @Override
            public void onChanged(@Nullable List<ServiceCartModel> servicesList) {
                // An empty cart hides the badge. Otherwise the badge shows the row count, so three
                // rows show "3".
                if (servicesList.size() == 0) {
                    tvCart.setVisibility(View.GONE);
                } else {
                    tvCart.setVisibility(View.VISIBLE);
                    tvCart.setText(String.valueOf(servicesList.size()));
                }
            }
        });
    }



}
