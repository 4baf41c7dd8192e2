/*
 * Registers the group bindings as Koin factories, so each injection builds a new instance, with
 * constructor arguments resolved by get() from the Koin graph.
 */
package com.m360.mobile.group.di

import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.data.CachedGroupRepository
import com.m360.mobile.group.data.api.GroupApi
import com.m360.mobile.group.ui.image.GroupImageFactory
import org.koin.dsl.module

val groupModule = module {
    factory { GroupApi(get()) }
    factory<GroupRepository> { CachedGroupRepository(get(), get()) }
    factory { GroupImageFactory(get()) }
}
