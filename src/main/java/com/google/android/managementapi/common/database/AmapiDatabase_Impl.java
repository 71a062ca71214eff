/*
 * Room database implementation over the two flow-data tables: it supplies the open delegate that
 * owns the schema, an invalidation tracker covering both tables, and empty auto-migration and
 * type-converter requirements.
 */
package com.google.android.managementapi.common.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import com.google.android.gms.internal.amapi.OemCommandFlowDataDao;
import com.google.android.gms.internal.amapi.OemPolicyFlowDataDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AmapiDatabase_Impl extends AmapiDatabase {
    @Override
    public final void clearAllTables() {
        // Passing false tells Room there are no foreign keys to defer while deleting, which
        // matches the schema's empty foreign-key sets.
        super.performClear(false, "oem_command_flow_data", "oem_policy_flow_data");
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two empty maps mean no FTS shadow tables and no views, so only the two named tables
        // are watched.
        return new InvalidationTracker(this, hashMap, hashMap2, "oem_command_flow_data", "oem_policy_flow_data");
    }

    @Override
    protected final RoomOpenDelegateMarker createOpenDelegate() {
        // The delegate ignores these two arguments and passes its own version and identity hash to
        // Room.
        return new AmapiDatabaseOpenDelegate(this, 1, "e341da25a6d621507a535b4744779744");
    }

    /** Lets the open delegate, which is no subclass, attach the invalidation tracker. */
    final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // A new empty list on each call means Room runs no automatic migrations.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        Map hashMap = new HashMap();
        // Each DAO is registered with an empty list because neither needs a type converter.
        hashMap.put(OemCommandFlowDataDao.class, Collections.emptyList());
        hashMap.put(OemPolicyFlowDataDao.class, Collections.emptyList());
        return hashMap;
    }
}
