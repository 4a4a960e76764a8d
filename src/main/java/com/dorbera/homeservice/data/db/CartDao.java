package com.dorbera.homeservice.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dorbera.homeservice.data.db.model.ServiceCartModel;

import java.util.List;

/**
 * The cart table. Writes must run off the main thread; reads are LiveData that follow every
 * change of the table.
 */
@Dao
public interface CartDao {

    /**
     * An item already in the cart is left as it is.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(ServiceCartModel serviceCartModel);

    @Delete
    void delete(ServiceCartModel serviceCartModel);

    @Update
    void update(ServiceCartModel serviceCartModel);

    @Query("Delete from servicecart")
    void deleteAll();

    /**
     * The cart line of one price item.
     */
    @Query("SELECT * FROM servicecart WHERE price_id = :priceId")
    LiveData<ServiceCartModel> getServiceByID(int priceId);

    @Query("SELECT * FROM servicecart WHERE service_id = :serviceId")
    LiveData<List<ServiceCartModel>> getServiceByService(int serviceId);

    @Query("Select * from servicecart")
    LiveData<List<ServiceCartModel>> getAllService();
}
