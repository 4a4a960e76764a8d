/*
 * Stores cart rows in the SQLite table servicecart through Room and reads them back as LiveData.
 * The constructor builds one insert, one delete, one update and one clear-all statement holder
 * against the shared RoomDatabase, and each write method wraps its statement in a transaction that
 * commits only when the statement finishes without throwing. Each read method binds its query once
 * and hands a Callable to the invalidation tracker, which reruns it whenever servicecart changes,
 * so observers receive fresh rows after writes. Rows map to ServiceCartModel field by field, and
 * the discount list travels through CartTypeConverters as JSON text in the discounts column.
 */
package com.dorbera.homeservice.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbera.homeservice.data.db.model.ServiceCartModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every statement holder and LiveData created here is tied to the one RoomDatabase passed to the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDao_Impl implements CartDao {
  // Used for transactions, raw queries and invalidation tracking, and never replaced after
  // construction.
  private final RoomDatabase db;

  // Binds all nine columns in table order and is used only by insert.
  private final EntityInsertionAdapter<ServiceCartModel> __insertionAdapterOfServiceCartModel;

  // Binds only price_id, the column that deletes match on.
  private final EntityDeletionOrUpdateAdapter<ServiceCartModel> __deletionAdapterOfServiceCartModel;

  // Binds the nine SET values, then price_id again as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<ServiceCartModel> __updateAdapterOfServiceCartModel;

  // Holds one compiled statement that deleteAll borrows with acquire and hands back with release,
  // so repeated clears reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CartDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfServiceCartModel = new EntityInsertionAdapter<ServiceCartModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a table constraint, with no exception, and the
        // stored row stays as it was; a conflicting row can therefore only be changed through
        // update.
        return "INSERT OR IGNORE INTO `servicecart` (`service_id`,`price_id`,`service_name`,`price_name`,`service_details`,`price`,`main_price`,`quantity`,`discounts`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCartModel value) {
        // Indices follow the order of the ? marks in the column list, from 1 for service_id to 9
        // for discounts. Each boxed value is checked first because passing a null to bindLong or
        // bindDouble would unbox it and throw.
        if (value.getService_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getService_id());
        }
        if (value.getPrice_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrice_id());
        }
        if (value.getService_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getService_name());
        }
        if (value.getPrice_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice_name());
        }
        if (value.getService_details() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getService_details());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPrice());
        }
        if (value.getMain_price() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getMain_price());
        }
        stmt.bindLong(8, value.getQuantity());
        final String _tmp;
        // The discount list becomes JSON text through the converter. Gson writes a null list as
        // the text null, so the NULL branch below runs only if the converter itself returns null.
        _tmp = CartTypeConverters.discountListToString(value.listDis);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
      }
    };
    this.__deletionAdapterOfServiceCartModel = new EntityDeletionOrUpdateAdapter<ServiceCartModel>(__db) {
      @Override
      public String createQuery() {
        // A null price_id binds NULL, and NULL = NULL is not true in SQL, so such a model deletes
        // no row.
        return "DELETE FROM `servicecart` WHERE `price_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCartModel value) {
        if (value.getPrice_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPrice_id());
        }
      }
    };
    this.__updateAdapterOfServiceCartModel = new EntityDeletionOrUpdateAdapter<ServiceCartModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement with an exception on a constraint conflict, which skips
        // setTransactionSuccessful in update and rolls the transaction back.
        return "UPDATE OR ABORT `servicecart` SET `service_id` = ?,`price_id` = ?,`service_name` = ?,`price_name` = ?,`service_details` = ?,`price` = ?,`main_price` = ?,`quantity` = ?,`discounts` = ? WHERE `price_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCartModel value) {
        if (value.getService_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getService_id());
        }
        if (value.getPrice_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrice_id());
        }
        if (value.getService_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getService_name());
        }
        if (value.getPrice_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice_name());
        }
        if (value.getService_details() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getService_details());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPrice());
        }
        if (value.getMain_price() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getMain_price());
        }
        stmt.bindLong(8, value.getQuantity());
        final String _tmp;
        _tmp = CartTypeConverters.discountListToString(value.listDis);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Parameter 10 feeds WHERE price_id. Parameter 2 sets price_id to that same value, so the
        // row keeps its key and only the other columns change. If no row has that price_id,
        // nothing changes and no error is raised.
        if (value.getPrice_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPrice_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from servicecart";
        return _query;
      }
    };
  }

  @Override
  public void insert(ServiceCartModel serviceCartModel) {
    // Throws if called while a suspending Room transaction is active on this database.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfServiceCartModel.insert(serviceCartModel);
      // Marks the work for commit. If the insert throws, this line is skipped and endTransaction
      // rolls back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(ServiceCartModel serviceCartModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the DELETE once for this model. A price_id that matches no row leaves the table
      // unchanged.
      __deletionAdapterOfServiceCartModel.handle(serviceCartModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(ServiceCartModel serviceCartModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfServiceCartModel.handle(serviceCartModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the shared statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // Needs no bindings and removes every row of servicecart in one statement. The surrounding
      // transaction makes the clear all-or-nothing.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<ServiceCartModel> getServiceByID(int priceId) {
    final String _sql = "SELECT * FROM servicecart WHERE price_id = ?";
    // The argument is bound once here. The same statement object runs again on every table change,
    // so later calls always use this priceId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, priceId);
    // The array names the only table watched. Any write to servicecart reruns call in the
    // background while the LiveData has active observers. The false argument means the query is
    // not wrapped in its own transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"servicecart"}, false, new Callable<ServiceCartModel>() {
      @Override
      public ServiceCartModel call() throws Exception {
        // Runs the bound statement on each call. The finally block closes the cursor even if
        // mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_id");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfPriceName = CursorUtil.getColumnIndexOrThrow(_cursor, "price_name");
          final int _cursorIndexOfServiceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "service_details");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfMainPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "main_price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "discounts");
          final ServiceCartModel _result;
          // Only the first row is mapped, so any other rows with the same price_id are ignored.
          // With no row, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new ServiceCartModel();
            // getInt and getDouble cannot return null, so isNull is checked first to keep a stored
            // NULL as null in the model.
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _result.setService_id(null);
            } else {
              _result.setService_id(_cursor.getInt(_cursorIndexOfServiceId));
            }
            if (_cursor.isNull(_cursorIndexOfPriceId)) {
              _result.setPrice_id(null);
            } else {
              _result.setPrice_id(_cursor.getInt(_cursorIndexOfPriceId));
            }
            // getString returns null for a NULL column on SQLite cursors, so the text fields need
            // no separate check.
            _result.setService_name(_cursor.getString(_cursorIndexOfServiceName));
            _result.setPrice_name(_cursor.getString(_cursorIndexOfPriceName));
            _result.setService_details(_cursor.getString(_cursorIndexOfServiceDetails));
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _result.setPrice(null);
            } else {
              _result.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
            }
            if (_cursor.isNull(_cursorIndexOfMainPrice)) {
              _result.setMain_price(null);
            } else {
              _result.setMain_price(_cursor.getDouble(_cursorIndexOfMainPrice));
            }
            _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDiscounts);
            // A NULL discounts column becomes an empty list, while the stored text null becomes
            // null.
            _result.listDis = CartTypeConverters.stringToDiscountList(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back only when this Callable is garbage-collected, because call
        // may still run on any later table change.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ServiceCartModel>> getServiceByService(int serviceId) {
    final String _sql = "SELECT * FROM servicecart WHERE service_id = ?";
    // The single bound argument is the serviceId matched against service_id. As in getServiceByID,
    // it stays fixed for the life of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceId);
    return db.getInvalidationTracker().createLiveData(new String[]{"servicecart"}, false, new Callable<List<ServiceCartModel>>() {
      @Override
      public List<ServiceCartModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_id");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfPriceName = CursorUtil.getColumnIndexOrThrow(_cursor, "price_name");
          final int _cursorIndexOfServiceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "service_details");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfMainPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "main_price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "discounts");
          // The list is sized to the row count. With no matching row the loop never runs, and an
          // empty list, not null, is emitted.
          final List<ServiceCartModel> _result = new ArrayList<ServiceCartModel>(_cursor.getCount());
          // moveToNext starts before the first row, so its first call lands on row one and the
          // loop ends after the last row.
          while(_cursor.moveToNext()) {
            final ServiceCartModel _item;
            _item = new ServiceCartModel();
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _item.setService_id(null);
            } else {
              _item.setService_id(_cursor.getInt(_cursorIndexOfServiceId));
            }
            if (_cursor.isNull(_cursorIndexOfPriceId)) {
              _item.setPrice_id(null);
            } else {
              _item.setPrice_id(_cursor.getInt(_cursorIndexOfPriceId));
            }
            _item.setService_name(_cursor.getString(_cursorIndexOfServiceName));
            _item.setPrice_name(_cursor.getString(_cursorIndexOfPriceName));
            _item.setService_details(_cursor.getString(_cursorIndexOfServiceDetails));
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _item.setPrice(null);
            } else {
              _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
            }
            if (_cursor.isNull(_cursorIndexOfMainPrice)) {
              _item.setMain_price(null);
            } else {
              _item.setMain_price(_cursor.getDouble(_cursorIndexOfMainPrice));
            }
            _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDiscounts);
            _item.listDis = CartTypeConverters.stringToDiscountList(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ServiceCartModel>> getAllService() {
    final String _sql = "Select * from servicecart";
    // Takes zero bind arguments, so the query needs no binding and returns every cart row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"servicecart"}, false, new Callable<List<ServiceCartModel>>() {
      @Override
      public List<ServiceCartModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_id");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfPriceName = CursorUtil.getColumnIndexOrThrow(_cursor, "price_name");
          final int _cursorIndexOfServiceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "service_details");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfMainPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "main_price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "discounts");
          // The query has no ORDER BY, so items follow whatever row order SQLite returns.
          final List<ServiceCartModel> _result = new ArrayList<ServiceCartModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceCartModel _item;
            _item = new ServiceCartModel();
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _item.setService_id(null);
            } else {
              _item.setService_id(_cursor.getInt(_cursorIndexOfServiceId));
            }
            if (_cursor.isNull(_cursorIndexOfPriceId)) {
              _item.setPrice_id(null);
            } else {
              _item.setPrice_id(_cursor.getInt(_cursorIndexOfPriceId));
            }
            _item.setService_name(_cursor.getString(_cursorIndexOfServiceName));
            _item.setPrice_name(_cursor.getString(_cursorIndexOfPriceName));
            _item.setService_details(_cursor.getString(_cursorIndexOfServiceDetails));
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _item.setPrice(null);
            } else {
              _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
            }
            if (_cursor.isNull(_cursorIndexOfMainPrice)) {
              _item.setMain_price(null);
            } else {
              _item.setMain_price(_cursor.getDouble(_cursorIndexOfMainPrice));
            }
            _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDiscounts);
            _item.listDis = CartTypeConverters.stringToDiscountList(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
