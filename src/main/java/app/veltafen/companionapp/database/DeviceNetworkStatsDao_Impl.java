package app.veltafen.companionapp.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the DeviceNetworkStats table, the AppNetworkStats columns without package_name.
 * Every SELECT names the columns in one order, which
 * __entityStatementConverter_DeviceNetworkStats reads by index.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceNetworkStatsDao_Impl implements DeviceNetworkStatsDao {
  private static final String SELECT_COLUMNS = "SELECT id, start_timestamp, end_timestamp, wifi_tx_bytes, wifi_rx_bytes, mobile_tx_bytes, mobile_rx_bytes FROM DeviceNetworkStats";

  private final RoomDatabase __db;

  private final EntityInsertAdapter<DeviceNetworkStats> __insertAdapterOfDeviceNetworkStats;

  private final EntityDeleteOrUpdateAdapter<DeviceNetworkStats> __deleteAdapterOfDeviceNetworkStats;

  private final EntityDeleteOrUpdateAdapter<DeviceNetworkStats> __updateAdapterOfDeviceNetworkStats;

  public DeviceNetworkStatsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDeviceNetworkStats = new EntityInsertAdapter<DeviceNetworkStats>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `DeviceNetworkStats` (`id`,`start_timestamp`,`end_timestamp`,`wifi_tx_bytes`,`wifi_rx_bytes`,`mobile_tx_bytes`,`mobile_rx_bytes`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceNetworkStats entity) {
        bindDeviceNetworkStats(statement, entity);
      }
    };
    this.__deleteAdapterOfDeviceNetworkStats = new EntityDeleteOrUpdateAdapter<DeviceNetworkStats>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `DeviceNetworkStats` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceNetworkStats entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDeviceNetworkStats = new EntityDeleteOrUpdateAdapter<DeviceNetworkStats>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `DeviceNetworkStats` SET `id` = ?,`start_timestamp` = ?,`end_timestamp` = ?,`wifi_tx_bytes` = ?,`wifi_rx_bytes` = ?,`mobile_tx_bytes` = ?,`mobile_rx_bytes` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceNetworkStats entity) {
        bindDeviceNetworkStats(statement, entity);
        // Position 8 is the WHERE id, the same value as position 1.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getId());
        }
      }
    };
  }

  // Positions 1 to 7 follow the column list of the INSERT and UPDATE texts.
  private static void bindDeviceNetworkStats(@NonNull final SQLiteStatement statement,
      @NonNull final DeviceNetworkStats entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, entity.getId());
    }
    statement.bindLong(2, entity.getStartTimeStamp());
    statement.bindLong(3, entity.getEndTimeStamp());
    statement.bindLong(4, entity.getWifiSentBytes());
    statement.bindLong(5, entity.getWifiReceivedBytes());
    statement.bindLong(6, entity.getMobileSentBytes());
    statement.bindLong(7, entity.getMobileReceivedBytes());
  }

  @Override
  public Object insert(final DeviceNetworkStats deviceNetworkStats,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDeviceNetworkStats.insert(_connection, deviceNetworkStats);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(final List<DeviceNetworkStats> deviceNetworkStatsList,
      final Continuation<? super Unit> $completion) {
    // One transaction: a duplicate id undoes the whole list.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDeviceNetworkStats.insert(_connection, deviceNetworkStatsList);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void delete(final DeviceNetworkStats deviceNetworkStats) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfDeviceNetworkStats.handle(_connection, deviceNetworkStats);
      return null;
    });
  }

  @Override
  public void deleteAll(final List<DeviceNetworkStats> deviceNetworkStatsList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfDeviceNetworkStats.handleMultiple(_connection, deviceNetworkStatsList);
      return null;
    });
  }

  @Override
  public void update(final DeviceNetworkStats deviceNetworkStats) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfDeviceNetworkStats.handle(_connection, deviceNetworkStats);
      return null;
    });
  }

  @Override
  public List<DeviceNetworkStats> getAll() {
    final String _sql = SELECT_COLUMNS;
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DeviceNetworkStats> _result = new ArrayList<DeviceNetworkStats>();
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_DeviceNetworkStats(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DeviceNetworkStats get(final String id) {
    final String _sql = SELECT_COLUMNS + " WHERE id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, id);
        }
        // A missing id yields null.
        return _stmt.step() ? __entityStatementConverter_DeviceNetworkStats(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Column indexes 0 to 6 follow SELECT_COLUMNS.
  private static DeviceNetworkStats __entityStatementConverter_DeviceNetworkStats(
      @NonNull final SQLiteStatement _stmt) {
    final String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
    return new DeviceNetworkStats(_tmpId,_stmt.getLong(1),_stmt.getLong(2),_stmt.getLong(3),_stmt.getLong(4),_stmt.getLong(5),_stmt.getLong(6));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
