/*
 * Looks up Android string and plural resources by name instead of by generated ID, resolving each
 * name at call time through getIdentifier against the stored context.
 */
package com.m360.mobile.util.ui

import android.content.Context

object Strings {
    /**
     * This must be assigned before any lookup, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    operator fun get(id: String): String {
        val resId = context.resources.getIdentifier(id, "string", context.packageName)
        // getIdentifier returns 0 for an unknown name, so a misspelled id fails here with an
        // IllegalStateException.
        check(resId != 0) { "resource not found" }
        return context.getString(resId)
    }

    operator fun get(id: String, quantity: Int): String {
        val resId = context.resources.getIdentifier(id, "plurals", context.packageName)
        check(resId != 0) { "resource not found" }
        // quantity both selects the plural form and is the only format argument, so Strings["x",
        // 3] fills the placeholder with 3.
        return context.resources.getQuantityString(resId, quantity, quantity)
    }

    fun format(id: String, vararg formatArgs: Any): String {
        val resId = context.resources.getIdentifier(id, "string", context.packageName)
        check(resId != 0) { "resource not found" }
        return context.resources.getString(resId, *formatArgs)
    }

    fun formatQuantity(id: String, quantity: Int, vararg formatArgs: Any): String {
        val resId = context.resources.getIdentifier(id, "plurals", context.packageName)
        check(resId != 0) { "resource not found" }
        // Here quantity only selects the form and formatArgs fill the placeholders, so the
        // quantity must also be in formatArgs if the text shows it.
        return context.resources.getQuantityString(resId, quantity, *formatArgs)
    }
}
