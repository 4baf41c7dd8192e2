/*
 * Wires the push-notification chain for Koin: the interactor gets a repository, bound to the
 * API-backed implementation, which gets the API, which gets an HttpClient from the container.
 */
package com.m360.mobile.pushnotifications.di

import com.m360.mobile.pushnotifications.core.interactor.SendBatchApiKeyInteractor
import com.m360.mobile.pushnotifications.core.repository.PushNotificationsRepository
import com.m360.mobile.pushnotifications.data.ApiPushNotificationsRepository
import com.m360.mobile.pushnotifications.data.api.PushNotificationsApi
import org.koin.core.module.Module
import org.koin.dsl.module

val pushNotificationsModule: Module =
    module {
        // Every binding here is a factory, so each get() builds a fresh instance and no object in
        // this chain is cached or shared between callers.
        factory { SendBatchApiKeyInteractor(pushNotificationsRepository = get()) }

        // The explicit type parameter lets callers ask for the PushNotificationsRepository
        // interface and receive the API-backed class.
        factory<PushNotificationsRepository> {
            ApiPushNotificationsRepository(api = get())
        }

        factory {
            PushNotificationsApi(client = get())
        }
    }

val pushNotificationsModules: List<Module> = listOf(pushNotificationsModule)
