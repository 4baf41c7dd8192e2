/*
 * Wires the home activity's Dagger graph. HomeActivity serves as both the DaggerAppCompatActivity
 * and the HomeContract.View, HomePresenter fills HomeContract.Presenter, and the catalog and feed
 * fragments get their own subcomponents. Three interactors come from a Koin container, bridging
 * Koin-defined objects into Dagger injection.
 */
package com.m360.android.navigation.home.di

import com.m360.android.catalog.ui.main.di.CatalogMainModule
import com.m360.android.catalog.ui.main.view.CatalogFragment
import com.m360.android.navigation.feed.main.di.MainFeedModule
import com.m360.android.navigation.feed.main.view.MainFeedFragment
import com.m360.android.navigation.home.HomeContract
import com.m360.android.navigation.home.presenter.HomePresenter
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.util.di.FragmentManagerModule
import com.m360.android.util.di.FragmentScoped
import com.m360.mobile.externallink.core.GetUserExternalLinksInteractor
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerAppCompatActivity

import org.koin.core.Koin

@Module
abstract class HomeModule {

    /**
     * Makes HomeActivity injectable wherever the graph asks for a DaggerAppCompatActivity.
     */
    @Binds
    abstract fun bindActivity(activity: HomeActivity): DaggerAppCompatActivity

    @Binds
    internal abstract fun bindPresenter(presenter: HomePresenter): HomeContract.Presenter

    @Binds
    abstract fun bindView(view: HomeActivity): HomeContract.View

    /**
     * Each contributed fragment gets a fragment-scoped subcomponent, so objects scoped there live
     * once per fragment instance; the catalog one also installs FragmentManagerModule.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [CatalogMainModule::class, FragmentManagerModule::class])
    abstract fun catalogFragment(): CatalogFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [MainFeedModule::class])
    abstract fun mainFeedFragment(): MainFeedFragment

    companion object {
        /**
         * Each provider only delegates to koin.get(), so the instance comes from Koin's own
         * definition, and injection fails if Koin has none registered.
         */
        @Provides
        fun provideGetPendingValidationCountInteractor(koin: Koin): GetPendingValidationCountInteractor =
            koin.get()

        @Provides
        fun provideHasAccessToValidationsInteractor(koin: Koin): HasAccessToValidationsInteractor =
            koin.get()

        @Provides
        fun provideGetUserExternalLinksInteractor(koin: Koin): GetUserExternalLinksInteractor =
            koin.get()
    }
}
