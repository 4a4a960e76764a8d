/*
 * Loads categories into a two-column grid through the injected presenter and reacts to taps on
 * them. onCreateView injects the fields and attaches the fragment as the presenter's view, and
 * setUp then binds the list and asks for categories in the stored language. The presenter answers
 * through successToAdmit, and taps come back through the adapter's callback into
 * onItemClickCategory. onDestroyView detaches the presenter. The views, presenter, adapter and
 * dialog are set only when injection runs, so setUp and the callbacks depend on the activity
 * component being present.
 */
package com.dorbera.homeservice.ui.fragment.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.CategoriesAdapter;
import com.dorbera.homeservice.custom.ViewDialog;
import com.dorbera.homeservice.data.network.models.CategoriesResponse;
import com.dorbera.homeservice.di.component.ActivityComponent;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryActivity;
import com.dorbera.homeservice.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * Home tab: the server's service categories. A tap opens the category when a location is
 * stored; otherwise the location prompt sends the user to the map tab with the category, so the
 * map's confirm opens it afterwards.
 */
public class ServiceFragment extends BaseFragment implements ServiceMvpView, CategoriesAdapter.CallBack {

    /**
     * Both views are looked up in setUp, so they stay null when the activity component is missing
     * and setUp never runs.
     */
    RecyclerView rvCategories;
    TextView tvNoData;

    @Inject
    ServiceMvpPresenter<ServiceMvpView> mPresenter;

    @Inject
    CategoriesAdapter categoriesAdapter;

    @Inject
    ViewDialog viewDialog;

    /**
     * The arguments bundle is empty; nothing in the shown code reads from it.
     */
    public static ServiceFragment newInstance() {
        Bundle args = new Bundle();
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_categories, container, false);

        // Without an activity component nothing is injected, so nothing is loaded either.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // The fragment is attached before setUp because setUp already asks the presenter for
            // data, and the answer goes to the attached view.
            mPresenter.onAttach(this);
            setUp(view);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        rvCategories = view.findViewById(R.id.rv_categories);
        tvNoData = view.findViewById(R.id.tv_categories_empty);
        // With two columns, five categories take three rows and the last row is half full.
        rvCategories.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvCategories.setAdapter(categoriesAdapter);
        // Taps on a category reach onItemClickCategory through this callback.
        categoriesAdapter.setCallBack(this);

        // The language saved in preferences picks the language in which category names are
        // requested.
        submitData(SharedPreferenceHelper.getLanguage(getContext()));
    }

    @Override
    public void submitData(String language) {
        mPresenter.onServiceData(language);
    }

    @Override
    public void successToAdmit(CategoriesResponse categoriesResponse) {
        // The adapter gets the response before the empty check, even when the response carries no
        // data.
        categoriesAdapter.setData(categoriesResponse);
        // A null list counts as empty, like a list of size zero. The null check comes first, so
        // isEmpty is never called on null.
        boolean empty = categoriesResponse.getData() == null || categoriesResponse.getData().isEmpty();
        tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * A stored location means both the city and the country are set, the same test the offers
     * tab uses.
     */
    @Override
    public void onItemClickCategory(CategoriesResponse.Datum item) {
        String city = SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_CITY);
        String country = SharedPreferenceHelper.getData(getContext(), SharedPreferenceHelper.MAP_LOCATION_TABLE, SharedPreferenceHelper.MAP_LOCATION_COUNTRY);
        // Only null fails this test, so a stored empty string still counts as a location.
        if (city != null && country != null) {
            // The category's id and name are passed as the "id" and "title" extras.
            startActivity(ServiceCategoryActivity.getStartIntent(getContext())
                    .putExtra("id", item.getId())
                    .putExtra("title", item.getName()));
        } else {
            // The dialog receives the category's id and name rather than the whole item.
            viewDialog.showDialog(getActivity(), getString(R.string.select_your_location), item.getId(), item.getName());
        }
    }

    @Override
    public void onDestroyView() {
        // mPresenter is null when injection never ran, so this check keeps a fragment without a
        // component from failing here.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }
}
