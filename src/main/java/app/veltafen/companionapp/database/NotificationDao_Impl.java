package app.veltafen.companionapp.database;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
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
 * Room DAO for the notifications table. getAll is a LiveData that the invalidation tracker
 * recomputes whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Notification> __insertAdapterOfNotification;

  private final EntityDeleteOrUpdateAdapter<Notification> __deleteAdapterOfNotification;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNotification = new EntityInsertAdapter<Notification>() {
      @Override
      protected @NonNull String createQuery() {
        // REPLACE overwrites a stored notification with the same id.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`message`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Notification entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMessage());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTimestamp());
        }
      }
    };
    this.__deleteAdapterOfNotification = new EntityDeleteOrUpdateAdapter<Notification>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `notifications` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Notification entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final Notification notification,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfNotification.insert(_connection, notification);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void delete(final Notification notification) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfNotification.handle(_connection, notification);
      return null;
    });
  }

  @Override
  public LiveData<List<Notification>> getAll() {
    final String _sql = "SELECT id, title, message, timestamp FROM notifications";
    return __db.getInvalidationTracker().createLiveData(new String[] {"notifications"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Notification> _result = new ArrayList<Notification>();
        while (_stmt.step()) {
          final String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
          final String _tmpTitle = _stmt.isNull(1) ? null : _stmt.getText(1);
          final String _tmpMessage = _stmt.isNull(2) ? null : _stmt.getText(2);
          final String _tmpTimestamp = _stmt.isNull(3) ? null : _stmt.getText(3);
          _result.add(new Notification(_tmpId,_tmpTitle,_tmpMessage,_tmpTimestamp));
        }
        return _result;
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
