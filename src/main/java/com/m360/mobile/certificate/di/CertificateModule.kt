/*
 * Registers the certificate dependencies with Koin as factories, so every injection builds a new
 * instance, and groups them with the user certificates module.
 */
package com.m360.mobile.certificate.di

import com.m360.mobile.certificate.core.interactor.GetUserCertificatesInteractor
import com.m360.mobile.certificate.core.repository.CertificateRepository
import com.m360.mobile.certificate.data.CachedCertificateRepository
import com.m360.mobile.certificate.data.api.CertificateApi
import com.m360.mobile.certificate.ui.user.userCertificatesModule
import org.koin.core.module.Module
import org.koin.dsl.module

val certificateCoreModule = module {
    factory { CertificateApi(get()) }
    // Requests for CertificateRepository get CachedCertificateRepository, whose three constructor
    // arguments Koin resolves by type from the loaded modules.
    factory<CertificateRepository> { CachedCertificateRepository(get(), get(), get()) }

    factory { GetUserCertificatesInteractor(get(), get()) }
}

/**
 * The getter builds a new list on each read.
 */
val certificateModules: List<Module>
    get() = listOf(certificateCoreModule, userCertificatesModule)
