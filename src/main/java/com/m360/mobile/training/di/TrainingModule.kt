/*
 * Registers both training UI mappers with Koin as factories, so every injection gets a new
 * instance.
 */
package com.m360.mobile.training.di

import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.training.ui.mapper.ProgressUiMapper
import org.koin.dsl.module

val trainingModule = module {
    factory { DurationUiMapper() }
    factory { ProgressUiMapper() }
}
