package com.m360.mobile.database.util

/**
 * SQLite binds at most 999 variables per statement, so a long IN list is queried in chunks.
 */
internal fun <T, R> Collection<T>.mapByChunk(chunkSize: Int = 500, transform: (List<T>) -> List<R>): List<R> =
    chunked(chunkSize).flatMap(transform)
