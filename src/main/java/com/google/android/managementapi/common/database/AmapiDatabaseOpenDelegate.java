/*
 * Defines for Room the version-1 schema of two tables, one keyed by command name and one by policy
 * revision, each holding an optional blob and a required creation time. Room calls createAllTables
 * on a new database, onPreMigrate before migrations, onOpen once the connection is ready and
 * onValidateSchema to check that the tables on disk match this definition.
 */
package com.google.android.managementapi.common.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;

import java.util.HashMap;
import java.util.HashSet;

final class AmapiDatabaseOpenDelegate extends RoomOpenDelegate {
    final AmapiDatabase_Impl database;

    AmapiDatabaseOpenDelegate(AmapiDatabase_Impl amapiDatabase_Impl, int i, String str) {
        // The identity hash passed here must match the one inserted into room_master_table in
        // createAllTables; the constructor's own int and String arguments are not read.
        super(1, "e3ac5005c0a04c4e4c7831348c660d32", "e3ac5005c0a04c4e4c7831348c660d32");
        this.database = amapiDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection sQLiteConnection) {
        SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `oem_command_flow_data` (`commandName` TEXT NOT NULL, `flowData` BLOB, `createTime` INTEGER NOT NULL, PRIMARY KEY(`commandName`))");
        SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `oem_policy_flow_data` (`policyRevision` TEXT NOT NULL, `flowData` BLOB, `createTime` INTEGER NOT NULL, PRIMARY KEY(`policyRevision`))");
        // Room's bookkeeping table; its row with id 42 stores the identity hash that Room checks
        // on later opens.
        SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(sQLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3ac5005c0a04c4e4c7831348c660d32')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection sQLiteConnection) {
        // Only the entity tables are dropped; room_master_table stays.
        SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `oem_command_flow_data`");
        SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `oem_policy_flow_data`");
    }

    @Override
    public final void onCreate(SQLiteConnection sQLiteConnection) {
    }

    @Override
    public final void onOpen(SQLiteConnection sQLiteConnection) {
        // Hands the open connection to the database so its invalidation tracker can watch the two
        // tables.
        this.database.initInvalidationTracker(sQLiteConnection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sQLiteConnection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sQLiteConnection) {
        // Removes any Room full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(sQLiteConnection);
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection sQLiteConnection) {
        HashMap hashMap = new HashMap(3);
        // Arguments are name, SQL type, not-null flag, primary-key position (1 for the key, 0
        // otherwise), default value and a created-from-entity flag; they must mirror the CREATE
        // TABLE statement above or validation fails.
        hashMap.put("commandName", new TableInfo.Column("commandName", "TEXT", true, 1, null, 1));
        hashMap.put("flowData", new TableInfo.Column("flowData", "BLOB", false, 0, null, 1));
        hashMap.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so any found on disk also makes the comparison
        // fail.
        TableInfo tableInfo = new TableInfo("oem_command_flow_data", hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(sQLiteConnection, "oem_command_flow_data");
        if (!tableInfo.equals(read)) {
            // Returns on the first mismatching table, so oem_policy_flow_data is only checked once
            // oem_command_flow_data matches.
            return new ValidationResult(false, "oem_command_flow_data(com.google.android.managementapi.common.database.oemconfig.command.OemCommandFlowDataEntity).\n Expected:\n" + tableInfo.toString() + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(3);
        hashMap2.put("policyRevision", new TableInfo.Column("policyRevision", "TEXT", true, 1, null, 1));
        hashMap2.put("flowData", new TableInfo.Column("flowData", "BLOB", false, 0, null, 1));
        hashMap2.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo2 = new TableInfo("oem_policy_flow_data", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo read2 = TableInfo.read(sQLiteConnection, "oem_policy_flow_data");
        if (tableInfo2.equals(read2)) {
            return new ValidationResult(true, null);
        }
        String str = "oem_policy_flow_data(com.google.android.managementapi.common.database.oemconfig.policy.OemPolicyFlowDataEntity).\n Expected:\n";
        String expected = tableInfo2.toString();
        String valueOf = String.valueOf(read2);
        // Builds the same Expected/Found message as for the first table, sizing the buffer from
        // the three variable parts.
        StringBuilder sb = new StringBuilder((str.length() + expected.length()) + valueOf.length());
        sb.append(str);
        sb.append(expected);
        sb.append("\n Found:\n");
        sb.append(valueOf);
        return new ValidationResult(false, sb.toString());
    }
}
