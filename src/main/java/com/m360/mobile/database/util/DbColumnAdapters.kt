/*
 * Converts string collections to and from single text columns for SQLDelight. Ids are
 * comma-joined, and other strings go through one shared JSON list serializer. Sets and pairs reuse
 * that list format, so a set is stored as a duplicate-free list and a pair as a two-element list.
 */
package com.m360.mobile.database.util

import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

private val stringListSerializer = ListSerializer(String.serializer())

/**
 * Ids hold no comma, so a set of ids is stored as one comma-separated string.
 */
class DbIdStringSetAdapter : ColumnAdapter<Set<String>, String> {
    override fun decode(databaseValue: String): Set<String> =
        databaseValue.split(",").filter { it.isNotEmpty() }.toSet()

    override fun encode(value: Set<String>): String = value.joinToString(",")
}

/**
 * Free text may hold any character, so sets, lists and pairs of strings are stored as JSON arrays.
 */
class DbStringSetAdapter : ColumnAdapter<Set<String>, String> {
    override fun decode(databaseValue: String): Set<String> =
        Json.decodeFromString(stringListSerializer, databaseValue).toSet()

    override fun encode(value: Set<String>): String = Json.encodeToString(stringListSerializer, value.toList())
}

class DbStringListAdapter : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> =
        Json.decodeFromString(stringListSerializer, databaseValue)

    override fun encode(value: List<String>): String = Json.encodeToString(stringListSerializer, value)
}

class DbStringPairAdapter : ColumnAdapter<Pair<String, String>, String> {
    override fun decode(databaseValue: String): Pair<String, String> =
        Json.decodeFromString(stringListSerializer, databaseValue).let { (first, second) -> first to second }

    override fun encode(value: Pair<String, String>): String =
        Json.encodeToString(stringListSerializer, listOf(value.first, value.second))
}
