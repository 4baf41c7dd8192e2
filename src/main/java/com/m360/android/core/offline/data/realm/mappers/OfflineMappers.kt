/*
 * Converts offline entities to their Realm rows and back, each function in a pair undoing the
 * other. Enum types travel as their names and dates as java.util.Date or epoch millis. Id lists
 * become RealmString wrappers, except group ids, which go into plain RealmLists of strings.
 * Reading back restores most values but not everything, as noted on each function.
 */
package com.m360.android.core.offline.data.realm.mappers

import com.m360.android.core.offline.core.entity.OfflineContent
import com.m360.android.core.offline.core.entity.OfflineContentType
import com.m360.android.core.offline.core.entity.SharedModeContents
import com.m360.android.core.offline.core.entity.SharedModeCourse
import com.m360.android.core.offline.core.entity.SharedModeGroup
import com.m360.android.core.offline.core.entity.SharedModeSession
import com.m360.android.core.offline.data.realm.entity.RealmOfflineContent
import com.m360.android.core.offline.data.realm.entity.RealmOfflineDependency
import com.m360.android.core.offline.data.realm.entity.RealmSharedModeContents
import com.m360.android.core.offline.data.realm.entity.RealmSharedModeCourse
import com.m360.android.core.offline.data.realm.entity.RealmSharedModeGroup
import com.m360.android.core.offline.data.realm.entity.RealmSharedModeSession
import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import org.joda.time.DateTime

/**
 * Flattens the map into one row per id. For example, {ELEMENT: [a, b], COURSE: [c]} becomes the
 * rows (a, ELEMENT), (b, ELEMENT) and (c, COURSE).
 */
fun OfflineContent.toRealm(): RealmOfflineContent = RealmOfflineContent(
    id = id,
    type = type.name,
    dependencies = dependencies.flatMapTo(RealmList()) { (type, ids) -> ids.map { RealmOfflineDependency(it, type.name) } },
)

/**
 * groupBy rebuilds the map in row order, and valueOf throws IllegalArgumentException on a stored
 * name that matches no constant. A type stored with an empty list wrote no rows, so it is absent
 * on reading: {ELEMENT: []} comes back as an empty map.
 */
fun RealmOfflineContent.toEntity(): OfflineContent = OfflineContent(
    id = id,
    type = OfflineContentType.valueOf(type),
    dependencies = dependencies.groupBy({ OfflineContentType.valueOf(it.type) }, { it.id }),
)

/**
 * The stored companyId is the argument passed in, not the entity's own companyId field.
 */
fun SharedModeContents.toRealm(companyId: String): RealmSharedModeContents = RealmSharedModeContents(
    companyId = companyId,
    visibleUserIds = visibleUserIds.toRealmStrings(),
    visibleSessions = visibleSessions.mapTo(RealmList()) {
        // offlinedAt becomes a Date, which keeps the instant but drops the DateTime's time zone.
        RealmSharedModeSession(it.id, it.users.toRealmStrings(), it.offlinedAt?.toDate(), it.groups.toCollection(RealmList()))
    },
    visibleCourses = visibleCourses.mapTo(RealmList()) {
        RealmSharedModeCourse(it.id, it.offlinedAt?.toDate(), it.groups.toCollection(RealmList()))
    },
    visibleGroups = visibleGroups.mapTo(RealmList()) { RealmSharedModeGroup(it.id) },
    allSessionIds = allSessionIds.toRealmStrings(),
    allCourseIds = allCourseIds.toRealmStrings(),
    syncedAt = syncedAt.millis,
)

/**
 * Both DateTime constructors used here place the value in the default time zone. syncedAt is
 * rebuilt from its stored millis.
 */
fun RealmSharedModeContents.toEntity(): SharedModeContents = SharedModeContents(
    companyId = companyId,
    visibleUserIds = visibleUserIds.map { it.value },
    visibleSessions = visibleSessions.map { session ->
        SharedModeSession(session.id, session.users.map { it.value }, session.offlinedAt?.let(::DateTime), session.groups.toList())
    },
    visibleCourses = visibleCourses.map { SharedModeCourse(it.id, it.offlinedAt?.let(::DateTime), it.groups.toList()) },
    visibleGroups = visibleGroups.map { SharedModeGroup(it.id) },
    allSessionIds = allSessionIds.map { it.value },
    allCourseIds = allCourseIds.map { it.value },
    syncedAt = DateTime(syncedAt),
)

/**
 * Wraps each id in a RealmString, keeping order and duplicates.
 */
private fun List<String>.toRealmStrings(): RealmList<RealmString> = mapTo(RealmList()) { RealmString(it) }
