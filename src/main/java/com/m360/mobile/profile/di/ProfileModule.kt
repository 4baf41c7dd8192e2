/*
 * Registers the profile feature's dependencies with Koin: the API client, the repository bound to
 * its interface, interactors, UI model mappers and presenters. Every definition is a factory, so
 * each lookup builds a fresh instance and no state is shared between callers. Constructor
 * arguments come from get(), so whatever each needs must be resolvable from the loaded Koin graph.
 */
package com.m360.mobile.profile.di

import com.m360.mobile.profile.core.boundary.ProfileRepository
import com.m360.mobile.profile.core.interactor.GetLoggedUserInteractor
import com.m360.mobile.profile.core.interactor.UpdateBannerInteractor
import com.m360.mobile.profile.core.interactor.UpdateProfileInteractor
import com.m360.mobile.profile.core.interactor.UpdateProfilePictureInteractor
import com.m360.mobile.profile.data.ApiProfileRepository
import com.m360.mobile.profile.data.api.ProfileApi
import com.m360.mobile.profile.ui.UserHeaderUiModelMapper
import com.m360.mobile.profile.ui.changepassword.ChangePasswordPresenter
import com.m360.mobile.profile.ui.edit.presenter.EditProfilePresenter
import com.m360.mobile.profile.ui.edit.presenter.EditProfileUiModelMapper
import com.m360.mobile.profile.ui.myprofile.presenter.MyProfilePresenter
import com.m360.mobile.profile.ui.myprofile.presenter.MyProfileUiModelMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

val profileCoreModule = module {
    factory { ProfileApi(get()) }

    // Registered under the ProfileRepository type only, so callers ask for the interface and
    // receive ApiProfileRepository.
    factory<ProfileRepository> { ApiProfileRepository(get()) }

    factory {
        UpdateProfilePictureInteractor(
            get(),
            get(),
            get(),
        )
    }

    factory { UpdateBannerInteractor(get(), get(), get()) }

    factory { UpdateProfileInteractor(get(), get(), get()) }

    factory { GetLoggedUserInteractor(get(), get()) }

    factory { EditProfileUiModelMapper(get(), get()) }

    // Presenters receive their coroutine scope as the first injection parameter
    factory { (scope: CoroutineScope) -> EditProfilePresenter(scope, get(), get(), get(), get(), get(), get(), get(), get()) }

    // Callers must pass the scope via parametersOf when resolving; Koin cannot supply a
    // CoroutineScope itself.
    factory { (scope: CoroutineScope) -> ChangePasswordPresenter(scope, get(), get()) }

    factory { UserHeaderUiModelMapper(get()) }

    factory { MyProfileUiModelMapper(get(), get(), get()) }

    factory { (scope: CoroutineScope) -> MyProfilePresenter(scope, get(), get(), get(), get(), get(), get(), get(), get()) }
}

/**
 * Collected in a list so startup can load every profile module in one call.
 */
val profileModules = listOf(profileCoreModule)
