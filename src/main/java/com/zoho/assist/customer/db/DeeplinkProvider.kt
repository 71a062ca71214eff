/*
 * Exposes a single SQLite table of deeplink records through a content provider; each record holds
 * a session key, agent id, referrer, timeout flag, timestamp, viewer id and viewer name. onCreate
 * opens a writable database through the nested helper and stores it in db, and insert, query,
 * delete and update all use that handle. insert, delete and update notify observers after they
 * write, and query registers its cursor on the queried URI, so observers see later changes.
 * delete, update and getType check the URI against the one registered path, while insert and query
 * accept any URI.
 */
package com.zoho.assist.customer.db

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import com.zoho.assist.customer.util.Log

class DeeplinkProvider : ContentProvider() {
    companion object {
        private const val PROVIDER_NAME = "com.zoho.assist.agent.db.DeeplinkProvider"
        private const val PROVIDER_URL = "content://$PROVIDER_NAME"
        private const val URL = PROVIDER_URL + "/deeplink"
        val CONTENT_URI: Uri = Uri.parse(URL)
        val PROVIDER_URI: Uri = Uri.parse(PROVIDER_URL)
        /**
         * Unmatched URIs map to NO_MATCH. The init block registers only the exact path "deeplink"
         * as code 1, so a URI such as the authority followed by "deeplink/5" does not match and
         * delete or update throws IllegalArgumentException for it.
         */
        var URI_MATCHER: UriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        const val DEEPLINK_DATA = 1
        const val DEEPLINK_PROVIDER_TECH_APP = "content://com.zoho.assist.db.DeeplinkProvider/deeplink"
        //DB Details
        const val DATABASE_NAME = "assist"
        const val TABLE_NAME = "deeplink"
        /**
         * Raising this value makes the helper run onUpgrade, which drops the table together with
         * every stored record.
         */
        const val DATABASE_VERSION = 1
        //Table Columns
        const val ID = "_id"
        const val SESSION_KEY = "sessionkey"
        const val AGENT_ID = "agentid"
        const val REFERRER = "referrer"
        const val TIMEDOUT = "timedout"
        const val TIMESTAMP = "timestamp"
        const val VIEWER_ID = "viewerid"
        const val VIEWER_NAME = "viewername"

        init {
            URI_MATCHER.addURI(
                PROVIDER_NAME,
                "deeplink",
                DEEPLINK_DATA
            )
        }
        /**
         * Every column except _id is NOT NULL, so an insert whose values leave out any of them
         * fails and insert then throws SQLException.
         */
        const val CREATE_DB_TABLE =" CREATE TABLE " + TABLE_NAME +
                " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                SESSION_KEY + " TEXT NOT NULL, " +
                AGENT_ID + " TEXT NOT NULL, " +
                REFERRER + " TEXT NOT NULL, " +
                TIMEDOUT + " TEXT NOT NULL, " +
                TIMESTAMP + " TEXT NOT NULL, " +
                VIEWER_ID + " TEXT NOT NULL, " +
                VIEWER_NAME + " TEXT NOT NULL);"
    }

    private var db: SQLiteDatabase? = null

    /**
     * Maps each column to itself. With strict mode on in query, a projection that names any column
     * outside this map is rejected.
     */
    private val deeplinkProjectionMap: Map<String, String> = listOf(
        ID,
        SESSION_KEY,
        AGENT_ID,
        REFERRER,
        TIMEDOUT,
        TIMESTAMP,
        VIEWER_ID,
        VIEWER_NAME
    ).associateWith { it }

    override fun onCreate(): Boolean {
        context?.let {
             db = DatabaseHelper(it).writableDatabase
        }
        // Reports failure when there is no context or no database was opened. In that case db
        // stays null and each db!! below throws.
        return db != null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        Log.d("insert"," Called content provider insert")
        // SQLiteDatabase.insert returns -1 when the row cannot be added, and this makes the rowID
        // > 0 check fail.
        val rowID = db!!.insert(
            TABLE_NAME, "", values
        )
        /**
         * If record is added successfully
         */
        if (rowID > 0) {
            Log.d("insert"," Called content provider rowid:: $rowID")
            // For example, row id 7 gives CONTENT_URI with /7 appended. Observers are notified on
            // this row URI, not on the uri that was passed in.
            val _uri = ContentUris.withAppendedId(
                CONTENT_URI,
                rowID
            )
            context!!.contentResolver.notifyChange(_uri, null)
            return _uri
        }
        throw SQLException("Failed to add a record into $uri")
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        val qb = SQLiteQueryBuilder()
        qb.tables = TABLE_NAME
        qb.setProjectionMap(deeplinkProjectionMap)
        qb.setStrict(true)
        // The selection and arguments go straight through the builder with no grouping or having
        // clause. The returned cursor is told to watch the passed uri, so notifications on that
        // URI tell readers to query again.
        val c = qb.query(
            db,
            projection,
            selection,
            selectionArgs,
            null,
            null,
            sortOrder
        )
        /**
         * register to watch a content URI for changes
         */
        c.setNotificationUri(context!!.contentResolver, uri)
        return c
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val count: Int = when (URI_MATCHER.match(uri)) {
            // A null selection deletes every row in the table. The returned count is the number of
            // rows removed.
            DEEPLINK_DATA -> db!!.delete(TABLE_NAME, selection, selectionArgs)
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
        context!!.contentResolver.notifyChange(uri, null)
        return count
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        val count: Int = when (URI_MATCHER.match(uri)) {
            // As with delete, a null selection applies the values to every row. The count is the
            // number of rows changed.
            DEEPLINK_DATA -> db!!.update(
                TABLE_NAME,
                values,
                selection,
                selectionArgs
            )
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
        context!!.contentResolver.notifyChange(uri, null)
        return count
    }

    override fun getType(uri: Uri): String? {
        return when (URI_MATCHER.match(uri)) {
            // A directory MIME type is used because the one registered path covers the whole table
            // rather than a single row.
            DEEPLINK_DATA -> "vnd.android.cursor.dir/vnd.zoho.assist"
            else -> null
        }
    }

    private class DatabaseHelper(context: Context) :
        SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(CREATE_DB_TABLE)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Drops the table and rebuilds it empty, so stored deeplinks are not carried across a
            // version change.
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
            onCreate(db)
        }
    }
}
