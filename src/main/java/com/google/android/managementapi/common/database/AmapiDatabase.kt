package com.google.android.managementapi.common.database

import androidx.room.RoomDatabase

/**
 * The SDK's Room database of OEM configuration flow data (tables oem_command_flow_data and
 * oem_policy_flow_data, version 1); [AmapiDatabase_Impl] is its Room implementation.
 */
abstract class AmapiDatabase : RoomDatabase()
