/*
 * Gives the cart screens one entry point to the database's cart DAO, obtained from AppDatabase.
 * Writes (insert, update, delete one, delete all) are wrapped in RxJava Completables and
 * subscribed on the io scheduler, so they leave the calling thread at once. Reads return the DAO's
 * LiveData directly. The full-list LiveData is fetched once in the constructor, and every
 * getAllService call hands back that same instance.
 */
package com.dorbera.homeservice.ui.activity.cart.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.dorbera.homeservice.data.db.AppDatabase;
import com.dorbera.homeservice.data.db.CartDao;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CartRepository {

    ServiceCartModel serviceCartModel;
    CartDao cartDao;
    LiveData<List<ServiceCartModel>> cartList;

    public CartRepository(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        cartDao = db.cartDao();
        // Fetched a single time here, so all observers of getAllService share one LiveData.
        cartList = cartDao.getAllService();
    }

    public void insertProduct(final ServiceCartModel serviceCartModel) {
        // subscribe() returns before the write happens and reports nothing back, so callers should
        // watch the LiveData for the change rather than read it back straight away.
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                cartDao.insert(serviceCartModel);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public LiveData<ServiceCartModel> getServiceByID(int id) {
        return cartDao.getServiceByID(id);
    }

    public LiveData<List<ServiceCartModel>> getServiceByService(int service) {
        return cartDao.getServiceByService(service);
    }

    /**
     * Same background pattern as insertProduct, applied to an update of an existing row.
     */
    public void updateProduct(final ServiceCartModel serviceCartModel) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                cartDao.update(serviceCartModel);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public void deleteProduct(final ServiceCartModel serviceCartModel) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                cartDao.delete(serviceCartModel);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Same fire-and-forget pattern, clearing every cart row through the DAO's deleteAll.
     */
    public void deleteAllProduct() {

        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                cartDao.deleteAll();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Returns the LiveData cached in the constructor, not a new query.
     */
    public LiveData<List<ServiceCartModel>> getAllService() {
        return cartList;
    }
}
