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
 * Data access for the AppUsageDurations table. The query strings, bind positions and column names
 * must change together with the AppUsageDuration entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUsageDurationDao_Impl implements AppUsageDurationDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AppUsageDuration> __insertAdapterOfAppUsageDuration;

  private final EntityDeleteOrUpdateAdapter<AppUsageDuration> __deleteAdapterOfAppUsageDuration;

  private final EntityDeleteOrUpdateAdapter<AppUsageDuration> __updateAdapterOfAppUsageDuration;

  public AppUsageDurationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppUsageDuration = new EntityInsertAdapter<AppUsageDuration>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a conflict on an already stored id throw instead of overwriting the
        // existing row.
        return "INSERT OR ABORT INTO `AppUsageDurations` (`id`,`package_name`,`start_timestamp`,`end_timestamp`,`total_time_in_foreground`) VALUES (?,?,?,?,?)";
      }

      // Positions follow the column list: 1 is id, 2 is package_name, 3 and 4 are the timestamps,
      // and 5 is the foreground time.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppUsageDuration entity) {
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
        statement.bindLong(5, entity.getTotalTimeInForeground());
      }
    };
    this.__deleteAdapterOfAppUsageDuration = new EntityDeleteOrUpdateAdapter<AppUsageDuration>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `AppUsageDurations` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppUsageDuration entity) {
        // A null id turns the statement into WHERE id = NULL, which deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfAppUsageDuration = new EntityDeleteOrUpdateAdapter<AppUsageDuration>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `AppUsageDurations` SET `id` = ?,`package_name` = ?,`start_timestamp` = ?,`end_timestamp` = ?,`total_time_in_foreground` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppUsageDuration entity) {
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
        statement.bindLong(5, entity.getTotalTimeInForeground());
        // Position 6 is the WHERE key and reuses the entity's id, so the key is never changed by
        // SET. A null id matches no row.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final AppUsageDuration appUsageDuration,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAppUsageDuration.insert(_connection, appUsageDuration);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(final List<AppUsageDuration> appUsageDurationList,
      final Continuation<? super Unit> $completion) {
    // The list is inserted in one transaction, so one aborted row undoes the whole batch. An empty
    // list writes nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAppUsageDuration.insert(_connection, appUsageDurationList);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void delete(final AppUsageDuration appUsageDuration) {
    // Blocks the caller. Deleting an id that is not stored is silently a no-op.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfAppUsageDuration.handle(_connection, appUsageDuration);
      return null;
    });
  }

  @Override
  public void deleteAll(final List<AppUsageDuration> appUsageDurationList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All deletes in the list share one transaction.
      __deleteAdapterOfAppUsageDuration.handleMultiple(_connection, appUsageDurationList);
      return null;
    });
  }

  @Override
  public void update(final AppUsageDuration appUsageDuration) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfAppUsageDuration.handle(_connection, appUsageDuration);
      return null;
    });
  }

  @Override
  public List<AppUsageDuration> getAll() {
    // With no ORDER BY, the order of the result is unspecified.
    final String _sql = "SELECT * FROM AppUsageDurations";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so a renamed or missing column throws here instead of
        // misreading data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfStartTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_timestamp");
        final int _columnIndexOfEndTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_timestamp");
        final int _columnIndexOfTotalTimeInForeground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_time_in_foreground");
        final List<AppUsageDuration> _result = new ArrayList<AppUsageDuration>();
        while (_stmt.step()) {
          final AppUsageDuration _item;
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
          final long _tmpTotalTimeInForeground;
          // A NULL stored in a long column comes back as 0.
          _tmpTotalTimeInForeground = _stmt.getLong(_columnIndexOfTotalTimeInForeground);
          _item = new AppUsageDuration(_tmpId,_tmpPackageName,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpTotalTimeInForeground);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally, even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public AppUsageDuration get(final String id) {
    final String _sql = "SELECT * FROM AppUsageDurations WHERE id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id can never match, because id = NULL is never true, so the method returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfStartTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_timestamp");
        final int _columnIndexOfEndTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_timestamp");
        final int _columnIndexOfTotalTimeInForeground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_time_in_foreground");
        final AppUsageDuration _result;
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
          final long _tmpTotalTimeInForeground;
          _tmpTotalTimeInForeground = _stmt.getLong(_columnIndexOfTotalTimeInForeground);
          _result = new AppUsageDuration(_tmpId,_tmpPackageName,_tmpStartTimeStamp,_tmpEndTimeStamp,_tmpTotalTimeInForeground);
        } else {
          // When no row matches, the result is null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because all fields are String or long, which need no converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
