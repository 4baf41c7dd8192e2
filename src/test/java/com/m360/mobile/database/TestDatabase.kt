package com.m360.mobile.database

import com.m360.mobile.database.di.databaseModule
import com.m360.mobile.database.di.getM360Database
import com.m360.mobile.util.Either
import com.squareup.sqldelight.android.AndroidSqliteDriver
import org.koin.dsl.koinApplication
import org.robolectric.RuntimeEnvironment

/**
 * The real schema in memory, with the column adapters of databaseModule and foreign keys on, as
 * databaseFactory opens it.
 */
internal fun inMemoryDatabase(): M360Database {
    val driver = AndroidSqliteDriver(M360Database.Schema, RuntimeEnvironment.getApplication(), null)
    driver.execute(null, "PRAGMA foreign_keys=ON", 0)
    return koinApplication { modules(databaseModule) }.koin.scopeRegistry.rootScope.getM360Database(driver)
}

internal fun <F> Either<F, *>.first(): F = (this as Either.First).value

internal fun Either<*, *>.failure(): Any? = (this as Either.Second).value

internal fun Either<*, *>.isFailure(): Boolean = this is Either.Second
