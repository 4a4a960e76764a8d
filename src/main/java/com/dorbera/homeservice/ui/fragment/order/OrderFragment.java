/*
 * Shows the user's orders in a vertical list. onCreateView inflates the layout and sets up the
 * RecyclerView. When an activity component is available, it also injects the presenter and adapter
 * and attaches the fragment to the presenter. Each onResume requests orders for the language
 * stored in shared preferences, the presenter answers through successToAdmit, and onDestroyView
 * detaches the presenter.
 */
package com.dorbera.homeservice.ui.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.OrderAdapter;
import com.dorbera.homeservice.custom.CustomRecyclerViewVerticalDecoration;
import com.dorbera.homeservice.data.network.models.OrderResponse;
import com.dorbera.homeservice.di.component.ActivityComponent;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.base.BaseFragment;

import javax.inject.Inject;

public class OrderFragment extends BaseFragment implements OrderMvpView {

    RecyclerView rvOrder;

    @Inject
    OrderMvpPresenter<OrderMvpView> mPresenter;

    @Inject
    OrderAdapter orderAdapter;

    public static OrderFragment newInstance() {
        Bundle args = new Bundle();
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        rvOrder = view.findViewById(R.id.rv_order);
        // LinearLayoutManager lays items out vertically by default; the item decoration is created
        // with the value 35.
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.addItemDecoration(new CustomRecyclerViewVerticalDecoration(35));

        ActivityComponent component = getActivityComponent();
        if (component != null) {
            // Injection has to come before onAttach, since mPresenter is only set by inject.
            component.inject(this);
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so orders are fetched again each time the fragment returns to
        // the foreground.
        submitData(SharedPreferenceHelper.getLanguage(getContext()));
    }

    @Override
    public void submitData(String language) {
        mPresenter.onOrderData(language);
    }

    @Override
    public void successToAdmit(OrderResponse orderResponse) {
        // The data is set before the adapter is attached to the list.
        orderAdapter.setData(orderResponse);
        rvOrder.setAdapter(orderAdapter);
    }

    @Override
    public void onDestroyView() {
        // mPresenter stays null when no activity component was available, so this check avoids
        // detaching a presenter that was never injected.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {

    }
}
