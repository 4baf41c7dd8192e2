/*
 * Implemented by holders of cached data that can be told to drop it.
 */
package com.m360.mobile.util.cache

interface CacheContainer {
    fun cleanCache()
}
