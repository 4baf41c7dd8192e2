/*
 * Converts an API groups library into its Realm form by copying each catalog string into a
 * RealmString inside a new RealmList.
 */
package com.m360.android.core.training.mapper

import com.m360.android.core.program.data.api.entity.ApiGroupsLibrary
import com.m360.android.core.training.realm.entity.RealmGroupsLibrary
import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import javax.inject.Inject

class GroupsLibraryMapper @Inject constructor() {

    /**
     * A null input gives null rather than an empty library.
     */
    fun toRealm(groupsLibrary: ApiGroupsLibrary?): RealmGroupsLibrary? =
        groupsLibrary?.let { RealmGroupsLibrary(it.catalog.mapTo(RealmList(), ::RealmString)) }
}
