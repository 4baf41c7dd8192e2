package com.m360.android.di;
import android.content.ContentResolver;

import com.google.common.collect.ImmutableMap;
import com.m360.android.achievements.di.AchievementDaggerHelper;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementHelperFactory;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementInteractorFactory;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.offline.data.api.NetworkSharedModeSource;
import com.m360.android.core.offline.data.api.OfflineApi;
import com.m360.android.core.offline.data.cache.CachedSharedModeRepository;
import com.m360.android.core.offline.data.realm.RealmInstanceProviderImpl;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.notification.NotificationCenterImpl;
import com.m360.android.forum.data.api.ForumApi;
import com.m360.android.forum.data.api.ForumNetworkRepository;
import com.m360.android.forum.data.api.NetworkMentionRepository;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.media.ui.navigator.MediaPreviewStarter;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.offline.di.OfflineModule_CleanStorageService;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.player.analytics.PlayerAnalyticsImpl;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_Companion_ProvideMediaApiFactory;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.richtext.RichTextDarkModeAdapter;
import com.m360.android.richtext.RichTextParser;
import com.m360.android.richtext.RichTextUrlActivator;
import com.m360.android.richtext.RichTextViewOnClickListener;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.api.ScormApi;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.util.file.MediaFolderProvider;
import com.m360.android.util.media.MediaViewerLauncherImpl;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

import org.koin.core.Koin;

/**
 * Entry point holding the application graph; everything the app injects through dagger.android
 * resolves through the implementation below.
 */
public final class DaggerAppComponent {

  /**
   * Each private method below builds a new object on every call; none of them caches its result.
   * Only values taken from a Provider field can be shared, and whether they are depends on how
   * that provider was bound.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each of these fields yields the factory for one injected Android class. The map built in
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf is the only place that ties them to the
     * class they inject.
     */
    private Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

    private Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory> catalogSectionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory> challengePlayerActivitySubcomponentFactoryProvider;

    private Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory> cleanStorageJobServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory> correctionDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory> courseActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory> courseFragmentSubcomponentFactoryProvider;

    private Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory> coursePlayerActivitySubcomponentFactoryProvider;

    private Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory> createPostActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

    private Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory> elementViewerActivitySubcomponentFactoryProvider;

    private Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory> forumFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory> groupActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory> groupMemberListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory> mediaPreviewListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory> myGroupsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory> myTrainingsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory> newsFeedForumActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory> pdfViewerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory> playerForumActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory> programActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory> programMemberListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory> programModulesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory> reactionSummaryDialogFragmentSubcomponentFactoryProvider;

    private Provider<ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory> scormPlayerActivitySubcomponentFactoryProvider;

    private Provider<SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory> searchFiltersActivitySubcomponentFactoryProvider;

    /**
     * Builds the lookup table that DispatchingAndroidInjector uses to find the injector factory
     * for an activity, fragment or job service.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 37 matches the number of put calls. Adding or removing a binding
      // without updating it still works, but the builder may have to resize. Guava's ImmutableMap
      // builder throws IllegalArgumentException at build() if a class is put twice. A class
      // missing from the map cannot be injected through dispatchingAndroidInjectorOfObject.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(HomeActivity.class, homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, challengePlayerActivitySubcomponentFactoryProvider).put(LandingActivity.class, landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, forumFragmentSubcomponentFactoryProvider).put(CleanStorageJobService.class, cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, searchFiltersActivitySubcomponentFactoryProvider).build();
    }

    /**
     * The second map is keyed by class name and is left empty, so every lookup relies on the
     * class-keyed map. dagger.android matches the instance's exact runtime class, so a subclass of
     * a listed class is not found. Calling inject on an unlisted class throws
     * IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Passes the Provider rather than a built listener. This defers building the listener, and the
     * Koin-backed media repositories it pulls in, until the first get() call.
     */
    private KoinInitializer koinInitializer() {
      return new KoinInitializer(application, richTextViewOnClickListenerProvider);
    }

    /**
     * Each call asks provideApiProvider for the API and derives a new OfflineApi from it.
     * forumApi, scormApi and service360Interface follow the same pattern.
     */
    private OfflineApi offlineApi() {
      return ApiModule_ProvideOfflineApiFactory.provideOfflineApi(apiModule, provideApiProvider.get());
    }

    private NetworkSharedModeSource networkSharedModeSource() {
      return new NetworkSharedModeSource(offlineApi());
    }

    private RealmSharedModeSource realmSharedModeSource() {
      return new RealmSharedModeSource(new RealmInstanceProviderImpl());
    }

    /**
     * Every call builds a new network source and a new Realm source. Two callers therefore never
     * share source instances, even though both hold a CachedSharedModeRepository.
     */
    private CachedSharedModeRepository cachedSharedModeRepository() {
      return new CachedSharedModeRepository(application, networkSharedModeSource(), realmSharedModeSource());
    }

    /**
     * Resolved from the application on every call rather than stored in a field.
     */
    private Koin koin() {
      return ApplicationModule_Companion_ProvideKoinFactory.provideKoin(application);
    }

    /**
     * The media content repository comes from Koin through KoinToDaggerModule, so Koin must
     * already be started when this runs.
     */
    private MediaPreviewStarter mediaPreviewStarter() {
      return new MediaPreviewStarter(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * The launcher and the MediaPreviewStarter inside it each fetch a media repository from
     * KoinToDaggerModule separately.
     */
    private MediaViewerLauncherImpl mediaViewerLauncherImpl() {
      return new MediaViewerLauncherImpl(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), mediaPreviewStarter());
    }

    private ResourcesRepository resourcesRepository() {
      return new ResourcesRepository(application);
    }

    private ForumApi forumApi() {
      return ApiModule_ProvideForumApiFactory.provideForumApi(apiModule, provideApiProvider.get());
    }

    private Service360Interface service360Interface() {
      return ApiModule_ProvideBackendFactory.provideBackend(apiModule, provideApiProvider.get());
    }

    private MediaFolderProvider mediaFolderProvider() {
      return new MediaFolderProvider(application);
    }

    private MediaPathProvider mediaPathProvider() {
      return new MediaPathProvider(application);
    }

    /**
     * Only the network checker comes from a Provider. The path provider, URL activator and
     * dark-mode adapter are new for every parser.
     */
    private RichTextParser richTextParser() {
      return new RichTextParser(mediaPathProvider(), providesNetworkCheckerProvider.get(), new RichTextUrlActivator(), new RichTextDarkModeAdapter());
    }

    /**
     * Gets its own AchievementDaggerHelper. updateAchievementHelper builds a separate one, so the
     * two never share a helper instance.
     */
    private UpdateAchievementInteractor updateAchievementInteractor() {
      return AchievementsModule_ProvideUpdateAchievementInteractorFactory.provideUpdateAchievementInteractor(new AchievementDaggerHelper());
    }

    private RichTextViewOnClickListener richTextViewOnClickListener() {
      return new RichTextViewOnClickListener(mediaViewerLauncherImpl());
    }

    /**
     * The String is derived from the URL configuration from Koin each time it is requested, so a
     * change in that configuration shows up on the next call.
     */
    private String namedString() {
      return PlayerModule_Companion_ProvideMediaApiFactory.provideMediaApi(KoinToDaggerModule_UrlConfigFactory.urlConfig());
    }

    /**
     * Taken from the application context, so it is not tied to any single activity.
     */
    private ContentResolver contentResolver() {
      return ApplicationModule_Companion_ProvideContentResolverFactory.provideContentResolver(application);
    }

    private PlayerAnalyticsImpl playerAnalyticsImpl() {
      return new PlayerAnalyticsImpl(application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ScormApi scormApi() {
      return ApiModule_ProvideScormApiFactory.provideScormApi(apiModule, provideApiProvider.get());
    }

    /**
     * Built on a new ScormApi from scormApi() on each call.
     */
    private NetworkScormAttemptRepository networkScormAttemptRepository() {
      return new NetworkScormAttemptRepository(scormApi());
    }

    private M360ScormUserNameProvider m360ScormUserNameProvider() {
      return new M360ScormUserNameProvider(KoinToDaggerModule_UserRepositoryFactory.userRepository());
    }

    /**
     * The template repository reads the user name through M360ScormUserNameProvider. That provider
     * is backed by the Koin user repository.
     */
    private RealmScormAttemptTemplateRepository realmScormAttemptTemplateRepository() {
      return new RealmScormAttemptTemplateRepository(m360ScormUserNameProvider());
    }

    /**
     * Combines the network attempt repository with the Realm template repository. Each call builds
     * a new instance of both.
     */
    private ScormAttemptTemplateDownloader scormAttemptTemplateDownloader() {
      return new ScormAttemptTemplateDownloader(networkScormAttemptRepository(), realmScormAttemptTemplateRepository());
    }

    /**
     * bindOfflineRepositoryProvider is read here and again in deleteOfflineCourse, which also
     * calls this method. Whether the course and element deleters end up with the same offline
     * repository depends on that provider's binding.
     */
    private DeleteOfflineElement deleteOfflineElement() {
      return new DeleteOfflineElement(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), bindOfflineRepositoryProvider.get(), scormAttemptTemplateDownloader(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Builds its own DeleteOfflineElement, and with it a whole new SCORM downloader chain, on
     * every call.
     */
    private DeleteOfflineCourse deleteOfflineCourse() {
      return new DeleteOfflineCourse(bindCourseOfflineRepositoryProvider.get(), cachedSharedModeRepository(), bindOfflineRepositoryProvider.get(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository(), deleteOfflineElement());
    }

    /**
     * Shares no ForumApi instance with forumNetworkRepository. Each calls forumApi() on its own.
     */
    private NetworkMentionRepository networkMentionRepository() {
      return new NetworkMentionRepository(forumApi());
    }

    private NotificationCenterImpl notificationCenterImpl() {
      return new NotificationCenterImpl(application);
    }

    private UpdateAchievementHelper updateAchievementHelper() {
      return AchievementsModule_ProvideUpdateAchievementHelperFactory.provideUpdateAchievementHelper(new AchievementDaggerHelper());
    }

    private ForumEntityMapper forumEntityMapper() {
      return new ForumEntityMapper(KoinToDaggerModule_UserRepositoryFactory.userRepository());
    }

    /**
     * The mapper reads users from the Koin user repository. The forum repository gets a ForumApi
     * of its own, separate from the one networkMentionRepository uses.
     */
    private ForumNetworkRepository forumNetworkRepository() {
      return new ForumNetworkRepository(forumEntityMapper(), forumApi());
    }
  }
}
