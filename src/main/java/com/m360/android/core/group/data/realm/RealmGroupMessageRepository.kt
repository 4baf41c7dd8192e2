/*
 * Keeps a flag per group and user for hiding a group's welcome message in the default Realm, with
 * one record per groupId and userId pair. Errors from Realm come back as Failure instead of being
 * thrown.
 */
package com.m360.android.core.group.data.realm

import com.m360.android.core.group.core.boundary.GroupMessageRepository
import com.m360.android.core.group.data.realm.entity.RealmGroupUserLocalData
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

import io.realm.Realm
import io.realm.kotlin.createObject

import javax.inject.Inject

import kotlin.io.use

class RealmGroupMessageRepository @Inject constructor() : GroupMessageRepository {

  override fun setWelcomeMessagePermanentlyHidden(
    groupId: String,
    userId: String,
    isPermanentlyHidden: Boolean
  ): Either<Unit, Throwable> = try {
    // Finds the record for this pair or creates one, then sets the flag inside the same
    // transaction; Success is returned only after the transaction finishes.
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { transactionRealm ->
        val groupUserLocalData = transactionRealm.where(RealmGroupUserLocalData::class.java)
          .equalTo("groupId", groupId).and().equalTo("userId", userId).findFirst()
          ?: transactionRealm.createObject<RealmGroupUserLocalData>().apply {
            this.groupId = groupId
            this.userId = userId
          }
        groupUserLocalData.isWelcomeMessagePermanentlyHidden = isPermanentlyHidden
      }
    }
    Success(Unit)
  } catch (error: Throwable) {
    Failure(error)
  }

  /**
   * With no stored record for the pair, the message counts as not hidden.
   */
  override fun isWelcomeMessagePermanentlyHidden(groupId: String, userId: String): Either<Boolean, Throwable> = try {
    Success(
      Realm.getDefaultInstance().use { realm ->
        realm.where(RealmGroupUserLocalData::class.java)
          .equalTo("groupId", groupId).and().equalTo("userId", userId)
          .findFirst()
          ?.isWelcomeMessagePermanentlyHidden
          ?: false
      }
    )
  } catch (error: Throwable) {
    Failure(error)
  }
}
