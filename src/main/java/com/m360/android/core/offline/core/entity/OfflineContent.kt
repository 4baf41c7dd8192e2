/*
 * Domain record of downloaded content, keyed by id, with its dependency ids grouped by
 * OfflineContentType. The offline mappers write it to Realm rows and read it back.
 */
package com.m360.android.core.offline.core.entity

/** Downloaded content and the ids of what it needs offline, by kind. */
data class OfflineContent(
    val id: String,
    val type: OfflineContentType,
    val dependencies: Map<OfflineContentType, List<String>>,
) {
    companion object {
        /**
         * Even an empty set yields an ELEMENT entry holding an empty list, which the Realm mapper
         * then writes as no rows at all.
         */
        fun createElementOfflineContent(id: String, dependencyIds: Set<String>): OfflineContent =
            OfflineContent(id, OfflineContentType.ELEMENT, mapOf(OfflineContentType.ELEMENT to dependencyIds.toList()))
    }
}

/**
 * The constant names are stored as strings in Realm and read back with valueOf, so renaming a
 * constant makes rows already stored unreadable.
 */
enum class OfflineContentType {
    PROGRAM,
    COURSE,
    ELEMENT,
}
