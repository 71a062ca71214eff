package com.jalvalix.rasp.impl.model;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.jalvalix.rasp.sdk.model.ApplicationReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for the application_reports table. An insert with the same package, system and version
 * replaces the stored report through the unique index.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationReportDao_Impl implements ApplicationReportDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ApplicationReport> __insertAdapterOfApplicationReport;

  public ApplicationReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfApplicationReport = new EntityInsertAdapter<ApplicationReport>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `application_reports` (`package`,`system`,`version`,`report`,`retrievalDate`,`uid`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ApplicationReport entity) {
        statement.bindText(1, entity.getPackage());
        statement.bindText(2, entity.getSystem());
        statement.bindText(3, entity.getVersion());
        statement.bindText(4, entity.getReport());
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(entity.getRetrievalDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        statement.bindLong(6, entity.getUid());
      }
    };
  }

  @Override
  public void insertAll(final ApplicationReport... entry) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfApplicationReport.insert(_connection, entry);
      return null;
    });
  }

  @Override
  public List<ApplicationReport> getAll() {
    final String _sql = "SELECT * FROM application_reports";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfPackage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package");
        final int _columnIndexOfSystem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "system");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "report");
        final int _columnIndexOfRetrievalDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retrievalDate");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final List<ApplicationReport> _result = new ArrayList<ApplicationReport>();
        while (_stmt.step()) {
          final Long _tmp = _stmt.isNull(_columnIndexOfRetrievalDate) ? null : _stmt.getLong(_columnIndexOfRetrievalDate);
          final Date _tmpRetrievalDate = Converters.INSTANCE.fromTimestamp(_tmp);
          if (_tmpRetrievalDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          }
          final ApplicationReport _item = new ApplicationReport(_stmt.getText(_columnIndexOfPackage),
              _stmt.getText(_columnIndexOfSystem), _stmt.getText(_columnIndexOfVersion),
              _stmt.getText(_columnIndexOfReport), _tmpRetrievalDate);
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
  public String get(final String system, final String packageName, final String version) {
    final String _sql = "SELECT report FROM application_reports WHERE `package` = ? AND `system` = ? AND `version` = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The placeholders follow the order of the query, not of the parameters.
        _stmt.bindText(1, packageName);
        _stmt.bindText(2, system);
        _stmt.bindText(3, version);
        final String _result;
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = _stmt.getText(0);
        } else {
          _result = null;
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
