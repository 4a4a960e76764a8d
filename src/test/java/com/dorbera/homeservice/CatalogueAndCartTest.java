/*
 * Drives the catalogue and cart screens end to end under Robolectric. Each test signs in, stores a
 * Riyadh location, then taps its way from the home tab's category list into category, details,
 * price, offer, cart and scheduling screens, checking what each shows. The row helpers turn a
 * RecyclerView position into a bound row by scrolling and forcing a layout, then match rows by any
 * visible text. Cart state is read straight from the Room cart table through a fresh LiveData
 * query and written on a background thread. Assertions therefore follow what the screens store as
 * well as what they display.
 */
package com.dorbera.homeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.data.AppDataManager;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.db.AppDatabase;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.data.network.models.PriceResponse;
import com.dorbera.homeservice.ui.activity.cart.CartActivity;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.activity.schedule.ScheduleActivity;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryActivity;
import com.dorbera.homeservice.ui.activity.serviceDetails.ServiceDetailsActivity;
import com.dorbera.homeservice.ui.activity.serviceOffer.ServiceOfferActivity;
import com.dorbera.homeservice.ui.activity.servicePrice.PriceProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * J6-J10: a category's services and offers, service details, the price list and the cart, the cart screen and a
 * special offer, reached from the home tab with a location stored, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CatalogueAndCartTest {

    /**
     * Robolectric's application context, used for start intents, the Room database and the data
     * manager built in the helpers.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void categoryListsItsOffersThenItsServicesForTheStoredPlace() {
        // Every test in this class signs in with a mobile number of its own.
        ServiceCategoryActivity category = openCategory("500000601", "Air Conditioning");

        assertEquals("Air Conditioning", text(category, R.id.toolbar_title));
        RecyclerView list = category.findViewById(R.id.rv_service_category);
        // Offers and services share one list: the offer row comes first, then the three services.
        assertEquals(Arrays.asList("Summer AC Package", "Split AC Cleaning", "AC Installation", "AC Repair"),
                rowTitles(list, R.id.textview_item));
        // With nothing in the cart, the cart count stays hidden.
        assertEquals(View.GONE, category.findViewById(R.id.tv_cart).getVisibility());
    }

    @Test
    public void serviceOpensItsDetailsWithImagesAndThreeLists() {
        ServiceCategoryActivity category = openCategory("500000602", "Air Conditioning");

        clickRow(category.findViewById(R.id.rv_service_category), "Split AC Cleaning");
        // The row tap starts the details screen, and follow hands back whatever activity was
        // started, checked by type on the next line.
        Activity details = AppHost.follow();

        assertTrue(details instanceof ServiceDetailsActivity);
        assertEquals("Split AC Cleaning", text(details, R.id.tv_title));
        assertTrue(text(details, R.id.tv_description).startsWith("The technician washes the indoor and outdoor"));
        // The background and icon images arrive asynchronously, so the test polls until both
        // ImageViews hold a drawable instead of checking at once.
        AppHost.waitUntil(() -> ((ImageView) details.findViewById(R.id.img_bg)).getDrawable() != null
                && ((ImageView) details.findViewById(R.id.img_icon)).getDrawable() != null);
        // The notes list below shows its text in tv_sub_title, unlike the guarantee and
        // not-included lists, which use tv_title.
        assertEquals(Arrays.asList("30 day warranty"), rowTitles(details.findViewById(R.id.rv_we_guarantee), R.id.tv_title));
        assertEquals(Arrays.asList("Gas refill"), rowTitles(details.findViewById(R.id.rv_price_not_include), R.id.tv_title));
        assertEquals(Arrays.asList("Units higher than 3 metres need a ladder on site."),
                rowTitles(details.findViewById(R.id.rv_note), R.id.tv_sub_title));

        // A service whose details never come: Continue does nothing.
        Activity unknown = AppHost.launch(ServiceDetailsActivity.class,
                ServiceDetailsActivity.getStartIntent(context).putExtra("id", 999));
        // Id 999 is passed instead of a service from the list, so this screen's details never
        // load.
        unknown.findViewById(R.id.btn_continue_price).performClick();
        AppHost.settle();
        // getNextStartedActivity returns null when the screen started nothing after settling.
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void priceListAddsItemsAndTiersToTheCart() {
        ServiceCategoryActivity category = openCategory("500000603", "Air Conditioning");
        clickRow(category.findViewById(R.id.rv_service_category), "Split AC Cleaning");
        Activity details = AppHost.follow();
        // Continue on the details screen opens the price list for the same service.
        details.findViewById(R.id.btn_continue_price).performClick();
        Activity prices = AppHost.follow();
        assertTrue(prices instanceof PriceProductActivity);
        assertEquals("Split AC Cleaning", text(prices, R.id.tv_title));
        RecyclerView list = prices.findViewById(R.id.rv_price);
        // The screen shows the list 200 ms after the prices arrive: let the clock run, as it does on a device.
        passUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The assertion only runs after passUntil has let the delayed adapter appear with exactly
        // two rows.
        assertEquals(Arrays.asList("Split unit", "Window unit"), rowTitles(list, R.id.tv_title));

        // Split unit: 150 SAR, 10% from 3 units, 15% from 6.
        rowWith(list, "Split unit").findViewById(R.id.btn_add_qty).performClick();
        // Each tap is written to Room asynchronously. The test waits for the stored quantity to
        // change before the next tap, so each tap acts on the quantity the one before it stored.
        AppHost.waitUntil(() -> cart().size() == 1);
        rowWith(list, "Split unit").findViewById(R.id.btn_increse).performClick();
        AppHost.waitUntil(() -> cart().get(0).getQuantity() == 2);
        rowWith(list, "Split unit").findViewById(R.id.btn_increse).performClick();
        AppHost.waitUntil(() -> cart().get(0).getQuantity() == 3);
        ServiceCartModel split = cart().get(0);
        // Price id 211 is the split unit row.
        assertEquals(211, (int) split.getPrice_id());
        // At 3 units the first tier applies: 150 less 10% gives 135 as the stored unit price,
        // while main_price keeps the base 150.
        assertEquals(135.0, split.getPrice(), 0.001);
        assertEquals(150.0, split.getMain_price(), 0.001);
        assertEquals("Split AC Cleaning", split.getService_name());
        // service_id holds 2, the value the screen stores for this service, which differs from the
        // price id.
        assertEquals(2, (int) split.getService_id());
        // Once a tier applies, the row's start price shows the discounted unit price.
        assertEquals("135.0 SAR per unit", ((TextView) rowWith(list, "Split unit").findViewById(R.id.tv_start_price)).getText().toString());
        // The tier table of the chosen row shows the unit prices that the cart charges.
        assertEquals(Arrays.asList("135 SAR per unit", "127 SAR per unit"),
                rowTitles(rowWith(list, "Split unit").findViewById(R.id.rv_price_qty), R.id.tv_price));

        // The window unit is added at quantity 1 and its base price of 100.
        rowWith(list, "Window unit").findViewById(R.id.btn_add_qty).performClick();
        AppHost.waitUntil(() -> cart().size() == 2);
        // The cart count counts rows, not units: two rows hold 3 + 1 units and the badge reads 2.
        AppHost.waitUntil(() -> "2".equals(text(prices, R.id.tv_cart)));
        // Total is 3 × 135 + 1 × 100 = 505.
        assertEquals("505.0 SAR ", text(prices, R.id.tv_total_price));

        // Back down to 2 split units leaves the tier: the base price again.
        rowWith(list, "Split unit").findViewById(R.id.btn_decrease).performClick();
        // The row is looked up by price id rather than by its position in the list.
        AppHost.waitUntil(() -> byPriceId(cart(), 211).getQuantity() == 2);
        // At 2 units the quantity is below the tier's minimum of 3, so the unit price falls back
        // to 150 and the total becomes 2 × 150 + 100 = 400.
        assertEquals(150.0, byPriceId(cart(), 211).getPrice(), 0.001);
        AppHost.waitUntil(() -> "400.0 SAR ".equals(text(prices, R.id.tv_total_price)));
    }

    @Test
    public void priceListShowsLaterCartQuantitiesAndLeavesTheLastTier() {
        ServiceCategoryActivity category = openCategory("500000606", "Air Conditioning");
        clickRow(category.findViewById(R.id.rv_service_category), "Split AC Cleaning");
        AppHost.follow().findViewById(R.id.btn_continue_price).performClick();
        Activity prices = AppHost.follow();
        RecyclerView list = prices.findViewById(R.id.rv_price);
        // The same delayed list as in the test above, so the clock has to run here too.
        passUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Window unit: 100 SAR, 10% from 3 to 10 units. Ten reach the cart after the list is shown.
        store(line(new AppDataManager(context), 21, "Split AC Cleaning", 2, 1, 10));
        // The row picks up a quantity written into Room after it was shown, so the list follows
        // the cart table and not only its own taps.
        AppHost.waitUntil(() -> "10".equals(((TextView) rowWith(list, "Window unit").findViewById(R.id.tv_content_qty)).getText().toString()));
        // Ten units sit inside the 3-to-10 tier: 100 less 10% gives 90. The stored row carries the
        // base 100 as its price, so the 90 is worked out by the screen.
        assertEquals("90.0 SAR per unit", ((TextView) rowWith(list, "Window unit").findViewById(R.id.tv_start_price)).getText().toString());

        rowWith(list, "Window unit").findViewById(R.id.btn_increse).performClick();
        // Eleven units pass the tier's maximum of 10, so the stored price returns to the base 100.
        AppHost.waitUntil(() -> byPriceId(cart(), 212).getQuantity() == 11);
        assertEquals(100.0, byPriceId(cart(), 212).getPrice(), 0.001);
        // Outside every tier, the label changes to the "Start from" form with the base price.
        assertEquals("Start from 100.0 SAR per unit", ((TextView) rowWith(list, "Window unit").findViewById(R.id.tv_start_price)).getText().toString());
    }

    @Test
    public void cartChangesQuantitiesRemovesStartsOverAndChecksOut() {
        // The data manager returned by signIn is kept, because line reads the price items with its
        // access token.
        DataManager dataManager = AppHost.signIn("500000604");
        AppHost.storeLocation("Riyadh", "Saudi Arabia", "24.7136", "46.6753", "Olaya, Riyadh");
        // Two rows as the price list leaves them: 2 split units (150, 10% from 3) and 1 tap (60).
        store(line(dataManager, 21, "Split AC Cleaning", 2, 0, 2), line(dataManager, 31, "Leak Repair", 3, 1, 1));

        // Home is launched directly; no category is opened in this test.
        MainActivity main = AppHost.launch(MainActivity.class, MainActivity.getStartIntent(context));
        main.findViewById(R.id.btn_cart).performClick();
        Activity cartScreen = AppHost.follow();
        assertTrue(cartScreen instanceof CartActivity);
        RecyclerView rows = cartScreen.findViewById(R.id.recyclerView_cart);
        // The rows come from Room asynchronously, so the test waits for both before reading the
        // total.
        AppHost.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // 2 × 150 + 1 × 60 = 360.
        assertEquals("360.0 SAR ", text(cartScreen, R.id.tv_total));

        rowWith(rows, "Split unit").findViewById(R.id.btn_cart_increase).performClick();
        AppHost.waitUntil(() -> byPriceId(cart(), 211).getQuantity() == 3);
        // The third unit enters the tier: 150 less 10% is 135 per unit, and the total becomes 3 ×
        // 135 + 60 = 465.
        assertEquals(135.0, byPriceId(cart(), 211).getPrice(), 0.001);
        AppHost.waitUntil(() -> "465.0 SAR ".equals(text(cartScreen, R.id.tv_total)));

        rowWith(rows, "Tap replacement").findViewById(R.id.btn_cart_delete).performClick();
        // The delete must empty both the Room row and the adapter row. The remaining total is 3 ×
        // 135 = 405.
        AppHost.waitUntil(() -> cart().size() == 1 && rows.getAdapter().getItemCount() == 1);
        AppHost.waitUntil(() -> "405.0 SAR ".equals(text(cartScreen, R.id.tv_total)));

        cartScreen.findViewById(R.id.btn_checkout).performClick();
        AppHost.settle();
        // Checkout opens a bottom sheet dialog fragment, reached by its tag, whose dialog holds
        // the order note field.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) cartScreen).getSupportFragmentManager()
                .findFragmentByTag("continueOrderBottomDialogFragment");
        ((TextView) sheet.getDialog().findViewById(R.id.et_order_note)).setText("Gate code 42");
        sheet.getDialog().findViewById(R.id.btn_order_note_continue).performClick();
        Activity schedule = AppHost.follow();
        assertTrue(schedule instanceof ScheduleActivity);
        // The note typed in the sheet reaches the schedule screen as the "description" extra.
        assertEquals("Gate code 42", schedule.getIntent().getStringExtra("description"));

        // Start over is pressed on the cart screen itself, which the test still holds after the
        // schedule screen was started.
        cartScreen.findViewById(R.id.btn_start_over).performClick();
        AppHost.settle();
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) cartScreen).getSupportFragmentManager()
                .findFragmentByTag("CartCancelDialogFragment");
        // Confirming empties the cart table, finishes the cart screen and opens home, where the
        // cart count is hidden again.
        confirm.getDialog().findViewById(R.id.btn_cart_cancel_yes).performClick();
        AppHost.waitUntil(() -> cart().isEmpty());
        assertTrue(cartScreen.isFinishing());
        Activity home = AppHost.follow();
        assertTrue(home instanceof MainActivity);
        assertEquals(View.GONE, home.findViewById(R.id.tv_cart).getVisibility());
    }

    @Test
    public void offerShowsItsDetailsSharesWithTheAppNameAndContinuesToScheduling() {
        ServiceCategoryActivity category = openCategory("500000605", "Air Conditioning");

        clickRow(category.findViewById(R.id.rv_service_category), "Summer AC Package");
        Activity offer = AppHost.follow();
        assertTrue(offer instanceof ServiceOfferActivity);
        // The name line combines the offer name, its price and the "only, per unit" wording.
        assertEquals("Summer AC Package 199 SAR only, per unit", text(offer, R.id.tv_name));
        assertEquals("Cleaning of two split units and a gas check", text(offer, R.id.tv_description));
        assertTrue(text(offer, R.id.tv_offer_details).startsWith("Two split units washed inside and out"));

        offer.findViewById(R.id.tv_share).performClick();
        // Share starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent. That intent carries
        // the app name as subject and the offer name and price in its text.
        Intent chooser = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Home Service", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Summer AC Package 199 SAR"));

        AppHost.settle();
        offer.findViewById(R.id.btn_continue).performClick();
        Activity schedule = AppHost.follow();
        assertTrue(schedule instanceof ScheduleActivity);
        // getIntExtra falls back to 0 here, so a missing "id" extra fails this check.
        assertEquals(1, schedule.getIntent().getIntExtra("id", 0));
    }

    /** Signs in, stores Riyadh, opens the home tab and taps the category, as a user does. */
    private ServiceCategoryActivity openCategory(String mobile, String title) {
        // Sign-in and the stored location come before MainActivity launches, so the home tab opens
        // signed in with a place.
        AppHost.signIn(mobile);
        AppHost.storeLocation("Riyadh", "Saudi Arabia", "24.7136", "46.6753", "Olaya, Riyadh");
        MainActivity main = AppHost.launch(MainActivity.class, MainActivity.getStartIntent(context));
        // The category list lives in the fragment tagged "1" inside MainActivity.
        RecyclerView categories = main.getSupportFragmentManager().findFragmentByTag("1").getView()
                .findViewById(R.id.rv_categories);
        // Categories load asynchronously; clicking before the adapter has rows would find nothing.
        AppHost.waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
        clickRow(categories, title);
        Activity next = AppHost.follow();
        // The message prints the started activity, so a failure shows which screen opened instead.
        assertTrue(String.valueOf(next), next instanceof ServiceCategoryActivity);
        RecyclerView list = next.findViewById(R.id.rv_service_category);
        // Waits for the category's own list so callers can find rows as soon as this returns.
        AppHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return (ServiceCategoryActivity) next;
    }

    /** Like AppHost.waitUntil, with the main looper's clock running too, so delayed posts come due. */
    private static void passUntil(BooleanSupplier condition) {
        // Each poll first moves the main looper's clock on by 20 ms, so a post delayed by 200 ms
        // comes due after about ten polls.
        AppHost.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    private static String text(Activity activity, int id) {
        // The view under id must be a TextView; any other view fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of view id in every row, scrolling each row into place. */
    private static List<String> rowTitles(RecyclerView list, int id) {
        // Titles come back in adapter order. Each row is reached through row, so rows off screen
        // are bound too.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return titles;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling alone does not bind the row here. The list is then measured and laid out at
        // exactly its current size so a view holder exists for the position.
        list.scrollToPosition(position);
        AppHost.settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row that still has no holder fails with its position in the message.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The row showing text. */
    private static View rowWith(RecyclerView list, String text) {
        // Each candidate is scrolled into place and bound before its texts are gathered. The first
        // row showing text exactly is returned, and none fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            List<String> texts = new ArrayList<>();
            AppHost.visibleTexts(row, texts);
            if (texts.contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void clickRow(RecyclerView list, String text) {
        // The click goes to the row view itself, not to a child button.
        rowWith(list, text).performClick();
    }

    /** The cart rows as Room holds them now, read by a fresh query. */
    private List<ServiceCartModel> cart() {
        // Each call asks the DAO for a new LiveData. observeForever activates it so Room runs the
        // query now, and the first delivered list is the snapshot returned.
        LiveData<List<ServiceCartModel>> rows = AppDatabase.getInstance(context).cartDao().getAllService();
        List<List<ServiceCartModel>> seen = new ArrayList<>();
        Observer<List<ServiceCartModel>> observer = seen::add;
        rows.observeForever(observer);
        AppHost.waitUntil(() -> !seen.isEmpty());
        // The observer is removed once the first list has arrived.
        rows.removeObserver(observer);
        return seen.get(0);
    }

    /** A cart row for a price item of the server's list for service, as PriceProductActivity stores it. */
    private static ServiceCartModel line(DataManager dataManager, int service, String serviceName, int categoryId,
                                         int index, int quantity) {
        // The price item is taken by index from the server's list for service, fetched
        // synchronously with blockingFirst. Index 0 is the split unit, price id 211, in the tests
        // above.
        PriceResponse.Datum price = dataManager.getServicePrice(service, "", dataManager.getAccessToken())
                .blockingFirst().getData().get(index);
        ServiceCartModel model = new ServiceCartModel();
        model.setService_name(serviceName);
        // The value passed as categoryId is what ends up in service_id.
        model.setService_id(categoryId);
        model.setQuantity(quantity);
        model.setPrice(price.getPrice());
        // Price and main price both get the base price, as a row before any tier applies. The
        // screens work tier prices out from the discount list.
        model.setMain_price(price.getPrice());
        model.setPrice_name(price.getName());
        model.setPrice_id(price.getId());
        model.setListDis(price.getDiscounts());
        return model;
    }

    /** Writes rows off the main thread, as the app does. */
    private void store(ServiceCartModel... rows) {
        // Room by default refuses database access on the main thread, so the inserts run on their
        // own thread.
        Thread write = new Thread(() -> {
            for (ServiceCartModel row : rows) {
                AppDatabase.getInstance(context).cartDao().insert(row);
            }
        });
        write.start();
        try {
            // join makes every row present before the test goes on; an interrupt fails the test
            // instead of leaving rows half written.
            write.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static ServiceCartModel byPriceId(List<ServiceCartModel> rows, int priceId) {
        // Returns the first row with that price id, and fails the test when none has it.
        for (ServiceCartModel model : rows) {
            if (model.getPrice_id() == priceId) {
                return model;
            }
        }
        throw new AssertionError("no cart row for price " + priceId);
    }
}
