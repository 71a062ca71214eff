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
 * Room DAO for the locations table. Every SELECT names the columns in one order, which
 * __entityStatementConverter_Location reads by index. Writes run inside a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private static final String SELECT_COLUMNS = "SELECT id, latitude, longitude, altitude, accuracy, timestamp, liveTracked FROM locations";

  private final RoomDatabase __db;

  private final EntityInsertAdapter<Location> __insertAdapterOfLocation;

  private final EntityDeleteOrUpdateAdapter<Location> __deleteAdapterOfLocation;

  private final EntityDeleteOrUpdateAdapter<Location> __updateAdapterOfLocation;

  public LocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocation = new EntityInsertAdapter<Location>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `locations` (`id`,`latitude`,`longitude`,`altitude`,`accuracy`,`timestamp`,`liveTracked`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Location entity) {
        bindLocation(statement, entity);
      }
    };
    this.__deleteAdapterOfLocation = new EntityDeleteOrUpdateAdapter<Location>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `locations` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Location entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfLocation = new EntityDeleteOrUpdateAdapter<Location>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `locations` SET `id` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`accuracy` = ?,`timestamp` = ?,`liveTracked` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Location entity) {
        bindLocation(statement, entity);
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
  private static void bindLocation(@NonNull final SQLiteStatement statement,
      @NonNull final Location entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, entity.getId());
    }
    statement.bindDouble(2, entity.getLatitude());
    statement.bindDouble(3, entity.getLongitude());
    statement.bindDouble(4, entity.getAltitude());
    statement.bindDouble(5, entity.getAccuracy());
    if (entity.getTimestamp() == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entity.getTimestamp());
    }
    // SQLite has no boolean type, so liveTracked is stored as 1 or 0.
    final int _tmp = entity.getLiveTracked() ? 1 : 0;
    statement.bindLong(7, _tmp);
  }

  @Override
  public Object insert(final Location location, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfLocation.insert(_connection, location);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void delete(final Location location) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfLocation.handle(_connection, location);
      return null;
    });
  }

  @Override
  public void update(final Location location) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfLocation.handle(_connection, location);
      return null;
    });
  }

  @Override
  public List<Location> getAll() {
    return queryList(SELECT_COLUMNS);
  }

  @Override
  public Location getLastKnownLocation() {
    // timestamp is text, so the greatest string comes first. An empty table gives null.
    final List<Location> _result = queryList(SELECT_COLUMNS + " ORDER BY timestamp DESC LIMIT 1");
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Location> getLiveTracked() {
    return queryList(SELECT_COLUMNS + " WHERE liveTracked = 1 ORDER BY timestamp DESC");
  }

  @Override
  public List<Location> getNotLiveTracked() {
    return queryList(SELECT_COLUMNS + " WHERE liveTracked = 0 ORDER BY timestamp DESC");
  }

  @Override
  public Location get(final String id) {
    final String _sql = SELECT_COLUMNS + " WHERE id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, id);
        }
        // A missing row yields null rather than an exception.
        return _stmt.step() ? __entityStatementConverter_Location(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs a read-only query without arguments and reads every row.
  private List<Location> queryList(final String _sql) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Location> _result = new ArrayList<Location>();
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_Location(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Column indexes 0 to 6 follow SELECT_COLUMNS.
  private static Location __entityStatementConverter_Location(@NonNull final SQLiteStatement _stmt) {
    final String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
    final double _tmpLatitude = _stmt.getDouble(1);
    final double _tmpLongitude = _stmt.getDouble(2);
    final double _tmpAltitude = _stmt.getDouble(3);
    final float _tmpAccuracy = (float) (_stmt.getDouble(4));
    final String _tmpTimestamp = _stmt.isNull(5) ? null : _stmt.getText(5);
    final boolean _tmpLiveTracked = ((int) (_stmt.getLong(6))) != 0;
    return new Location(_tmpId,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpAccuracy,_tmpTimestamp,_tmpLiveTracked);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
