/*
 * Reads a whole asset file as UTF-8 text. On an IOException, such as a missing file, it reports
 * the error and returns null.
 */
package com.m360.android.util

import android.content.Context
import com.m360.mobile.util.log.report
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset

object AssetsUtils {

    /**
     * Load assets file data as String.
     */
    fun loadStringFromAsset(ctx: Context, jsonFile: String): String? {
        return try {
            BufferedReader(
                InputStreamReader(ctx.assets.open(jsonFile), Charset.forName("UTF-8")),
                DEFAULT_BUFFER_SIZE,
            ).use { it.readText() }
        } catch (e: IOException) {
            report(e)
            null
        }
    }
}
