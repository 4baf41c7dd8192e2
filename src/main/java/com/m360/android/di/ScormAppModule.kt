/*
 * Wires the SCORM feature to app pieces: it binds the user-name provider and supplies a Realm
 * attempt repository and a base URL under @Named qualifiers. Injection sites must use the same
 * qualifier strings.
 */
package com.m360.android.di

import com.m360.android.core.network.api.Api
import com.m360.android.core.scorm.M360ScormUserNameProvider
import com.m360.android.core.scorm.ScormAttemptRealmRepository
import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.data.realm.ScormUserNameProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ScormAppModule {

    @Binds
    abstract fun bindScormUserNameProvider(scormUserNameProvider: M360ScormUserNameProvider): ScormUserNameProvider

    @Module
    @InstallIn(SingletonComponent::class)
    companion object {

        @[Provides Named("scormAttemptRealmRepository")]
        @JvmStatic
        fun provideScormAttemptRealmRepository(): ScormAttemptRepository = ScormAttemptRealmRepository()

        /**
         * This is unscoped, so appUrl is read again each time the string is injected.
         */
        @[Provides Named("scormBaseUrl")]
        @JvmStatic
        fun provideScormBaseUrl(api: Api): String {
            return api.urls.appUrl
        }
    }
}
