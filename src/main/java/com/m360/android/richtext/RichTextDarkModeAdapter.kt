/*
 * Rewrites the CSS color declarations in an HTML body for dark mode. Five converters each pair a
 * regex for one notation (rgb, rgba, hsl, hsla, six-digit hex) with a function that turns a
 * matched declaration into hue, saturation, lightness and alpha values. buildColorsMap runs every
 * regex over the original body and maps each matched declaration to an hsla one with capped
 * saturation and lightness fixed at 100%. adapt then replaces every declaration in the body with
 * its mapped value.
 */
package com.m360.android.richtext

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

@OptIn(ExperimentalStdlibApi::class)
class RichTextDarkModeAdapter @Inject constructor() {

    /**
     * Converts the rgb components to HSL with ColorUtils and appends an alpha of 1. The "rgb\("
     * prefix does not match rgba declarations.
     */
    private val rgbHslaColorConverter = HslaColorConverter(
        pattern = Pattern.compile("color:\\s*rgb\\([^)]+,[^)]+,[^)]+\\)"),
        convert = { color ->
            val (red, green, blue) = parseColor(color)
            floatArrayOf(0f, 0f, 0f).also {
                ColorUtils.RGBToHSL(
                    red.toInt(),
                    green.toInt(),
                    blue.toInt(),
                    it
                )
            }.toTypedArray() + 1f
        }
    )

    /**
     * Same as the rgb converter, but the fourth parsed value becomes the alpha.
     */
    private val rgbaHslaColorConverter = HslaColorConverter(
        pattern = Pattern.compile("color:\\s*rgba\\([^)]+,[^)]+,[^)]+,[^)]+\\)"),
        convert = { color ->
            val (red, green, blue, alpha) = parseColor(color)
            floatArrayOf(0f, 0f, 0f).also {
                ColorUtils.RGBToHSL(
                    red.toInt(),
                    green.toInt(),
                    blue.toInt(),
                    it
                )
            }.toTypedArray() + alpha.toFloat()
        }
    )

    /**
     * parseColor has already stripped '%', so saturation and lightness are divided by 100:
     * hsl(200, 50%, 40%) gives [200, 0.5, 0.4, 1].
     */
    private val hslHslaColorConverter = HslaColorConverter(
        pattern = Pattern.compile("color:\\s*hsl\\([^)]+,[^)]+,[^)]+\\)"),
        convert = { color ->
            val hslValues = parseColor(color)
            arrayOf(
                hslValues[0].toFloat(),
                hslValues[1].toFloat() / 100,
                hslValues[2].toFloat() / 100,
                1f,
            )
        }
    )

    /**
     * The pattern also matches an hsla declaration with only three values. Reading index 3 then
     * throws, and adapt leaves that declaration unchanged.
     */
    private val hslaHslaColorConverter = HslaColorConverter(
        pattern = Pattern.compile("color:\\s*hsla\\([^)]+,[^)]+,[^)]+\\)"),
        convert = { color ->
            val hslValues = parseColor(color)
            arrayOf(
                hslValues[0].toFloat(),
                hslValues[1].toFloat() / 100,
                hslValues[2].toFloat() / 100,
                hslValues[3].toFloat(),
            )
        }
    )

    /**
     * Only matches six-digit hex directly followed by ';', for example "color: #336699;".
     * Three-digit or eight-digit hex is left untouched.
     */
    private val hexHslaColorConverter = HslaColorConverter(
        pattern = Pattern.compile("color:\\s*(#(?:\\d|[a-f]|[A-F]){6})(?=;)"),
        convert = { color ->
            Color.parseColor(
                color.substringAfter(':').substringBefore(';').trim()
            ).let {
                floatArrayOf(
                    0f,
                    0f,
                    0f,
                ).also { out -> ColorUtils.colorToHSL(it, out) }.toTypedArray() + 1f
            }
        }
    )

    fun adapt(body: String): String = body.let { rawBody ->
        var adaptedBody: String = rawBody
        // Every occurrence of each matched declaration is replaced, so repeated identical colors
        // need only one map entry.
        buildColorsMap(rawBody).forEach { (oldColor, newColor) ->
            adaptedBody = adaptedBody.replace(oldColor, newColor)
        }
        adaptedBody
    }

    private fun buildColorsMap(body: String): Map<String, String> = buildMap {
        listOf(
            rgbHslaColorConverter,
            rgbaHslaColorConverter,
            hslHslaColorConverter,
            hslaHslaColorConverter,
            hexHslaColorConverter,
        ).forEach { colorConverter ->
            with(colorConverter) {
                val matcher = pattern.matcher(body)
                while (matcher.find()) {
                    val color = matcher.group()
                    val adaptedColor = adapt(color)
                    put(color, adaptedColor)
                }
            }
        }
    }

    /**
     * Takes the text between the parentheses, removes '%', and splits on commas: "rgb(10, 20, 30)"
     * gives ["10", "20", "30"].
     */
    private fun parseColor(color: String): List<String> = color
        .substringAfter('(')
        .substringBefore(')')
        .filterNot { it == '%' }
        .split(',')
        .map { it.trim() }

    private data class HslaColorConverter(
        val pattern: Pattern,
        val convert: (String) -> Array<Float>,
    ) {
        /**
         * Saturation is capped at MAX_SATURATION and lightness is always written as 100%. For
         * h=210.5, s=0.8, a=1 this gives "color: hsla(210.50, 60%, 100%, 1.00)". On any exception
         * it logs a warning and returns the input unchanged.
         */
        fun adapt(color: String): String {
            var adaptedColorStatement = color
            try {
                val hslaValues = convert(color)
                val (h, s, _, a) = hslaValues
                // Locale.US forces a dot as the decimal separator, because a comma would split the
                // CSS argument list.
                val hue = String.format(Locale.US, "%.2f", h)
                val saturation = (s.coerceAtMost(MAX_SATURATION) * 100).toInt()
                val alpha = String.format(Locale.US, "%.2f", a)
                adaptedColorStatement = "color: hsla($hue, $saturation%, 100%, $alpha)"
            } catch (e: Exception) {
                log(Logger.Level.WARN, throwable = e) { "Failed to parse color: $color" }
            }
            return adaptedColorStatement
        }
    }

    companion object {
        const val MAX_SATURATION = 0.6f // upper bound for saturation in dark mode
        const val HSL_VALUES_COUNT = 3
    }
}
