package app.veltafen.companionapp.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the AppNetworkStats table. Each query string, bind position and column name
 * below has to stay in step with the AppNetworkStats entity, so renaming a column means changing
 * all of them together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppNetworkStatsDao_Impl implements AppNetworkStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AppNetworkStats> __insertAdapterOfAppNetworkStats;

  private final EntityDeleteOrUpdateAdapter<AppNetworkStats> __deleteAdapterOfAppNetworkStats;

  private final EntityDeleteOrUpdateAdapter<AppNetworkStats> __updateAdapterOfAppNetworkStats;

  public AppNetworkStatsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppNetworkStats = new EntityInsertAdapter<AppNetworkStats>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id that is already stored, fail the
        // statement with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `AppNetworkStats` (`id`,`package_name`,`start_timestamp`,`end_timestamp`,`wifi_tx_bytes`,`wifi_rx_bytes`,`mobile_tx_bytes`,`mobile_rx_bytes`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Bind positions follow the column list in the query: 1 is id, 2 is package_name, 3 and 4
      // are the timestamps, and 5 to 8 are the byte counters. Reordering one side without the
      // other stores values in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppNetworkStats entity) {
        // A null id is bound as SQL NULL here and is not rejected.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getPackageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPackageName());
        }
        statement.bindLong(3, entity.getStartTimeStamp());
        statement.bindLong(4, entity.getEndTimeStamp());
        statement.bindLong(5, entity.getWifiSentBytes());
        statement.bindLong(6, entity.getWifiReceivedBytes());
        statement.bindLong(7, entity.getMobileSentBytes());
        statement.bindLong(8, entity.getMobileReceivedBytes());
      }
    };
    this.__deleteAdapterOfAppNetworkStats = new EntityDeleteOrUpdateAdapter<AppNetworkStats>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `AppNetworkStats` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppNetworkStats entity) {
        // With a null id the statement becomes WHERE id = NULL, which matches no row in SQL, so
        // nothing is deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfAppNetworkStats = new EntityDeleteOrUpdateAdapter<AppNetworkStats>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `AppNetworkStats` SET `id` = ?,`package_name` = ?,`start_timestamp` = ?,`end_timestamp` = ?,`wifi_tx_bytes` = ?,`wifi_rx_bytes` = ?,`mobile_tx_bytes` = ?,`mobile_rx_bytes` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppNetworkStats entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getPackageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPackageName());
        }
        statement.bindLong(3, entity.getStartTimeStamp());
        statement.bindLong(4, entity.getEndTimeStamp());
        statement.bindLong(5, entity.getWifiSentBytes());
        statement.bindLong(6, entity.getWifiReceivedBytes());
        statement.bindLong(7, entity.getMobileSentBytes());
        statement.bindLong(8, entity.getMobileReceivedBytes());
        // Position 9 is the WHERE key. It reuses the entity's own id, so SET id = ? writes back
        // the same key. A null id matches no row, and the update then changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final AppNetworkStats appNetworkStats,
      final Continuation<? super Unit> $completion) {
    // Runs as a write inside a transaction, and the result is delivered through $completion.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAppNetworkStats.insert(_connection, appNetworkStats);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(final List<AppNetworkStats> appNetworkStatsList,
      final Continuation<? super Unit> $completion) {
    // The whole list shares one transaction, so a row that aborts also rolls back the rows
    // inserted before it. An empty list writes nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAppNetworkStats.insert(_connection, appNetworkStatsList);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void delete(final AppNetworkStats appNetworkStats) {
    // Blocks the calling thread until the delete finishes. An entity whose id is not stored
    // changes no row and raises no error, and the affected-row count is discarded.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfAppNetworkStats.handle(_connection, appNetworkStats);
      return null;
    });
  }

  @Override
  public void deleteAll(final List<AppNetworkStats> appNetworkStatsList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Every delete in the list runs in the same transaction.
      __deleteAdapterOfAppNetworkStats.handleMultiple(_connection, appNetworkStatsList);
      return null;
    });
  }

  @Override
  public void update(final AppNetworkStats appNetworkStats) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfAppNetworkStats.handle(_connection, appNetworkStats);
      return null;
    });
  }

  @Override
  public List<AppNetworkStats> getAll() {
    // There is no ORDER BY, so callers must not rely on the order of the returned list.
    final String _sql = "SELECT * FROM AppNetworkStats";
    // Runs read-only and outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name because SELECT * fixes no order. A missing column throws
        // instead of reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfStartTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_timestamp");
        final int _columnIndexOfEndTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_timestamp");
        final int _columnIndexOfWifiSentBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wifi_tx_bytes");
        final int _columnIndexOfWifiReceivedBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wifi_rx_bytes");
        final int _columnIndexOfMobileSentBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobile_tx_bytes");
        final int _columnIndexOfMobileReceivedBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobile_rx_bytes");
        final List<AppNetworkStats> _result = new ArrayList<AppNetworkStats>();
        while (_stmt.step()) {
          final AppNetworkStats _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final long _tmpStartTimeStamp;
          // getLong reads a NULL in any of these columns as 0.
          _tmpStartTimeStamp = _stmt.getLong(_columnIndexOfStartTimeStamp);
          final long _tmpEndTimeStamp;
          _tmpEndTimeStamp = _stmt.getLong(_columnIndexOfEndTimeStamp);
          final long _tmpWifiSentBytes;
          _tmpWifiSentBytes = _stmt.getLong(_columnIndexOfWifiSentBytes);
          final long _tmpWifiReceivedBytes;
          _tmpWifiReceivedBytes = _stmt.getLong(_columnIndexOfWifiReceivedBytes);
          final long _tmpMobileSentBytes;
          _tmpMobileSentBytes = _stmt.getLong(_columnIndexOfMobileSentBytes);
          final long _tmpMobileReceivedBytes;
          _tmpMobileReceivedBytes = _stmt.getLong(_columnIndexOfMobileReceivedBytes);
          _item = new AppNetworkStats(_tmpId,_tmpPackageName,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpWifiSentBytes,_tmpWifiReceivedBytes,_tmpMobileSentBytes,_tmpMobileReceivedBytes);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally keeps a failed read from leaving the statement open.
        _stmt.close();
      }
    });
  }

  @Override
  public AppNetworkStats get(final String id) {
    final String _sql = "SELECT * FROM AppNetworkStats WHERE id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL never matches, so get(null) always returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfStartTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_timestamp");
        final int _columnIndexOfEndTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_timestamp");
        final int _columnIndexOfWifiSentBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wifi_tx_bytes");
        final int _columnIndexOfWifiReceivedBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wifi_rx_bytes");
        final int _columnIndexOfMobileSentBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobile_tx_bytes");
        final int _columnIndexOfMobileReceivedBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobile_rx_bytes");
        final AppNetworkStats _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final long _tmpStartTimeStamp;
          _tmpStartTimeStamp = _stmt.getLong(_columnIndexOfStartTimeStamp);
          final long _tmpEndTimeStamp;
          _tmpEndTimeStamp = _stmt.getLong(_columnIndexOfEndTimeStamp);
          final long _tmpWifiSentBytes;
          _tmpWifiSentBytes = _stmt.getLong(_columnIndexOfWifiSentBytes);
          final long _tmpWifiReceivedBytes;
          _tmpWifiReceivedBytes = _stmt.getLong(_columnIndexOfWifiReceivedBytes);
          final long _tmpMobileSentBytes;
          _tmpMobileSentBytes = _stmt.getLong(_columnIndexOfMobileSentBytes);
          final long _tmpMobileReceivedBytes;
          _tmpMobileReceivedBytes = _stmt.getLong(_columnIndexOfMobileReceivedBytes);
          _result = new AppNetworkStats(_tmpId,_tmpPackageName,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpWifiSentBytes,_tmpWifiReceivedBytes,_tmpMobileSentBytes,_tmpMobileReceivedBytes);
        } else {
          // When no row matches, the result is null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The list is empty because every field maps directly to TEXT or INTEGER, so no type converters
  // are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
