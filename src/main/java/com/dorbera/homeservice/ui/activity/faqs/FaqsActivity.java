/*
 * Shows the FAQ screen: a header image plus a vertical list filled from the presenter's FAQ
 * response in the user's saved language. onCreate injects the adapter and presenter, binds the
 * views, attaches itself as the presenter's view and then requests the data. The presenter answers
 * through successToAdmit, which installs the adapter and hands it the response. onDestroy detaches
 * the view before the activity is torn down.
 */
package com.dorbera.homeservice.ui.activity.faqs;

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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.FAQsAdapter;
import com.dorbera.homeservice.custom.CustomRecyclerViewVerticalDecoration;
import com.dorbera.homeservice.data.network.models.FaqsResponse;
import com.dorbera.homeservice.helper.ImageHelper;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.base.BaseActivity;

import javax.inject.Inject;

public class FaqsActivity extends BaseActivity implements FaqsMvpView{

    @Inject
    FAQsAdapter faQsAdapter;
    @Inject
    FaqsMvpPresenter<FaqsMvpView> mPresenter;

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

    @BindView(R.id.iv_faq)
    ImageView ivFaq;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_faq_title)
    TextView tvFaqTitle;

    public FaqsActivity() {
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, FaqsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);
        // Injection must come before onAttach, since mPresenter and faQsAdapter stay null until
        // this call. setContentView must precede ButterKnife.bind so the layout's views exist to
        // be found.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // setUp runs after onAttach because it requests the data, and the presenter's loadData
        // calls back into the attached view straight away to show loading.
        setUp();
    }

    @Override
    protected void setUp() {

        btnCart.setVisibility(View.GONE);
        imgToolbarLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.GONE);
        imgBack.setVisibility(View.VISIBLE);

        ImageHelper.setImage(this,ivFaq, R.drawable.img_faqs,new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.mipmap.ic_app_logo)
        );

        // The language read from shared preferences selects which language of FAQs the request
        // asks for.
        submitData(SharedPreferenceHelper.getLanguage(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new CustomRecyclerViewVerticalDecoration(12));
    }

    @Override
    public void submitData(String language) {
        mPresenter.loadData(language);
    }

    @Override
    public void successToAdmit(FaqsResponse response) {
        // The adapter is attached only once data has arrived, so the list stays empty until then;
        // each later response goes to the same injected adapter.
        recyclerView.setAdapter(faQsAdapter);
        faQsAdapter.setData(response);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes the presenter's isViewAttached check fail, so a late error returns
        // before touching this activity.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
