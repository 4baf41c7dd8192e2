/*
 * Builds the AppRealmMigration Koin binding, resolving its companyDao argument through get().
 */
package com.m360.android.di

import com.m360.android.util.realm.AppRealmMigration
import org.koin.core.definition.Definition

internal val AppRealmMigrationDefinition: Definition<AppRealmMigration> = {
    AppRealmMigration(companyDao = get())
}
