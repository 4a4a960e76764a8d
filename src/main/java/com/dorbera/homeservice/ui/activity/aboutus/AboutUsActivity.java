/*
 * Shows the about-us screen. It trims the toolbar to a back button, asks its presenter for the
 * about-us content in the saved language, and renders the returned HTML. The presenter is attached
 * in onCreate, detached in onDestroy, and reports results back through successToAdmit.
 */
package com.dorbera.homeservice.ui.activity.aboutus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.AboutUsResponse;
import com.dorbera.homeservice.helper.FontHelper;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.base.BaseActivity;

import javax.inject.Inject;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AboutUsActivity extends BaseActivity implements AboutUsMvpView {
    /**
     * Assigned by the members injector before onAttach runs. Like the view fields below, it is
     * package-private so that classes in the same package can assign it.
     */
    @Inject
    AboutUsMvpPresenter<AboutUsMvpView> mPresenter;
    // Views are bound by AboutUsActivity$$ViewBinder
    ImageView imgBack;
    TextView toolbarTitle;
    RelativeLayout btnMenu;
    ImageView imgToolbarLogo;
    ImageView ivCart;
    TextView tvCart;
    RelativeLayout btnCart;
    Toolbar toolbar;
    ImageView ivAboutUs;
    TextView tvAboutusTitle;
    HtmlTextView htmlText;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // The order matters. The layout must be inflated before views are bound, and injection
        // must set mPresenter before onAttach. setUp touches bound views and starts a load that
        // calls back into the attached view.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        btnCart.setVisibility(View.GONE);
        imgToolbarLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.GONE);
        imgBack.setVisibility(View.VISIBLE);
        FontHelper.regular(this, tvAboutusTitle);
        // An empty language string is sent when no matching Arabic preference is saved.
        submitData(SharedPreferenceHelper.getLanguage(this));
    }

    @Override
    public void submitData(String language) {
        mPresenter.loadData(language);
    }

    @Override
    public void successToAdmit(AboutUsResponse response) {
        // The content arrives as an HTML string and is rendered by HtmlTextView.
        htmlText.setHtml(response.getData());
    }

    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
