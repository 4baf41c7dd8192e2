/*
 * Maps a group id to one of six colour resources by its hash, so a group keeps the same
 * placeholder colour wherever it is shown.
 */
package com.m360.android.design.group

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.m360.android.design.R

/**
 * The colour standing for a group where it has no picture: always the same one for a group id.
 */
object GroupColor {

    private val colors = intArrayOf(
        R.color.blueSky,
        R.color.jungleGreen,
        R.color.torchRed,
        R.color.program,
        R.color.course,
        R.color.path,
    )

    /**
     * floorMod keeps the index in 0..5 even for a negative hash code, where % would give a
     * negative index and throw.
     */
    @ColorInt
    fun getColor(context: Context, groupId: String): Int =
        ContextCompat.getColor(context, colors[Math.floorMod(groupId.hashCode(), colors.size)])
}
