package com.jalvalix.rasp.impl.model;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.jalvalix.rasp.sdk.model.CategorizedDomain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for the categorized_domain table. Inserts replace a row with the same domain, through its unique index.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategorizedDomainDao_Impl implements CategorizedDomainDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CategorizedDomain> __insertAdapterOfCategorizedDomain;

  public CategorizedDomainDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategorizedDomain = new EntityInsertAdapter<CategorizedDomain>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `categorized_domain` (`domain`,`date`,`category`,`uid`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final CategorizedDomain entity) {
        statement.bindText(1, entity.getDomain());
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindText(3, entity.getCategory());
        statement.bindLong(4, entity.getUid());
      }
    };
  }

  @Override
  public void insertAll(final List<CategorizedDomain> entries) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCategorizedDomain.insert(_connection, entries);
      return null;
    });
  }

  @Override
  public void insertOne(final CategorizedDomain... entry) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCategorizedDomain.insert(_connection, entry);
      return null;
    });
  }

  @Override
  public List<CategorizedDomain> getAll() {
    final String _sql = "SELECT * FROM categorized_domain";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final List<CategorizedDomain> _result = new ArrayList<CategorizedDomain>();
        while (_stmt.step()) {
          final String _tmpDomain = _stmt.getText(_columnIndexOfDomain);
          final Long _tmp = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.getLong(_columnIndexOfDate);
          final Date _tmpDate = Converters.INSTANCE.fromTimestamp(_tmp);
          if (_tmpDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          }
          final String _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          final CategorizedDomain _item = new CategorizedDomain(_tmpDomain, _tmpDate, _tmpCategory);
          _item.setUid((int) (_stmt.getLong(_columnIndexOfUid)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int count(final String uri) {
    final String _sql = "SELECT COUNT(*) FROM categorized_domain WHERE domain = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, uri);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM categorized_domain";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
