/*
 * Declares one empty class, with no fields, methods or state.
 */
package com.google.android.managementapi.common.database

class zzb
