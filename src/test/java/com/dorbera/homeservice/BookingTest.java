/*
 * Runs the booking path end to end. Each test signs in with its own mobile number and a stored
 * Riyadh location, and fills the cart directly through CartRepository. It then opens the price
 * list, continues through the note sheet to the schedule screen and picks today and a slot before
 * the provider list. Screens are built one after another with AppHost.follow, and the extras each
 * screen passes on are checked on arrival. The end state is read back from the server with
 * blocking calls and from the cart table through LiveData. Helpers scroll rows into view before
 * reading them, since RecyclerView only creates holders for rows it has laid out.
 */
package com.dorbera.homeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.custom.CustomRatingBar;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.db.AppDatabase;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.data.network.models.OrderDetailsResponse;
import com.dorbera.homeservice.data.network.models.OrderResponse;
import com.dorbera.homeservice.data.network.models.PriceResponse;
import com.dorbera.homeservice.ui.activity.cart.viewmodel.CartRepository;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleActivity;
import com.dorbera.homeservice.ui.activity.serviceProvider.ServiceProviderActivity;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductActivity;
import com.dorbera.homeservice.ui.activity.thankyou.ThankYouActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * J11 (date and time slot) and J12 (provider, order, thank-you), after sign-in with Riyadh stored and items in the
 * cart, from the price list's continue and note sheet on.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /**
     * These are the slots the server lists for Riyadh, in display order; tests index into this
     * list.
     */
    private static final List<String> RIYADH_SLOTS = Arrays.asList("08:00:00 AM - 10:00:00 AM",
            "10:00:00 AM - 12:00:00 PM", "04:00:00 PM - 06:00:00 PM", "06:00:00 PM - 08:00:00 PM");

    /**
     * The date is formatted with Locale.US so its digits match the calendar cells' content
     * descriptions and the extras, whatever the default locale is.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    @Test
    public void dayTapLoadsTheStoredCitysSlotsAndContinueOpensProviders() {
        // A note is entered in the sheet so that it can be followed into the provider screen's
        // extras.
        ScheduleActivity schedule = scheduleFromPriceList(signInInRiyadh("500000201"), "Ring the bell");

        tapDay(schedule, today);
        RecyclerView slots = schedule.findViewById(R.id.rv_time);
        // The slots come from the stored city, and the rows appear in the same order as the list.
        assertEquals(RIYADH_SLOTS, texts(slots, R.id.tv_time));
        // Position 2 is the third slot, 04:00:00 PM - 06:00:00 PM.
        row(slots, 2).performClick();
        AppHost.settle();
        schedule.findViewById(R.id.btn_continue_).performClick();

        Activity providers = AppHost.follow();
        assertTrue(providers instanceof ServiceProviderActivity);
        Intent next = providers.getIntent();
        assertEquals(today, next.getStringExtra("dateStr"));
        assertEquals(RIYADH_SLOTS.get(2), next.getStringExtra("time"));
        assertEquals("Ring the bell", next.getStringExtra("description"));
        // getIntExtra falls back to -1, so reading 0 shows the "id" key is present with the value
        // 0.
        assertEquals(0, next.getIntExtra("id", -1));
    }

    @Test
    public void pickedProviderPlacesTheCartOrderEmptiesTheCartAndThanks() {
        DataManager dataManager = signInInRiyadh("500000202");
        ScheduleActivity schedule = scheduleFromPriceList(dataManager, "Ring the bell");
        tapDay(schedule, today);
        row(schedule.findViewById(R.id.rv_time), 1).performClick();
        AppHost.settle();
        schedule.findViewById(R.id.btn_continue_).performClick();
        ServiceProviderActivity providers = (ServiceProviderActivity) AppHost.follow();

        // The cart holds cleaning prices (category 1): in Riyadh providers 1 and 2 clean, provider 3 does not.
        RecyclerView list = providers.findViewById(R.id.recyclerView);
        // Providers load asynchronously, so the test waits until the adapter is set and at least
        // one row is laid out.
        AppHost.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(Arrays.asList("Cool Breeze Services", "Sparkle Home"), texts(list, R.id.tv_name));
        // Order matters here: row 0 has the minimum charge of 100 and row 1 the charge of 80.
        assertEquals(Arrays.asList("Minimum charge: 100", "Minimum charge: 80"), texts(list, R.id.tv_minimumCharge));
        assertEquals(Arrays.asList("40 technicians, AC and cleaning", "Cleaning and plumbing teams"),
                texts(list, R.id.tv_ability));
        // The rating is compared exactly, with a delta of 0.
        assertEquals(4.5f, ((CustomRatingBar) row(list, 0).findViewById(R.id.ratingBar1)).getRating(), 0f);

        row(list, 1).performClick();
        // A tap checks that row's own radio button.
        assertTrue(radio(list, 1).isChecked());
        // A cart change brings the list again, with no row chosen; then each tap chooses its own row.
        new CartRepository(RuntimeEnvironment.getApplication()).updateProduct(line(dataManager.getServicePrice(11, "",
                dataManager.getAccessToken()).blockingFirst().getData().get(0), 2));
        // Writing price 0's line again as a fresh row with quantity 2 makes the list reload. The
        // wait polls until position 1 exists again with its radio unchecked.
        AppHost.waitUntil(() -> {
            // idleFor moves the paused main looper's clock forward, so posts delayed by up to 20
            // ms run; a plain idle would not run them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list.scrollToPosition(1);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
            return holder != null && !((RadioButton) holder.itemView.findViewById(R.id.btn_radio)).isChecked();
        });
        // Tapping row 0 and then row 1 checks that choosing one row clears the other.
        row(list, 0).performClick();
        row(list, 1).performClick();
        assertFalse(radio(list, 0).isChecked());
        assertTrue(radio(list, 1).isChecked());
        providers.findViewById(R.id.btn_continue).performClick();
        // Placing the order finishes the provider screen, so finishing marks that the order call
        // has answered.
        AppHost.waitUntil(providers::isFinishing);
        Activity thanks = AppHost.follow();
        assertTrue(thanks instanceof ThankYouActivity);
        assertEquals("Visit date: " + today, text(thanks, R.id.tv_thank_you_date));
        assertEquals("Visit time: " + RIYADH_SLOTS.get(1), text(thanks, R.id.tv_thank_you_time));
        LiveData<List<ServiceCartModel>> cart =
                AppDatabase.getInstance(RuntimeEnvironment.getApplication()).cartDao().getAllService();
        // Room's LiveData only queries while it has an active observer; the empty lambda just
        // keeps the query running.
        cart.observeForever(rows -> { });
        // An empty list rather than null means the query ran and found no rows.
        AppHost.waitUntil(() -> cart.getValue() != null && cart.getValue().isEmpty());

        List<OrderResponse.Datum> orders =
                dataManager.doServerOrderApiCall(dataManager.getAccessToken(), "").blockingFirst().getData();
        // Exactly one order exists because no other test uses this mobile number.
        assertEquals(1, orders.size());
        OrderDetailsResponse.data order = dataManager.doServerOrderDetailsApiCall(dataManager.getAccessToken(),
                orders.get(0).getOrderId(), "").blockingFirst().getData();
        assertEquals("pending", order.getOrderStatus());
        assertEquals("Sparkle Home", order.getServiceProvider());
        // The server reports the visit date as day-month-year. The expected value is rebuilt from
        // today's string using substrings 8 onward, 5 to 7 and 0 to 4.
        assertEquals(today.substring(8) + "-" + today.substring(5, 7) + "-" + today.substring(0, 4),
                order.getExpectedVisitDate());
        assertEquals(RIYADH_SLOTS.get(1), order.getExpectedVisitTime());
        // The address joins the stored city and country with a comma; the stored street address is
        // not part of it.
        assertEquals("Riyadh, Saudi Arabia", order.getServiceAddress());
        assertEquals("Ring the bell", order.getOrderMessage());
        List<String> lines = new ArrayList<>();
        for (OrderDetailsResponse.data.services line : order.getServices()) {
            lines.add(line.getName() + " x" + line.getQuantity());
        }
        // The order lines follow the cart, with the first price twice and the second price once.
        assertEquals(Arrays.asList("One visit (4 hours) x2", "Villa (8 hours) x1"), lines);
        // 540.0 matches the total the price list showed for the same cart.
        assertEquals(540.0, order.getInitialInvoiceAmount(), 0.0);
    }

    @Test
    public void continueWithoutAProviderAsksForOneAndPlacesNothing() {
        DataManager dataManager = signInInRiyadh("500000203");
        ScheduleActivity schedule = scheduleFromPriceList(dataManager, "");
        tapDay(schedule, today);
        // No slot is picked here; only the missing provider choice is under test.
        schedule.findViewById(R.id.btn_continue_).performClick();
        ServiceProviderActivity providers = (ServiceProviderActivity) AppHost.follow();
        RecyclerView list = providers.findViewById(R.id.recyclerView);
        AppHost.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);

        providers.findViewById(R.id.btn_continue).performClick();
        AppHost.settle();

        assertEquals("Please Select Your Provider", ShadowToast.getTextOfLatestToast());
        // No next screen was started and the screen is not finishing, so the user stays on the
        // provider list.
        assertNull(shadowOf(providers).getNextStartedActivity());
        assertFalse(providers.isFinishing());
        // The server holds no order for this number.
        assertTrue(dataManager.doServerOrderApiCall(dataManager.getAccessToken(), "").blockingFirst().getData()
                .isEmpty());
    }

    private static DataManager signInInRiyadh(String mobile) {
        DataManager dataManager = AppHost.signIn(mobile);
        // With Riyadh as the city, the schedule and provider screens load the server's Riyadh
        // slots and providers.
        AppHost.storeLocation("Riyadh", "Saudi Arabia", "24.7113", "46.6744", "King Fahd Rd, Riyadh");
        return dataManager;
    }

    /**
     * Puts "One visit" twice and "Villa" once of Home Cleaning's server prices in the cart (the price list's own
     * buttons are CatalogueAndCartTest's), opens that price list as the service details screen does and continues
     * with the note.
     */
    private static ScheduleActivity scheduleFromPriceList(DataManager dataManager, String note) {
        // Price list 11 is also the "id" the launch intent below carries. The second argument is
        // passed as an empty string.
        List<PriceResponse.Datum> prices = dataManager.getServicePrice(11, "", dataManager.getAccessToken())
                .blockingFirst().getData();
        CartRepository cart = new CartRepository(RuntimeEnvironment.getApplication());
        // Two of the first price and one of the second make up the lines the order shows later.
        cart.insertProduct(line(prices.get(0), 2));
        cart.insertProduct(line(prices.get(1), 1));
        // The service_id of 1 and the name and description match the fields that line writes into
        // each cart row.
        Intent intent = PriceProductActivity.getStartIntent(RuntimeEnvironment.getApplication()).putExtra("id", 11)
                .putExtra("service_id", 1).putExtra("name", "Home Cleaning").putExtra("des", "Rooms, kitchen");
        PriceProductActivity screen = AppHost.launch(PriceProductActivity.class, intent);
        TextView total = screen.findViewById(R.id.tv_total_price);
        // The screen reads the cart 200 ms after the prices arrive.
        AppHost.waitUntil(() -> {
            // Each round advances the clock by 50 ms, so the 200 ms delay has passed after four
            // rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Only the start of the text is checked: 540.0 followed by a space.
            return total.getText().toString().startsWith("540.0 ");
        });
        screen.findViewById(R.id.btn_continue_ordering).performClick();
        AppHost.settle();
        // The sheet is looked up by the tag it is shown under, and it exists only after the settle
        // above.
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("continueOrderBottomDialogFragment");
        ((TextView) sheet.getView().findViewById(R.id.et_order_note)).setText(note);
        sheet.getView().findViewById(R.id.btn_order_note_continue).performClick();
        // The sheet's continue button starts the schedule screen, and the note travels on as the
        // "description" extra.
        ScheduleActivity schedule = (ScheduleActivity) AppHost.follow();
        assertEquals(note, schedule.getIntent().getStringExtra("description"));
        return schedule;
    }

    /** A cart row for a server price, as the price list stores it. */
    private static ServiceCartModel line(PriceResponse.Datum price, int quantity) {
        ServiceCartModel line = new ServiceCartModel();
        // The fixed service id, name and details match the launch extras service_id, name and des.
        line.setService_id(1);
        line.setService_name("Home Cleaning");
        line.setService_details("Rooms, kitchen");
        line.setPrice_id(price.getId());
        line.setPrice_name(price.getName());
        line.setPrice(price.getPrice());
        line.setMain_price(price.getPrice());
        line.setQuantity(quantity);
        // The row also carries the price's discounts.
        line.setListDis(price.getDiscounts());
        return line;
    }

    /** Taps the calendar's day and waits for its time slots. */
    private static void tapDay(ScheduleActivity schedule, String day) {
        ArrayList<View> cells = new ArrayList<>();
        // Calendar cells are matched by a content description equal to the date string, so the
        // format must match theirs exactly, and exactly one cell must match.
        schedule.findViewById(R.id.calendar_view).findViewsWithText(cells, day,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, cells.size());
        cells.get(0).performClick();
        RecyclerView slots = schedule.findViewById(R.id.rv_time);
        // A day tap fetches slots, so the helper waits until at least one slot row is laid out.
        AppHost.waitUntil(() -> slots.getChildCount() > 0);
    }

    /** The list's row at the position, scrolled into view as a user would. */
    private static View row(RecyclerView list, int position) {
        // Scrolling and then settling lays the row out; findViewHolderForAdapterPosition returns
        // null for a position that is not laid out.
        list.scrollToPosition(position);
        AppHost.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RadioButton radio(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.btn_radio);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // The loop runs over adapter items rather than children, scrolling each into view so that
        // off-screen rows are read too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
