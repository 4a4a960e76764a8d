package com.dorbera.homeservice.ui.activity.country;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.CountryCodeAdapter;
import com.dorbera.homeservice.data.network.models.CountryCode;
import com.dorbera.homeservice.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Calling-code picker started for a result by the login screen. It lists the countries passed in
 * "countryCodeList"; a tap returns the chosen one as "countryCodeModel" with RESULT_OK. Back
 * returns RESULT_CANCELED and the login screen keeps its country.
 */
public class CountryCodeActivity extends BaseActivity implements CountryCodeMvpView {

    @Inject
    CountryCodeMvpPresenter<CountryCodeMvpView> mPresenter;
    @Inject
    CountryCodeAdapter countryCodeAdapter;

    ImageView imgBack;
    TextView tvNoData;
    RecyclerView rvCountryCode;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CountryCodeActivity.class);
    }

    /**
     * setUp attaches the adapter to the list before onAttach, which fills it through setData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code);
        getActivityComponent().inject(this);
        setUp();
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {
        imgBack = findViewById(R.id.img_country_back);
        tvNoData = findViewById(R.id.tv_country_no_data);
        rvCountryCode = findViewById(R.id.rv_country_code);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        rvCountryCode.setLayoutManager(new LinearLayoutManager(this));
        rvCountryCode.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvCountryCode.setAdapter(countryCodeAdapter);
    }

    @Override
    public void setData() {
        ArrayList<CountryCode> countryCodes = getIntent().getParcelableArrayListExtra("countryCodeList");
        if (countryCodes == null) {
            countryCodes = new ArrayList<>();
        }
        tvNoData.setVisibility(countryCodes.isEmpty() ? View.VISIBLE : View.GONE);

        countryCodeAdapter.setData(countryCodes, new CountryCodeClick() {
            @Override
            public void itemCountryCodeClick(CountryCode countryCode) {
                // The login screen reads the first calling code of the result, so a country
                // without one cannot be chosen.
                if (countryCode.getCallingCodes() == null || countryCode.getCallingCodes().isEmpty()) {
                    showMessage(getString(R.string.core_no_calling_code));
                    return;
                }
                Intent data = new Intent();
                data.putExtra("countryCodeModel", countryCode);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
