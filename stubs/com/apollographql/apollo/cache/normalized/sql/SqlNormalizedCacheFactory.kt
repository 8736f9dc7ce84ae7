// Stand-in for Apollo's SQLite normalized cache (apollo-normalized-cache-sqlite 1.x, not served): the factory ApolloClient.normalizedCache takes.
package com.apollographql.apollo.cache.normalized.sql

import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter

class SqlNormalizedCacheFactory(private val helper: ApolloSqlHelper) : NormalizedCacheFactory<SqlNormalizedCache>() {
    override fun create(recordFieldAdapter: RecordFieldJsonAdapter) = SqlNormalizedCache(recordFieldAdapter, helper)
}
