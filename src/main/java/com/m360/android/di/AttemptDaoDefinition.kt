/*
 * Koin definition answering AttemptDao requests with a RealmAttemptDao, which needs no injected
 * dependencies.
 */
package com.m360.android.di

import com.m360.android.core.attempt.data.realm.RealmAttemptDao
import com.m360.mobile.attempt.data.database.AttemptDao
import org.koin.core.definition.Definition

internal val AttemptDaoDefinition: Definition<AttemptDao> = {
    RealmAttemptDao()
}
