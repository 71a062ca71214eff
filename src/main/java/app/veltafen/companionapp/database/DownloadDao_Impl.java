/*
 * Maps Download objects to rows of the downloads table and back, using the RoomDatabase passed to
 * the constructor. The constructor builds three statement adapters: insert, delete by id and
 * update by id. Each adapter pairs an SQL string with a bind method that copies entity fields into
 * numbered placeholders. insert, delete and update run these adapters inside a blocking write
 * transaction. getAll and get run SELECT statements on a read-only connection and rebuild Download
 * objects column by column. Dates pass through Converters and the type through
 * DownloadTypeConverter in both directions, so changing either converter changes both what is
 * stored and what is read back.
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
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  private final RoomDatabase db;

  // Used both when binding and when reading: dateToTimestamp turns startedAt and endedAt into
  // nullable Long values for placeholders 5 and 6, and fromTimestamp turns those columns back into
  // Date.
  private final Converters __converters = new Converters();

  private final DownloadTypeConverter __downloadTypeConverter = new DownloadTypeConverter();

  private final EntityInsertAdapter<Download> insertAdapterOfDownload;

  private final EntityDeleteOrUpdateAdapter<Download> deleteAdapterOfDownload;

  private final EntityDeleteOrUpdateAdapter<Download> updateAdapterOfDownload;

  public DownloadDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertAdapterOfDownload = new EntityInsertAdapter<Download>() {
      @Override
      protected @NonNull String createQuery() {
        // OR REPLACE means a constraint violation, such as an id already present if id is the key,
        // deletes the existing row and inserts this one in its place.
        return "INSERT OR REPLACE INTO `downloads` (`id`,`path`,`fileName`,`downloadId`,`startedAt`,`endedAt`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Download entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPath());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFileName());
        }
        // downloadId is a primitive long, so it is bound without a null check.
        statement.bindLong(4, entity.getDownloadId());
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getEndedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final String _tmp_2 = __downloadTypeConverter.toTypeString(entity.getType());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
      }
    };
    this.deleteAdapterOfDownload = new EntityDeleteOrUpdateAdapter<Download>() {
      @Override
      protected @NonNull String createQuery() {
        // Only id is bound, so the row is chosen by id alone whatever the other fields hold; with
        // a null id, `id = NULL` is never true in SQL, so nothing is deleted.
        return "DELETE FROM `downloads` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Download entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.updateAdapterOfDownload = new EntityDeleteOrUpdateAdapter<Download>() {
      @Override
      protected @NonNull String createQuery() {
        // Every column is rewritten from the entity, and the row is chosen by the entity's own id,
        // so id is set to the value it already has. OR ABORT makes a constraint failure cancel
        // this statement and raise an error instead of replacing rows as the insert does.
        return "UPDATE OR ABORT `downloads` SET `id` = ?,`path` = ?,`fileName` = ?,`downloadId` = ?,`startedAt` = ?,`endedAt` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Download entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPath());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFileName());
        }
        statement.bindLong(4, entity.getDownloadId());
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getEndedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final String _tmp_2 = __downloadTypeConverter.toTypeString(entity.getType());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        // Placeholder 8 feeds the WHERE clause, after the seven SET values; a null id here matches
        // no row.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Download download) {
    // Arguments are read-only false and in-transaction true, so the insert runs on a writer
    // connection inside a transaction, and the calling thread waits until it finishes.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      insertAdapterOfDownload.insert(_connection, download);
      return null;
    });
  }

  @Override
  public void delete(final Download download) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // The affected-row count from handle is dropped, so delete returns normally even when no row
      // has this id.
      deleteAdapterOfDownload.handle(_connection, download);
      return null;
    });
  }

  @Override
  public void update(final Download download) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // An id with no matching row updates nothing and raises no error, since an UPDATE that
      // matches zero rows is not an SQL failure.
      updateAdapterOfDownload.handle(_connection, download);
      return null;
    });
  }

  @Override
  public List<Download> getAll() {
    final String _sql = "SELECT id, path, fileName, downloadId, startedAt, endedAt, type FROM downloads";
    // Read-only and outside an explicit transaction; the finally block closes the statement even
    // if a column read or a converter throws.
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Download> _result = new ArrayList<Download>();
        // step() advances one row at a time and returns false after the last, so an empty table
        // yields an empty list, not null.
        while (_stmt.step()) {
          final Download _item;
          final String _tmpId;
          // Column indexes are 0-based and follow the SELECT order, id at 0 through type at 6,
          // unlike the 1-based bind positions; changing the SELECT list means shifting these
          // indexes too.
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpPath;
          if (_stmt.isNull(1)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(1);
          }
          final String _tmpFileName;
          if (_stmt.isNull(2)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _stmt.getText(2);
          }
          final long _tmpDownloadId;
          _tmpDownloadId = _stmt.getLong(3);
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(4);
          }
          // A NULL startedAt column reaches fromTimestamp as null, so whatever Converters returns
          // for null becomes the Date here.
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpEndedAt;
          final Long _tmp_1;
          if (_stmt.isNull(5)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(5);
          }
          _tmpEndedAt = __converters.fromTimestamp(_tmp_1);
          final DownloadType _tmpType;
          final String _tmp_2;
          if (_stmt.isNull(6)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(6);
          }
          _tmpType = __downloadTypeConverter.toDownloadType(_tmp_2);
          _item = new Download(_tmpId,_tmpPath,_tmpFileName,_tmpDownloadId,_tmpStartedAt,_tmpEndedAt,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Download get(final long downloadId) {
    // Without ORDER BY, if several rows share a downloadId, SQL does not define which one LIMIT 1
    // keeps.
    final String _sql = "SELECT id, path, fileName, downloadId, startedAt, endedAt, type FROM downloads WHERE downloadId = ? LIMIT 1";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The filter is the downloadId column, not the text id key; get(42) finds the row whose
        // downloadId column holds 42.
        _stmt.bindLong(_argIndex, downloadId);
        final Download _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpPath;
          if (_stmt.isNull(1)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(1);
          }
          final String _tmpFileName;
          if (_stmt.isNull(2)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _stmt.getText(2);
          }
          final long _tmpDownloadId;
          _tmpDownloadId = _stmt.getLong(3);
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(4);
          }
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpEndedAt;
          final Long _tmp_1;
          if (_stmt.isNull(5)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(5);
          }
          _tmpEndedAt = __converters.fromTimestamp(_tmp_1);
          final DownloadType _tmpType;
          final String _tmp_2;
          if (_stmt.isNull(6)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(6);
          }
          _tmpType = __downloadTypeConverter.toDownloadType(_tmp_2);
          _result = new Download(_tmpId,_tmpPath,_tmpFileName,_tmpDownloadId,_tmpStartedAt,_tmpEndedAt,_tmpType);
        } else {
          // No matching row gives null rather than an exception, so callers must check the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists no converter classes; both converters this class uses are created directly as fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
