/*
 * Bridges two dependency-injection containers: each provider method here is called by Dagger when
 * one of its components needs the returned type, and the method answers by asking Koin for an
 * instance of that type through KoinComponent.get(). Dagger checks at compile time only that a
 * provider exists for each type. Whether Koin holds a matching definition is known only at
 * runtime, when get() actually runs. Koin therefore has to be started before any Dagger-built
 * object that depends on these types is created.
 */
package com.m360.android.di

import com.m360.android.catalog.data.api.CatalogApi
import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher
import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.attempt.data.api.HeartbeatApi
import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.media.core.interactor.LoadPdfFileInteractor
import com.m360.mobile.media.core.interactor.UploadInteractor
import com.m360.mobile.offline.data.api.OfflineApi
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.pin.core.boundary.PinFeedRepository
import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.profile.core.interactor.GetLoggedUserInteractor
import com.m360.mobile.pushnotifications.core.interactor.SendBatchApiKeyInteractor
import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor
import com.m360.mobile.reactions.core.interactor.GetReactionInteractor
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.reactions.core.interactor.PostReactionInteractor
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.data.SessionWorkspaceDao

import dagger.Module
import dagger.Provides

import io.ktor.client.HttpClient

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// Exposes Koin-managed instances to the Dagger graph.
@Module
object KoinToDaggerModule : KoinComponent {

    /**
     * These methods carry no scope annotation, so Dagger invokes them again on every injection.
     * Whether callers share one AccountRepository or each get a fresh one is decided by how Koin
     * defines the type, not by Dagger.
     */
    @Provides
    fun accountRepository(): AccountRepository = get()

    /**
     * The declared return type is what lets Koin's reified get() infer which definition to look
     * up. Without it, get() has no type to resolve and the call does not compile.
     */
    @Provides
    fun groupImageFactory(): GroupImageFactory = get()

    @Provides
    fun groupRepository(): GroupRepository = get()

    @Provides
    fun pathRepository(): PathRepository = get()

    @Provides
    fun pathWorkspaceRepository(): PathWorkspaceRepository = get()

    @Provides
    fun sendBatchApiKeyInteractor(): SendBatchApiKeyInteractor = get()

    @Provides
    fun sessionWorkspaceRepository(): SessionWorkspaceRepository = get()

    /**
     * Adding a provider here for a type that another Dagger module also provides without a
     * qualifier makes Dagger report a duplicate binding.
     */
    @Provides
    fun sessionWorkspaceDao(): SessionWorkspaceDao = get()

    @Provides
    fun userImageFactory(): UserImageFactory = get()

    @Provides
    fun courseElementRepository(): CourseElementRepository = get()

    @Provides
    fun courseRepository(): CourseRepository = get()

    @Provides
    fun correctionRepository(): CorrectionRepository = get()

    /**
     * Dagger binds by return type only, so the provide prefix here, or any other method name, has
     * no effect on what gets injected.
     */
    @Provides
    fun provideMediaRepository(): MediaRepository = get()

    @Provides
    fun provideLoadMediaInteractor(): LoadMediaInteractor = get()

    @Provides
    fun provideAttemptRepository(): AttemptRepository = get()

    @Provides
    fun provideHeartbeatApi(): HeartbeatApi = get()

    @Provides
    fun deleteReactionInteractor(): DeleteReactionInteractor = get()

    @Provides
    fun getReactionInteractor(): GetReactionInteractor = get()

    @Provides
    fun getReactionsInteractor(): GetReactionsInteractor = get()

    @Provides
    fun likeInteractor(): LikeInteractor = get()

    @Provides
    fun postReactionInteractor(): PostReactionInteractor = get()

    @Provides
    fun unlikeInteractor(): UnlikeInteractor = get()

    @Provides
    fun userRepository(): UserRepository = get()

    /**
     * Because this object implements KoinComponent, get() resolves against the Koin instance
     * returned by getKoin(), which by default is the global one. Replacing the global Koin
     * therefore changes what Dagger receives from every method here.
     */
    @Provides
    fun analyticsManager(): AnalyticsManager = get()

    @Provides
    fun getLoggedUserInteractor(): GetLoggedUserInteractor = get()

    @Provides
    fun challengeRepository(): ChallengeRepository = get()

    @Provides
    fun uploadInteractor(): UploadInteractor = get()

    /**
     * The HttpClient is requested without a Koin qualifier, so Dagger consumers receive Koin's
     * unqualified HttpClient definition.
     */
    @Provides
    fun httpClient(): HttpClient = get()

    @Provides
    fun urlConfig(): UrlConfig = get()

    @Provides
    fun mediaContentRepository(): MediaContentRepository = get()

    @Provides
    fun apiRequestDelegate(): ApiRequestDelegate = get()

    @Provides
    fun courseContextRepository(): CourseContextRepository = get()

    @Provides
    fun companyRepository(): CompanyRepository = get()

    @Provides
    fun loadPdfFileInteractor(): LoadPdfFileInteractor = get()

    @Provides
    fun accountApi(): AccountApi = get()

    @Provides
    fun getAccountUserInteractor(): GetAccountUserInteractor = get()

    @Provides
    fun configRepository(): ConfigRepository = get()

    /**
     * If Koin has no definition for a type, get() throws when Dagger first asks for it at runtime,
     * rather than making the build fail.
     */
    @Provides
    fun offlineServiceLauncher(): OfflineServiceLauncher = get()

    @Provides
    fun changePasswordInteractor(): ChangePasswordInteractor = get()

    @Provides
    fun offlineApi(): OfflineApi = get()

    @Provides
    fun logoutInteractor(): LogoutInteractor = get()

    @Provides
    fun onlineLoginInteractor(): OnlineLoginInteractor = get()

    @Provides
    fun timeToTextMapper(): TimeToTextMapper = get()


    @Provides
    fun platformRepository(): PlatformRepository = get()

    @Provides
    fun localRepository(): LocaleRepository = get()

    @Provides
    fun externalContentLabelMapper(): ExternalContentLabelMapper = get()

    @Provides
    fun getLegalUrlsInteractor(): GetLegalUrlsInteractor = get()

    @Provides
    fun agreeToLegalUrlsInteractor(): AgreeToLegalUrlsInteractor = get()

    @Provides
    fun blockedIdsInteractor(): BlockedIdsInteractor = get()

    @Provides
    fun blockedIdsRepository(): BlockedIdsRepository = get()

    @Provides
    fun catalogApi(): CatalogApi = get()

    /**
     * To expose another Koin-owned type to Dagger code, add one more method of this same shape.
     * Interactors above are resolved the same way as repositories, so Koin must also be able to
     * build every dependency those types need.
     */
    @Provides
    fun pinFeedRepository(): PinFeedRepository = get()
}
