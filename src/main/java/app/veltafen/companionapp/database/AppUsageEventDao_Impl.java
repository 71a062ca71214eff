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
 * Data access for the AppUsageEvents table. Every SELECT names the columns in one order, which
 * __entityStatementConverter_AppUsageEvent reads by index.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUsageEventDao_Impl implements AppUsageEventDao {
  private static final String SELECT_COLUMNS = "SELECT id, package_name, event_type, timestamp FROM AppUsageEvents";

  private final RoomDatabase __db;

  private final EntityInsertAdapter<AppUsageEvent> __insertAdapterOfAppUsageEvent;

  private final EntityDeleteOrUpdateAdapter<AppUsageEvent> __deleteAdapterOfAppUsageEvent;

  private final EntityDeleteOrUpdateAdapter<AppUsageEvent> __updateAdapterOfAppUsageEvent;

  public AppUsageEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppUsageEvent = new EntityInsertAdapter<AppUsageEvent>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `AppUsageEvents` (`id`,`package_name`,`event_type`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppUsageEvent entity) {
        bindAppUsageEvent(statement, entity);
      }
    };
    this.__deleteAdapterOfAppUsageEvent = new EntityDeleteOrUpdateAdapter<AppUsageEvent>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `AppUsageEvents` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppUsageEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfAppUsageEvent = new EntityDeleteOrUpdateAdapter<AppUsageEvent>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `AppUsageEvents` SET `id` = ?,`package_name` = ?,`event_type` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppUsageEvent entity) {
        bindAppUsageEvent(statement, entity);
        // Position 5 is the WHERE id, the same value as position 1.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getId());
        }
      }
    };
  }

  // Positions 1 to 4 follow the column list of the INSERT and UPDATE texts.
  private static void bindAppUsageEvent(@NonNull final SQLiteStatement statement,
      @NonNull final AppUsageEvent entity) {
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
    statement.bindLong(3, entity.getEventType());
    statement.bindLong(4, entity.getTimestamp());
  }

  @Override
  public Object insert(final AppUsageEvent appUsageEvent,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAppUsageEvent.insert(_connection, appUsageEvent);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(final List<AppUsageEvent> appUsageEventList,
      final Continuation<? super Unit> $completion) {
    // One transaction: a duplicate id undoes the whole list.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAppUsageEvent.insert(_connection, appUsageEventList);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void update(final AppUsageEvent appUsageEvent) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfAppUsageEvent.handle(_connection, appUsageEvent);
      return null;
    });
  }

  @Override
  public void delete(final AppUsageEvent appUsageEvent) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfAppUsageEvent.handle(_connection, appUsageEvent);
      return null;
    });
  }

  @Override
  public void deleteAll(final List<AppUsageEvent> appUsageEventList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfAppUsageEvent.handleMultiple(_connection, appUsageEventList);
      return null;
    });
  }

  @Override
  public List<AppUsageEvent> getAll() {
    final String _sql = SELECT_COLUMNS;
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<AppUsageEvent> _result = new ArrayList<AppUsageEvent>();
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_AppUsageEvent(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public AppUsageEvent get(final String id) {
    final String _sql = SELECT_COLUMNS + " WHERE id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, id);
        }
        // A missing row yields null.
        return _stmt.step() ? __entityStatementConverter_AppUsageEvent(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Column indexes 0 to 3 follow SELECT_COLUMNS.
  private static AppUsageEvent __entityStatementConverter_AppUsageEvent(
      @NonNull final SQLiteStatement _stmt) {
    final String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
    final String _tmpPackageName = _stmt.isNull(1) ? null : _stmt.getText(1);
    final int _tmpEventType = (int) (_stmt.getLong(2));
    final long _tmpTimestamp = _stmt.getLong(3);
    return new AppUsageEvent(_tmpId,_tmpPackageName,_tmpEventType,_tmpTimestamp);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
