package com.google.android.managementapi.dpcmigration

import android.content.Context
import com.google.android.gms.internal.amapi.DpcMigrationClientImpl

/** Factory for creating [DpcMigrationClient].*/
object DpcMigrationClientFactory {
    /** Returns an instance of [DpcMigrationClient]. */
    @JvmStatic
    fun create(context: Context): DpcMigrationClient = DpcMigrationClientImpl(context)
}
