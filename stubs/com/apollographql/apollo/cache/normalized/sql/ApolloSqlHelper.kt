// Stand-in for Apollo's SQLite normalized cache (apollo-normalized-cache-sqlite 1.x, not served): ApolloSqlHelper opens the database.
package com.apollographql.apollo.cache.normalized.sql

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** One table: each record's key and its fields as JSON. A null name keeps the database in memory. */
class ApolloSqlHelper(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE ($KEY TEXT PRIMARY KEY NOT NULL, $RECORD TEXT NOT NULL)")
    }

    // Only a cache: a new schema starts empty.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    companion object {
        const val TABLE = "records"
        const val KEY = "key"
        const val RECORD = "record"

        @JvmStatic
        fun create(context: Context, name: String?) = ApolloSqlHelper(context, name)
    }
}
