/*
 * Registers Koin factories that map the shared DAO interfaces to their Realm-backed
 * implementations, plus the Realm initializer and its migration. Because every entry is a factory,
 * each get() builds a new object. Some constructor arguments come from other Koin modules, so
 * those modules must be loaded as well.
 */
package com.m360.android.di

import com.m360.android.core.account.data.realm.RealmAccountUserDao
import com.m360.android.core.attempt.data.realm.RealmAttemptDao
import com.m360.android.core.courseelement.data.realm.RealmCorrectionDao
import com.m360.android.core.course.data.realm.RealmCourseDao
import com.m360.android.core.courseelement.data.realm.RealmCourseElementDao
import com.m360.android.core.group.data.realm.RealmGroupDao
import com.m360.android.core.courseelement.data.realm.RealmMediaDao
import com.m360.android.util.realm.AppRealmMigration
import com.m360.android.util.realm.RealmInitializer
import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.course.data.database.CorrectionDao
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.course.data.database.CourseElementDao
import com.m360.mobile.group.data.GroupDao
import com.m360.mobile.media.data.MediaDao
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val realmModule = module {
    // The migration it receives is resolved from the AppRealmMigration factory just below, which
    // needs a companyDao from elsewhere in the Koin graph.
    factory<RealmInitializer> { RealmInitializer(realmMigration = get()) }
    factory<AppRealmMigration> { AppRealmMigration(companyDao = get()) }

    // This entry is qualified, so a plain get<CourseDao>() will not find it. Callers must ask for
    // named("realm_course_dao").
    factory<CourseDao>(named("realm_course_dao")) { RealmCourseDao() }
    // This is the only DAO here with a dependency, a locale repository that must be registered in
    // another Koin module.
    factory<CourseElementDao> { RealmCourseElementDao(localeRepository = get()) }
    factory<CorrectionDao> { RealmCorrectionDao() }
    factory<AttemptDao> { RealmAttemptDao() }
    factory<MediaDao> { RealmMediaDao() }
    factory<GroupDao> { RealmGroupDao() }
    factory<AccountUserDao> { RealmAccountUserDao() }

}

/** The Realm bindings KoinInitializer registers in its realm module. */
internal fun Module.realmDefinitions() = includes(realmModule)
