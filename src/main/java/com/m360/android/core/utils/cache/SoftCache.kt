/*
 * Holds values behind soft references, which lets the garbage collector reclaim them under memory
 * pressure; get removes entries that have been cleared.
 */
package com.m360.android.core.utils.cache

import java.lang.ref.SoftReference

class SoftCache<K, V> {
    private val cacheReferenceMap: MutableMap<K, SoftReference<V>> = mutableMapOf()

    fun get(key: K): V? {
        val resultMap = cacheReferenceMap[key]?.get()
        if (resultMap != null) return resultMap

        // reference not exists or was cleared.
        cacheReferenceMap.remove(key)
        return null
    }

    /**
     * Returns the previous value only if it was still reachable, otherwise null.
     */
    fun put(key: K, value: V): V? = cacheReferenceMap.put(key, SoftReference(value))?.get()

    fun clear() = cacheReferenceMap.clear()
}
