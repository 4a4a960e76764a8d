/*
 * Screen that lists currencies from the server, filters them by typed text, and saves the one the
 * user taps. onCreate injects dependencies, binds views, attaches the presenter and sets up the
 * toolbar. setUp then shows the stored currency from DataManager and asks the presenter to load
 * the list. The presenter answers through successCurrencyData, which fills the adapter, and
 * through success, which updates the label after a save. A tapped row comes back through
 * CurrencyClick and goes to the presenter's setCurrency.
 */
package com.dorbera.homeservice.ui.activity.currency;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.CurrencyAdapter;
import com.dorbera.homeservice.custom.CustomRecyclerViewVerticalDecoration;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.CurrencyModel;
import com.dorbera.homeservice.ui.base.BaseActivity;

import javax.inject.Inject;

public class CurrencyActivity extends BaseActivity implements CurrencyMvpView, CurrencyClick {

    @Inject
    CurrencyAdapter currencyAdapter;
    @Inject
    DataManager dataManager;
    @Inject
    CurrencyMvpPresenter<CurrencyMvpView> mPresenter;
    ImageView imgBack;
    TextView toolbarTitle;
    ImageView imgToolbarLogo;
    RelativeLayout btnCart;
    TextView tvCurrency;
    EditText editCurrency;
    RecyclerView rvCurrency;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CurrencyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency);
        // Injection must come before onAttach, since mPresenter is null until then. Binding must
        // come before the visibility calls below, which would otherwise hit null view fields.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // The shared toolbar is set for a sub-screen: cart button and logo are hidden, title and
        // back button are shown.
        btnCart.setVisibility(View.GONE);
        imgToolbarLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.VISIBLE);
        setUp();
    }

    @Override
    protected void setUp() {
        toolbarTitle.setText(getString(R.string.currency));
        // The label starts from the stored preference, so it shows a value before the network list
        // arrives.
        tvCurrency.setText(dataManager.getCurrency());
        rvCurrency.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCurrency.addItemDecoration(new CustomRecyclerViewVerticalDecoration(12));
        // The load is asynchronous; the list appears only when the presenter calls
        // successCurrencyData.
        mPresenter.getCurrency();
        editCurrency.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs once per edit with the whole current text; the adapter's Filter then
                // narrows the shown rows asynchronously.
                currencyAdapter.getFilter().filter(editable);
            }
        });
    }

    /**
     * Wired by the ViewBinder to img_back; any other id falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void successCurrencyData(CurrencyModel currencyModel) {
        // The adapter receives this activity as its CurrencyClick, so row taps reach
        // itemCurrencyClick. The RecyclerView gets the adapter only once the first list has
        // arrived.
        currencyAdapter.setData(currencyModel, this);
        rvCurrency.setAdapter(currencyAdapter);
    }

    @Override
    public void success(String currency) {
        // Called after the server has answered a setCurrency request; the presenter has already
        // stored the same code in preferences.
        tvCurrency.setText(currency);
    }

    @Override
    public void itemCurrencyClick(CurrencyModel.Datum data) {
        // Only the code is sent; the label changes later, through success, once the server
        // answers.
        mPresenter.setCurrency(data.getCode());
    }
}
