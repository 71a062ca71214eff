package app.veltafen.companionapp.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the AppUsageRunningEvents table, the same columns as AppUsageEvents.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUsageRunningEventDao_Impl implements AppUsageRunningEventDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AppUsageRunningEvent> __insertAdapterOfAppUsageRunningEvent;

  public AppUsageRunningEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppUsageRunningEvent = new EntityInsertAdapter<AppUsageRunningEvent>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `AppUsageRunningEvents` (`id`,`package_name`,`event_type`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppUsageRunningEvent entity) {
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
    };
  }

  @Override
  public Object insert(final AppUsageRunningEvent appUsageEvent,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAppUsageRunningEvent.insert(_connection, appUsageEvent);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public List<AppUsageRunningEvent> getAll() {
    final String _sql = "SELECT id, package_name, event_type, timestamp FROM AppUsageRunningEvents";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<AppUsageRunningEvent> _result = new ArrayList<AppUsageRunningEvent>();
        while (_stmt.step()) {
          final String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
          final String _tmpPackageName = _stmt.isNull(1) ? null : _stmt.getText(1);
          final int _tmpEventType = (int) (_stmt.getLong(2));
          final long _tmpTimestamp = _stmt.getLong(3);
          _result.add(new AppUsageRunningEvent(_tmpId,_tmpPackageName,_tmpEventType,_tmpTimestamp));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM AppUsageRunningEvents";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deletePackages(final List<String> packages) {
    // One placeholder per package; an empty list gives "IN ()", which matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM AppUsageRunningEvents WHERE package_name IN (");
    final int _inputSize = packages == null ? 1 : packages.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (packages == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : packages) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
