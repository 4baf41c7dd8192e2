/*
 * Koin definition answering CorrectionDao requests with a RealmCorrectionDao, constructed without
 * resolving any other bindings.
 */
package com.m360.android.di

import com.m360.android.core.courseelement.data.realm.RealmCorrectionDao
import com.m360.mobile.course.data.database.CorrectionDao
import org.koin.core.definition.Definition

internal val CorrectionDaoDefinition: Definition<CorrectionDao> = {
    RealmCorrectionDao()
}
