package app.veltafen.companionapp.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for AppDatabase at version 9. createAllTables gives a fresh install the same tables
 * and columns as an upgrade through MIGRATION_2_3 ... MIGRATION_8_9 (including the column defaults
 * those migrations add), and onValidateSchema checks either against the entities.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile DownloadDao _downloadDao;

  private volatile LocationDao _locationDao;

  private volatile AppUsageEventDao _appUsageEventDao;

  private volatile AppUsageDurationDao _appUsageDurationDao;

  private volatile AppNetworkStatsDao _appNetworkStatsDao;

  private volatile DeviceNetworkStatsDao _deviceNetworkStatsDao;

  private volatile NotificationDao _notificationDao;

  private volatile GeofenceDao _geofenceDao;

  private volatile AppUsageRunningEventDao _appUsageRunningEventDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The identity hash must match the row written to room_master_table in createAllTables.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(9, "064422e89b401dbf629a5d5f2d980598", "064422e89b401dbf629a5d5f2d980598") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `downloads` (`id` TEXT NOT NULL, `path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `startedAt` INTEGER NOT NULL, `endedAt` INTEGER, `type` TEXT NOT NULL DEFAULT 'push_file', PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `locations` (`id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `timestamp` TEXT NOT NULL, `liveTracked` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppUsageEvents` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `event_type` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppUsageDurations` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `total_time_in_foreground` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DeviceNetworkStats` (`id` TEXT NOT NULL, `start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `wifi_tx_bytes` INTEGER NOT NULL, `wifi_rx_bytes` INTEGER NOT NULL, `mobile_tx_bytes` INTEGER NOT NULL, `mobile_rx_bytes` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppNetworkStats` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `wifi_tx_bytes` INTEGER NOT NULL, `wifi_rx_bytes` INTEGER NOT NULL, `mobile_tx_bytes` INTEGER NOT NULL, `mobile_rx_bytes` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `geofences` (`id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` INTEGER NOT NULL, `disableApps` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppUsageRunningEvents` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `event_type` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '064422e89b401dbf629a5d5f2d980598')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `downloads`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `locations`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppUsageEvents`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppUsageDurations`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DeviceNetworkStats`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppNetworkStats`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notifications`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `geofences`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppUsageRunningEvents`");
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
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Column arguments are name, type, not-null, primary-key position and default. Defaults
        // are left out (null), as the entities declare none, so they are not compared.
        final Map<String, TableInfo.Column> _columnsDownloads = new HashMap<String, TableInfo.Column>(7);
        _columnsDownloads.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("endedAt", new TableInfo.Column("endedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDownloads = new TableInfo("downloads", _columnsDownloads, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _infoDownloadsExisting = TableInfo.read(connection, "downloads");
        if (!_infoDownloads.equals(_infoDownloadsExisting)) {
          return new RoomOpenDelegate.ValidationResult(false, "downloads(app.veltafen.companionapp.database.Download).\n"
              + " Expected:\n" + _infoDownloads + "\n Found:\n" + _infoDownloadsExisting);
        }
        final Map<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(7);
        _columnsLocations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("liveTracked", new TableInfo.Column("liveTracked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _infoLocationsExisting = TableInfo.read(connection, "locations");
        if (!_infoLocations.equals(_infoLocationsExisting)) {
          return new RoomOpenDelegate.ValidationResult(false, "locations(app.veltafen.companionapp.database.Location).\n"
              + " Expected:\n" + _infoLocations + "\n Found:\n" + _infoLocationsExisting);
        }
        final Map<String, TableInfo.Column> _columnsAppUsageEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsAppUsageEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageEvents.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageEvents.put("event_type", new TableInfo.Column("event_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoAppUsageEvents = new TableInfo("AppUsageEvents", _columnsAppUsageEvents, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _infoAppUsageEventsExisting = TableInfo.read(connection, "AppUsageEvents");
        if (!_infoAppUsageEvents.equals(_infoAppUsageEventsExisting)) {
          return new RoomOpenDelegate.ValidationResult(false, "AppUsageEvents(app.veltafen.companionapp.database.AppUsageEvent).\n"
              + " Expected:\n" + _infoAppUsageEvents + "\n Found:\n" + _infoAppUsageEventsExisting);
        }
        final Map<String, TableInfo.Column> _columnsAppUsageDurations = new HashMap<String, TableInfo.Column>(5);
        _columnsAppUsageDurations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageDurations.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageDurations.put("start_timestamp", new TableInfo.Column("start_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageDurations.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageDurations.put("total_time_in_foreground", new TableInfo.Column("total_time_in_foreground", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoAppUsageDurations = new TableInfo("AppUsageDurations", _columnsAppUsageDurations, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _infoAppUsageDurationsExisting = TableInfo.read(connection, "AppUsageDurations");
        if (!_infoAppUsageDurations.equals(_infoAppUsageDurationsExisting)) {
          return new RoomOpenDelegate.ValidationResult(false, "AppUsageDurations(app.veltafen.companionapp.database.AppUsageDuration).\n"
              + " Expected:\n" + _infoAppUsageDurations + "\n Found:\n" + _infoAppUsageDurationsExisting);
        }
        final Map<String, TableInfo.Column> _columnsDeviceNetworkStats = new HashMap<String, TableInfo.Column>(7);
        _columnsDeviceNetworkStats.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceNetworkStats.put("start_timestamp", new TableInfo.Column("start_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceNetworkStats.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceNetworkStats.put("wifi_tx_bytes", new TableInfo.Column("wifi_tx_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceNetworkStats.put("wifi_rx_bytes", new TableInfo.Column("wifi_rx_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceNetworkStats.put("mobile_tx_bytes", new TableInfo.Column("mobile_tx_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceNetworkStats.put("mobile_rx_bytes", new TableInfo.Column("mobile_rx_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDeviceNetworkStats = new TableInfo("DeviceNetworkStats", _columnsDeviceNetworkStats, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _infoDeviceNetworkStatsExisting = TableInfo.read(connection, "DeviceNetworkStats");
        if (!_infoDeviceNetworkStats.equals(_infoDeviceNetworkStatsExisting)) {
          return new RoomOpenDelegate.ValidationResult(false, "DeviceNetworkStats(app.veltafen.companionapp.database.DeviceNetworkStats).\n"
              + " Expected:\n" + _infoDeviceNetworkStats + "\n Found:\n" + _infoDeviceNetworkStatsExisting);
        }
        final Map<String, TableInfo.Column> _columnsAppNetworkStats = new HashMap<String, TableInfo.Column>(8);
        _columnsAppNetworkStats.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNetworkStats.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNetworkStats.put("start_timestamp", new TableInfo.Column("start_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNetworkStats.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNetworkStats.put("wifi_tx_bytes", new TableInfo.Column("wifi_tx_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNetworkStats.put("wifi_rx_bytes", new TableInfo.Column("wifi_rx_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNetworkStats.put("mobile_tx_bytes", new TableInfo.Column("mobile_tx_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNetworkStats.put("mobile_rx_bytes", new TableInfo.Column("mobile_rx_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoAppNetworkStats = new TableInfo("AppNetworkStats", _columnsAppNetworkStats, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _infoAppNetworkStatsExisting = TableInfo.read(connection, "AppNetworkStats");
        if (!_infoAppNetworkStats.equals(_infoAppNetworkStatsExisting)) {
          return new RoomOpenDelegate.ValidationResult(false, "AppNetworkStats(app.veltafen.companionapp.database.AppNetworkStats).\n"
              + " Expected:\n" + _infoAppNetworkStats + "\n Found:\n" + _infoAppNetworkStatsExisting);
        }
        final Map<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(4);
        _columnsNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _infoNotificationsExisting = TableInfo.read(connection, "notifications");
        if (!_infoNotifications.equals(_infoNotificationsExisting)) {
          return new RoomOpenDelegate.ValidationResult(false, "notifications(app.veltafen.companionapp.database.Notification).\n"
              + " Expected:\n" + _infoNotifications + "\n Found:\n" + _infoNotificationsExisting);
        }
        final Map<String, TableInfo.Column> _columnsGeofences = new HashMap<String, TableInfo.Column>(5);
        _columnsGeofences.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("disableApps", new TableInfo.Column("disableApps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoGeofences = new TableInfo("geofences", _columnsGeofences, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _infoGeofencesExisting = TableInfo.read(connection, "geofences");
        if (!_infoGeofences.equals(_infoGeofencesExisting)) {
          return new RoomOpenDelegate.ValidationResult(false, "geofences(app.veltafen.companionapp.database.Geofence).\n"
              + " Expected:\n" + _infoGeofences + "\n Found:\n" + _infoGeofencesExisting);
        }
        final Map<String, TableInfo.Column> _columnsAppUsageRunningEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsAppUsageRunningEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageRunningEvents.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageRunningEvents.put("event_type", new TableInfo.Column("event_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageRunningEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoAppUsageRunningEvents = new TableInfo("AppUsageRunningEvents", _columnsAppUsageRunningEvents, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _infoAppUsageRunningEventsExisting = TableInfo.read(connection, "AppUsageRunningEvents");
        if (!_infoAppUsageRunningEvents.equals(_infoAppUsageRunningEventsExisting)) {
          return new RoomOpenDelegate.ValidationResult(false, "AppUsageRunningEvents(app.veltafen.companionapp.database.AppUsageRunningEvent).\n"
              + " Expected:\n" + _infoAppUsageRunningEvents + "\n Found:\n" + _infoAppUsageRunningEventsExisting);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "downloads", "locations", "AppUsageEvents", "AppUsageDurations", "DeviceNetworkStats", "AppNetworkStats", "notifications", "geofences", "AppUsageRunningEvents");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "downloads", "locations", "AppUsageEvents", "AppUsageDurations", "DeviceNetworkStats", "AppNetworkStats", "notifications", "geofences", "AppUsageRunningEvents");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppUsageEventDao.class, AppUsageEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppUsageDurationDao.class, AppUsageDurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppNetworkStatsDao.class, AppNetworkStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceNetworkStatsDao.class, DeviceNetworkStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeofenceDao.class, GeofenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppUsageRunningEventDao.class, AppUsageRunningEventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // autoMigrations is empty, so every step comes from the migrations given to the builder.
    return new ArrayList<Migration>();
  }

  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public AppUsageEventDao appUsageEventDao() {
    if (_appUsageEventDao != null) {
      return _appUsageEventDao;
    } else {
      synchronized(this) {
        if(_appUsageEventDao == null) {
          _appUsageEventDao = new AppUsageEventDao_Impl(this);
        }
        return _appUsageEventDao;
      }
    }
  }

  @Override
  public AppUsageDurationDao appUsageDurationDao() {
    if (_appUsageDurationDao != null) {
      return _appUsageDurationDao;
    } else {
      synchronized(this) {
        if(_appUsageDurationDao == null) {
          _appUsageDurationDao = new AppUsageDurationDao_Impl(this);
        }
        return _appUsageDurationDao;
      }
    }
  }

  @Override
  public AppNetworkStatsDao appNetworkStatsDao() {
    if (_appNetworkStatsDao != null) {
      return _appNetworkStatsDao;
    } else {
      synchronized(this) {
        if(_appNetworkStatsDao == null) {
          _appNetworkStatsDao = new AppNetworkStatsDao_Impl(this);
        }
        return _appNetworkStatsDao;
      }
    }
  }

  @Override
  public DeviceNetworkStatsDao deviceNetworkStatsDao() {
    if (_deviceNetworkStatsDao != null) {
      return _deviceNetworkStatsDao;
    } else {
      synchronized(this) {
        if(_deviceNetworkStatsDao == null) {
          _deviceNetworkStatsDao = new DeviceNetworkStatsDao_Impl(this);
        }
        return _deviceNetworkStatsDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public GeofenceDao geofenceDao() {
    if (_geofenceDao != null) {
      return _geofenceDao;
    } else {
      synchronized(this) {
        if(_geofenceDao == null) {
          _geofenceDao = new GeofenceDao_Impl(this);
        }
        return _geofenceDao;
      }
    }
  }

  @Override
  public AppUsageRunningEventDao appUsageRunningEventDao() {
    if (_appUsageRunningEventDao != null) {
      return _appUsageRunningEventDao;
    } else {
      synchronized(this) {
        if(_appUsageRunningEventDao == null) {
          _appUsageRunningEventDao = new AppUsageRunningEventDao_Impl(this);
        }
        return _appUsageRunningEventDao;
      }
    }
  }
}
