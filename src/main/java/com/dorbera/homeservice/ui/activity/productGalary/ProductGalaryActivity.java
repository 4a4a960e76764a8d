/*
 * Shows a vertical list of gallery photos that the presenter fetches for the user's saved
 * language. onCreate binds the views, injects the presenter and adapter, and attaches itself as
 * the presenter's view. It then sets up the toolbar and asks for data. The presenter answers
 * through successToAdmit, which configures the RecyclerView and hands the response to the adapter.
 * onDestroy detaches from the presenter so later callbacks don't reach a destroyed screen.
 */
package com.dorbera.homeservice.ui.activity.productGalary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.PhotoGallaryAdapter;
import com.dorbera.homeservice.custom.CustomRecyclerViewVerticalDecoration;
import com.dorbera.homeservice.data.network.models.ProductGalaryResponse;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.base.BaseActivity;

import javax.inject.Inject;

public class ProductGalaryActivity extends BaseActivity implements ProductGalaryMvpView {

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
    @BindView(R.id.rv_photo_gallary)
    RecyclerView rvPhotoGallary;

    @Inject
    ProductGalaryMvpPresenter<ProductGalaryMvpView> mPresenter;

    @Inject
    PhotoGallaryAdapter photoGallaryAdapter;

    public static Intent getStartIntent(Context packageContext) {
        return new Intent(packageContext, ProductGalaryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_galary);
        ButterKnife.bind(this);

        // Must come before onAttach below, because mPresenter stays null until this call fills it.
        getActivityComponent().inject(this);

        // Attached before submitData, so the presenter has a view to show loading on and to call
        // back into.
        mPresenter.onAttach(this);

        // This screen shows only the back button and the title; the cart and logo controls are
        // hidden.
        imgBack.setVisibility(View.VISIBLE);
        toolbarTitle.setVisibility(View.VISIBLE);
        ivCart.setVisibility(View.GONE);
        imgToolbarLogo.setVisibility(View.GONE);
        btnCart.setVisibility(View.GONE);
        setUp();
        // The language stored in shared preferences is passed straight through to the presenter's
        // request.
        submitData(SharedPreferenceHelper.getLanguage(this));

    }

    @Override
    protected void setUp() {
        toolbarTitle.setText(getString(R.string.photo_gallary));

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void submitData(String lan) {
        mPresenter.onLoadData(lan);
    }

    /**
     * The list is configured here rather than in onCreate, so it stays empty until the presenter
     * delivers a response. The adapter receives the whole response object.
     */
    @Override
    public void successToAdmit(ProductGalaryResponse response) {
        rvPhotoGallary.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvPhotoGallary.addItemDecoration(new CustomRecyclerViewVerticalDecoration(20));
        rvPhotoGallary.setAdapter(photoGallaryAdapter);
        photoGallaryAdapter.setData(response);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy ends the presenter's link to this activity. The
        // presenter's error path checks isViewAttached before touching the view.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
