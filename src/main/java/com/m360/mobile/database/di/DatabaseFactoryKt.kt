/*
 * Registers a Koin singleton that opens the Android SQLite driver for the M360Database schema,
 * turns on foreign-key enforcement, and wraps it as the database.
 */
package com.m360.mobile.database.di

import com.m360.mobile.database.M360Database
import com.squareup.sqldelight.android.AndroidSqliteDriver
import org.koin.core.module.Module

internal fun Module.databaseFactory() {
    single {
        val driver = AndroidSqliteDriver(M360Database.Schema, get(), "M360Database")
        driver.execute(null, "PRAGMA foreign_keys=ON", 0)
        getM360Database(driver)
    }
}
