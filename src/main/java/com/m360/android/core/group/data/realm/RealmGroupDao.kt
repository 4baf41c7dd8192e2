/*
 * Stores and reads groups in the default Realm, converting between the shared Group entity and the
 * RealmGroup row. Reads filter by a freshness window, so rows synced too long ago count as
 * missing. Each call opens and closes its own Realm instance, and rows are converted to Group
 * before that instance closes.
 */
package com.m360.android.core.group.data.realm

import com.m360.android.core.group.data.realm.entity.RealmGroup
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.data.GroupDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getRaws
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import com.m360.mobile.util.extensions.toSyncedAt

import io.realm.Realm
import io.realm.RealmList

import kotlin.io.use
import kotlin.time.Duration

class RealmGroupDao : GroupDao {

  /**
   * Matches only a row whose syncedAt is strictly after the cutoff derived from freshness; a
   * missing or stale row and any thrown error both come back as Failure.
   */
  override fun getGroup(id: Id<Group>, freshness: Duration): Either<Group, Throwable> = try {
    Realm.getDefaultInstance().use { realm ->
      realm.where(RealmGroup::class.java)
        .equalTo("id", id.raw).and()
        .greaterThan("syncedAt", freshness.toSyncedAt().milliseconds).findFirst()
        ?.let { toGroup(it) }
        ?.let { Success(it) }
        ?: Failure(NoSuchElementException("No group matching id ($id) and freshness ($freshness)"))
    }
  } catch (error: Throwable) {
    Failure(error)
  }

  /**
   * Runs one query for all IDs and converts the rows before the Realm closes. Each requested ID
   * then maps to Success, or to Failure holding the exception from first when no fresh row
   * matched. Duplicate IDs collapse into one key, and errors from the query itself propagate to
   * the caller.
   */
  override fun getGroups(ids: List<Id<Group>>, freshness: Duration): Map<Id<Group>, Either<Group, Throwable>> {
    return Realm.getDefaultInstance().use { realm ->
      realm.where(RealmGroup::class.java)
        .`in`("id", ids.getRaws().toTypedArray()).and()
        .greaterThan("syncedAt", freshness.toSyncedAt().milliseconds)
        .findAll().map { toGroup(it) }.let { groups ->
          ids.associateWith {
            try { Success(groups.first { group -> group.id == it }) } catch (error: Throwable) { Failure(error) }
          }
        }
    }
  }

  /**
   * Each group is written in its own transaction, so if one fails the groups stored before it stay
   * committed.
   */
  override fun store(groups: List<Group>) {
    Realm.getDefaultInstance().use { realm ->
      groups.forEach { group -> store(realm, group) }
    }
  }

  private fun store(realm: Realm, group: Group) {
    realm.executeTransaction {
      // Updates the existing row with this ID or creates one keyed by it, so storing a group twice
      // overwrites it rather than adding a second row.
      val realmGroup = it.where(RealmGroup::class.java).equalTo("id", group.id.raw).findFirst()
        ?: it.createObject(RealmGroup::class.java, group.id.raw)
      copyToRealmGroup(group, realmGroup)
    }
  }

  /**
   * Overwrites every mapped field, replaces each ID list with a new RealmList, and marks every
   * stored group public.
   */
  private fun copyToRealmGroup(group: Group, realmGroup: RealmGroup) {
    realmGroup.apply {
      parentGroupId = group.parentGroupId?.raw
      name = group.name
      message = group.message
      companyId = group.companyId.raw
      ownerId = group.ownerId?.raw
      users = group.learnerIds.getRaws().toCollection(RealmList())
      allAdmins = group.allAdminIds.getRaws().toCollection(RealmList())
      adminsInGroup = group.groupAdminIds.getRaws().toCollection(RealmList())
      authors = group.authorIds.getRaws().toCollection(RealmList())
      coaches = group.coachIds.getRaws().toCollection(RealmList())
      syncedAt = group.syncedAt.milliseconds
      isPublic = true
    }
  }

  private fun toGroup(realmGroup: RealmGroup): Group {
    return Group(
      id = realmGroup.id.toId(),
      parentGroupId = realmGroup.parentGroupId?.toId(),
      name = realmGroup.name,
      companyId = (realmGroup.companyId ?: "").toId(),
      ownerId = realmGroup.ownerId?.toId(),
      learnerIds = realmGroup.users.toIds(),
      allAdminIds = realmGroup.allAdmins.toIds(),
      groupAdminIds = realmGroup.adminsInGroup.toIds(),
      coachIds = realmGroup.coaches.toIds(),
      authorIds = realmGroup.authors.toIds(),
      message = realmGroup.message,
      syncedAt = Timestamp(realmGroup.syncedAt)
    )
  }
}
