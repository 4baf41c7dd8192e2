/*
 * Each call opens a reference-counted default Realm, which the caller must close on the same
 * thread.
 */
package com.m360.android.core.offline.data.realm

import io.realm.Realm
import javax.inject.Inject

/** The default Realm, opened anew for each call. */
class RealmInstanceProviderImpl @Inject constructor() : RealmSharedModeSource.RealmInstanceProvider {
    override fun getRealm(): Realm = Realm.getDefaultInstance()
}
