package com.jalvalix.rasp.impl.model;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of the SDK's database at version 3. The tables and indices written here must
 * match the ones the migrations of ApplicationDatabase leave behind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  private volatile EventDao _eventDao;

  private volatile CategorizedURIDao _categorizedURIDao;

  private volatile CategorizedDomainDao _categorizedDomainDao;

  private volatile ApplicationReportDao _applicationReportDao;

  @Override
  @NonNull
  protected RoomOpenDelegateMarker createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "fff7b0783022589c956ac40cd7f423bc", "fff7b0783022589c956ac40cd7f423bc") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `events` (`name` TEXT NOT NULL, `date` INTEGER NOT NULL, `status` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `categorized_uri` (`uri` TEXT NOT NULL, `date` INTEGER NOT NULL, `category` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_categorized_uri_uri` ON `categorized_uri` (`uri`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `categorized_domain` (`domain` TEXT NOT NULL, `date` INTEGER NOT NULL, `category` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_categorized_domain_domain` ON `categorized_domain` (`domain`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `application_reports` (`package` TEXT NOT NULL, `system` TEXT NOT NULL, `version` TEXT NOT NULL, `report` TEXT NOT NULL, `retrievalDate` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_application_reports_report` ON `application_reports` (`report`)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_application_reports_package_system_version` ON `application_reports` (`package`, `system`, `version`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_application_reports_system` ON `application_reports` (`system`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_application_reports_package` ON `application_reports` (`package`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_application_reports_version` ON `application_reports` (`version`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fff7b0783022589c956ac40cd7f423bc')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `events`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `categorized_uri`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `categorized_domain`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `application_reports`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEvents = TableInfo.read(connection, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenDelegate.ValidationResult(false, "events(com.jalvalix.rasp.sdk.model.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final TableInfo _infoCategorizedUri = categorizedTable("categorized_uri", "uri");
        final TableInfo _existingCategorizedUri = TableInfo.read(connection, "categorized_uri");
        if (!_infoCategorizedUri.equals(_existingCategorizedUri)) {
          return new RoomOpenDelegate.ValidationResult(false, "categorized_uri(com.jalvalix.rasp.sdk.model.CategorizedURI).\n"
                  + " Expected:\n" + _infoCategorizedUri + "\n"
                  + " Found:\n" + _existingCategorizedUri);
        }
        final TableInfo _infoCategorizedDomain = categorizedTable("categorized_domain", "domain");
        final TableInfo _existingCategorizedDomain = TableInfo.read(connection, "categorized_domain");
        if (!_infoCategorizedDomain.equals(_existingCategorizedDomain)) {
          return new RoomOpenDelegate.ValidationResult(false, "categorized_domain(com.jalvalix.rasp.sdk.model.CategorizedDomain).\n"
                  + " Expected:\n" + _infoCategorizedDomain + "\n"
                  + " Found:\n" + _existingCategorizedDomain);
        }
        final Map<String, TableInfo.Column> _columnsApplicationReports = new HashMap<String, TableInfo.Column>(6);
        _columnsApplicationReports.put("package", new TableInfo.Column("package", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationReports.put("system", new TableInfo.Column("system", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationReports.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationReports.put("report", new TableInfo.Column("report", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationReports.put("retrievalDate", new TableInfo.Column("retrievalDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationReports.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> _indicesApplicationReports = new HashSet<TableInfo.Index>(5);
        _indicesApplicationReports.add(new TableInfo.Index("index_application_reports_report", false, Arrays.asList("report"), Arrays.asList("ASC")));
        _indicesApplicationReports.add(new TableInfo.Index("index_application_reports_package_system_version", true, Arrays.asList("package", "system", "version"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesApplicationReports.add(new TableInfo.Index("index_application_reports_system", false, Arrays.asList("system"), Arrays.asList("ASC")));
        _indicesApplicationReports.add(new TableInfo.Index("index_application_reports_package", false, Arrays.asList("package"), Arrays.asList("ASC")));
        _indicesApplicationReports.add(new TableInfo.Index("index_application_reports_version", false, Arrays.asList("version"), Arrays.asList("ASC")));
        final TableInfo _infoApplicationReports = new TableInfo("application_reports", _columnsApplicationReports, new HashSet<TableInfo.ForeignKey>(0), _indicesApplicationReports);
        final TableInfo _existingApplicationReports = TableInfo.read(connection, "application_reports");
        if (!_infoApplicationReports.equals(_existingApplicationReports)) {
          return new RoomOpenDelegate.ValidationResult(false, "application_reports(com.jalvalix.rasp.sdk.model.ApplicationReport).\n"
                  + " Expected:\n" + _infoApplicationReports + "\n"
                  + " Found:\n" + _existingApplicationReports);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }

      /**
       * The two categorized tables differ only in their name and in the name of their key column.
       */
      private TableInfo categorizedTable(final String table, final String column) {
        final Map<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(4);
        _columns.put(column, new TableInfo.Column(column, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(1);
        _indices.add(new TableInfo.Index("index_" + table + "_" + column, true, Arrays.asList(column), Arrays.asList("ASC")));
        return new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), _indices);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events", "categorized_uri", "categorized_domain", "application_reports");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "events", "categorized_uri", "categorized_domain", "application_reports");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategorizedURIDao.class, CategorizedURIDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategorizedDomainDao.class, CategorizedDomainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApplicationReportDao.class, ApplicationReportDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<androidx.room.migration.Migration>();
  }

  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized (this) {
        if (_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public CategorizedURIDao categorizedUriDao() {
    if (_categorizedURIDao != null) {
      return _categorizedURIDao;
    } else {
      synchronized (this) {
        if (_categorizedURIDao == null) {
          _categorizedURIDao = new CategorizedURIDao_Impl(this);
        }
        return _categorizedURIDao;
      }
    }
  }

  @Override
  public CategorizedDomainDao categorizedDomainDao() {
    if (_categorizedDomainDao != null) {
      return _categorizedDomainDao;
    } else {
      synchronized (this) {
        if (_categorizedDomainDao == null) {
          _categorizedDomainDao = new CategorizedDomainDao_Impl(this);
        }
        return _categorizedDomainDao;
      }
    }
  }

  @Override
  public ApplicationReportDao ApplicationReportDao() {
    if (_applicationReportDao != null) {
      return _applicationReportDao;
    } else {
      synchronized (this) {
        if (_applicationReportDao == null) {
          _applicationReportDao = new ApplicationReportDao_Impl(this);
        }
        return _applicationReportDao;
      }
    }
  }
}
