package com.google.android.gms.internal.amapi

/** Data access of the oem_command_flow_data table of AmapiDatabase; nothing calls it yet. */
interface OemCommandFlowDataDao
