/*
 * Wraps an injected Android Context so callers can read strings, plurals, colors and integers by
 * resource id without holding a Context.
 */
package com.m360.android.core.resources.data

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

class ResourcesRepository @Inject constructor(
    private val context: Context,
) {
    fun getString(@StringRes resource: Int): String = context.getString(resource)

    /**
     * The quantity only selects the plural form, so a count appears in the text only if it is also
     * passed in formatArgs.
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        context.resources.getString(resId, *formatArgs)

    fun getColor(@ColorRes resId: Int): Int =
        ContextCompat.getColor(context, resId)

    fun getInteger(@IntegerRes resId: Int): Int =
        context.resources.getInteger(resId)
}
