/*
 * Stores Geofence objects in the geofences table and reads them back, using the RoomDatabase given
 * to the constructor. The constructor prepares insert-or-replace, delete-by-id and update-by-id
 * adapters, whose bind methods copy an entity into numbered placeholders. insert, delete and
 * update run these adapters in a blocking write transaction. getAll and get query on a read-only
 * connection and rebuild each Geofence from fixed column positions, turning the integer
 * disableApps column back into a boolean.
 */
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceDao_Impl implements GeofenceDao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<Geofence> insertAdapterOfGeofence;

  private final EntityDeleteOrUpdateAdapter<Geofence> deleteAdapterOfGeofence;

  private final EntityDeleteOrUpdateAdapter<Geofence> updateAdapterOfGeofence;

  public GeofenceDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertAdapterOfGeofence = new EntityInsertAdapter<Geofence>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `geofences` (`id`,`latitude`,`longitude`,`radius`,`disableApps`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Geofence entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindDouble(2, entity.getLatitude());
        statement.bindDouble(3, entity.getLongitude());
        statement.bindLong(4, entity.getRadius());
        // SQLite has no boolean type, so disableApps is stored as 1 for true and 0 for false.
        final int _tmp = entity.getDisableApps() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.deleteAdapterOfGeofence = new EntityDeleteOrUpdateAdapter<Geofence>() {
      @Override
      protected @NonNull String createQuery() {
        // A null id never matches, because `id = NULL` is never true in SQL, so nothing is
        // deleted.
        return "DELETE FROM `geofences` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Geofence entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.updateAdapterOfGeofence = new EntityDeleteOrUpdateAdapter<Geofence>() {
      @Override
      protected @NonNull String createQuery() {
        // The row is found by the entity's own id and every other column is rewritten; an id with
        // no row updates nothing without error, and OR ABORT turns a constraint failure into an
        // error for this statement.
        return "UPDATE OR ABORT `geofences` SET `id` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`disableApps` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Geofence entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindDouble(2, entity.getLatitude());
        statement.bindDouble(3, entity.getLongitude());
        statement.bindLong(4, entity.getRadius());
        final int _tmp = entity.getDisableApps() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // Placeholder 6 is the WHERE id, bound after the five SET values.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Geofence geofence) {
    // Writer connection inside a transaction; the calling thread waits until it finishes.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      insertAdapterOfGeofence.insert(_connection, geofence);
      return null;
    });
  }

  @Override
  public void delete(final Geofence geofence) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      deleteAdapterOfGeofence.handle(_connection, geofence);
      return null;
    });
  }

  @Override
  public void update(final Geofence geofence) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      updateAdapterOfGeofence.handle(_connection, geofence);
      return null;
    });
  }

  @Override
  public List<Geofence> getAll() {
    final String _sql = "SELECT id, latitude, longitude, radius, disableApps FROM geofences";
    // Read-only query; the finally block closes the statement even when reading a row throws.
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Geofence> _result = new ArrayList<Geofence>();
        while (_stmt.step()) {
          final Geofence _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(1);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(2);
          final int _tmpRadius;
          // The column is read as long and cast to int, which keeps only the low 32 bits; a stored
          // 4294967396 would read back as 100.
          _tmpRadius = (int) (_stmt.getLong(3));
          final boolean _tmpDisableApps;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(4));
          // The long is cast to int before the test, so any nonzero int counts as true, such as a
          // stored 2. A stored 4294967296 casts to 0 and reads as false.
          _tmpDisableApps = _tmp != 0;
          _item = new Geofence(_tmpId,_tmpLatitude,_tmpLongitude,_tmpRadius,_tmpDisableApps);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Geofence get(final String id) {
    final String _sql = "SELECT id, latitude, longitude, radius, disableApps FROM geofences WHERE id = ? LIMIT 1";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and `id = NULL` matches nothing, so get(null) returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final Geofence _result;
        // LIMIT 1 means at most one row is read; when no row matches, the result is null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(1);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(2);
          final int _tmpRadius;
          _tmpRadius = (int) (_stmt.getLong(3));
          final boolean _tmpDisableApps;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(4));
          _tmpDisableApps = _tmp != 0;
          _result = new Geofence(_tmpId,_tmpLatitude,_tmpLongitude,_tmpRadius,_tmpDisableApps);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists no converter classes, as none are used here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
