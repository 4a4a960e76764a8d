/*
 * Checks the offers tab, the orders tab, the order details screen and cancellation against the
 * server the DataManager talks to. Orders are placed straight through DataManager.submitOrder with
 * placeOrder and then inspected through MainActivity's orders tab and OrderActivity. orderRow
 * selects tab "3" and waits for the adapter to hold the wanted row; openOrder taps that row and
 * follows to OrderActivity. assertStatus checks both the status text and its coloured background.
 * All dates are compared through dayMonthYear, using the same visit date that placeOrder sends.
 */
package com.dorbera.homeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.OrderDetailsResponse;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.activity.order.OrderActivity;
import com.dorbera.homeservice.ui.fragment.offers.OffersMvpView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * No custom shadows are needed here.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersAndOrdersTest {

    /**
     * The visit slot as sent to the server; the screens print it with " to " between the two
     * times.
     */
    private static final String SLOT = "09:00:00 AM - 11:00:00 AM";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Computed once per test instance, so the date sent in placeOrder and the date asserted are
     * the same value.
     */
    private final LocalDate visit = LocalDate.now().plusDays(2);

    @Test
    public void offersTabAsksForALocationThenListsTheServersOffers() {
        // Signed in without a stored location, so the offers tab must ask for one first.
        AppHost.signIn("500000131");
        MainActivity main = AppHost.launch(MainActivity.class, null);
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);

        // Choosing offers without a location shows the select-location dialog, and tab "2" stays
        // hidden.
        navigation.setSelectedItemId(R.id.navigation_offer);
        AppHost.settle();
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message);
        assertEquals(context.getString(R.string.select_your_location), prompt.getText().toString());
        assertTrue(tab(main, "2").isHidden());

        ShadowDialog.getLatestDialog().dismiss();
        // After the location is stored, choosing offers again shows the tab and loads the offers.
        AppHost.storeLocation("Riyadh", "Saudi Arabia", "24.7136", "46.6753", "Olaya, Riyadh");
        navigation.setSelectedItemId(R.id.navigation_offer);
        AppHost.settle();
        Fragment offers = tab(main, "2");
        assertFalse(offers.isHidden());
        List<String> texts = texts(offers.getView());
        assertTrue(texts.toString(), texts.contains("Summer AC Package"));
        assertTrue(texts.contains("Deep Cleaning Bundle"));
        assertTrue(texts.contains("349 SAR"));

        // language, kind and category reach the server's lang, kind and category in that order
        ((OffersMvpView) offers).submitData(context.getString(R.string.lang_ar), "bundle", "1");
        AppHost.settle();
        texts = texts(offers.getView());
        assertTrue(texts.toString(), texts.contains("باقة التنظيف العميق"));
        assertFalse(texts.contains("باقة الصيف للمكيفات"));
    }

    @Test
    public void ordersTabListsThePlacedOrdersWithDatesAmountsAndStatus() {
        DataManager dataManager = signInWithLocation("500000141");
        // Two orders are placed; the list shows the newer one first, so row 0 holds the second id.
        int first = placeOrder(dataManager, "first");
        int second = placeOrder(dataManager, "second");
        MainActivity main = AppHost.launch(MainActivity.class, null);

        View row = orderRow(main, 0);
        assertEquals(String.valueOf(second), text(row, R.id.tv_order_id));
        assertEquals(String.valueOf(first), text(orderRow(main, 1), R.id.tv_order_id));
        // The order date is the day-month-year of today, then four spaces, then further text.
        assertTrue(text(row, R.id.tv_order_date).startsWith(dayMonthYear(LocalDate.now()) + "    "));
        assertEquals(dayMonthYear(visit), text(row, R.id.tv_order_visiting_date));
        // The slot is split at " - " and shown with "  to  " between the two times.
        assertEquals("09:00:00 AM  to  11:00:00 AM", text(row, R.id.tv_order_time));
        // The sent "505" comes back as a number and is printed as "505.0"; the other charges of
        // "0" stay "0".
        assertEquals("505.0", text(row, R.id.tv_order_ammount));
        assertEquals("0", text(row, R.id.tv_order_final_ammount));
        assertStatus(row.findViewById(R.id.tv_order_status), "pending", R.color.status_pending);
    }

    @Test
    public void ordersTabUsesTheArabicRowsWithTheArabicMarker() {
        DataManager dataManager = signInWithLocation("500000142");
        int order = placeOrder(dataManager, "arabic");
        // The Arabic marker is stored after ordering but before launch, so the list is built from
        // the Arabic row layout.
        SharedPreferenceHelper.setData(context, SharedPreferenceHelper.LANGUAGE_TABLE,
                SharedPreferenceHelper.LANGUAGE_ENTITY, context.getString(R.string.sa));
        MainActivity main = AppHost.launch(MainActivity.class, null);

        View row = orderRow(main, 0);
        assertEquals(String.valueOf(order), text(row, R.id.tv_order_id));
        assertEquals(dayMonthYear(visit), text(row, R.id.tv_order_visiting_date));
        assertEquals("505.0", text(row, R.id.tv_order_ammount));
        TextView status = row.findViewById(R.id.tv_order_status);
        assertStatus(status, "pending", R.color.status_pending);
        // item_order_ar: the status chip opens the row, right to left
        assertEquals(0, ((ViewGroup) status.getParent()).indexOfChild(status));
    }

    @Test
    public void anOrderOpensWithItsDetailsAndEachLineOnTap() {
        DataManager dataManager = signInWithLocation("500000151");
        int order = placeOrder(dataManager, "Ring the bell twice");
        MainActivity main = AppHost.launch(MainActivity.class, null);

        OrderActivity details = openOrder(main, 0);
        assertEquals(String.valueOf(order), text(details, R.id.tv_order_id));
        // The day and month part only, e.g. "05 Mar, 2031" gives "05 Mar"; the year is shown in
        // its own field.
        assertEquals(dayMonthYear(visit).substring(0, 6), text(details, R.id.tv_order_day_month));
        assertEquals(String.valueOf(visit.getYear()), text(details, R.id.tv_order_year));
        // The details screen puts each part of the slot on its own line.
        assertEquals("09:00:00 AM\nto\n11:00:00 AM", text(details, R.id.tv_order_time));
        assertTrue(text(details, R.id.tv_order_on).startsWith(dayMonthYear(LocalDate.now()) + "    "));
        assertEquals("505.0 SAR", text(details, R.id.tv_order_ammount));
        assertEquals("0 SAR", text(details, R.id.tv_order_final_ammount));
        assertEquals("Riyadh, Saudi Arabia", text(details, R.id.tv_order_serviceAddress));
        assertEquals("Ring the bell twice", text(details, R.id.tv_order_orderMessage));
        assertEquals("Cool Breeze Services", text(details, R.id.tv_order_serviceProvider));
        assertEquals("Waiting for the provider's visit", text(details, R.id.tv_order_status_descriptions));
        assertStatus(details.findViewById(R.id.tv_order_status), "pending", R.color.status_pending);

        RecyclerView lines = details.findViewById(R.id.rv_service);
        // One row per services[] entry sent in placeOrder, in the same order.
        assertEquals(2, lines.getChildCount());
        assertEquals("Split unit", text(lines.getChildAt(0), R.id.tv_service_name));
        assertEquals("Window unit", text(lines.getChildAt(1), R.id.tv_service_name));
        // the first line is shown at once: 3 x 150, 10% off
        assertLine(details, "Split unit", "150.0 SAR", "3", "45.0 SAR", "405.0 SAR");

        // Tapping a line shows it in the detail fields; the window unit has no discount, so that
        // field is empty, and 405 plus 100 gives the 505 sent.
        lines.getChildAt(1).performClick();
        AppHost.settle();
        assertLine(details, "Window unit", "100.0 SAR", "1", "", "100.0 SAR");
        // Tapping back to the first line restores its values, so the fields are rewritten on each
        // tap.
        lines.getChildAt(0).performClick();
        AppHost.settle();
        assertLine(details, "Split unit", "150.0 SAR", "3", "45.0 SAR", "405.0 SAR");
    }

    @Test
    public void cancellingAPendingOrderSendsTheReasonAndTheListShowsItCancelled() {
        DataManager dataManager = signInWithLocation("500000161");
        int order = placeOrder(dataManager, "cancel me");
        // MainActivity keeps its controller here: Android stops it under OrderActivity and resumes it on back
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.settle();
        MainActivity main = mainController.get();

        OrderActivity details = openOrder(main, 0);
        // MainActivity is paused and stopped while OrderActivity is in front.
        mainController.pause().stop();
        submitCancelReason(details, "Found another provider");

        // The screen shows "Cancelled" while the server stores "cancelled"; the list row, reloaded
        // from the server, shows the lowercase form.
        assertEquals("Order cancelled", ShadowToast.getTextOfLatestToast());
        assertStatus(details.findViewById(R.id.tv_order_status), "Cancelled", R.color.status_cancelled);
        assertEquals(View.GONE, details.findViewById(R.id.btn_cancel).getVisibility());
        // Fetches the order again from the server to check that the reason was sent with the
        // cancel request.
        OrderDetailsResponse.data stored = dataManager.doServerOrderDetailsApiCall(dataManager.getAccessToken(),
                order, "").blockingFirst().getData();
        assertEquals("cancelled", stored.getOrderStatus());
        assertTrue(stored.getOrderStatusDescriptions().endsWith("Found another provider"));

        details.findViewById(R.id.img_back).performClick();
        // Restarting and resuming MainActivity reloads the orders list, so the first row now
        // carries the new status.
        mainController.restart().resume();
        AppHost.settle();
        assertStatus(orderRow(main, 0).findViewById(R.id.tv_order_status), "cancelled", R.color.status_cancelled);
    }

    @Test
    public void cancellingAnOrderThatIsNoLongerPendingShowsTheServersRefusal() {
        DataManager dataManager = signInWithLocation("500000162");
        int order = placeOrder(dataManager, "too late");
        MainActivity main = AppHost.launch(MainActivity.class, null);
        OrderActivity details = openOrder(main, 0);
        // The order is cancelled outside the screen, so OrderActivity still shows "pending" and
        // still offers its cancel button.
        Map<String, String> elsewhere = new HashMap<>();
        elsewhere.put("order_id", String.valueOf(order));
        elsewhere.put("cancel_reason", "from another phone");
        dataManager.orderCancel(dataManager.getAccessToken(), elsewhere).blockingFirst();

        submitCancelReason(details, "Changed my mind");

        // The server's refusal is shown as a toast and the screen is left as it was: status
        // pending, cancel button visible.
        assertEquals("Only a pending order can be cancelled.", ShadowToast.getTextOfLatestToast());
        assertStatus(details.findViewById(R.id.tv_order_status), "pending", R.color.status_pending);
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_cancel).getVisibility());
    }

    /**
     * Stores a location right after signing in so that the tabs don't stop at the location prompt.
     */
    private DataManager signInWithLocation(String mobile) {
        DataManager dataManager = AppHost.signIn(mobile);
        AppHost.storeLocation("Riyadh", "Saudi Arabia", "24.7136", "46.6753", "Olaya, Riyadh");
        return dataManager;
    }

    /**
     * Places an order as ServiceProviderActivity does: two split units at 150 (three of them, 10% off) and one
     * window unit at 100, with provider 1, in two days.
     */
    private int placeOrder(DataManager dataManager, String message) {
        Map<String, String> map = new HashMap<>();
        // 505 is the invoice total: 3 × 150 = 450, less 10% (45) is 405, plus 100 for the window
        // unit.
        map.put("initial_invoice_amount", "505");
        map.put("other_charges", "0");
        map.put("service_address", "Riyadh, Saudi Arabia");
        map.put("expected_visit_time", SLOT);
        map.put("expected_visit_date", visit.toString());
        map.put("lat", "24.7136");
        map.put("long", "46.6753");
        map.put("service_provider_id", "1");
        map.put("order_message", message);
        // Each line is sent as indexed form keys, a pricing id and a quantity per index.
        map.put("services[0][service_pricing_id]", "211");
        map.put("services[0][quantity]", "3");
        map.put("services[1][service_pricing_id]", "212");
        map.put("services[1][quantity]", "1");
        // Blocks until the server answers and returns the new order's id.
        return dataManager.submitOrder(dataManager.getAccessToken(), map).blockingFirst().getData().getOrderId();
    }

    /**
     * Looks up a tab fragment by the tag MainActivity gave it; the tests use "2" for offers and
     * "3" for orders.
     */
    private static Fragment tab(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Selects the orders tab (the list loaded when MainActivity resumed) and returns a row. */
    private static View orderRow(MainActivity main, int position) {
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.navigation_order);
        AppHost.settle();
        Fragment orders = tab(main, "3");
        assertFalse(orders.isHidden());
        RecyclerView list = orders.getView().findViewById(R.id.rv_order);
        // The list fills asynchronously, so the test waits until the adapter has at least position
        // + 1 items.
        AppHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // A RecyclerView only binds rows it has laid out; scrolling first ensures the view holder
        // for this position exists.
        list.scrollToPosition(position);
        AppHost.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static OrderActivity openOrder(MainActivity main, int position) {
        orderRow(main, position).performClick();
        Activity next = AppHost.follow();
        assertTrue(next instanceof OrderActivity);
        return (OrderActivity) next;
    }

    /**
     * The cancel button must be visible before it is pressed; it opens a dialog with the reason
     * field and the submit button.
     */
    private static void submitCancelReason(OrderActivity details, String reason) {
        View cancel = details.findViewById(R.id.btn_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        AppHost.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        ((TextView) sheet.findViewById(R.id.et_cancel_reason)).setText(reason);
        sheet.findViewById(R.id.btn_cancel_reason_submit).performClick();
        AppHost.settle();
    }

    /**
     * The status background is a GradientDrawable, and its fill colour must equal the colour
     * resource for that status.
     */
    private void assertStatus(TextView status, String text, int colour) {
        assertEquals(text, status.getText().toString());
        assertEquals(context.getColor(colour),
                ((GradientDrawable) status.getBackground()).getColor().getDefaultColor());
    }

    /**
     * Reads the detail fields that show the line last tapped in the services list.
     */
    private static void assertLine(Activity details, String name, String unitPrice, String quantity, String discount,
                                   String total) {
        assertEquals(name, text(details, R.id.tv_order_name));
        assertEquals(unitPrice, text(details, R.id.tv_unitPrice));
        assertEquals(quantity, text(details, R.id.tv_orderQuantity));
        assertEquals(discount, text(details, R.id.tv_order_discount));
        assertEquals(total, text(details, R.id.tv_order_total));
    }

    /** A date as the app shows it, e.g. "05 Mar, 2031". */
    private static String dayMonthYear(LocalDate date) {
        // Uses the default locale, which has to match the locale the app formats its dates with.
        return date.format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.getDefault()));
    }

    /**
     * Two overloads: one reads a view of an activity, the other a view inside a row or fragment
     * view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Collects the texts under the given view through AppHost.visibleTexts.
        AppHost.visibleTexts(view, out);
        return out;
    }
}
