package com.dorbera.homeservice.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.utils.AppConstants;

/**
 * The app's local database, holding the cart. One instance per process.
 */
@Database(entities = {ServiceCartModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    public abstract CartDao cartDao();

    /**
     * Opens the database on first use. The application context is kept, never the caller's.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, AppConstants.DB_NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
