/*
 * Keeps weak references to cache containers so that cleanCache can clear each container still
 * alive without keeping it in memory.
 */
package com.m360.mobile.util.cache

import java.lang.ref.WeakReference

class CacheContainerRegistry {

    private val containersList = mutableListOf<WeakReference<CacheContainer>>()

    fun registerContainer(container: CacheContainer): Boolean {
        return containersList.add(WeakReference(container))
    }

    /**
     * Containers already collected are skipped.
     */
    fun cleanCache() {
        containersList.forEach {
            it.get()?.cleanCache()
        }
    }
}
