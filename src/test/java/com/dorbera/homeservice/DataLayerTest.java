/*
 * Checks the cart's Room table through CartRepository, the layer the cart screens use. The
 * repository's writes are moved onto one single-thread scheduler, so they run in order, and a
 * LiveData observer mirrors the table into a list. The test checks that the table keeps one row
 * per price id, applies updates, keeps the stored discount list, and deletes by price id.
 */
package com.dorbera.homeservice;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Observer;

import com.dorbera.homeservice.data.db.CartTypeConverters;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.ui.activity.cart.viewmodel.CartRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The cart's Room table through the repository the cart screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @After
    public void resetSchedulers() {
        // The test swaps the io scheduler; resetting afterwards keeps later tests from inheriting
        // the single-thread one.
        RxJavaPlugins.reset();
    }

    @Test
    public void cartKeepsOneRowPerPriceIdAndFollowsUpdatesAndDeletes() {
        AppHost.serve();
        // The repository's writes run one after another, in the order they are made, so a write that changes
        // nothing (the second insert) is done once a later one shows.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        // The repository is built after the scheduler swap, so its writes go to the single thread.
        CartRepository repository = new CartRepository(RuntimeEnvironment.getApplication());
        List<ServiceCartModel> rows = new ArrayList<>();
        // Every emission replaces the mirrored list whole, so rows always holds the table's latest
        // content.
        Observer<List<ServiceCartModel>> observer = list -> {
            rows.clear();
            rows.addAll(list);
        };
        repository.getAllService().observeForever(observer);

        repository.insertProduct(line(11, 1));
        repository.insertProduct(line(12, 2));
        AppHost.waitUntil(() -> rows.size() == 2);
        // A second insert for price id 11 with quantity 5 must leave the first row's quantity 1 in
        // place.
        repository.insertProduct(line(11, 5));
        repository.updateProduct(line(12, 4));
        // Because writes run in order, once the later update to quantity 4 shows, the duplicate
        // insert has already run, and the quantity check below is valid.
        AppHost.waitUntil(() -> row(rows, 12) != null && row(rows, 12).getQuantity() == 4);
        assertEquals(1, row(rows, 11).getQuantity());
        // The discount tier parsed from JSON in line comes back from the table with its 10 percent
        // intact.
        assertEquals(10.0, row(rows, 11).getListDis().get(0).getPercentage(), 0.0);

        // A model holding only the price id is enough for the delete to remove row 11.
        ServiceCartModel byPriceId = new ServiceCartModel();
        byPriceId.setPrice_id(11);
        repository.deleteProduct(byPriceId);
        AppHost.waitUntil(() -> rows.size() == 1);
        assertEquals(Integer.valueOf(12), rows.get(0).getPrice_id());
        repository.getAllService().removeObserver(observer);
    }

    private static ServiceCartModel line(int priceId, int quantity) {
        ServiceCartModel model = new ServiceCartModel();
        model.setService_id(3);
        model.setPrice_id(priceId);
        model.setPrice_name("Item " + priceId);
        model.setPrice(50.0);
        model.setMain_price(50.0);
        model.setQuantity(quantity);
        // One tier: 10 percent off for 3 to 5 units, parsed by the same converter the table uses.
        model.setListDis(CartTypeConverters.stringToDiscountList(
                "[{\"min_quantity\":3,\"max_quantity\":5,\"percentage\":10}]"));
        return model;
    }

    /**
     * Returns null when no row has the id, so a wait can poll before the row exists.
     */
    private static ServiceCartModel row(List<ServiceCartModel> rows, int priceId) {
        for (ServiceCartModel model : rows) {
            if (model.getPrice_id() == priceId) {
                return model;
            }
        }
        return null;
    }
}
