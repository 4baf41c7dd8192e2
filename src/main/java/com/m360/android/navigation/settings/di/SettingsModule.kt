/*
 * Tells Dagger to supply SettingsActivity wherever the settings View is injected and
 * SettingsPresenter wherever the Presenter is, so both meet through the contract.
 */
package com.m360.android.navigation.settings.di

import com.m360.android.navigation.settings.SettingsContract
import com.m360.android.navigation.settings.presenter.SettingsPresenter
import com.m360.android.navigation.settings.view.SettingsActivity

import dagger.Binds
import dagger.Module

@Module
abstract class SettingsModule {

    @Binds
    abstract fun bindView(view: SettingsActivity): SettingsContract.View

    @Binds
    abstract fun bindPresenter(presenter: SettingsPresenter): SettingsContract.Presenter
}
