/*
 * Shows the cart stored in the local database and drives checkout or clearing of the order.
 * onCreate sets the layout, injects the adapter and DataManager, obtains the CartViewModel and
 * binds views; setUp then attaches the adapter and starts observing the cart list. Each list
 * change refills the adapter, switches between the cart and an empty message, and recomputes the
 * total. Quantity and delete callbacks from the adapter go to the view model. Checkout opens a
 * bottom sheet leading to scheduling, and start-over opens a dialog that wipes the cart.
 */
package com.dorbera.homeservice.ui.activity.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.CartAdapter;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.ui.activity.cart.viewmodel.CartViewModel;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;
import com.dorbera.homeservice.ui.fragment.cancelOrder.CancelOrderFragment;
import com.dorbera.homeservice.ui.fragment.cartCancelDialog.CartCancelDialogFragment;
import com.dorbera.homeservice.ui.fragment.continueOrder.ContinueOrderBottomDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class CartActivity extends BaseActivity implements
        CartCallBack,
        ContinueOrderBottomDialogFragment.ClickBottomSheet,
        CancelOrderFragment.CancelSubmitClickBtn {

    @BindView(R.id.tv_intial_invoice)
    TextView tvIntialInvoice;
    @BindView(R.id.recyclerView_cart)
    RecyclerView recyclerViewCart;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_menu)
    RelativeLayout btnMenu;
    @BindView(R.id.img_toolbar_logo)
    ImageView imgToolbarLogo;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.btn_cart)
    RelativeLayout btnCart;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_recyclerView_cart)
    View viewRecyclerViewCart;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.tv_vat)
    TextView tvVat;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.btn_start_over)
    Button btnStartOver;
    @BindView(R.id.btn_checkout)
    Button btnCheckout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.rl_cart)
    RelativeLayout rlCart;


    @Inject
    CartAdapter cartAdapter;

    @Inject
    DataManager dataManager;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private CartViewModel viewModel;

    /**
     * Reset to zero on every total() call, so it reflects only the latest list.
     */
    private double totalPrice = 0;
    /**
     * Latest non-empty list from the observer; total() reads it, so it must be set before total()
     * runs.
     */
    private List<ServiceCartModel> serviceCartModelList;

    public CartActivity() {
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CartActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        getActivityComponent().inject(this);
        viewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        // Binding runs after setContentView because the lookups need the inflated layout; the
        // unbinder is handed to the base activity.
        setUnBinder(ButterKnife.bind(this));
        imgBack.setVisibility(View.VISIBLE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.shopping_cart));
        imgToolbarLogo.setVisibility(View.GONE);
        btnCart.setVisibility(View.GONE);

        // setUp needs both the bound RecyclerView and the injected adapter, so it comes after
        // inject and bind.
        setUp();


    }

    @Override
    protected void setUp() {

        recyclerViewCart.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewCart.setAdapter(cartAdapter);
        // Registering this activity lets the adapter report quantity changes, deletions and totals
        // back here.
        cartAdapter.setCartCallBack(this);
        getServiceFromDB();

    }

    private void getServiceFromDB() {
        // With this activity as lifecycle owner, updates arrive only while it is active and stop
        // when it is destroyed.
        viewModel.getAllService().observe(this, new Observer<List<ServiceCartModel>>() {
            @Override
            public void onChanged(List<ServiceCartModel> serviceCartModels) {

                cartAdapter.setData(serviceCartModels);

                // An empty list hides the totals and cart area and shows the no-data text; the
                // total is not recomputed in that case.
                if (serviceCartModels.size() > 0) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    rlCart.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    serviceCartModelList = serviceCartModels;
                    // The argument is not read by total(), which sums the stored list itself.
                    total(1.0);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                    rlCart.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);

                }
            }
        });


    }

    @OnClick({R.id.img_back, R.id.btn_checkout, R.id.btn_start_over})
    public void onViewClicked(View view) {
        // One handler serves the three ids bound by @OnClick; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btn_checkout:
                showBottomSheet();
                break;
            case R.id.btn_start_over:
                loadCancelFragment();
                break;
        }
    }

    @Override
    public void total(Double cartTotal) {

        String otherPriceString = "";
        totalPrice = 0;

        // Example: an item priced 10 with quantity 2 and one priced 0 with quantity 1 give
        // totalPrice 20.0 and a line such as "20.0 <currency> + <other price text>".
        for (int i = 0; i < serviceCartModelList.size(); i++) {

            // A price of zero means the price is settled later
            if (serviceCartModelList.get(i).getPrice() == 0) {
                // Set whenever an item has price zero; several such items still give the same
                // single suffix.
                otherPriceString = "+ " + getContext().getResources().getString(R.string.other_price);
            }

            totalPrice += serviceCartModelList.get(i).getPrice() * serviceCartModelList.get(i).getQuantity();

        }

        // The double is concatenated as-is, so 20 shows as "20.0" with no rounding or grouping.
        tvTotal.setText(totalPrice + " " + dataManager.getCurrency() + " " + otherPriceString);

    }

    @Override
    public void addQty(ServiceCartModel serviceCartModel) {

        viewModel.updateProduct(serviceCartModel);
    }

    @Override
    public void subQty(ServiceCartModel serviceCartModel) {
        viewModel.updateProduct(serviceCartModel);

    }

    @Override
    public void delete(ServiceCartModel serviceCartModel) {
        viewModel.deleteProduct(serviceCartModel);
    }

    /**
     * Checkout moves on to scheduling, carrying the note typed in the sheet as "description".
     */
    @Override
    public void btnSubmit(String description) {
        startActivity(ScheduleActivity.getStartIntent(this).putExtra("description", description));

    }

    private void showBottomSheet() {
        ContinueOrderBottomDialogFragment continueOrderBottomDialogFragment = ContinueOrderBottomDialogFragment.newInstance();
        // The sheet reports its submit through btnSubmit on this activity via the listener set
        // here.
        continueOrderBottomDialogFragment.setListener(this);
        continueOrderBottomDialogFragment.show(getSupportFragmentManager(), "continueOrderBottomDialogFragment");
    }


    private void loadCancelFragment() {
        CartCancelDialogFragment cartCancelDialogFragment = CartCancelDialogFragment.newInstance();
        // This activity is the dialog's listener, so the dialog's confirm can reach submitBtn
        // below.
        cartCancelDialogFragment.setListener(this);
        cartCancelDialogFragment.show(getSupportFragmentManager(), "CartCancelDialogFragment");
    }

    @Override
    public void submitBtn(String reason) {
        // Clears every cart row and restarts the main screen; finishAffinity closes this activity
        // and those below it in the same task, so back does not return to the emptied cart.
        viewModel.deleteAll();
        startActivity(MainActivity.getStartIntent(getContext()));
        finishAffinity();

    }
}
