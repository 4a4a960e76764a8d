package com.dorbera.homeservice.ui.activity.map;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.MapSuggestionAdapter;
import com.dorbera.homeservice.data.network.models.MapPlaceResponse;
import com.dorbera.homeservice.data.network.models.MapSuggestionResponse;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Place search opened from the map tab. Typing asks for suggestions limited to the country passed
 * under the country_code key ("country:XX"); picking one looks up its details, stages the address
 * and coordinates for the map tab, marks a place as selected and finishes. MapFragment reads the
 * staged values when it reconnects.
 */
public class MapSuggestionActivity extends BaseActivity implements MapSuggestionMvpView, MapCallBack {

    @Inject
    MapSuggestionPresenter<MapSuggestionMvpView> mPresenter;

    /**
     * The presenter shows and hides the search progress through the static methods below, so the
     * bar of the live activity is kept here and cleared in onDestroy.
     */
    private static ProgressBar progressHorizontal;

    ImageView imgBack;
    EditText etSearch;
    TextView tvNoData;
    RecyclerView rvSuggestion;

    /**
     * This activity's own bar, to tell it apart from a newer activity's in onDestroy.
     */
    private ProgressBar progressBar;
    private MapSuggestionAdapter mapSuggestionAdapter;
    private String location;
    private String key;

    public static void setprogressHorizontalLoading() {
        if (progressHorizontal != null) {
            progressHorizontal.setVisibility(View.VISIBLE);
        }
    }

    public static void setProgressHorizontalHide() {
        if (progressHorizontal != null) {
            progressHorizontal.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_suggestion);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        imgBack = findViewById(R.id.img_suggestion_back);
        etSearch = findViewById(R.id.et_search_location);
        tvNoData = findViewById(R.id.tv_suggestion_no_data);
        rvSuggestion = findViewById(R.id.rv_suggestion);
        progressBar = findViewById(R.id.progress_horizontal);
        progressHorizontal = progressBar;

        location = getIntent().getStringExtra(getString(R.string.country_code));
        key = getString(R.string.core_places_api_key);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mapSuggestionAdapter = new MapSuggestionAdapter(new ArrayList<MapSuggestionResponse.Prediction>(), this);
        rvSuggestion.setLayoutManager(new LinearLayoutManager(this));
        rvSuggestion.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvSuggestion.setAdapter(mapSuggestionAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            /**
             * Every change asks again; clearing the box clears the list without a request.
             */
            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();
                if (input.isEmpty()) {
                    setProgressHorizontalHide();
                    mapSuggestionAdapter.setData(null);
                    tvNoData.setVisibility(View.GONE);
                } else {
                    submitSuggestionData(input, key, location);
                }
            }
        });
    }

    @Override
    public void submitSuggestionData(String input, String key, String location) {
        mPresenter.onMapSuggestionData(input, key, location);
    }

    /**
     * An answer that arrives after the box was cleared is dropped, so an empty box never shows
     * stale suggestions.
     */
    @Override
    public void successSuggestionData(MapSuggestionResponse mapSuggestionResponse) {
        if (etSearch.getText().toString().trim().isEmpty()) {
            return;
        }
        mapSuggestionAdapter.setData(mapSuggestionResponse.getPredictions());
        tvNoData.setVisibility(mapSuggestionAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the suggestion list when a row is tapped; data is the place id.
     */
    @Override
    public void onMethodCallback(String type, String data) {
        if (MapSuggestionAdapter.TYPE_PLACE.equals(type) && data != null) {
            hideKeyboard();
            submitPlaceData(data, key);
        }
    }

    @Override
    public void submitPlaceData(String placeId, String key) {
        mPresenter.onMapPlacenData(placeId, key);
    }

    /**
     * Stages the place for the map tab as strings, the form MapFragment parses back, then sets the
     * selected flag that makes MapFragment show this place instead of the device location.
     */
    @Override
    public void successPlaceData(MapPlaceResponse mapPlaceResponse) {
        MapPlaceResponse.Result result = mapPlaceResponse.getResult();
        if (result == null || result.getGeometry() == null || result.getGeometry().getLocation() == null) {
            onError(getString(R.string.core_place_not_found));
            return;
        }

        String address = result.getFormattedAddress();
        if (address == null || address.isEmpty()) {
            address = result.getName();
        }

        SharedPreferenceHelper.setData(this, SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                SharedPreferenceHelper.MAP_LOCATION_ADDRESS, address);

        SharedPreferenceHelper.setData(this, SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                SharedPreferenceHelper.MAP_LOCATION_LAT, String.valueOf(result.getGeometry().getLocation().getLat()));

        SharedPreferenceHelper.setData(this, SharedPreferenceHelper.MAP_TEMPORARY_LOCATION_TABLE,
                SharedPreferenceHelper.MAP_LOCATION_LNG, String.valueOf(result.getGeometry().getLocation().getLng()));

        SharedPreferenceHelper.setData(this, SharedPreferenceHelper.MAP_LOCATION_SELECTED_TABLE,
                SharedPreferenceHelper.MAP_LOCATION_SELECTED_STATUS, "selected");

        finish();
    }

    /**
     * The static bar is cleared only if it still belongs to this activity, not to a newer one.
     */
    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        if (progressHorizontal == progressBar) {
            progressHorizontal = null;
        }
        super.onDestroy();
    }
}
