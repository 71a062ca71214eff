package com.jalvalix.rasp.impl.model;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.jalvalix.rasp.sdk.model.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for the events table. Dates go through Converters as epoch milliseconds, and a uid of 0
 * lets SQLite pick the next one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Event> __insertAdapterOfEvent;

  private final EntityDeleteOrUpdateAdapter<Event> __deleteAdapterOfEvent;

  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEvent = new EntityInsertAdapter<Event>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `events` (`name`,`date`,`status`,`uid`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Event entity) {
        statement.bindText(1, entity.getName());
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final int _tmp_1 = entity.getStatus() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, entity.getUid());
      }
    };
    this.__deleteAdapterOfEvent = new EntityDeleteOrUpdateAdapter<Event>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `events` WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Event entity) {
        statement.bindLong(1, entity.getUid());
      }
    };
  }

  @Override
  public void insertAll(final Event... events) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEvent.insert(_connection, events);
      return null;
    });
  }

  @Override
  public void delete(final Event event) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfEvent.handle(_connection, event);
      return null;
    });
  }

  @Override
  public List<Event> getAll() {
    final String _sql = "SELECT * FROM events";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final List<Event> _result = new ArrayList<Event>();
        while (_stmt.step()) {
          final String _tmpName = _stmt.getText(_columnIndexOfName);
          final Long _tmp = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.getLong(_columnIndexOfDate);
          final Date _tmpDate = Converters.INSTANCE.fromTimestamp(_tmp);
          if (_tmpDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          }
          final boolean _tmpStatus = ((int) (_stmt.getLong(_columnIndexOfStatus))) != 0;
          final Event _item = new Event(_tmpName, _tmpDate, _tmpStatus);
          _item.setUid((int) (_stmt.getLong(_columnIndexOfUid)));
          _result.add(_item);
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
