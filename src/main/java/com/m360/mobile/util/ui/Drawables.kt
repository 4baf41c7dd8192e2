/*
 * Resolves drawable names to resource ids; context must be set before getRes is called.
 */
package com.m360.mobile.util.ui

import android.content.Context

object Drawables {
    lateinit var context: Context

    /**
     * getIdentifier returns 0 for an unknown name, which check turns into an
     * IllegalStateException.
     */
    fun getRes(id: String) = context.resources.getIdentifier(id, "drawable", context.packageName)
        .also { check(it != 0) { "resource not found" } }
}
