// Stand-in for Apollo's SQLite normalized cache (apollo-normalized-cache-sqlite 1.x, not served): records kept in SQLite.
package com.apollographql.apollo.cache.normalized.sql

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.apollographql.apollo.cache.ApolloCacheHeaders
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.NormalizedCache
import com.apollographql.apollo.cache.normalized.Record
import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper.Companion.KEY
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper.Companion.RECORD
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper.Companion.TABLE

class SqlNormalizedCache(
    private val adapter: RecordFieldJsonAdapter,
    private val helper: ApolloSqlHelper
) : NormalizedCache() {

    private val db: SQLiteDatabase get() = helper.writableDatabase

    /**
     * Unlike the library's SQLite cache, a key missing here gives null without asking any cache
     * chained after this one.
     */
    override fun loadRecord(key: String, cacheHeaders: CacheHeaders): Record? =
        select(key)?.also { if (cacheHeaders.hasHeader(ApolloCacheHeaders.EVICT_AFTER_READ)) delete(key) }

    /** Returns the changed keys ("<record key>.<field>"): every field of a new record. */
    override fun performMerge(apolloRecord: Record, cacheHeaders: CacheHeaders): Set<String> {
        // The cache headers go unused here, while the library's version stores nothing when they
        // carry DO_NOT_STORE.
        val old = select(apolloRecord.key()) ?: return apolloRecord.keys().also { write(apolloRecord) }
        return old.mergeWith(apolloRecord).also { if (it.isNotEmpty()) write(old) }
    }

    override fun clearAll() {
        db.delete(TABLE, null, null)
    }

    /** With cascade, the records this one references go too (deleted first, so cycles end). */
    override fun remove(cacheKey: CacheKey, cascade: Boolean): Boolean {
        val record = select(cacheKey.key()) ?: return false
        delete(cacheKey.key())
        if (cascade) record.referencedFields().forEach { remove(CacheKey.from(it.key()), true) }
        return true
    }

    private fun select(key: String): Record? =
        db.query(TABLE, arrayOf(RECORD), "$KEY = ?", arrayOf(key), null, null, null).use {
            if (it.moveToFirst()) Record.builder(key).addFields(adapter.from(it.getString(0))).build() else null
        }

    private fun write(record: Record) {
        val values = ContentValues().apply {
            put(KEY, record.key())
            put(RECORD, adapter.toJson(record.fields()))
        }
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun delete(key: String) = db.delete(TABLE, "$KEY = ?", arrayOf(key))
}
