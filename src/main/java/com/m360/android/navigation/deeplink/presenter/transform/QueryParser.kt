/*
 * Splits a raw query string on "&" and "=" into a key-to-value map, without percent-decoding, and
 * returns an empty map for null.
 */
package com.m360.android.navigation.deeplink.presenter.transform

internal class QueryParser {

    fun getQueryMap(query: String?): Map<String, String> {
        if (query == null) return emptyMap()
        // For an empty query, splitting gives one empty string, which dropLastWhile removes, so
        // the map stays empty.
        val params = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val map = HashMap<String, String>()
        for (param in params) {
            // For "a=", trailing empties are dropped, leaving ["a"], so the value becomes "".
            val name = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (name.isNotEmpty()) {
                val key = name[0]
                val value: String = if (name.size == 1) {
                    ""
                } else {
                    name[1]
                }
                // When a key appears twice, the later value overwrites the earlier one.
                map[key] = value
            }
        }
        return map
    }

}
