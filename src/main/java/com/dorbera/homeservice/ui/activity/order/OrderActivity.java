/*
 * Shows one order's details and lets the user cancel it. onCreate picks the English or Arabic
 * layout, binds the views, reads the order id from the intent, injects dependencies, attaches the
 * presenter and requests the details. The presenter returns them through successToAdmit, which
 * fills the views and hands the data to the horizontal adapter; the adapter reports the selected
 * line through MethodCallBack. The cancel button opens CancelOrderFragment, whose submitBtn sends
 * the reason through the presenter, and cancelSuccess restyles the status tag. The response field
 * links these steps: cancelling reads the order id from it.
 */
package com.dorbera.homeservice.ui.activity.order;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.adapters.OrderDetailsAdapter;
import com.dorbera.homeservice.custom.CustomRecyclerViewHorizontalDecoration;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.OrderDetailsResponse;
import com.dorbera.homeservice.helper.DateHelper;
import com.dorbera.homeservice.helper.FontHelper;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.base.BaseActivity;
import com.dorbera.homeservice.ui.fragment.cancelOrder.CancelOrderFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderActivity extends BaseActivity implements OrderDetailsMvpView, CancelOrderFragment.CancelSubmitClickBtn, OrderCallBack {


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
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_day_month)
    TextView tvOrderDayMonth;
    @BindView(R.id.tv_order_year)
    TextView tvOrderYear;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_ammount)
    TextView tvOrderAmmount;
    @BindView(R.id.tv_order_final_ammount)
    TextView tvOrderFinalAmmount;
    @BindView(R.id.tv_order_serviceProvider)
    TextView tvOrderServiceProvider;
    @BindView(R.id.tv_order_serviceAddress)
    TextView tvOrderServiceAddress;
    @BindView(R.id.tv_order_orderMessage)
    TextView tvOrderOrderMessage;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.tv_order_status_descriptions)
    TextView tvOrderStatusDescriptions;
    @BindView(R.id.rl_order_status_descriptions)
    RelativeLayout rlOrderStatusDescriptions;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.rl_recyclerview)
    RelativeLayout rlRecyclerview;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_unitPrice)
    TextView tvUnitPrice;
    @BindView(R.id.tv_orderQuantity)
    TextView tvOrderQuantity;
    @BindView(R.id.tv_order_discount)
    TextView tvOrderDiscount;
    @BindView(R.id.tv_order_total)
    TextView tvOrderTotal;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.ll_details_show)
    LinearLayout llDetailsShow;
    @BindView(R.id.tv_order_on)
    TextView tvOrderOn;


    @Inject
    OrderDetailsAdapter orderDetailsAdapter;
    /**
     * Order id taken from the "id" intent extra; 0 when the extra is missing.
     */
    public int id;
    @Inject
    OrderDetailsPresenter<OrderDetailsMvpView> mPresenter;


    /**
     * Last details response; null until successToAdmit runs, and submitBtn reads the order id from
     * it.
     */
    private OrderDetailsResponse response;

    @Inject
    DataManager dataManager;


    /**
     * The intent carries no extras, so the caller must add an "id" int, or the screen requests
     * order 0.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, OrderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Only a stored language equal to the en string resource selects the English layout; any
        // other stored value falls through to the Arabic layout.
        if (SharedPreferenceHelper.getData(this, SharedPreferenceHelper.LANGUAGE_TABLE, SharedPreferenceHelper.LANGUAGE_ENTITY).equals(getString(R.string.en))) {
            setContentView(R.layout.activity_order);
        } else {
            setContentView(R.layout.activity_order_ar);
        }
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just inflated.
        ButterKnife.bind(this);


        id = getIntent().getIntExtra("id", 0);
        // Injection must come before onAttach and setUp, since both use injected fields:
        // mPresenter here and orderDetailsAdapter in setUp.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);

        imgBack.setVisibility(View.VISIBLE);
        toolbarTitle.setVisibility(View.VISIBLE);
        ivCart.setVisibility(View.GONE);
        imgToolbarLogo.setVisibility(View.GONE);
        btnCart.setVisibility(View.GONE);

        // The request goes through the presenter, and the results come back in successToAdmit
        // rather than here.
        submitData(id, SharedPreferenceHelper.getLanguage(this));
        setUp();

    }

    @Override
    protected void setUp() {

        toolbarTitle.setText(getString(R.string.order_details));

        FontHelper.bold(this, tvOrderDayMonth);
        FontHelper.bold(this, tvOrderYear);


        // Registers this activity as the adapter's OrderCallBack, so a chosen order line fills the
        // detail panel through MethodCallBack.
        orderDetailsAdapter.setOrderCallBack(this);

    }


    @Override
    public void submitData(int id, String lang) {
        mPresenter.onOderData(id, lang);
    }

    @Override
    public void successToAdmit(OrderDetailsResponse response) {

        // Stored so that submitBtn can later read the order id for the cancel request.
        this.response = response;


        // The formatted visit date is cut at fixed positions: characters 0 to 5 become the
        // day-month text and characters 8 to 11 the year, so the helper's result must be at least
        // 12 characters long.
        tvOrderDayMonth.setText(DateHelper.getDayMonthYearHipen(response.getData().getExpectedVisitDate()).substring(0, 6));
        tvOrderYear.setText(DateHelper.getDayMonthYearHipen(response.getData().getExpectedVisitDate()).substring(8, 12));
        // The visit time is cut in two: characters 0 to 10 are the start and everything from index
        // 14 is the end, with characters 11 to 13 dropped. The parts are stacked around "to" on
        // three lines, and the string needs at least 14 characters.
        tvOrderTime.setText(response.getData().getExpectedVisitTime().substring(0, 11) + "\n" + "to" + "\n" + response.getData().getExpectedVisitTime().substring(14));

        // The first 10 characters of the order time go to the slash formatter and the text from
        // index 11 follows after four spaces, so the character at index 10 is dropped.
        tvOrderOn.setText(DateHelper.getDayMonthYearSlash(response.getData().getOrderTime().substring(0, 10)) + "    " + response.getData().getOrderTime().substring(11));
        tvOrderAmmount.setText(response.getData().getInitialInvoiceAmount() + " " + dataManager.getCurrency());
        tvOrderFinalAmmount.setText(response.getData().getFinalInvoiceAmount() + " " + dataManager.getCurrency());


        tvOrderId.setText(String.valueOf(response.getData().getOrderId()));
        tvOrderServiceAddress.setText(response.getData().getServiceAddress());
        tvOrderOrderMessage.setText(response.getData().getOrderMessage());
        tvOrderStatus.setText(response.getData().getOrderStatus());

        tvOrderServiceProvider.setText(response.getData().getServiceProvider());
        tvOrderStatusDescriptions.setText(response.getData().getOrderStatusDescriptions());


        // Pending is matched exactly, but cancelled and completed are matched after lowercasing.
        // Any other status keeps the layout's default tag style and cancel-button visibility.
        if (response.getData().getOrderStatus().equals(getString(R.string.pending))) {
            tvOrderStatus.setBackground(getResources().getDrawable(R.drawable.tag_label_grey));
            tvOrderStatus.setTextColor(getResources().getColor(android.R.color.white));
            btnCancel.setVisibility(View.VISIBLE);
        } else if (response.getData().getOrderStatus().toLowerCase().equals(getString(R.string.cancelled))) {
            btnCancel.setVisibility(View.GONE);
            tvOrderStatus.setBackground(getResources().getDrawable(R.drawable.tag_label_red));
            tvOrderStatus.setTextColor(getResources().getColor(android.R.color.white));
        } else if (response.getData().getOrderStatus().toLowerCase().equals(getString(R.string.completed))) {
            btnCancel.setVisibility(View.GONE);
            tvOrderStatus.setBackground(getResources().getDrawable(R.drawable.tag_label_green));
            tvOrderStatus.setTextColor(getResources().getColor(android.R.color.white));
        }


        // The adapter gets the order data before it is attached to the list below.
        orderDetailsAdapter.setData(response.getData());

        rvService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvService.addItemDecoration(new CustomRecyclerViewHorizontalDecoration(27));
        rvService.setAdapter(orderDetailsAdapter);


        // The detail panel is shown and setInitItem called only when the adapter reports items;
        // with none, both keep their layout state.
        if (orderDetailsAdapter.getItemCount() > 0) {
            llDetailsShow.setVisibility(View.VISIBLE);
            orderDetailsAdapter.setInitItem();

        }


    }

    @Override
    public void cancelSuccess() {
        // Applies the same styling as the cancelled branch of successToAdmit, but sets the fixed
        // text "Cancelled" instead of a string resource.
        btnCancel.setVisibility(View.GONE);
        tvOrderStatus.setText("Cancelled");
        tvOrderStatus.setBackground(getResources().getDrawable(R.drawable.tag_label_red));
        tvOrderStatus.setTextColor(getResources().getColor(android.R.color.white));
    }

    @OnClick({R.id.img_back, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // One handler serves both bound views; a click from any other view id matches no case and
        // is ignored.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btn_cancel:
                loadCancelFragment();
                break;
        }
    }


    /**
     * The dialog is given this activity as its listener, so its submit action arrives in submitBtn
     * with the entered reason.
     */
    private void loadCancelFragment() {
        CancelOrderFragment fragment = CancelOrderFragment.newInstance();
        fragment.setListener(this);
        fragment.show(getSupportFragmentManager(), "CancelOrderFragment");
    }


    @Override
    public void submitBtn(String reason) {
        Map<String, String> param = new HashMap<String, String>();
        // The order id is read from the stored response, so this relies on successToAdmit having
        // run first.
        param.put("order_id", "" + response.getData().getOrderId());
        param.put("cancel_reason", reason);
        mPresenter.orderCancel(param);
    }

    /**
     * Fills the item detail panel. totalBeforeDiscount and total must parse as doubles, or
     * parseDouble throws.
     */
    @Override
    public void MethodCallBack(String type, String name, String unitPrice, String quantity, String totalBeforeDiscount, String total) {

        tvOrderName.setText(name);
        tvType.setText(type);
        // Unit price and total get the currency suffix, while quantity is shown as received.
        tvUnitPrice.setText(unitPrice + " " + dataManager.getCurrency());
        tvOrderQuantity.setText(quantity);

        // The discount, totalBeforeDiscount less total, is shown only when totalBeforeDiscount is
        // nonzero and differs from total. For example, "20" against "15" shows 5.0, while "0", or
        // "5" against "5", leaves the view empty.
        tvOrderDiscount.setText("");
        if (Double.parseDouble(totalBeforeDiscount) != 0) {
            if (Double.parseDouble(totalBeforeDiscount) != Double.parseDouble(total)) {
                tvOrderDiscount.setText((Double.parseDouble(totalBeforeDiscount) - Double.parseDouble(total)) + " " + dataManager.getCurrency());
            }
        }

        tvOrderTotal.setText(total + " " + dataManager.getCurrency());


    }
}
