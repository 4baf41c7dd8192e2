/*
 * Builds RealmInitializer, injecting whatever is bound for its realmMigration parameter through
 * get().
 */
package com.m360.android.di

import com.m360.android.util.realm.RealmInitializer
import org.koin.core.definition.Definition

internal val RealmInitializerDefinition: Definition<RealmInitializer> = {
    RealmInitializer(realmMigration = get())
}
