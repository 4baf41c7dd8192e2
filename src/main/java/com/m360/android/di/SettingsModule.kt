/*
 * Registers a Koin factory that builds AndroidSettings for each Settings request.
 */
package com.m360.android.di

import com.m360.mobile.util.settings.Settings
import org.koin.dsl.module

val androidSettingsModule = module {
    factory<Settings> { AndroidSettings(get()) }
}
