/*
 * Room type converters that turn a Date into epoch milliseconds and back, passing null through
 * unchanged in both directions.
 */
package app.veltafen.companionapp.database

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
