/*
 * Koin definition answering MediaDao requests with a RealmMediaDao that takes no constructor
 * arguments.
 */
package com.m360.android.di

import com.m360.android.core.courseelement.data.realm.RealmMediaDao
import com.m360.mobile.media.data.MediaDao
import org.koin.core.definition.Definition

internal val MediaDaoDefinition: Definition<MediaDao> = {
    RealmMediaDao()
}
