/*
 * Lets Room store Date fields as epoch-millisecond Long values and read them back, keeping null as
 * null.
 */
package com.jalvalix.rasp.impl.model

import androidx.room.TypeConverter
import java.util.Date

/**
 * Type converters for RoomDatabase
 */
internal object Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
