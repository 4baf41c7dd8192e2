/*
 * Four encodings: a comma-joined id set, and a JSON string set, list and pair.
 */
package com.m360.mobile.database.util

/**
 * Koin qualifiers of the column adapters, one per stored encoding.
 */
enum class ColumnAdapterType {
    ID_SET,
    STRING_SET,
    STRING_LIST,
    STRING_PAIR,
}
