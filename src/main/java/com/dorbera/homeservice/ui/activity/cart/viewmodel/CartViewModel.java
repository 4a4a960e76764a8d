/*
 * Exposes the cart repository to the UI as an AndroidViewModel, forwarding every read and write to
 * a CartRepository that it builds itself. The all-services LiveData is cached once at
 * construction, so it lives as long as the ViewModel. The by-service and by-id lookups ask the
 * repository again on each call.
 */
package com.dorbera.homeservice.ui.activity.cart.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dorbera.homeservice.data.db.model.ServiceCartModel;

import java.util.List;

public class CartViewModel extends AndroidViewModel {

    private CartRepository repository;
    private LiveData<List<ServiceCartModel>> products;

    public CartViewModel(Application application) {
        super(application);
        // The Application, not an Activity, backs the repository's database access, so the
        // ViewModel holds no screen context.
        repository = new CartRepository(application);
        products = repository.getAllService();
    }

    public LiveData<List<ServiceCartModel>> getAllService() {
        return products;
    }

    public LiveData<List<ServiceCartModel>> getServiceByService(int service) {
        return repository.getServiceByService(service);
    }

    public LiveData<ServiceCartModel> getServiceByID(int id) {
        return repository.getServiceByID(id);
    }

    public void insertProduct(ServiceCartModel model) {
        repository.insertProduct(model);
    }

    public void updateProduct(ServiceCartModel model) {
        repository.updateProduct(model);
    }

    public void deleteProduct(ServiceCartModel model) {
        repository.deleteProduct(model);
    }

    public void deleteAll() {
        repository.deleteAllProduct();
    }
}
