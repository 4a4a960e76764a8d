/*
 * Lists special offers in a recycler view and opens the offer screen on tap. onCreateView injects
 * the presenter and adapter from the host activity's component, attaches the presenter and runs
 * setUp, which wires the list and asks for offers in the saved language. successToAdmit fills the
 * adapter with an OffersResponse and shows the empty text when it has no items. With no component,
 * injection, attach and setUp are all skipped and the inflated layout stays unfilled.
 * onDestroyView detaches the presenter, so its requests live only as long as the view.
 */
package com.dorbera.homeservice.ui.fragment.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.OffersAdapter;
import com.dorbera.homeservice.custom.CustomRecyclerViewVerticalDecoration;
import com.dorbera.homeservice.data.network.models.OffersResponse;
import com.dorbera.homeservice.data.network.models.ServiceResponse;
import com.dorbera.homeservice.di.component.ActivityComponent;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.serviceOffer.ServiceOfferActivity;
import com.dorbera.homeservice.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * Offers tab: every special offer, of any kind and category. A tap opens the offer screen with
 * the same extras the category screen sends.
 */
public class OffersFragment extends BaseFragment implements OffersMvpView, OffersAdapter.CallBack {

    /**
     * Looked up in setUp, so they stay null when the host gives no component.
     */
    RecyclerView rvOffers;
    TextView tvNoData;

    @Inject
    OffersMvpPresenter<OffersMvpView> mPresenter;

    @Inject
    OffersAdapter offersAdapter;

    public static OffersFragment newInstance() {
        Bundle args = new Bundle();
        OffersFragment fragment = new OffersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offers_list, container, false);

        // Null when the host is not a BaseActivity; then mPresenter and offersAdapter stay null,
        // which is why onDestroyView checks mPresenter.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // Attach must come before setUp, because setUp already sends the request whose answer
            // needs an attached view.
            mPresenter.onAttach(this);
            setUp(view);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        rvOffers = view.findViewById(R.id.rv_offers);
        tvNoData = view.findViewById(R.id.tv_offers_empty);
        rvOffers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOffers.addItemDecoration(new CustomRecyclerViewVerticalDecoration(20));
        rvOffers.setAdapter(offersAdapter);
        // The callback is set before any data arrives, so taps on the first items already reach
        // onItemClickOffer.
        offersAdapter.setCallBack(this);

        // Empty kind and category ask for all offers.
        submitData(SharedPreferenceHelper.getLanguage(getContext()), "", "");
    }

    /**
     * Passes the filters straight to the presenter; empty strings are sent as they are.
     */
    @Override
    public void submitData(String language, String kind, String category) {
        mPresenter.onOffersData(language, kind, category);
    }

    @Override
    public void successToAdmit(OffersResponse offersResponse) {
        // The adapter gets the whole response even when its list is null or empty; in that case
        // the empty text is shown.
        offersAdapter.setData(offersResponse);
        boolean empty = offersResponse.getData() == null || offersResponse.getData().isEmpty();
        tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Same seven extras as ServiceCategoryActivity.onItemClickSpecial.
     */
    @Override
    public void onItemClickOffer(ServiceResponse.data.specialOffers specialOffers) {
        // Key spellings such as "offer_full_detals" must stay exactly as they are for the offer
        // screen to find its values.
        startActivity(ServiceOfferActivity.getStartIntent(getContext())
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
    public void onDestroyView() {
        // mPresenter is null when injection was skipped. Detaching disposes pending requests, so a
        // late answer cannot reach views already destroyed.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }
}
