package com.m360.android.di;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import com.google.common.collect.ImmutableMap;
import com.m360.android.M360Application;
import com.m360.android.M360Application_MembersInjector;
import com.m360.android.achievements.di.AchievementDaggerHelper;
import com.m360.android.achievements.di.AchievementDaggerHelper_Factory;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementHelperFactory;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementInteractorFactory;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.attachments.AttachmentValidator;
import com.m360.android.attachments.camera.presenter.CameraPresenter;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.attachments.camera.view.CameraFragment_MembersInjector;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogSectionInteractor;
import com.m360.android.catalog.data.api.NetworkCatalogRepository;
import com.m360.android.catalog.data.api.NetworkCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.CachedCatalogRepository;
import com.m360.android.catalog.data.cache.CachedCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.LoadCatalogOffline;
import com.m360.android.catalog.data.cache.LoadCatalogOffline_Factory;
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.di.CatalogModule_Companion_BindCatalogRepositoryFactory;
import com.m360.android.catalog.ui.main.presenter.CatalogPresenter;
import com.m360.android.catalog.ui.main.presenter.CatalogUiModelMapper;
import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.catalog.ui.main.view.CatalogFragment_MembersInjector;
import com.m360.android.catalog.ui.section.di.CatalogSectionModule_ProvideCoroutineScopeFactory;
import com.m360.android.catalog.ui.section.presenter.CatalogSectionPresenter;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity_MembersInjector;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment_MembersInjector;
import com.m360.android.challenge.ui.player.ChallengePlayerModule;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvidePlayOfflineFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_CourseElementFragment;
import com.m360.android.classroom.ui.ClassroomFragment;
import com.m360.android.core.account.core.interactor.GetSharedModeEnabledInteractor;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics_Factory;
import com.m360.android.core.course.core.boundary.CourseOfflineRepository;
import com.m360.android.core.course.core.interactor.LoadCourseToPlayInteractor;
import com.m360.android.core.course.data.realm.RealmCourseOfflineRepository_Factory;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.course.ui.image.CourseImageFactory_Factory;
import com.m360.android.core.di.OkHttpModule;
import com.m360.android.core.di.OkHttpModule_ProvideBasicClientFactory;
import com.m360.android.core.di.OkHttpModule_ProvideBasicIntoMapFactory;
import com.m360.android.core.di.OkHttpModule_ProvideComplexClientFactory;
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor;
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor_Factory;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor_Factory;
import com.m360.android.core.group.core.interactor.LoadGroupMembersInteractor;
import com.m360.android.core.group.core.interactor.LoadMyGroupsInteractor;
import com.m360.android.core.group.data.realm.RealmGroupMessageRepository_Factory;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper_Factory;
import com.m360.android.core.network.ApiErrorReporterImpl_Factory;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.api.ApiErrorReporter;
import com.m360.android.core.network.api.HttpLogger;
import com.m360.android.core.network.api.OkHttpClientType;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.network.interceptor.ApiVersionInterceptor;
import com.m360.android.core.network.interceptor.AuthenticationInterceptor;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor_Factory;
import com.m360.android.core.network.interceptor.LanguageInterceptor;
import com.m360.android.core.network.interceptor.LanguageInterceptor_Factory;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.data.api.NetworkSharedModeSource;
import com.m360.android.core.offline.data.api.NetworkSharedModeSource_Factory;
import com.m360.android.core.offline.data.api.OfflineApi;
import com.m360.android.core.offline.data.cache.CachedOfflineRepository_Factory;
import com.m360.android.core.offline.data.cache.CachedSharedModeRepository;
import com.m360.android.core.offline.data.cache.CachedSharedModeRepository_Factory;
import com.m360.android.core.offline.data.realm.RealmInstanceProviderImpl;
import com.m360.android.core.offline.data.realm.RealmInstanceProviderImpl_Factory;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource_Factory;
import com.m360.android.core.path.core.interactor.GetPathProgress;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.path.ui.image.PathImageFactory_Factory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadProgramMembersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor_Factory;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState_Factory;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus_Factory;
import com.m360.android.core.program.data.ProgramRepositoryImpl;
import com.m360.android.core.program.data.ProgramRepositoryImpl_Factory;
import com.m360.android.core.program.data.api.ProgramNetworkRepository;
import com.m360.android.core.program.data.api.ProgramNetworkRepository_Factory;
import com.m360.android.core.program.data.mapper.ModuleMapper_Factory;
import com.m360.android.core.program.data.mapper.ProgramMapper;
import com.m360.android.core.program.data.mapper.ProgramMapper_Factory;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper_Factory;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper_Factory;
import com.m360.android.core.program.data.mapper.UserAttemptMapper_Factory;
import com.m360.android.core.program.data.realm.ProgramRealmRepository;
import com.m360.android.core.program.data.realm.ProgramRealmRepository_Factory;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.program.ui.image.ProgramImageFactory_Factory;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor_Factory;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor_Factory;
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl;
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl_Factory;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl;
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl_Factory;
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource;
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource_Factory;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.core.resources.data.ResourcesRepository_Factory;
import com.m360.android.core.role.ui.mapper.RoleUiModelMapper;
import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.core.scorm.M360ScormUserNameProvider_Factory;
import com.m360.android.core.training.core.interactor.GetCourseProgress;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.android.core.training.mapper.DurationMapper_Factory;
import com.m360.android.core.training.mapper.GroupsLibraryMapper_Factory;
import com.m360.android.core.training.mapper.SkillsMapper_Factory;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper_Factory;
import com.m360.android.core.user.core.interactor.LoadUserListInteractor;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.file.MediaPathProvider_Factory;
import com.m360.android.core.utils.network.AppNetworkChecker;
import com.m360.android.core.utils.network.AppNetworkChecker_Factory;
import com.m360.android.core.utils.notification.NotificationCenterImpl;
import com.m360.android.core.utils.notification.NotificationCenterImpl_Factory;
import com.m360.android.di.migrationhelper.PlatformModule_BindRefreshBaseUrlInteractorFactory;
import com.m360.android.feed.ui.view.FeedViewListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowControllerImpl;
import com.m360.android.flowcontroller.FeedFlowControllerImpl_Factory;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.flowcontroller.FlowController_Factory;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.core.interactor.GetForumInteractor;
import com.m360.android.forum.core.interactor.GetForumInteractor_Factory;
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor;
import com.m360.android.forum.core.interactor.LoadMentionSuggestionsInteractor;
import com.m360.android.forum.core.interactor.PublishPostInteractor;
import com.m360.android.forum.core.interactor.PublishReplyInteractor;
import com.m360.android.forum.core.interactor.UpdateMentionGroupInteractor;
import com.m360.android.forum.data.api.ForumApi;
import com.m360.android.forum.data.api.ForumNetworkRepository;
import com.m360.android.forum.data.api.ForumNetworkRepository_Factory;
import com.m360.android.forum.data.api.NetworkMentionRepository;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.di.ForumModule_ProvideBestGroupForPublishingRepositoryFactory;
import com.m360.android.forum.ui.createpost.di.CreatePostModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.createpost.presenter.CreatePostPresenter;
import com.m360.android.forum.ui.createpost.presenter.CreatePostUiModelMapper;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity_MembersInjector;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvideActivityFactory;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper_Factory;
import com.m360.android.forum.ui.forum.presenter.ForumPresenter;
import com.m360.android.forum.ui.forum.presenter.ForumPresenter_Factory;
import com.m360.android.forum.ui.forum.view.ForumAdapterListener;
import com.m360.android.forum.ui.forum.view.ForumAdapterListener_Factory;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.ForumFragment_MembersInjector;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.image.MediaThumbnailFactory_Factory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewListPresenter;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment_MembersInjector;
import com.m360.android.media.ui.navigator.MediaPreviewStarter;
import com.m360.android.media.ui.navigator.MediaPreviewStarter_Factory;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.presenter.PdfViewerPresenter;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity_MembersInjector;
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor;
import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor;
import com.m360.android.mytrainings.core.interactor.helper.GetMyPaths;
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions;
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsPresenter;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsUiModelMapper;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment_MembersInjector;
import com.m360.android.navigation.course.presenter.CourseFragmentPresenter;
import com.m360.android.navigation.course.presenter.CoursePresenter;
import com.m360.android.navigation.course.presenter.CourseUiModelMapper;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.navigation.course.view.CourseActivity_MembersInjector;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.course.view.CourseFragment_MembersInjector;
import com.m360.android.navigation.deeplink.di.DeepLinkModule;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvideCourseNavigatorFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvideDeepLinkDomainFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvidePackageManagerFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvidePackagesToExcludeFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_Companion_ProvideResolverFactory;
import com.m360.android.navigation.deeplink.flow.DeepLinkFlowController;
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooserImpl;
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarterImpl;
import com.m360.android.navigation.deeplink.presenter.DeepLinkPresenter;
import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter;
import com.m360.android.navigation.deeplink.presenter.resolve.AmplitudeDeepLinkResolverProxy;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ChallengeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity_MembersInjector;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.navigation.feed.main.view.MainFeedFragment_MembersInjector;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity_MembersInjector;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter_Factory;
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper_Factory;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity_MembersInjector;
import com.m360.android.navigation.groups.detailed.view.GroupFeedAdapter;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity_MembersInjector;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsPresenter;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsUiModelMapper;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity_MembersInjector;
import com.m360.android.navigation.home.di.HomeModule_CatalogFragment;
import com.m360.android.navigation.home.di.HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory;
import com.m360.android.navigation.home.di.HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.navigation.home.presenter.HomePresenter;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.home.view.HomeActivity_MembersInjector;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.landing.view.LandingActivity_MembersInjector;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter_Factory;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper_Factory;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity_MembersInjector;
import com.m360.android.navigation.program.main.view.ProgramModulesAdapter;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity_MembersInjector;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_ClassroomModuleFragment;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_Companion_ProvideNavigatorFactory;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesPresenter;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesUiModelMapper;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity_MembersInjector;
import com.m360.android.navigation.settings.presenter.SettingsPresenter;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.settings.view.SettingsActivity_MembersInjector;
import com.m360.android.navigation.user.list.presenter.UserListPresenter;
import com.m360.android.navigation.user.list.presenter.UserListUiModelMapper;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.user.list.view.UserListActivity_MembersInjector;
import com.m360.android.navigation.user.members.presenter.MemberListPresenter;
import com.m360.android.navigation.user.members.presenter.MemberListUiModelMapper;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity_MembersInjector;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter;
import com.m360.android.offline.OfflineAnalytics;
import com.m360.android.offline.OfflineAnalytics_Factory;
import com.m360.android.offline.di.OfflineModule_CleanStorageService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineContentJobService;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.download.DownloadCenter_Factory;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler_Factory;
import com.m360.android.offline.download.core.CourseDownloadInteractor;
import com.m360.android.offline.download.core.ProgramDownloadInteractor;
import com.m360.android.offline.download.core.ProgramDownloadInteractor_Factory;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.downloadManager.DownloadManager_Factory;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.CourseDownloader_Factory;
import com.m360.android.offline.download.downloaders.ElementDownloader;
import com.m360.android.offline.download.downloaders.ElementDownloader_Factory;
import com.m360.android.offline.download.downloaders.ProgramDownloader;
import com.m360.android.offline.download.downloaders.ProgramDownloader_Factory;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader_Factory;
import com.m360.android.offline.download.utils.DiskSpaceUtils;
import com.m360.android.offline.download.utils.DiskSpaceUtils_Factory;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.download.utils.DiskSpaceWatcher_Factory;
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor;
import com.m360.android.offline.sync.core.interactor.SetSharedModeEnabledInteractor;
import com.m360.android.offline.sync.core.interactor.util.CleanOfflineContent;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse_Factory;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms_Factory;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService_MembersInjector;
import com.m360.android.offline.sync.service.download.SyncSharedModeContent;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService_MembersInjector;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService_MembersInjector;
import com.m360.android.offline.sync.service.upload.UploadAttempts;
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics;
import com.m360.android.player.analytics.PlayerAnalyticsImpl;
import com.m360.android.player.analytics.PlayerAnalyticsImpl_Factory;
import com.m360.android.player.analytics.RatingAnalytics;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.correction.presenter.CorrectionPresenter;
import com.m360.android.player.correction.presenter.CorrectionUiModelMapper;
import com.m360.android.player.correction.view.CorrectionFragment;
import com.m360.android.player.correction.view.CorrectionFragment_MembersInjector;
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.android.player.courseelements.core.interactor.GetCorrectionInteractor;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.core.interactor.QuestionChecker;
import com.m360.android.player.courseelements.core.interactor.QuestionChecker_Factory;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndPresenter;
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndUiModelMapper;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.linker.question.LinkerAbTestLogger;
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionPresenter;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter;
import com.m360.android.player.courseelements.ui.media.presenter.MediaUiModelMapper;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.open.question.presenter.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter.OpenEndedCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter.OpenEndedCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionPresenter;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetUiModelMapper;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor;
import com.m360.android.player.courseplayer.core.interactor.LoadCourseEndElementInteractor;
import com.m360.android.player.courseplayer.core.interactor.StartCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.UpdateLanguageInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptStarter;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper_Factory;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker_Factory;
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl_Factory;
import com.m360.android.player.courseplayer.data.offline.AttemptResultCalculator;
import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptUpdater;
import com.m360.android.player.courseplayer.di.CoursePlayerModule;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvidePlayOfflineFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CourseEndFragment;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvideHeartbeaterFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptCloserFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptStarterFactory;
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer;
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerPresenter;
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerUiModelMapper;
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor;
import com.m360.android.player.analytics.PlayerProgressAnalytics;
import com.m360.android.player.analytics.PlayerVideoPitchAnalytics;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactedUsersListMapper;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactedUsersListsMapper;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactionSummaryPresenter;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactionSummaryTitleMapper;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment_MembersInjector;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionUiMapper;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity_MembersInjector;
import com.m360.android.player.di.PlayerModule_Companion_ProvideMediaApiFactory;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.di.RatingModule_Companion_ProvideSharedPreferencesFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideHighlightsParamsFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment;
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity_MembersInjector;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment_MembersInjector;
import com.m360.android.player.rating.RatingPresenter;
import com.m360.android.player.rating.RatingPromptInteractor;
import com.m360.android.player.rating.SharedPreferencesRatingRepository;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor_Factory;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper_Factory;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter_Factory;
import com.m360.android.richtext.RichTextDarkModeAdapter;
import com.m360.android.richtext.RichTextDarkModeAdapter_Factory;
import com.m360.android.richtext.RichTextParser;
import com.m360.android.richtext.RichTextParser_Factory;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.richtext.RichTextUrlActivator;
import com.m360.android.richtext.RichTextUrlActivator_Factory;
import com.m360.android.richtext.RichTextViewOnClickListener;
import com.m360.android.richtext.RichTextViewOnClickListener_Factory;
import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.core.boundary.ScormRepository;
import com.m360.android.scorm.core.boundary.ScormServer;
import com.m360.android.scorm.core.interactor.launch.LaunchScormInteractor;
import com.m360.android.scorm.core.interactor.resource.GetScormResourceInteractor;
import com.m360.android.scorm.core.interactor.update.ScormAttemptUpdater;
import com.m360.android.scorm.core.interactor.update.ScormScoreExtractor;
import com.m360.android.scorm.core.interactor.update.UpdateScormDataInteractor;
import com.m360.android.scorm.core.interactor.update.UpdateScormLastActivityInteractor;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository_Factory;
import com.m360.android.scorm.data.api.ScormApi;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository_Factory;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.android.scorm.data.resource.OfflineScormRepository_Factory;
import com.m360.android.scorm.data.resource.OnlineScormRepository;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideLifecycleFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideOfflineFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormServerFactory;
import com.m360.android.scorm.ui.player.presenter.ScormPlayerPresenter;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity_MembersInjector;
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;
import com.m360.android.search.analytics.SearchAnalytics;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.core.boundary.SearchRepository;
import com.m360.android.search.core.interactor.GetSearchResultsCountInteractor;
import com.m360.android.search.core.interactor.SearchInteractor;
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor;
import com.m360.android.search.data.api.NetworkSearchRepository;
import com.m360.android.search.data.api.NetworkSearchRepository_Factory;
import com.m360.android.search.data.api.SearchApi;
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper_Factory;
import com.m360.android.search.data.api.mapper.SearchResultsMapper_Factory;
import com.m360.android.search.data.cache.CachedSearchFilterRepository_Factory;
import com.m360.android.search.data.cache.CachedSearchRepository;
import com.m360.android.search.data.cache.CachedSearchRepository_Factory;
import com.m360.android.search.di.SearchModule_ProvideSearchRepositoryFactory;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.search.navigation.FragmentSearchNavigator;
import com.m360.android.search.ui.filter.di.SearchFiltersModule_ProvidesPresenterScopeFactory;
import com.m360.android.search.ui.filter.presenter.FiltersListUiModelMapper;
import com.m360.android.search.ui.filter.presenter.SearchFilterUiModelMapper;
import com.m360.android.search.ui.filter.presenter.SearchFiltersPresenter;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity_MembersInjector;
import com.m360.android.search.ui.main.di.SearchMainModule_ProvidesCoroutineScopeFactory;
import com.m360.android.search.ui.main.presenter.ActivityUiModelMapper;
import com.m360.android.search.ui.main.presenter.GroupUiModelMapper;
import com.m360.android.search.ui.main.presenter.SearchMainUiModelMapper;
import com.m360.android.search.ui.main.presenter.SearchPresenter;
import com.m360.android.search.ui.main.presenter.TrainingUiModelMapper;
import com.m360.android.search.ui.main.presenter.UserUiModelMapper;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.search.ui.main.view.SearchFragment_MembersInjector;
import com.m360.android.util.ActivityForResultStarter;
import com.m360.android.util.ApiVersionInterceptorDelegate;
import com.m360.android.util.ApiVersionInterceptorDelegate_Factory;
import com.m360.android.util.FromDateToDateTextMapper;
import com.m360.android.util.LogoutAuthenticationDelegate;
import com.m360.android.util.LogoutAuthenticationDelegate_Factory;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.StartPendoSessionInteractor;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.ActivityContextModule_ProvideContextFactory;
import com.m360.android.util.di.ActivityStarterActivityModule;
import com.m360.android.util.di.ActivityStarterActivityModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.FragmentActivityContextModule;
import com.m360.android.util.di.FragmentActivityContextModule_ProvideContextFactory;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.FragmentManagerActivityModule_ProvideFragmentManagerFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.file.MediaFolderProvider;
import com.m360.android.util.file.MediaFolderProvider_Factory;
import com.m360.android.util.media.MediaViewerLauncherImpl;
import com.m360.android.util.media.MediaViewerLauncherImpl_Factory;
import com.m360.android.util.navigator.SettingsNavigator;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import com.m360.android.validations.detail.CorrectionDetailActivity_MembersInjector;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper;
import com.m360.mobile.classroom.navigation.ClassroomNavigator;
import com.m360.mobile.course.navigation.CourseNavigator;
import com.m360.mobile.util.cache.CacheContainerRegistry;
import com.m360.mobile.util.network.AuthenticationDelegate;
import com.m360.mobile.util.network.NetworkChecker;
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor;
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import org.koin.core.Koin;

/**
 * Single entry point for the app's object graph. The class is final and cannot be instantiated, so
 * a graph can only be obtained through builder().
 *
 * Entry point holding the application graph; everything the app injects through dagger.android
 * resolves through the implementation below.
 *
 * Holds the component implementation as a nested final class.
 *
 * Holds the per-activity graphs that are created under the application component.
 *
 * The raw Provider casts in the injector map need these suppressions. Each provider field has its
 * own specific factory type, and Provider<X> cannot be assigned to
 * Provider<AndroidInjector.Factory<?>> without a raw cast.
 *
 * Holds the component implementations as nested classes. The hierarchy runs app, then activity,
 * then fragment or dialog. Each child keeps references to its parents and reaches their bindings
 * through them rather than copying them.
 *
 * Holds the per-screen subcomponents for the element viewer. Each private provision method builds
 * a new object on every call. Only the bind...Provider.get() lookups go through the app
 * component's providers, so their lifetime is decided there.
 *
 * Holds one injector class per question fragment type. Each is created with the app component and
 * the element viewer activity component above it, and resolves fragment-level objects from both.
 *
 * Holds the course player activity's subcomponent.
 *
 * Root of the course player's fragment subcomponents. Each subcomponent keeps references to its
 * parents and builds every dependency anew on each call; nothing here caches an instance.
 *
 * Holds the injector implementations for the course player's question and media fragments. No
 * factory method below caches its result, so every call builds new objects. Any sharing between
 * calls comes only from the appComponentImpl providers, the static factories or the activity
 * subcomponent.
 *
 * Root holder for the per-screen and per-service subcomponents. Each subcomponent keeps a
 * reference to its parent and builds its object graph on demand from it.
 *
 * Root of the injection graph; each nested subcomponent serves one Android screen and reaches
 * app-wide bindings only through the AppComponentImpl it keeps.
 *
 * The raw Provider casts in the injector map below need the "rawtypes" and "unchecked" suppression
 * to compile without warnings.
 *
 * Per-screen subcomponents of the app graph. Accessor methods build a new object on every call, so
 * nothing is shared between calls unless it is held behind a DoubleCheck provider.
 *
 * These suppressions cover the raw Provider casts in the injector map, which the compiler would
 * otherwise flag as unchecked and raw.
 *
 * Each nested class builds the object graph for one course element screen and injects it. Nothing
 * is cached: every provision method builds a new instance on each call, so two calls yield two
 * separate objects.
 *
 * Holds one subcomponent per screen. Each keeps the AppComponentImpl for app-wide bindings and
 * builds everything else anew on every call to its provider methods, because none of these methods
 * caches its result.
 *
 * One graph of object factories for the app. The casts to raw Provider and the stored-result casts
 * below tie the concrete types each factory returns to the interface types its consumers ask for,
 * which is why unchecked and raw-type warnings are silenced here.
 *
 * Holds the per-screen injectors. Each nested type wires the dependencies for one activity or
 * fragment on top of the shared AppComponentImpl.
 *
 * Each nested class is static, so it reaches its parent graphs only through the explicit
 * appComponentImpl and activity-subcomponent fields it is handed, never through an implicit outer
 * instance.
 *
 * Root of the app's Dagger graph. The nested factories are static, so each one keeps its parents
 * in explicit fields instead of holding a hidden reference to an outer instance.
 *
 * Holds the factories that build member-injection subcomponents for fragments, activities and job
 * services. Each factory keeps a reference to its parent implementation and builds a new
 * subcomponent on every create call, so nothing created inside one subcomponent is shared with
 * another instance of the same screen or service.
 *
 * Holds one factory per screen or dialog that takes part in injection. A factory keeps only the
 * parent graphs it was built with, and each create call builds a new child graph for exactly one
 * Android instance.
 *
 * Top-level container for the per-screen subcomponent factories. Each nested factory keeps
 * references to its enclosing component implementations and, on create, builds one child
 * subcomponent bound to a single activity or fragment instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  /**
   * Private so that no instance of the outer class exists. It only groups the builder and the
   * component implementation.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new, empty Builder. Two builders produce two independent graphs that share
   * no module instances or providers.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Callers see it only as AppComponent.Builder. The one required input is the Application, which
   * stays null until application() is called.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * Calling this more than once keeps only the last Application passed.
     */
    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException, so a null never reaches build() through
      // this setter. It returns the same builder so calls can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called. This makes a missing
      // Application fail here instead of later inside the graph.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The three modules are created with no arguments on every build. Each component therefore
      // gets its own module instances, and modules cannot be configured from outside the builder.
      return new AppComponentImpl(new ApiConfigModule(), new ApiModule(), new OkHttpModule(), application);
    }
  }

  /**
   * Holds every provider of the graph. Each one is reached only through the fields below, which
   * the constructor fills in.
   *
   * Each private method below builds a new object on every call; none of them caches its result.
   * Only values taken from a Provider field can be shared, and whether they are depends on how
   * that provider was bound.
   *
   * Implements AppComponent by holding one Provider per binding. Providers built with
   * DoubleCheck.provider create their value on the first get() and return that same instance
   * afterward. All other providers create a new instance on every get().
   *
   * Root graph. It holds app-wide providers, and the activity and fragment subcomponents reach
   * into it through appComponentImpl.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Always the same object as this. It is assigned during field initialisation, before the
     * constructor body runs.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The Application passed to the builder. It is known to be non-null because the builder checks
     * it in two places before construction.
     */
    private final Application application;

    /**
     * Only this module and the Application are kept as fields. ApiConfigModule and OkHttpModule
     * are reachable only as arguments to the two initialize calls and are not held afterwards.
     */
    private final ApiModule apiModule;

    /**
     * The provider fields are not final because they are assigned in initialize and initialize2,
     * not at declaration. Each one is null until the method that assigns it has run.
     */
    private Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory> coursePlayerActivitySubcomponentFactoryProvider;

    private Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory> elementViewerActivitySubcomponentFactoryProvider;

    private Provider<ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory> scormPlayerActivitySubcomponentFactoryProvider;

    private Provider<BestGroupForPublishingRepository> provideBestGroupForPublishingRepositoryProvider;

    private Provider<ResourcesRepository> resourcesRepositoryProvider;

    private Provider<RealmSharedModeSource> realmSharedModeSourceProvider;

    private Provider<NetworkSharedModeSource> networkSharedModeSourceProvider;

    private Provider<CachedSharedModeRepository> cachedSharedModeRepositoryProvider;

    private Provider<RealmScormAttemptTemplateRepository> realmScormAttemptTemplateRepositoryProvider;

    private Provider<LoadCatalogOffline> loadCatalogOfflineProvider;

    private Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider;

    private Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider;

    private Provider<NetworkCatalogRepository> networkCatalogRepositoryProvider;

    private Provider<CachedCatalogRepository> cachedCatalogRepositoryProvider;

    /**
     * This field is typed by the CatalogRepository interface and is distinct from the network and
     * cached implementation fields above it. Keep all three, since they are separate fields of
     * different types.
     */
    private Provider<CatalogRepository> bindCatalogRepositoryProvider;

    private Provider<NetworkSearchRepository> networkSearchRepositoryProvider;

    private Provider<CachedSearchRepository> cachedSearchRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<SearchFilterRepository> bindSearchFilterRepositoryProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<PlayerAnalytics> bindAnalyticsProvider;

    private Provider<PlayerAnalyticsImpl> playerAnalyticsImplProvider;

    private Provider<ForumEntityMapper> forumEntityMapperProvider;

    private Provider<ForumNetworkRepository> forumNetworkRepositoryProvider;

    private Provider<AuthenticationDelegate> bindAuthenticationDelegateProvider;

    private Provider<LogoutAuthenticationDelegate> logoutAuthenticationDelegateProvider;

    private Provider<ApiVersionInterceptorDelegate> apiVersionInterceptorDelegateProvider;

    private Provider<MediaPathProvider> mediaPathProvider;

    /**
     * Builds the whole provider graph once. The order of the assignments below is
     * load-bearing: each factory receives the provider fields by value at the moment it is
     * created. If a field were assigned after a factory that reads it, that factory would hold
     * null and fail on its first get(). For example, provideComplexClientProvider needs
     * provideBasicClientProvider, provideApiLoggerProvider, provideVersionDelegateProvider,
     * provideAuthenticationDelegateProvider, connectivityInterceptorProvider and
     * languageInterceptorProvider to be assigned first. When adding or moving a line, keep it
     * below everything it takes.
     */
    private void initialize(final ApiConfigModule apiConfigModule,
            final ApiModule apiModule, final OkHttpModule okHttpModule,
            final Application applicationParam) {
        // The subcomponent factory providers below all follow one shape. Each get() constructs
        // a new factory bound to appComponentImpl. Nothing is cached, and no factory is built
        // until it is first requested. Each provider's declared type must match the Factory
        // interface of its binding module. CatalogModule, ForumModule, OfflineModule,
        // PlayerModule, ScormModule and SearchModule supply their own types alongside
        // ActivityBindingModule.
        this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory get() {
                return new HomeActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.userProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory get() {
                return new UserProfileActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
                return new SettingsActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.myTrainingsFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory get() {
                return new MyTrainingsFragmentSubcomponentFactory(appComponentImpl);
            }
        };
        this.userListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory get() {
                return new UserListActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.myGroupsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory get() {
                return new MyGroupsActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.userFeedActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory get() {
                return new UserFeedActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.programActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory get() {
                return new ProgramActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.programMemberListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory get() {
                return new ProgramMemberListActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.groupActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory get() {
                return new GroupActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.groupMemberListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory get() {
                return new GroupMemberListActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.pdfViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory get() {
                return new PdfViewerActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.deepLinkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory get() {
                return new DeepLinkActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.videoPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory get() {
                return new VideoPlayerActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.reactionSummaryDialogFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory get() {
                return new ReactionSummaryDialogFragmentSubcomponentFactory(appComponentImpl);
            }
        };
        this.cameraFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory get() {
                return new CameraFragmentSubcomponentFactory(appComponentImpl);
            }
        };
        this.fullScreenImageViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory get() {
                return new FullScreenImageViewerActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.challengePlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory get() {
                return new ChallengePlayerActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.landingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory get() {
                return new LandingActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.programModulesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory get() {
                return new ProgramModulesActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.courseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory get() {
                return new CourseActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.courseFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory get() {
                return new CourseFragmentSubcomponentFactory(appComponentImpl);
            }
        };
        this.playerForumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory get() {
                return new PlayerForumActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.newsFeedForumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory get() {
                return new NewsFeedForumActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.mediaPreviewListFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory get() {
                return new MediaPreviewListFragmentSubcomponentFactory(appComponentImpl);
            }
        };
        this.correctionDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory get() {
                return new CorrectionDetailActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.catalogSectionActivitySubcomponentFactoryProvider = new Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory>() {
            @Override
            public CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory get() {
                return new CatalogSectionActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.createPostActivitySubcomponentFactoryProvider = new Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory>() {
            @Override
            public ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory get() {
                return new CreatePostActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.forumFragmentSubcomponentFactoryProvider = new Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory>() {
            @Override
            public ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory get() {
                return new ForumFragmentSubcomponentFactory(appComponentImpl);
            }
        };
        this.cleanStorageJobServiceSubcomponentFactoryProvider = new Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory>() {
            @Override
            public OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory get() {
                return new CleanStorageJobServiceSubcomponentFactory(appComponentImpl);
            }
        };
        this.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider = new Provider<OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory>() {
            @Override
            public OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory get() {
                return new SyncOfflineAttemptsJobServiceSubcomponentFactory(appComponentImpl);
            }
        };
        this.syncSharedModeContentJobServiceSubcomponentFactoryProvider = new Provider<OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory>() {
            @Override
            public OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory get() {
                return new SyncSharedModeContentJobServiceSubcomponentFactory(appComponentImpl);
            }
        };
        this.coursePlayerActivitySubcomponentFactoryProvider = new Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory>() {
            @Override
            public PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory get() {
                return new CoursePlayerActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.elementViewerActivitySubcomponentFactoryProvider = new Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory>() {
            @Override
            public PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory get() {
                return new ElementViewerActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.scormPlayerActivitySubcomponentFactoryProvider = new Provider<ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory>() {
            @Override
            public ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory get() {
                return new ScormPlayerActivitySubcomponentFactory(appComponentImpl);
            }
        };
        this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
            @Override
            public SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
                return new SearchFragmentSubcomponentFactory(appComponentImpl);
            }
        };
        this.searchFiltersActivitySubcomponentFactoryProvider = new Provider<SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory>() {
            @Override
            public SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory get() {
                return new SearchFiltersActivitySubcomponentFactory(appComponentImpl);
            }
        };
        // The media preview starter feeds the viewer launcher, which feeds the rich-text click
        // listener, so these three lines must stay in this order.
        this.mediaPreviewStarterProvider = MediaPreviewStarter_Factory.create(KoinToDaggerModule_MediaContentRepositoryFactory.create());
        this.mediaViewerLauncherImplProvider = MediaViewerLauncherImpl_Factory.create(KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), mediaPreviewStarterProvider);
        this.richTextViewOnClickListenerProvider = RichTextViewOnClickListener_Factory.create(mediaViewerLauncherImplProvider);
        // The mapper providers are uncached; each get() yields new mapper objects.
        // DurationMapper_Factory.create() is called separately on 380 and 381, so the program
        // mapper and the summarized mapper do not share one DurationMapper provider.
        this.programStatusMapperProvider = ProgramStatusMapper_Factory.create(UserAttemptMapper_Factory.create());
        this.programMapperProvider = ProgramMapper_Factory.create(GroupsLibraryMapper_Factory.create(), SkillsMapper_Factory.create(), ModuleMapper_Factory.create(), DurationMapper_Factory.create());
        this.summarizedProgramMapperProvider = SummarizedProgramMapper_Factory.create(DurationMapper_Factory.create());
        // Uses the three mapper providers above, so it must come after them.
        this.programRealmRepositoryProvider = ProgramRealmRepository_Factory.create(KoinToDaggerModule_SessionWorkspaceDaoFactory.create(), programStatusMapperProvider, programMapperProvider, summarizedProgramMapperProvider);
        // Cached; the error reporter is built once, on the first get().
        this.provideApiErrorReporterProvider = DoubleCheck.provider(ApiConfigModule_ProvideApiErrorReporterFactory.create(apiConfigModule, ApiErrorReporterImpl_Factory.create()));
        this.provideMoshiProvider = DoubleCheck.provider(ApiModule_ProvideMoshiFactory.create(apiModule));
        // Cached basic client. It is both an entry source for the client map (via 386) and an
        // input to the complex client (398).
        this.provideBasicClientProvider = DoubleCheck.provider(OkHttpModule_ProvideBasicClientFactory.create(okHttpModule));
        this.provideBasicIntoMapProvider = DoubleCheck.provider(OkHttpModule_ProvideBasicIntoMapFactory.create(okHttpModule, provideBasicClientProvider));
        this.provideApiLoggerProvider = DoubleCheck.provider(ApiConfigModule_ProvideApiLoggerFactory.create(apiConfigModule));
        // Wraps the Application passed in so it can be injected like any other dependency.
        // Dagger's InstanceFactory.create rejects null, so a null application fails here with
        // a NullPointerException.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        this.apiVersionInterceptorDelegateProvider = ApiVersionInterceptorDelegate_Factory.create(applicationProvider);
        this.provideVersionDelegateProvider = DoubleCheck.provider(ApiConfigModule_ProvideVersionDelegateFactory.create(apiConfigModule, apiVersionInterceptorDelegateProvider));
        // The raw (Provider) casts let a provider of one type be passed where a provider of a
        // related type is expected, because Java generics are invariant. They are unchecked.
        // If the wrapped provider's element type changes, the mismatch shows up only at
        // runtime as a ClassCastException, and the compiler gives no error.
        this.logoutAuthenticationDelegateProvider = LogoutAuthenticationDelegate_Factory.create((Provider) applicationProvider, KoinToDaggerModule_LogoutInteractorFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create());
        // Authentication is wrapped twice. Here the logout delegate is bound and cached, and
        // line 393 caches what the module builds from it. Both layers return one instance each
        // for the life of this component.
        this.bindAuthenticationDelegateProvider = DoubleCheck.provider(ApiConfigModule_BindAuthenticationDelegateFactory.create(apiConfigModule, logoutAuthenticationDelegateProvider));
        this.provideAuthenticationDelegateProvider = DoubleCheck.provider(ApiConfigModule_ProvideAuthenticationDelegateFactory.create(apiConfigModule, bindAuthenticationDelegateProvider));
        this.appNetworkCheckerProvider = AppNetworkChecker_Factory.create((Provider) applicationProvider);
        this.providesNetworkCheckerProvider = DoubleCheck.provider(ApiConfigModule_ProvidesNetworkCheckerFactory.create(apiConfigModule, appNetworkCheckerProvider));
        // Not wrapped in DoubleCheck, so each get() builds a new interceptor. The cached
        // network checker from line 395 is shared by all of them. In contrast, the language
        // interceptor on the next line is cached.
        this.connectivityInterceptorProvider = ConnectivityInterceptor_Factory.create(providesNetworkCheckerProvider);
        this.languageInterceptorProvider = DoubleCheck.provider(LanguageInterceptor_Factory.create(KoinToDaggerModule_LocalRepositoryFactory.create()));
        // The complex client takes the basic client as a parameter, so line 385 must stay
        // above it. It is wrapped in DoubleCheck, so the interceptors and delegates passed
        // here are fetched only when the first complex client is built. The client then keeps
        // those instances for the life of the component.
        this.provideComplexClientProvider = DoubleCheck.provider(OkHttpModule_ProvideComplexClientFactory.create(okHttpModule, KoinToDaggerModule_ApiRequestDelegateFactory.create(), provideApiLoggerProvider, provideVersionDelegateProvider, provideAuthenticationDelegateProvider, connectivityInterceptorProvider, languageInterceptorProvider, provideBasicClientProvider));
        // Two entries, so the builder is sized 2. BASIC maps to the provider built from
        // provideBasicIntoMapProvider, not directly to provideBasicClientProvider. COMPLEX
        // maps to the cached complex client. The map provider itself is not cached, but both
        // entries are DoubleCheck providers, so every map built from it yields the same two
        // clients. A new client type needs a new put and a matching size.
        this.mapOfOkHttpClientTypeAndOkHttpClientProvider = MapFactory.<OkHttpClientType, OkHttpClient>builder(2).put(OkHttpClientType.BASIC, provideBasicIntoMapProvider).put(OkHttpClientType.COMPLEX, provideComplexClientProvider).build();
        // The API object is cached, and it closes over the map of clients, the Moshi instance
        // and the error reporter. After the first get(), changes to how those are provided no
        // longer reach it.
        this.provideApiProvider = DoubleCheck.provider(ApiModule_ProvideApiFactory.create(apiModule, KoinToDaggerModule_UrlConfigFactory.create(), provideApiErrorReporterProvider, provideMoshiProvider, mapOfOkHttpClientTypeAndOkHttpClientProvider));
        // Not cached: every get() runs the module's provide method again. The API it passes in
        // is always the single cached instance from provideApiProvider. The same holds for the
        // offline, forum and scorm API providers at 403, 409 and 431.
        this.provideBackendProvider = ApiModule_ProvideBackendFactory.create(apiModule, provideApiProvider);
        this.programNetworkRepositoryProvider = ProgramNetworkRepository_Factory.create(provideBackendProvider);
        this.provideOfflineApiProvider = ApiModule_ProvideOfflineApiFactory.create(apiModule, provideApiProvider);
        this.networkSharedModeSourceProvider = NetworkSharedModeSource_Factory.create(provideOfflineApiProvider);
        // RealmInstanceProviderImpl_Factory.create() is uncached and inline. Each
        // RealmSharedModeSource gets its own Realm instance provider.
        this.realmSharedModeSourceProvider = RealmSharedModeSource_Factory.create((Provider) RealmInstanceProviderImpl_Factory.create());
        // Uncached. Each get() builds a new CachedSharedModeRepository, with a new network
        // source and a new Realm source. Lines 407, 413 and 415 each receive this same
        // provider, not a shared repository instance.
        this.cachedSharedModeRepositoryProvider = CachedSharedModeRepository_Factory.create((Provider) applicationProvider, networkSharedModeSourceProvider, (Provider) realmSharedModeSourceProvider);
        // Every KoinToDaggerModule_*Factory.create() call here adds no caching of its own.
        // AccountRepository is requested separately at 391, 407, 413, 415 and 416. Whether
        // those requests see one object depends only on what that factory returns.
        this.programRepositoryImplProvider = ProgramRepositoryImpl_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_SessionWorkspaceDaoFactory.create(), programRealmRepositoryProvider, programNetworkRepositoryProvider, (Provider) cachedSharedModeRepositoryProvider, summarizedProgramMapperProvider, providesNetworkCheckerProvider);
        // Two providers exist for the same implementation. programRepositoryImplProvider
        // returns a new ProgramRepositoryImpl on each get(). bindProgramRepositoryProvider
        // caches the first one. Anything injected with ProgramRepository shares that single
        // instance. Line 413 therefore uses the cached one.
        this.bindProgramRepositoryProvider = DoubleCheck.provider((Provider) programRepositoryImplProvider);
        this.provideForumApiProvider = ApiModule_ProvideForumApiFactory.create(apiModule, provideApiProvider);
        // One cached registry is passed to both the forum repository at 411 and the catalog
        // repository at 418. Both therefore register with the same instance.
        this.provideCacheContainerRegistryProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCacheContainerRegistryFactory.create());
        this.provideBestGroupForPublishingRepositoryProvider = DoubleCheck.provider(ForumModule_ProvideBestGroupForPublishingRepositoryFactory.create(provideForumApiProvider, (Provider) provideCacheContainerRegistryProvider));
        this.networkCatalogRepositoryProvider = NetworkCatalogRepository_Factory.create(KoinToDaggerModule_CatalogApiFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create());
        this.getOfflineCatalogProgramsProvider = GetOfflineCatalogPrograms_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), bindProgramRepositoryProvider, (Provider) cachedSharedModeRepositoryProvider);
        // Cached. The course offline repository is one instance, shared by the offline-courses
        // lookup below.
        this.bindCourseOfflineRepositoryProvider = DoubleCheck.provider((Provider) RealmCourseOfflineRepository_Factory.create());
        this.getOfflineCatalogCoursesProvider = GetOfflineCatalogCourses_Factory.create(KoinToDaggerModule_CourseRepositoryFactory.create(), bindCourseOfflineRepositoryProvider, (Provider) cachedSharedModeRepositoryProvider, KoinToDaggerModule_AccountRepositoryFactory.create());
        // Depends on the programs and courses lookups from 413 and 415, so those must be
        // assigned first.
        this.loadCatalogOfflineProvider = LoadCatalogOffline_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), getOfflineCatalogProgramsProvider, getOfflineCatalogCoursesProvider);
        // Combines the network catalog source (412) with the offline loader (416), so both
        // must be assigned first.
        this.cachedCatalogRepositoryProvider = CachedCatalogRepository_Factory.create(networkCatalogRepositoryProvider, loadCatalogOfflineProvider);
        // The catalog repository is cached, but the CachedCatalogRepository it wraps is built
        // by an uncached factory. Only the bound CatalogRepository is shared.
        this.bindCatalogRepositoryProvider = DoubleCheck.provider(CatalogModule_Companion_BindCatalogRepositoryFactory.create(cachedCatalogRepositoryProvider, provideCacheContainerRegistryProvider));
        this.programRegistratorImplProvider = ProgramRegistratorImpl_Factory.create(provideBackendProvider);
        // Same pattern as the program repository: the impl provider is uncached, and only the
        // bound ProgramRegistrator is a single instance. Line 423 does the same for
        // ProgramUserRepository.
        this.bindProgramRegistratorProvider = DoubleCheck.provider((Provider) programRegistratorImplProvider);
        this.programUserNetworkDataSourceProvider = ProgramUserNetworkDataSource_Factory.create(provideBackendProvider);
        this.programUserRepositoryImplProvider = ProgramUserRepositoryImpl_Factory.create(programUserNetworkDataSourceProvider);
        this.bindProgramUserRepositoryProvider = DoubleCheck.provider((Provider) programUserRepositoryImplProvider);
        this.resourcesRepositoryProvider = ResourcesRepository_Factory.create((Provider) applicationProvider);
        this.notificationCenterImplProvider = NotificationCenterImpl_Factory.create((Provider) applicationProvider);
        // Cached. The notification handler is built once and then shared with the download
        // manager on the next line.
        this.globalDownloadNotificationHandlerProvider = DoubleCheck.provider(GlobalDownloadNotificationHandler_Factory.create(resourcesRepositoryProvider, (Provider) notificationCenterImplProvider));
        // Cached download manager. It keeps the single notification handler it receives on
        // first construction.
        this.downloadManagerProvider = DoubleCheck.provider(DownloadManager_Factory.create(globalDownloadNotificationHandlerProvider, KoinToDaggerModule_ConfigRepositoryFactory.create()));
        this.mediaPathProvider = MediaPathProvider_Factory.create((Provider) applicationProvider);
        // The parser shares the cached network checker from 395. Its media path provider and
        // the two inline rich-text factories are uncached.
        this.richTextParserProvider = RichTextParser_Factory.create(mediaPathProvider, providesNetworkCheckerProvider, RichTextUrlActivator_Factory.create(), RichTextDarkModeAdapter_Factory.create());
        // Cached. There is one offline repository instance for the component.
        this.bindOfflineRepositoryProvider = DoubleCheck.provider((Provider) CachedOfflineRepository_Factory.create());
        this.provideScormApiProvider = ApiModule_ProvideScormApiFactory.create(apiModule, provideApiProvider);
        this.networkScormAttemptRepositoryProvider = NetworkScormAttemptRepository_Factory.create(provideScormApiProvider);
        this.m360ScormUserNameProvider = M360ScormUserNameProvider_Factory.create(KoinToDaggerModule_UserRepositoryFactory.create());
        this.realmScormAttemptTemplateRepositoryProvider = RealmScormAttemptTemplateRepository_Factory.create(m360ScormUserNameProvider);
        // Needs both the network scorm repository (432) and the Realm template repository
        // (434). The template repository in turn needs the user-name provider (433).
        this.scormAttemptTemplateDownloaderProvider = ScormAttemptTemplateDownloader_Factory.create(networkScormAttemptRepositoryProvider, (Provider) realmScormAttemptTemplateRepositoryProvider);
        this.mediaFolderProvider = MediaFolderProvider_Factory.create((Provider) applicationProvider);
        // Uncached chain: folder provider to disk-space utils to watcher. Each watcher
        // obtained from 438 brings its own new utils and folder provider.
        this.diskSpaceUtilsProvider = DiskSpaceUtils_Factory.create(mediaFolderProvider);
        this.diskSpaceWatcherProvider = DiskSpaceWatcher_Factory.create(diskSpaceUtilsProvider);
    }

    private Provider<MediaFolderProvider> mediaFolderProvider;

    private Provider<RichTextParser> richTextParserProvider;

    private void initialize2(final ApiConfigModule apiConfigModule, final ApiModule apiModule,
        final OkHttpModule okHttpModule, final Application applicationParam) {
      // Order matters here: each factory captures the provider fields as they stand at this point.
      // Every field passed in must already be assigned, or the factory keeps a null and fails only
      // on its first get(). For example, elementDownloaderProvider has to exist before line 175
      // reads it.
      this.elementDownloaderProvider = ElementDownloader_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), KoinToDaggerModule_CourseElementRepositoryFactory.create(), KoinToDaggerModule_CorrectionRepositoryFactory.create(), bindOfflineRepositoryProvider, KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create(), downloadManagerProvider, scormAttemptTemplateDownloaderProvider, globalDownloadNotificationHandlerProvider, mediaPathProvider, providesNetworkCheckerProvider, RichTextUrlActivator_Factory.create(), RichTextDarkModeAdapter_Factory.create(), diskSpaceWatcherProvider);
      this.deleteOfflineElementProvider = DeleteOfflineElement_Factory.create(KoinToDaggerModule_CourseElementRepositoryFactory.create(), bindOfflineRepositoryProvider, scormAttemptTemplateDownloaderProvider, KoinToDaggerModule_MediaContentRepositoryFactory.create());
      // deleteOfflineElementProvider must be set first (line 173). Both downloaders below then
      // take this provider, so every delete path runs through the same element-deletion logic.
      this.deleteOfflineCourseProvider = DeleteOfflineCourse_Factory.create(bindCourseOfflineRepositoryProvider, (Provider) cachedSharedModeRepositoryProvider, bindOfflineRepositoryProvider, KoinToDaggerModule_MediaContentRepositoryFactory.create(), deleteOfflineElementProvider);
      this.courseDownloaderProvider = CourseDownloader_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), richTextParserProvider, KoinToDaggerModule_CourseRepositoryFactory.create(), bindCourseOfflineRepositoryProvider, elementDownloaderProvider, KoinToDaggerModule_MediaContentRepositoryFactory.create(), downloadManagerProvider, globalDownloadNotificationHandlerProvider, KoinToDaggerModule_AccountRepositoryFactory.create(), bindOfflineRepositoryProvider, deleteOfflineCourseProvider, diskSpaceWatcherProvider);
      // Depends on courseDownloaderProvider, elementDownloaderProvider and both delete providers.
      // Keep it after lines 172 to 175.
      this.programDownloaderProvider = ProgramDownloader_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), richTextParserProvider, bindProgramRepositoryProvider, KoinToDaggerModule_ProvideAttemptRepositoryFactory.create(), bindOfflineRepositoryProvider, (Provider) cachedSharedModeRepositoryProvider, KoinToDaggerModule_MediaContentRepositoryFactory.create(), courseDownloaderProvider, elementDownloaderProvider, downloadManagerProvider, globalDownloadNotificationHandlerProvider, KoinToDaggerModule_AccountRepositoryFactory.create(), deleteOfflineCourseProvider, deleteOfflineElementProvider, diskSpaceWatcherProvider);
      // DownloadCenter is the only downloader wrapped in DoubleCheck, so the whole component gets
      // one instance. The course and program downloaders it holds are created once with it. Other
      // users of those downloader providers get a new instance on each get().
      this.downloadCenterProvider = DoubleCheck.provider(DownloadCenter_Factory.create(globalDownloadNotificationHandlerProvider, downloadManagerProvider, courseDownloaderProvider, programDownloaderProvider));
      this.bindCoursePlayerRepositoryProvider = DoubleCheck.provider((Provider) CoursePlayerRepositoryImpl_Factory.create());
      this.playerAnalyticsImplProvider = PlayerAnalyticsImpl_Factory.create((Provider) applicationProvider, KoinToDaggerModule_AnalyticsManagerFactory.create());
      // Only the PlayerAnalytics binding is memoised. Code that asks for PlayerAnalyticsImpl
      // directly through playerAnalyticsImplProvider gets a separate, unshared instance each time.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) playerAnalyticsImplProvider);
      this.forumEntityMapperProvider = ForumEntityMapper_Factory.create(KoinToDaggerModule_UserRepositoryFactory.create());
      this.forumNetworkRepositoryProvider = ForumNetworkRepository_Factory.create(forumEntityMapperProvider, provideForumApiProvider);
      this.provideUpdateAchievementInteractorProvider = AchievementsModule_ProvideUpdateAchievementInteractorFactory.create(AchievementDaggerHelper_Factory.create());
      this.provideMediaApiProvider = PlayerModule_Companion_ProvideMediaApiFactory.create(KoinToDaggerModule_UrlConfigFactory.create());
      // provideApiProvider must already be assigned. The SCORM base URL and the search API on the
      // next line are both derived from it.
      this.provideScormBaseUrlProvider = ScormAppModule_ProvideScormBaseUrlFactory.create(provideApiProvider);
      this.provideSearchApiProvider = ApiModule_ProvideSearchApiFactory.create(apiModule, provideApiProvider);
      // The filter repository is a single instance for the whole app. SearchFragment and
      // SearchFiltersActivity both read it, so filters set on one screen are what the other sees.
      this.bindSearchFilterRepositoryProvider = DoubleCheck.provider((Provider) CachedSearchFilterRepository_Factory.create());
      this.networkSearchRepositoryProvider = NetworkSearchRepository_Factory.create(provideSearchApiProvider, KoinToDaggerModule_AccountRepositoryFactory.create(), bindProgramRepositoryProvider, KoinToDaggerModule_PathRepositoryFactory.create(), bindSearchFilterRepositoryProvider, KoinToDaggerModule_UserRepositoryFactory.create(), SearchResultsMapper_Factory.create(), ApiSearchFilterMapper_Factory.create());
      this.cachedSearchRepositoryProvider = CachedSearchRepository_Factory.create(networkSearchRepositoryProvider);
      // One search repository per component. The cached layer and its network source are built
      // only on the first get(). provideCacheContainerRegistryProvider must already be assigned
      // when this line runs.
      this.provideSearchRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(cachedSearchRepositoryProvider, provideCacheContainerRegistryProvider));
    }

    @Override
    public void inject(M360Application m360Application) {
      injectM360Application(m360Application);
    }

    /**
     * Sets the Android injector before the Koin initializer. Returns the same instance for
     * chaining.
     */
    private M360Application injectM360Application(M360Application instance) {
      M360Application_MembersInjector.injectAndroidInjectorField(instance, dispatchingAndroidInjectorOfObject());
      M360Application_MembersInjector.injectKoinInitializer(instance, koinInitializer());
      return instance;
    }

    private Provider<MediaPreviewStarter> mediaPreviewStarterProvider;

    private Provider<AppNetworkChecker> appNetworkCheckerProvider;

    private Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider;

    private Provider<NetworkChecker> providesNetworkCheckerProvider;

    private Provider<NotificationCenterImpl> notificationCenterImplProvider;

    private Provider<UpdateAchievementInteractor> provideUpdateAchievementInteractorProvider;

    private Provider<CourseDownloader> courseDownloaderProvider;

    private Provider<ProgramDownloader> programDownloaderProvider;

    private Provider<ElementDownloader> elementDownloaderProvider;

    private Provider<DiskSpaceUtils> diskSpaceUtilsProvider;

    private Provider<ScormAttemptTemplateDownloader> scormAttemptTemplateDownloaderProvider;

    private Provider<DownloadManager> downloadManagerProvider;

    private Provider<GlobalDownloadNotificationHandler> globalDownloadNotificationHandlerProvider;

    private Provider<DownloadCenter> downloadCenterProvider;

    private Provider<Application> applicationProvider;

    private Provider<CacheContainerRegistry> provideCacheContainerRegistryProvider;

    private Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

    private Provider<NetworkScormAttemptRepository> networkScormAttemptRepositoryProvider;

    private Provider<M360ScormUserNameProvider> m360ScormUserNameProvider;

    private Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

    private Provider<DeleteOfflineElement> deleteOfflineElementProvider;

    private Provider<ProgramRealmRepository> programRealmRepositoryProvider;

    private Provider<ProgramMapper> programMapperProvider;

    private Provider<SummarizedProgramMapper> summarizedProgramMapperProvider;

    private Provider<ProgramStatusMapper> programStatusMapperProvider;

    private Provider<ProgramNetworkRepository> programNetworkRepositoryProvider;

    private Provider<ProgramRepositoryImpl> programRepositoryImplProvider;

    private Provider<ProgramRepository> bindProgramRepositoryProvider;

    private Provider<ProgramUserNetworkDataSource> programUserNetworkDataSourceProvider;

    private Provider<ProgramUserRepositoryImpl> programUserRepositoryImplProvider;

    private Provider<ProgramUserRepository> bindProgramUserRepositoryProvider;

    private Provider<ProgramRegistratorImpl> programRegistratorImplProvider;

    private Provider<ProgramRegistrator> bindProgramRegistratorProvider;

    private Provider<CourseOfflineRepository> bindCourseOfflineRepositoryProvider;

    private Provider<MediaViewerLauncherImpl> mediaViewerLauncherImplProvider;

    private Provider<OfflineRepository> bindOfflineRepositoryProvider;

    private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

    /**
     * Each of these fields yields the factory for one injected Android class. The map built in
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf is the only place that ties them to the
     * class they inject.
     */
    private Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

    private Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory> catalogSectionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory> challengePlayerActivitySubcomponentFactoryProvider;

    private Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory> cleanStorageJobServiceSubcomponentFactoryProvider;

    private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

    private Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory> correctionDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory> courseActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory> courseFragmentSubcomponentFactoryProvider;

    private Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory> createPostActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

    private Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory> forumFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory> groupActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory> groupMemberListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

    private Provider<LanguageInterceptor> languageInterceptorProvider;

    /**
     * Keyed by OkHttpClientType, so each type maps to at most one OkHttpClient. A second client
     * for the same key would replace the first in a map.
     *
     * Keyed by OkHttpClientType. It holds the BASIC and COMPLEX clients assembled in
     * initialize.
     */
    private Provider<Map<OkHttpClientType, OkHttpClient>> mapOfOkHttpClientTypeAndOkHttpClientProvider;

    private Provider<ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory> mediaPreviewListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory> myGroupsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory> myTrainingsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory> newsFeedForumActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory> pdfViewerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory> playerForumActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory> programActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory> programMemberListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory> programModulesActivitySubcomponentFactoryProvider;

    private Provider<ApiErrorReporter> provideApiErrorReporterProvider;

    private Provider<HttpLogger> provideApiLoggerProvider;

    private Provider<Api> provideApiProvider;

    private Provider<AuthenticationInterceptor.Delegate> provideAuthenticationDelegateProvider;

    private Provider<Service360Interface> provideBackendProvider;

    /**
     * provideBasicClientProvider, provideBasicIntoMapProvider and provideComplexClientProvider all
     * share the type Provider<OkHttpClient>. Only the field name tells them apart, so swapping one
     * for another still compiles but hands out the wrong client.
     */
    private Provider<OkHttpClient> provideBasicClientProvider;

    private Provider<OkHttpClient> provideBasicIntoMapProvider;

    private Provider<OkHttpClient> provideComplexClientProvider;

    private Provider<ForumApi> provideForumApiProvider;

    /**
     * Both this field and provideScormBaseUrlProvider are Provider<String>. The compiler cannot
     * catch a mix-up between them, so check the name whenever one is wired or read.
     */
    private Provider<String> provideMediaApiProvider;

    private Provider<OfflineApi> provideOfflineApiProvider;

    private Provider<ScormApi> provideScormApiProvider;

    private Provider<String> provideScormBaseUrlProvider;

    private Provider<SearchApi> provideSearchApiProvider;

    private Provider<ApiVersionInterceptor.Delegate> provideVersionDelegateProvider;

    private Provider<ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory> reactionSummaryDialogFragmentSubcomponentFactoryProvider;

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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) challengePlayerActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) forumFragmentSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) searchFiltersActivitySubcomponentFactoryProvider).build();
    }

    /**
     * The second map is keyed by class name and is left empty, so every lookup relies on the
     * class-keyed map. dagger.android matches the instance's exact runtime class, so a subclass of
     * a listed class is not found. Calling inject on an unlisted class throws
     * IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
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

    private Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory> syncOfflineAttemptsJobServiceSubcomponentFactoryProvider;

    private Provider<OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory> syncSharedModeContentJobServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory> userFeedActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory> userListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory> videoPlayerActivitySubcomponentFactoryProvider;

    /**
     * Receives the module instances created in build(). The same instances go to both initialize
     * calls, so every provider in the graph is built from one set of modules.
     */
    private AppComponentImpl(ApiConfigModule apiConfigModuleParam, ApiModule apiModuleParam,
        OkHttpModule okHttpModuleParam, Application applicationParam) {
      // Assigned before the initialize calls so that both methods can read application and
      // apiModule from the fields.
      this.application = applicationParam;
      this.apiModule = apiModuleParam;
      // Runs first. Providers assigned here are already set when initialize2 runs, but anything
      // assigned only in initialize2 is still null at this point. Keep this call before
      // initialize2.
      initialize(apiConfigModuleParam, apiModuleParam, okHttpModuleParam, applicationParam);
      // Completes the wiring. After this returns, the provider fields are no longer null and the
      // component can be used.
      initialize2(apiConfigModuleParam, apiModuleParam, okHttpModuleParam, applicationParam);
    }
  }

  /**
   * One instance per SearchFragment injection. Apart from the app-level DoubleCheck providers,
   * every object below is built fresh on each call, including the presenter and its mappers.
   */
  private static final class SearchFragmentSubcomponentImpl implements SearchModule_SearchFragment.SearchFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private final SearchFragment arg0;

    private final CompanyIdModule companyIdModule;

    private SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CompanyIdModule companyIdModuleParam, SearchFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = fragmentParam;
      this.companyIdModule = companyIdModuleParam;
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Each injection builds a new SearchPresenter and a new FlowController, so nothing is shared
     * between fragment instances.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFragment_MembersInjector.injectPresenter(instance, searchPresenter());
      SearchFragment_MembersInjector.injectFlowController(instance, new FlowController());
      SearchFragment_MembersInjector.injectAnalytics(instance, searchAnalytics());
      return instance;
    }

    private CoroutineScope coroutineScope() {
      // The scope is derived from this fragment, so coroutines launched on it are tied to this
      // fragment rather than to the app.
      return SearchMainModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(arg0);
    }

    /**
     * The image factories read the account and media repositories through the static Koin bridge
     * at construction. Each call returns a new factory.
     */
    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private PathImageFactory pathImageFactory() {
      return new PathImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * This builds three new image factories per call. trainingUiModelMapper() calls it once for
     * each presenter.
     */
    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(appComponentImpl.resourcesRepository(), courseImageFactory(), programImageFactory(), pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private TrainingUiModelMapper trainingUiModelMapper() {
      return new TrainingUiModelMapper(trainingUiModelMapperHelper(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private UserUiModelMapper userUiModelMapper() {
      return new UserUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    // Company id bound under a @Named qualifier
    private String namedString() {
      // Evaluated on each call, with no caching. groupUiModelMapper() calls it when the presenter
      // is built, so the value is fixed for that mapper.
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private GroupUiModelMapperHelper groupUiModelMapperHelper() {
      return new GroupUiModelMapperHelper(KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private GroupUiModelMapper groupUiModelMapper() {
      return new GroupUiModelMapper(namedString(), groupUiModelMapperHelper());
    }

    private SearchMainUiModelMapper searchMainUiModelMapper() {
      return new SearchMainUiModelMapper(appComponentImpl.resourcesRepository(), trainingUiModelMapper(), userUiModelMapper(), groupUiModelMapper(), new ActivityUiModelMapper());
    }

    private SearchInteractor searchInteractor() {
      // Both repositories come from the shared app-level singletons. Searches and filter changes
      // from here affect every other screen holding them.
      return new SearchInteractor(appComponentImpl.provideSearchRepositoryProvider.get(), appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SetSearchFiltersInteractor setSearchFiltersInteractor() {
      return new SetSearchFiltersInteractor(appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private SearchPresenter searchPresenter() {
      // The fragment itself is passed as the first argument, and its own coroutine scope second.
      return new SearchPresenter(arg0, coroutineScope(), searchMainUiModelMapper(), searchInteractor(), setSearchFiltersInteractor(), searchAnalytics());
    }
  }

  /**
   * Holds per-activity providers for the SCORM player subcomponent.
   *
   * Dependency graph for one ScormPlayerActivity. Providers wrapped in DoubleCheck keep one
   * instance for the life of this object. The private builder methods are not memoized, so they
   * return a new object on every call.
   */
  private static final class ScormPlayerActivitySubcomponentImpl implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent {
    private Provider<DownloadListenerFactory> provideDownloadListenerFactoryProvider;

    private ScormPlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerAttemptModule playerAttemptModuleParam, ScormPlayerActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = activityParam;
      this.playerAttemptModule = playerAttemptModuleParam;
      // Must run after appComponentImpl is assigned, because initialize reads its providers.
      // Without that, the scoped factories would capture null.
      this.initialize(playerAttemptModuleParam, activityParam);
    }

    private OnlinePlayerAttemptCloser onlinePlayerAttemptCloser() {
      return new OnlinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private OfflinePlayerAttemptCloser offlinePlayerAttemptCloser() {
      return new OfflinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), new AttemptResultCalculator(), KoinToDaggerModule_OfflineServiceLauncherFactory.offlineServiceLauncher(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    /**
     * Both the online and the offline closer are built on every call, even though the offline flag
     * picks only one of them. Each caller gets its own closer, not a shared one.
     */
    private PlayerAttemptCloser playerAttemptCloser() {
      return PlayerAttemptModule_ProvidePlayerAttemptCloserFactory.providePlayerAttemptCloser(playerAttemptModule, provideOfflineProvider.get(), onlinePlayerAttemptCloser(), offlinePlayerAttemptCloser());
    }

    private StopCoursePlayerInteractor stopCoursePlayerInteractor() {
      return new StopCoursePlayerInteractor(playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private CoroutineScope namedCoroutineScope() {
      return ScormPlayerModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private Lifecycle lifecycle() {
      return ScormPlayerModule_Companion_ProvideLifecycleFactory.provideLifecycle(arg0);
    }

    private OnlineHeartbeater onlineHeartbeater() {
      return new OnlineHeartbeater(KoinToDaggerModule_ProvideHeartbeatApiFactory.provideHeartbeatApi(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private OfflineHeartbeater offlineHeartbeater() {
      // Builds a separate offline closer of its own. It is not the instance that
      // playerAttemptCloser() returns to the interactors.
      return new OfflineHeartbeater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), offlinePlayerAttemptCloser());
    }

    private Heartbeater heartbeater() {
      // Like the closer and starter, this builds both variants and lets the module choose by the
      // memoized offline flag.
      return PlayerAttemptModule_ProvideHeartbeaterFactory.provideHeartbeater(playerAttemptModule, provideOfflineProvider.get(), onlineHeartbeater(), offlineHeartbeater());
    }

    private RandomErrorPicker randomErrorPicker() {
      return new RandomErrorPicker(KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private HeartbeatInteractor heartbeatInteractor() {
      return new HeartbeatInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater(), randomErrorPicker());
    }

    private HeartbeatTimer heartbeatTimer() {
      // The timer is tied to the activity through the scope and Lifecycle derived from arg0. The
      // heartbeat interactor inside it gets its own heartbeater and CoursePlayerRepository lookup.
      return new HeartbeatTimer(namedCoroutineScope(), lifecycle(), heartbeatInteractor());
    }

    private OnlinePlayerAttemptStarter onlinePlayerAttemptStarter() {
      return new OnlinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private OfflinePlayerAttemptStarter offlinePlayerAttemptStarter() {
      return new OfflinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    private PlayerAttemptStarter playerAttemptStarter() {
      return PlayerAttemptModule_ProvidePlayerAttemptStarterFactory.providePlayerAttemptStarter(playerAttemptModule, provideOfflineProvider.get(), onlinePlayerAttemptStarter(), offlinePlayerAttemptStarter());
    }

    private LaunchScormInteractor launchScormInteractor() {
      // Receives its own starter, closer and heartbeater. The stop and update interactors each
      // build separate ones, so attempt state held inside these objects is not shared between
      // interactors.
      return new LaunchScormInteractor(provideScormRepository$lib_releaseProvider.get(), provideScormAttemptRepository$lib_releaseProvider.get(), provideScormAttemptTemplateRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), playerAttemptStarter(), playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater());
    }

    private ScormAttemptUpdater scormAttemptUpdater() {
      return new ScormAttemptUpdater(new ScormScoreExtractor());
    }

    private UpdateScormDataInteractor updateScormDataInteractor() {
      // The closer and heartbeater here are fresh instances, distinct from those in
      // launchScormInteractor(). The attempt repository provider is memoized, so it is the same
      // repository the launch and last-activity interactors use.
      return new UpdateScormDataInteractor(provideScormAttemptRepository$lib_releaseProvider.get(), scormAttemptUpdater(), playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater());
    }

    private UpdateScormLastActivityInteractor updateScormLastActivityInteractor() {
      return new UpdateScormLastActivityInteractor(provideScormAttemptRepository$lib_releaseProvider.get());
    }

    private GetScormResourceInteractor getScormResourceInteractor() {
      return new GetScormResourceInteractor(provideScormRepository$lib_releaseProvider.get());
    }

    private ScormPlayerPresenter scormPlayerPresenter() {
      // Calling this builds the whole interactor chain from scratch. It is reached once per
      // inject(), so repeated injection of one activity yields a new presenter each time.
      return new ScormPlayerPresenter(arg0, stopCoursePlayerInteractor(), heartbeatTimer(), launchScormInteractor(), updateScormDataInteractor(), updateScormLastActivityInteractor(), getScormResourceInteractor(), provideScormServerProvider.get(), namedCoroutineScope());
    }

    private void initialize(final PlayerAttemptModule playerAttemptModuleParam,
        final ScormPlayerActivity activityParam) {
      // InstanceFactory rejects a null instance, so the activity passed to the constructor must be
      // non-null.
      this.arg0Provider = InstanceFactory.create(activityParam);
      // Must come after arg0Provider, which it reads. Every provider below that takes
      // provideOfflineProvider must be created after this line, or it would capture null.
      this.provideOfflineProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideOfflineFactory.create(arg0Provider));
      this.provideOnlineScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory.create(appComponentImpl.provideScormBaseUrlProvider));
      // Assigned before the scorm repository and server providers, both of which take it as an
      // input.
      this.offlineScormRepositoryProvider = DoubleCheck.provider(OfflineScormRepository_Factory.create(appComponentImpl.applicationProvider, KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create()));
      // Picks between the online and offline repositories using the offline flag. All three inputs
      // must already be assigned above.
      this.provideScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory.create(provideOnlineScormRepository$lib_releaseProvider, offlineScormRepositoryProvider, provideOfflineProvider));
      // Uses the network repository from the application graph and a Realm-backed one, chosen by
      // the same memoized offline flag.
      this.provideScormAttemptRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory.create(appComponentImpl.networkScormAttemptRepositoryProvider, ScormAppModule_ProvideScormAttemptRealmRepositoryFactory.create(), provideOfflineProvider));
      this.provideScormAttemptTemplateRepositoryProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory.create(appComponentImpl.m360ScormUserNameProvider));
      // Shares the memoized offline repository with provideScormRepository, so server and
      // repository see one instance within this graph.
      this.provideScormServerProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormServerFactory.create(provideOfflineProvider, offlineScormRepositoryProvider));
      // One DownloadListenerFactory per graph, decided by the offline flag.
      this.provideDownloadListenerFactoryProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory.create(provideOfflineProvider));
    }

    @Override
    public void inject(ScormPlayerActivity activity) {
      injectScormPlayerActivity(activity);
    }

    private ScormPlayerActivity injectScormPlayerActivity(ScormPlayerActivity instance) {
      // The Android injector is set first, as the base DaggerAppCompatActivity field. Later member
      // injections build the presenter, which takes the activity itself as its view.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Builds a new presenter and its interactors at this point, not lazily.
      ScormPlayerActivity_MembersInjector.injectPresenter(instance, scormPlayerPresenter());
      ScormPlayerActivity_MembersInjector.injectDownloadListenerFactory(instance, provideDownloadListenerFactoryProvider.get());
      ScormPlayerActivity_MembersInjector.injectMediaFolderProvider(instance, appComponentImpl.mediaFolderProvider());
      return instance;
    }

    private Provider<OnlineScormRepository> provideOnlineScormRepository$lib_releaseProvider;

    private Provider<ScormRepository> provideScormRepository$lib_releaseProvider;

    private Provider<OfflineScormRepository> offlineScormRepositoryProvider;

    private Provider<ScormAttemptRepository> provideScormAttemptRepository$lib_releaseProvider;

    private Provider<ScormAttemptTemplateRepository> provideScormAttemptTemplateRepositoryProvider;

    private Provider<ScormServer> provideScormServerProvider;

    /**
     * Memoized, so the offline flag is read from the activity once per graph. A later change in
     * the activity is not seen by anything resolved through this provider.
     */
    private Provider<Boolean> provideOfflineProvider;

    private Provider<ScormPlayerActivity> arg0Provider;

    /**
     * Kept so the provide* selectors can be called on it. Each selector takes the module instance
     * along with the offline flag.
     */
    private final PlayerAttemptModule playerAttemptModule;
    private final AppComponentImpl appComponentImpl;

    private final ScormPlayerActivitySubcomponentImpl scormPlayerActivitySubcomponentImpl = this;

    /**
     * The activity this graph was created for. It is passed straight into the presenter and the
     * scope and lifecycle providers.
     */
    private final ScormPlayerActivity arg0;

  }

  // Injection graph for one ElementViewerActivity instance. Every object built here is created
  // fresh on each call; nothing is cached, so two callers never share an instance.
  /**
   * Dependency graph for one ElementViewerActivity. It holds the factories for the fragment and
   * dialog graphs created beneath it.
   *
   * Activity-level subcomponent for one ElementViewerActivity. It holds one factory provider for
   * each fragment or dialog type that can be injected inside that activity.
   */
  private static final class ElementViewerActivitySubcomponentImpl implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent {
    /**
     * Parent graph. App-wide injector factories and shared repositories such as
     * forumNetworkRepository() come from here, so fragments inside this activity can use both
     * levels.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Inside the anonymous Provider classes in initialize, `this` refers to the provider
     * itself, so this field is what lets each of them hand the activity subcomponent to the
     * child factory it builds.
     */
    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl = this;

    /**
     * The activity this graph was created for.
     *
     * The activity instance this subcomponent was created for. The coroutine scope, the highlights
     * params and the presenter are all derived from it.
     */
    private final ElementViewerActivity arg0;

    private ElementViewerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivity elementViewerActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = elementViewerActivityParam;
      this.initialize(elementViewerActivityParam);
    }

    /**
     * Each field below holds a factory for the child graph of one question fragment, dialog or
     * media screen shown inside this activity.
     */
    private Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory> questionViewerFragmentSubcomponentFactoryProvider;

    /**
     * Key is the exact component class and value is the provider of its injector factory. It
     * merges the 37 parent entries with the 15 entries local to this activity, 52 in all, which
     * matches the expected-size hint. The hint only presizes the builder and does not limit it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // A class may appear only once. ImmutableMap.Builder.build() throws IllegalArgumentException
      // on a duplicate key, so a type bound both in the parent and here would fail at injection
      // time. A new map is built on every call, so this cost is paid each time the dispatcher is
      // requested.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) appComponentImpl.courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) appComponentImpl.mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SheetFragment.class, (Provider) sheetFragmentSubcomponentFactoryProvider).put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider).put(TrueFalseQuestionFragment.class, (Provider) trueFalseQuestionFragmentSubcomponentFactoryProvider).put(FillTheGapsQuestionFragment.class, (Provider) fillTheGapsQuestionFragmentSubcomponentFactoryProvider).put(MultipleChoicesQuestionFragment.class, (Provider) multipleChoicesQuestionFragmentSubcomponentFactoryProvider).put(OrderQuestionFragment.class, (Provider) orderQuestionFragmentSubcomponentFactoryProvider).put(AreaQuestionFragment.class, (Provider) areaQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerQuestionFragment.class, (Provider) selectLinkerQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerDialog.class, (Provider) selectLinkerDialogSubcomponentFactoryProvider).put(ScreencastQuestionFragment.class, (Provider) screencastQuestionFragmentSubcomponentFactoryProvider).put(VideoPitchQuestionFragment.class, (Provider) videoPitchQuestionFragmentSubcomponentFactoryProvider).put(OpenQuestionFragment.class, (Provider) openQuestionFragmentSubcomponentFactoryProvider).put(MockCourseElementFragment.class, (Provider) mockCourseElementFragmentSubcomponentFactoryProvider).put(QuestionDescriptionDialog.class, (Provider) questionDescriptionDialogSubcomponentFactoryProvider).put(QuestionViewerFragment.class, (Provider) questionViewerFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Dispatcher used by fragments and dialogs inside this activity. A component whose class is
     * not a key in the map gets no injector from it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so lookup relies only on the class-keyed entries above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The scope is obtained from arg0 on every call. Whether repeated calls return the same scope
     * depends on the provider, not on this class.
     */
    private CoroutineScope namedCoroutineScope() {
      return ElementViewerModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    /**
     * This is a new picker on each call. getCourseElementInteractor() and
     * getForumHighlightsInteractor() each receive their own instance, but both read the same
     * configRepository() source.
     */
    private RandomErrorPicker randomErrorPicker() {
      return new RandomErrorPicker(KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    /**
     * The repositories are fetched through the static KoinToDaggerModule_* calls at construction
     * time, not held by this subcomponent. The argument order must match the
     * GetCourseElementInteractor constructor, which takes three repositories followed by the error
     * picker.
     */
    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), randomErrorPicker());
    }

    /**
     * The presenter gets the activity, a scope derived from that same activity, and a fresh
     * interactor. Each call yields a separate presenter with its own dependency chain.
     */
    private ElementViewerPresenter elementViewerPresenter() {
      return new ElementViewerPresenter(arg0, namedCoroutineScope(), getCourseElementInteractor());
    }

    /**
     * Uses the same config source as the error picker, but it is a separate object created per
     * call.
     */
    private CourseElementFragmentFactory courseElementFragmentFactory() {
      return new CourseElementFragmentFactory(KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    /**
     * Depends only on courseRepository(). It is built anew for each forum-highlights interactor.
     */
    private PlayerSocialVisibilityHelper playerSocialVisibilityHelper() {
      return new PlayerSocialVisibilityHelper(KoinToDaggerModule_CourseRepositoryFactory.courseRepository());
    }

    /**
     * Combines the parent's forumNetworkRepository() with objects local to this activity. The
     * result therefore cannot be created without both the parent graph and this subcomponent.
     */
    private GetForumHighlightsInteractor getForumHighlightsInteractor() {
      return ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory.provideForumHighlightsInteractor(appComponentImpl.forumNetworkRepository(), playerSocialVisibilityHelper(), randomErrorPicker());
    }

    /**
     * The params are derived from arg0 each time, so they reflect the activity's state at the
     * moment of the call.
     */
    private ForumHighlightsNavigator.Params params() {
      return ElementViewerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams(arg0);
    }

    /**
     * Built through the module provider rather than a direct constructor. The three repository
     * arguments are passed in the order the provider declares: course, media, then local.
     */
    private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
      return ElementViewerModule_Companion_ProvideUploadInteractorFactory.provideUploadInteractor(KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository());
    }

    private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

    private void initialize(ElementViewerActivity activity) {
        // Each get() below builds a new factory on every call and caches nothing, so two
        // lookups of the same fragment type never share a factory object. No provider reads
        // another while it is being created, so the order of assignments here does not matter.
        // All of them must be assigned before any is read, because these fields start out
        // null.
        this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
                return new CEM_SF3_SheetFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
                return new CEM_MF3_MediaFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
                return new CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
                return new CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
                return new CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
                return new CEM_OQF3_OrderQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
                return new CEM_AQF3_AreaQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
                return new CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
                return new CEM_LQD3_SelectLinkerDialogSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
                return new CEM_SQF3_ScreencastQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
                return new CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
                return new CEM_BOQF3_OpenQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.mockCourseElementFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory get() {
                return new CEM_MCEF3_MockCourseElementFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
                return new CEM_QDD3_QuestionDescriptionDialogSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
        this.questionViewerFragmentSubcomponentFactoryProvider = new Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory get() {
                return new QuestionViewerFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
            }
        };
    }

    /**
     * Entry point for the activity; the instance returned by the helper is discarded.
     */
    @Override // com.m360.android.player.di.PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent
    public void inject(ElementViewerActivity elementViewerActivity) {
        injectElementViewerActivity(elementViewerActivity);
    }

    private ElementViewerActivity injectElementViewerActivity(ElementViewerActivity instance) {
        // Members declared on the DaggerAppCompatActivity supertype are injected first,
        // followed by ElementViewerActivity's own presenter and fragment factory.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ElementViewerActivity_MembersInjector.injectPresenter(instance, elementViewerPresenter());
        // This fragment factory comes from the same courseElementFragmentFactory() method that
        // QuestionViewerFragment uses below, so both build child fragments the same way.
        ElementViewerActivity_MembersInjector.injectFragmentFactory(instance, courseElementFragmentFactory());
        return instance;
    }

    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    /**
     * Factories for the course-element fragments and dialogs hosted by this activity. Each one
     * must be assigned before the injector map is built, because ImmutableMap rejects null values
     * with a NullPointerException.
     */
    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;
  }

  /**
   * Subcomponent for one QuestionViewerFragment, held as arg0. It resolves bindings through the
   * activity subcomponent and the app component it was created with.
   */
  private static final class QuestionViewerFragmentSubcomponentImpl implements ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent {
      private final QuestionViewerFragmentSubcomponentImpl questionViewerFragmentSubcomponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final QuestionViewerFragment arg0;

      /**
       * All four arguments are stored as given, with no null checks here.
       */
      private QuestionViewerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, QuestionViewerFragment arg0) {
          this.appComponentImpl = appComponentImpl;
          this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
          this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
          this.arg0 = arg0;
      }

      /**
       * Each presenter below calls this separately, so forumHighlightsPresenter and
       * reactionsBarPresenter each make their own provideUiScope call with this fragment.
       * Whether they end up with one shared scope depends on that module.
       */
      private CoroutineScope coroutineScope() {
          return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
          // KoinToDaggerModule_* values come from static factory calls, not from providers held
          // by this component.
          return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
      }

      private ForumHighlightsNavigator forumHighlightsNavigator() {
          // Navigation is built on the host ElementViewerActivity and its params(), not on the
          // fragment, so it works with the activity's arguments.
          return new ForumHighlightsNavigator(elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.params());
      }

      private SocialAnalytics socialAnalytics() {
          return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
      }

      private ForumHighlightsPresenter forumHighlightsPresenter() {
          // Every call builds a fresh presenter, together with a fresh mapper, navigator and
          // SocialAnalytics. injectQuestionViewerFragment calls this once per injection, so
          // re-injecting a fragment replaces all of them.
          return new ForumHighlightsPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
      }

      private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
          return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
      }

      private ReactionsBarPresenter reactionsBarPresenter() {
          // The fragment is passed twice and fills two separate constructor parameters.
          return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), ElementViewerModule.Companion.providePlayOffline());
      }

      private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
          // The cast narrows what the app-level provider returns to CoursePlayerRepository. The
          // repository comes from the app component, but the delegate wrapping it is built anew
          // on each call.
          return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
      }

      @Override // com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent
      public void inject(QuestionViewerFragment fragment) {
          injectQuestionViewerFragment(fragment);
      }

      private QuestionViewerFragment injectQuestionViewerFragment(QuestionViewerFragment instance) {
          // The fragment receives the activity's dispatching injector, so fragments nested
          // inside it are injected through the activity subcomponent's factories rather than
          // through factories of their own.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
          QuestionViewerFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
          QuestionViewerFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
          QuestionViewerFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
          QuestionViewerFragment_MembersInjector.injectFragmentFactory(instance, elementViewerActivitySubcomponentImpl.courseElementFragmentFactory());
          return instance;
      }
  }

  /**
   * Subcomponent for one QuestionDescriptionDialog, held as arg0. It follows the same pattern as
   * QuestionViewerFragmentSubcomponentImpl: parent references and a lifecycle scope module are
   * fixed at construction.
   *
   * Wires QuestionDescriptionDialog. Each inject call builds a new presenter.
   */
  private static final class CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
      private final CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl cEM_QDD3_QuestionDescriptionDialogSubcomponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

      private final QuestionDescriptionDialog arg0;

      private MediaViewerStarter mediaViewerStarter() {
        // The starter is given the activity-level arg0, not the dialog.
        return new MediaViewerStarter(elementViewerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
      }

      private QuestionDescriptionPresenter questionDescriptionPresenter() {
        // The dialog is passed both as the presenter's first argument and, through coroutineScope(),
        // as the owner of the scope.
        return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), mediaViewerStarter());
      }

      @Override
      public void inject(QuestionDescriptionDialog dialog) {
        injectQuestionDescriptionDialog(dialog);
      }

      private QuestionDescriptionDialog injectQuestionDescriptionDialog(
          QuestionDescriptionDialog instance) {
        // The click listener comes from the app component. The presenter is built per call.
        QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
        QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
        return instance;
      }

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, QuestionDescriptionDialog arg0) {
          this.appComponentImpl = appComponentImpl;
          this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
          this.arg0 = arg0;
          this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      }

      /**
       * Gives this dialog its own provideUiScope call, separate from any fragment scope above.
       */
      private CoroutineScope coroutineScope() {
          return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
          return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
      }

      private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
          // The preview mapper receives the host activity held by the activity subcomponent, not
          // the dialog.
          return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), elementViewerActivitySubcomponentImpl.arg0);
      }

      private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
          // Chain: QuestionDescriptionUiModelMapper wraps MediaPreviewUiModelMapper, which wraps
          // MediaThumbnailFactory. Each call rebuilds all three.
          return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper());
      }

  }

  /**
   * Wires MockCourseElementFragment. It receives only the dispatching injector and a navigator.
   */
  private static final class CEM_MCEF3_MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
    private final CEM_MCEF3_MockCourseElementFragmentSubcomponentImpl cEM_MCEF3_MockCourseElementFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored; inject receives the instance directly.
     */
    private CEM_MCEF3_MockCourseElementFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        MockCourseElementFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public void inject(MockCourseElementFragment fragment) {
      injectMockCourseElementFragment(fragment);
    }

    private MockCourseElementFragment injectMockCourseElementFragment(
        MockCourseElementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The navigator is the activity-level arg0 itself, with no wrapper.
      MockCourseElementFragment_MembersInjector.injectNavigator(instance, elementViewerActivitySubcomponentImpl.arg0);
      return instance;
    }
  }

  /**
   * Wires OpenQuestionFragment. Its presenter needs answer saving, sending, attachment upload and
   * picking, and error mapping.
   */
  private static final class CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl cEM_BOQF3_OpenQuestionFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OpenQuestionFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    /**
     * All modules and the fragment are kept, because the provision methods below read them lazily
     * at inject time.
     */
    private CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        OpenQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = arg0;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
    }

    private CoroutineScope coroutineScope() {
      // The scope is bound to the fragment given when this subcomponent was created, not to the
      // instance passed to inject. The two must be the same fragment, or the presenter follows the
      // wrong lifecycle.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The provider's result is cast, so the binding behind bindCoursePlayerRepositoryProvider
      // must be a CoursePlayerRepository. Otherwise a ClassCastException is thrown when the
      // presenter is built, which happens during inject.
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), new AttachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(elementViewerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // This starter is bound to the fragment arg0. permissionChecker() uses the activity-level
      // arg0 instead.
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private OpenQuestionPresenter openQuestionPresenter() {
      // The argument order must match the presenter constructor. The first arg0 is the fragment
      // and the second is the activity-level arg0. coroutineScope() is evaluated here and again
      // inside attachmentPicker(), once per call.
      return new OpenQuestionPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), elementViewerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OpenQuestionFragment fragment) {
      injectOpenQuestionFragment(fragment);
    }

    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      // The fragment's injector is the activity-level dispatching injector, so anything it injects
      // later resolves against the element viewer activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh presenter and object graph are built on every inject call. Injecting the same
      // fragment twice replaces the presenter.
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }

  /**
   * Wires VideoPitchQuestionFragment. Unlike the screencast subcomponent, it needs an attachment
   * picker, so it also takes an ActivityStarterFragmentModule.
   */
  private static final class CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final VideoPitchQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CompanyIdModule companyIdModule;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        CompanyIdModule companyIdModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        VideoPitchQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.companyIdModule = companyIdModule;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private String namedString() {
      // The company id is resolved through CompanyIdModule on every call and is not cached here.
      // Each new attachment mapper reads the account repository again.
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      // The first String is this subcomponent's company id and the last is the app component's
      // namedString(). Both are plain Strings, so swapping them still compiles but passes the
      // wrong values; keep this order.
      return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(namedString(), appComponentImpl.application, appComponentImpl.namedString());
    }

    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private SettingsNavigator settingsNavigator() {
      // Settings navigation is built from the application, not from the activity.
      return new SettingsNavigator(appComponentImpl.application);
    }

    private PermissionChecker permissionChecker() {
      // Permission checks use the activity-level arg0, not the fragment.
      return new PermissionChecker(elementViewerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      // attachmentUiModelMapper() is called here and again inside
      // videoPitchQuestionUiModelMapper(), so the presenter and its UI model mapper hold two
      // separate mapper instances. Each one reads the company id on its own. coroutineScope() is
      // likewise evaluated here and again inside attachmentPicker().
      return new VideoPitchQuestionPresenter(arg0, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, settingsNavigator(), elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), new AttachmentValidator(), attachmentPicker(), elementViewerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), new NoOpVideoPitchAnalytics(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(VideoPitchQuestionFragment fragment) {
      injectVideoPitchQuestionFragment(fragment);
    }

    private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(
        VideoPitchQuestionFragment instance) {
      // Injection order matches the other fragments: the dispatching injector first, then the
      // presenter, then analytics.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
      // This NoOpVideoPitchAnalytics is a separate instance from the one passed to the presenter
      // in videoPitchQuestionPresenter(). This wiring shares no state between the two.
      VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, new NoOpVideoPitchAnalytics());
      return instance;
    }
  }

  /**
   * Wires ScreencastQuestionFragment. It reuses the video pitch AttachmentUiModelMapper, so it
   * needs CompanyIdModule too.
   */
  private static final class CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
    private final CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final ScreencastQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CompanyIdModule companyIdModule;

    private CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, CompanyIdModule companyIdModule,
        ScreencastQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.companyIdModule = companyIdModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      // Same argument order as the video pitch mapper: company id first, then the application,
      // then the app component's namedString().
      return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(namedString(), appComponentImpl.application, appComponentImpl.namedString());
    }

    private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
      return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private ScreencastQuestionPresenter screencastQuestionPresenter() {
      // This presenter gets no attachment picker or send interactor. That is why this subcomponent
      // takes no ActivityStarterFragmentModule.
      return new ScreencastQuestionPresenter(arg0, coroutineScope(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(ScreencastQuestionFragment fragment) {
      injectScreencastQuestionFragment(fragment);
    }

    private ScreencastQuestionFragment injectScreencastQuestionFragment(
        ScreencastQuestionFragment instance) {
      // As with the other fragments, child injection goes through the activity-level dispatching
      // injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
      return instance;
    }
  }

  /**
   * Wires SelectLinkerDialog. It only receives the dispatching injector, so the dialog gets no
   * other bindings from here.
   */
  private static final class CEM_LQD3_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
    private final CEM_LQD3_SelectLinkerDialogSubcomponentImpl cEM_LQD3_SelectLinkerDialogSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_LQD3_SelectLinkerDialogSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        SelectLinkerDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectLinkerDialog dialog) {
      injectSelectLinkerDialog(dialog);
    }

    private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
      // Uses the DialogFragment injector because this target is a dialog, not a plain fragment.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * One instance per SearchFiltersActivity injection. The presenter and mappers are created anew
   * each time, while the search and filter repositories are shared through appComponentImpl.
   */
  private static final class SearchFiltersActivitySubcomponentImpl implements SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SearchFiltersActivitySubcomponentImpl searchFiltersActivitySubcomponentImpl = this;

    private final SearchFiltersActivity arg0;

    private SearchFiltersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchFiltersActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = activityParam;
    }

    @Override
    public void inject(SearchFiltersActivity activity) {
      injectSearchFiltersActivity(activity);
    }

    private SearchFiltersActivity injectSearchFiltersActivity(SearchFiltersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFiltersActivity_MembersInjector.injectPresenter(instance, searchFiltersPresenter());
      return instance;
    }

    private CoroutineScope coroutineScope() {
      // The scope comes from the activity, so it follows this activity and not the app.
      return SearchFiltersModule_ProvidesPresenterScopeFactory.providesPresenterScope(arg0);
    }

    private GetSearchResultsCountInteractor getSearchResultsCountInteractor() {
      // This uses the same memoised search repository as SearchFragment, so it sees the cached
      // results that screen loaded.
      return new GetSearchResultsCountInteractor(appComponentImpl.provideSearchRepositoryProvider.get());
    }

    private SetSearchFiltersInteractor setSearchFiltersInteractor() {
      return new SetSearchFiltersInteractor(appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SearchFilterUiModelMapper searchFilterUiModelMapper() {
      return new SearchFilterUiModelMapper(appComponentImpl.resourcesRepository());
    }

    private FiltersListUiModelMapper filtersListUiModelMapper() {
      return new FiltersListUiModelMapper(appComponentImpl.resourcesRepository(), searchFilterUiModelMapper());
    }

    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private SearchFiltersPresenter searchFiltersPresenter() {
      // The activity instance fills two constructor positions, first and third. The filter
      // repository is passed straight through as well as inside setSearchFiltersInteractor(). Both
      // refer to the same singleton.
      return new SearchFiltersPresenter(arg0, coroutineScope(), arg0, getSearchResultsCountInteractor(), appComponentImpl.bindSearchFilterRepositoryProvider.get(), setSearchFiltersInteractor(), filtersListUiModelMapper(), searchAnalytics());
    }
  }
  /**
   * Keeps only the fragment and its two parent components. Unlike the other question subcomponents
   * here, it receives no LifecycleBoundScopeModule, so no fragment-bound coroutine scope can be
   * built from it.
   *
   * Builds the object graph for one TrueFalseQuestionFragment. App-wide objects come from
   * appComponentImpl, and per-screen objects come from the enclosing element viewer subcomponent.
   */
  private static final class CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
    private final CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl cEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    /**
     * The fragment being injected. It is passed on as the presenter's view and as the source of
     * its coroutine scope.
     */
    private final TrueFalseQuestionFragment arg0;

    private CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        TrueFalseQuestionFragment trueFalseQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = trueFalseQuestionFragmentParam;
    }

    /**
     * This scope comes from the fragment itself, not from LifecycleBoundScopeModule as the media
     * and sheet fragments use.
     */
    private CoroutineScope coroutineScope() {
      return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Builds a fresh presenter, with fresh mappers, on every call. The parent's arg0 and
     * getCourseElementInteractor() tie it to the enclosing element viewer. The cast narrows the
     * app-level analytics provider's result to PlayerAnalytics.
     */
    private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
      return new TrueFalseQuestionPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(TrueFalseQuestionFragment fragment) {
      injectTrueFalseQuestionFragment(fragment);
    }

    /**
     * The Android injector is set first and the presenter second. Calling this again on the same
     * fragment replaces the presenter with a newly built one.
     */
    private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(TrueFalseQuestionFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TrueFalseQuestionFragment_MembersInjector.injectPresenter(fragment, trueFalseQuestionPresenter());
      return fragment;
    }
  }

  /**
   * Builds the graph for one MediaFragment. Besides the media presenter, it wires forum
   * highlights, the reactions bar and its delegate into the same fragment.
   */
  private static final class CEM_MF3_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final CEM_MF3_MediaFragmentSubcomponentImpl cEM_MF3_MediaFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final MediaFragment arg0;

    /**
     * Kept so that every coroutineScope() call uses the module instance supplied when this
     * subcomponent was created.
     */
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_MF3_MediaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, MediaFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * Called separately for each of the three presenters built in injectMediaFragment, always with
     * the same module and fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), elementViewerActivitySubcomponentImpl.arg0);
    }

    /**
     * mediaThumbnailFactory() runs twice here, once directly and once inside
     * mediaPreviewUiModelMapper(). The mapper and its preview mapper therefore hold two distinct
     * factory instances.
     */
    private MediaUiModelMapper mediaUiModelMapper() {
      return new MediaUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // Takes the parent's arg0 and the media content repository, so opened media is launched from
      // the enclosing element viewer.
      return new MediaViewerStarter(elementViewerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPresenter mediaPresenter() {
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      // Uses the parent's arg0 and params(), so navigation from forum highlights follows the
      // enclosing element viewer.
      return new ForumHighlightsNavigator(elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.params());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // The like, unlike and achievement interactors come from app-level factories. Only the forum
      // highlights interactor comes from the enclosing subcomponent.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // arg0 is passed twice, so the fragment fills both of the first two constructor parameters.
      // The offline flag is read once, when the presenter is built.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), ElementViewerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // The repository comes from the app-level provider, so the delegate works on whatever
      // instance that provider hands out. The cast narrows it to CoursePlayerRepository.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(MediaFragment fragment) {
      injectMediaFragment(fragment);
    }

    /**
     * The Android injector goes in before any presenter. After that, the four members are injected
     * in a fixed order, each built fresh at this point.
     */
    private MediaFragment injectMediaFragment(MediaFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(fragment, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(fragment, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(fragment, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(fragment, playerReactionsBarDelegate());
      return fragment;
    }
  }

  /**
   * Builds the graph for one SheetFragment. It matches the media fragment's graph, plus
   * description rendering and a rich text click listener.
   */
  private static final class CEM_SF3_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final CEM_SF3_SheetFragmentSubcomponentImpl cEM_SF3_SheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final SheetFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_SF3_SheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, SheetFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * Called separately for the sheet, forum highlights and reactions presenters, each time with
     * the same module and fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), elementViewerActivitySubcomponentImpl.arg0);
    }

    /**
     * mediaThumbnailFactory() runs twice here, once directly and once through
     * mediaPreviewUiModelMapper(). Each use gets its own instance.
     */
    private SheetUiModelMapper sheetUiModelMapper() {
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(elementViewerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private SheetPresenter sheetPresenter() {
      // Same parameter layout as MediaPresenter, except that sheetUiModelMapper takes the place of
      // the media mapper.
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.params());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), ElementViewerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(SheetFragment fragment) {
      injectSheetFragment(fragment);
    }

    private SheetFragment injectSheetFragment(SheetFragment fragment) {
      // The Android injector is set first. The presenters and the delegate are built anew on each
      // injection, and the click listener comes from the app component.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SheetFragment_MembersInjector.injectPresenter(fragment, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(fragment, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(fragment, reactionsBarPresenter());
      // Only the sheet fragment receives a rich text click listener, because its content goes
      // through DescriptionAndMediaUiModelMapper with the app's rich text parser.
      SheetFragment_MembersInjector.injectRichTextClickListener(fragment, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(fragment, playerReactionsBarDelegate());
      return fragment;
    }
  }

  /**
   * Holds one provider per child subcomponent factory, covering each fragment and dialog type the
   * course player activity can inject. It also holds providers for activity-level helpers.
   *
   * Subcomponent of the course player activity: wires its injector map, its interactors,
   * and its attempt and heartbeat helpers, choosing online or offline ones.
   *
   * This subcomponent is scoped to one CoursePlayerActivity. It owns the factories that fragment
   * and dialog subcomponents are created from, plus the bindings memoized for the activity's
   * lifetime.
   */
  private static final class CoursePlayerActivitySubcomponentImpl implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    /**
     * Not final because these providers are assigned in initialize() rather than in the
     * constructor. The injector map reads them, so they must be set before it is built.
     */
    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

    /**
     * Wraps the activity instance as a provider, so objects that depend on it can be supplied
     * lazily.
     */
    private Provider<CoursePlayerActivity> arg0Provider;

    private Provider<CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory> correctionFragmentSubcomponentFactoryProvider;

    private Provider<CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory> courseEndFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

    private Provider<PlayerSocialVisibilityHelper> playerSocialVisibilityHelperProvider;

    private Provider<GetForumHighlightsInteractor> provideForumHighlightsInteractorProvider;

    /**
     * The offline flag is held behind a provider here, while the fragment subcomponents read it
     * through ElementViewerModule.Companion.providePlayOffline().
     */
    private Provider<Boolean> providePlayOfflineProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    private Provider<RandomErrorPicker> randomErrorPickerProvider;

    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

    /**
     * Alias of this, kept as its own field.
     *
     * This self-reference is handed to every child factory. Fragments and dialogs created under
     * this activity therefore resolve their activity-level bindings, such as the offline flag,
     * from this subcomponent.
     */
    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl = this;

    /**
     * This is the shared application-level component. Every fragment factory receives it so
     * children can reach app-wide providers such as forumNetworkRepositoryProvider.
     */
    private final AppComponentImpl appComponentImpl;

    // Each fragment subcomponent provider hands out a fresh factory bound to this activity subcomponent.
    private void initialize(final PlayerAttemptModule playerAttemptModuleParam,
        final CoursePlayerActivity activityParam) {
      // Each get() returns a new factory. The factories are stateless apart from the two component
      // references, so creating several costs only allocation and changes no shared state.
      this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
          return new CEM_SF2_SheetFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
          return new CEM_MF2_MediaFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
          return new CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
          return new CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
          return new CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
          return new CEM_OQF2_OrderQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
          return new CEM_AQF2_AreaQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
          return new CEM_LQD2_SelectLinkerDialogSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SQF2_ScreencastQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
          return new CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
          return new CEM_BOQF2_OpenQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.mockCourseElementFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory get() {
          return new CEM_MCEF2_MockCourseElementFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
          return new CEM_QDD2_QuestionDescriptionDialogSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      // Correction and course-end fragments come from CoursePlayerModule, unlike the
      // CourseElementsModule entries above. Their factories still attach to this same activity
      // subcomponent.
      this.correctionFragmentSubcomponentFactoryProvider = new Provider<CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory>() {
        @Override
        public CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory get() {
          return new CorrectionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.courseEndFragmentSubcomponentFactoryProvider = new Provider<CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory>() {
        @Override
        public CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory get() {
          return new CourseEndFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      // Neither this helper nor the error picker below is wrapped in DoubleCheck. Each get() from
      // the forum interactor factory builds a new one. In practice that happens once, because the
      // interactor itself is memoized.
      this.playerSocialVisibilityHelperProvider = PlayerSocialVisibilityHelper_Factory.create(KoinToDaggerModule_CourseRepositoryFactory.create());
      this.randomErrorPickerProvider = RandomErrorPicker_Factory.create(KoinToDaggerModule_ConfigRepositoryFactory.create());
      // arg0Provider is assigned inside the call so the same InstanceFactory both records the
      // activity and feeds the offline flag. InstanceFactory always returns the one activity
      // passed to initialize. The offline-flag provider itself is not memoized, so each get() goes
      // back through the factory.
      this.providePlayOfflineProvider = CoursePlayerModule_Companion_ProvidePlayOfflineFactory.create(arg0Provider = InstanceFactory.create(activityParam));
      // DoubleCheck memoizes the interactor. The first get() builds it, and later calls on this
      // activity subcomponent return that same instance, even across threads. It must be assigned
      // after the three providers it wraps. Otherwise the factory would capture fields that are
      // still null.
      this.provideForumHighlightsInteractorProvider = DoubleCheck.provider(CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory.create((Provider) appComponentImpl.forumNetworkRepositoryProvider, playerSocialVisibilityHelperProvider, randomErrorPickerProvider, providePlayOfflineProvider));
    }

    @Override
    public void inject(CoursePlayerActivity activity) {
      injectCoursePlayerActivity(activity);
    }

    /**
     * The Android injector is set first so the activity can dispatch injection to its fragments.
     * The remaining fields are built fresh on every inject call.
     */
    private CoursePlayerActivity injectCoursePlayerActivity(CoursePlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CoursePlayerActivity_MembersInjector.injectCoroutineScope(instance, namedCoroutineScope());
      CoursePlayerActivity_MembersInjector.injectPresenter(instance, coursePlayerPresenter());
      CoursePlayerActivity_MembersInjector.injectAnalytics(instance, playerProgressAnalytics());
      CoursePlayerActivity_MembersInjector.injectCourseElementFragmentFactory(instance, courseElementFragmentFactory());
      return instance;
    }

    /**
     * The activity this subcomponent injects. Both the coroutine scope and the offline flag are
     * derived from it.
     */
    private final CoursePlayerActivity arg0;

    /**
     * The same module instance is passed to each online/offline chooser.
     */
    private final PlayerAttemptModule playerAttemptModule;

    private CoursePlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerAttemptModule playerAttemptModule, CoursePlayerActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.playerAttemptModule = playerAttemptModule;
      // Runs after all three final fields are assigned, so anything it sets up may read
      // appComponentImpl, arg0 and playerAttemptModule.
      initialize(playerAttemptModule, arg0);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The map has 53 entries: 37 factories shared from the app component and 16 for fragments
      // and dialogs that exist only inside the course player. The expected size matches that count
      // and only presizes the builder. Guava's build() throws on a duplicate class key or a null
      // provider, so every local factory field must be set before this runs.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) appComponentImpl.courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) appComponentImpl.mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SheetFragment.class, (Provider) sheetFragmentSubcomponentFactoryProvider).put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider).put(TrueFalseQuestionFragment.class, (Provider) trueFalseQuestionFragmentSubcomponentFactoryProvider).put(FillTheGapsQuestionFragment.class, (Provider) fillTheGapsQuestionFragmentSubcomponentFactoryProvider).put(MultipleChoicesQuestionFragment.class, (Provider) multipleChoicesQuestionFragmentSubcomponentFactoryProvider).put(OrderQuestionFragment.class, (Provider) orderQuestionFragmentSubcomponentFactoryProvider).put(AreaQuestionFragment.class, (Provider) areaQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerQuestionFragment.class, (Provider) selectLinkerQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerDialog.class, (Provider) selectLinkerDialogSubcomponentFactoryProvider).put(ScreencastQuestionFragment.class, (Provider) screencastQuestionFragmentSubcomponentFactoryProvider).put(VideoPitchQuestionFragment.class, (Provider) videoPitchQuestionFragmentSubcomponentFactoryProvider).put(OpenQuestionFragment.class, (Provider) openQuestionFragmentSubcomponentFactoryProvider).put(MockCourseElementFragment.class, (Provider) mockCourseElementFragmentSubcomponentFactoryProvider).put(QuestionDescriptionDialog.class, (Provider) questionDescriptionDialogSubcomponentFactoryProvider).put(CorrectionFragment.class, (Provider) correctionFragmentSubcomponentFactoryProvider).put(CourseEndFragment.class, (Provider) courseEndFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so only the class-keyed entries above can match an object
      // being injected.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private CoroutineScope namedCoroutineScope() {
      // The coroutine scope is derived from the activity being injected, not from the app
      // component.
      return CoursePlayerModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    /**
     * Read from the activity on every call, so each of the three choosers gets the value current
     * at the time it is built.
     */
    private boolean namedBoolean() {
      return CoursePlayerModule.Companion.providePlayOffline(arg0);
    }

    private OnlinePlayerAttemptStarter onlinePlayerAttemptStarter() {
      // The attempt, course element and correction repositories come from static
      // KoinToDaggerModule factories. The program repository comes from the app component's
      // provider.
      return new OnlinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private OfflinePlayerAttemptStarter offlinePlayerAttemptStarter() {
      // This starter also needs the course repository. Its parameter order differs from the online
      // starter's, so arguments follow each constructor.
      return new OfflinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    /**
     * Both the online and the offline starter are constructed before the module picks one. Their
     * constructors run on every call, even for the mode that is not used.
     */
    private PlayerAttemptStarter playerAttemptStarter() {
      return PlayerAttemptModule_ProvidePlayerAttemptStarterFactory.providePlayerAttemptStarter(playerAttemptModule, namedBoolean(), onlinePlayerAttemptStarter(), offlinePlayerAttemptStarter());
    }

    private OnlineHeartbeater onlineHeartbeater() {
      // Goes through the heartbeat API and the app-wide course player repository. It uses no
      // attempt repository, unlike the offline variant.
      return new OnlineHeartbeater(KoinToDaggerModule_ProvideHeartbeatApiFactory.provideHeartbeatApi(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private OfflinePlayerAttemptCloser offlinePlayerAttemptCloser() {
      // Every offline closer gets its own AttemptResultCalculator, and no instance is shared
      // between closers.
      return new OfflinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), new AttemptResultCalculator(), KoinToDaggerModule_OfflineServiceLauncherFactory.offlineServiceLauncher(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private OfflineHeartbeater offlineHeartbeater() {
      // This closer is a new instance on every call. It is not the one handed to
      // StopCoursePlayerInteractor through playerAttemptCloser().
      return new OfflineHeartbeater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), offlinePlayerAttemptCloser());
    }

    private Heartbeater heartbeater() {
      // Both heartbeaters are built on every call, and the offline one builds its own attempt
      // closer as well. The flag is read again here, separately from the starter and closer
      // choices.
      return PlayerAttemptModule_ProvideHeartbeaterFactory.provideHeartbeater(playerAttemptModule, namedBoolean(), onlineHeartbeater(), offlineHeartbeater());
    }

    private StartCoursePlayerInteractor startCoursePlayerInteractor() {
      // Each call builds a fresh starter and heartbeater, and each one looks up the offline flag
      // again.
      return new StartCoursePlayerInteractor(playerAttemptStarter(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), heartbeater(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private OnlinePlayerAttemptCloser onlinePlayerAttemptCloser() {
      return new OnlinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private PlayerAttemptCloser playerAttemptCloser() {
      // As with the starter and heartbeater, both closers are constructed before the module picks
      // one by the offline flag.
      return PlayerAttemptModule_ProvidePlayerAttemptCloserFactory.providePlayerAttemptCloser(playerAttemptModule, namedBoolean(), onlinePlayerAttemptCloser(), offlinePlayerAttemptCloser());
    }

    private StopCoursePlayerInteractor stopCoursePlayerInteractor() {
      // Each call builds a fresh closer, chosen online or offline by the flag at that moment.
      return new StopCoursePlayerInteractor(playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private OnlinePlayerAttemptUpdater onlinePlayerAttemptUpdater() {
      // Built directly, with no online/offline choice, so this method always returns the online
      // updater.
      return new OnlinePlayerAttemptUpdater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private RandomErrorPicker randomErrorPicker() {
      return new RandomErrorPicker(KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private LoadCoursePlayerInteractor loadCoursePlayerInteractor() {
      return new LoadCoursePlayerInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), onlinePlayerAttemptUpdater(), playerAttemptCloser(), AchievementsModule_ProvideUpdateAchievementHelperFactory.provideUpdateAchievementHelper(new AchievementDaggerHelper()), heartbeater(), randomErrorPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private HeartbeatTimer heartbeatTimer() {
      return new HeartbeatTimer(namedCoroutineScope(), CoursePlayerModule.Companion.provideLifecycle(arg0), new HeartbeatInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater(), randomErrorPicker()));
    }

    private CoursePlayerPresenter coursePlayerPresenter() {
      return new CoursePlayerPresenter(arg0, namedCoroutineScope(), startCoursePlayerInteractor(), stopCoursePlayerInteractor(), loadCoursePlayerInteractor(), heartbeatTimer(), new CoursePlayerUiModelMapper(appComponentImpl.resourcesRepository(), errorViewMapper()), errorViewMapper(), CoursePlayerModule.Companion.provideProgressParams(arg0), new LinkerAbTestLogger());
    }

    private PlayerProgressAnalytics playerProgressAnalytics() {
      return new PlayerProgressAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private CourseElementFragmentFactory courseElementFragmentFactory() {
      return new CourseElementFragmentFactory(KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private SendUserAnswerInteractor sendUserAnswerInteractor() {
      return CoursePlayerModule.Companion.provideSendUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), new QuestionChecker(), randomErrorPicker(), namedBoolean());
    }

    private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
      return CoursePlayerModule.Companion.provideUploadInteractor(KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository(), namedBoolean());
    }

    private ForumHighlightsNavigator.Params params() {
      return CoursePlayerModule.Companion.provideHighlightsParams(arg0);
    }

    private PlayerVideoPitchAnalytics playerVideoPitchAnalytics() {
      return new PlayerVideoPitchAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager(), CoursePlayerModule.Companion.provideCourseId(arg0));
    }
  }

  /**
   * One instance is made per CourseEndFragment and binds that fragment at construction. It keeps
   * no providers of its own, so every presenter, mapper and repository below is built anew on each
   * call. Only the app-level providers it reads from can share instances.
   */
  private static final class CourseEndFragmentSubcomponentImpl implements CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent {
    private final CourseEndFragmentSubcomponentImpl courseEndFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CourseEndFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The fragment is fixed here for the lifetime of this subcomponent. The module is held so each
     * scope request can pass both the module and the fragment to provideUiScope.
     */
    private CourseEndFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImplParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        CourseEndFragment courseEndFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImplParam;
      this.arg0 = courseEndFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * This method is called once by courseEndPresenter() and once by ratingPresenter(), so the
     * module is asked for the UI scope twice per injection. Nothing here caches the result.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * The mapper receives the application, not the fragment. It outlives nothing tied to the
     * fragment's view apart from the presenter that holds it.
     */
    private CourseEndUiModelMapper courseEndUiModelMapper() {
      return new CourseEndUiModelMapper(appComponentImpl.application);
    }

    private LoadCourseEndElementInteractor loadCourseEndElementInteractor() {
      // The course player repository comes from the app-level provider, so its sharing follows
      // that provider's scope. The cast narrows whatever type that provider declares to what the
      // interactor's constructor expects.
      return new LoadCourseEndElementInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private CourseEndPresenter courseEndPresenter() {
      // The error mapper is taken straight from the module on each call, so two presenters never
      // share one mapper instance through this method.
      return new CourseEndPresenter(arg0, coroutineScope(), courseEndUiModelMapper(), ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.provideErrorUiModelMapper(), coursePlayerActivitySubcomponentImpl.arg0, loadCourseEndElementInteractor());
    }

    private RatingAnalytics ratingAnalytics() {
      return new RatingAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    /**
     * The preferences object is looked up from the application on each call. Rating state
     * therefore lives in those preferences rather than in any object kept here, and it persists
     * across fragment instances.
     */
    private SharedPreferences sharedPreferences() {
      return RatingModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(appComponentImpl.application);
    }

    private SharedPreferencesRatingRepository sharedPreferencesRatingRepository() {
      return new SharedPreferencesRatingRepository(sharedPreferences());
    }

    /**
     * A new interactor is built per ratingPresenter() call. It pairs the preference-backed
     * repository with the config repository, so any decision it makes draws only on stored
     * preferences and config.
     */
    private RatingPromptInteractor ratingPromptInteractor() {
      return new RatingPromptInteractor(sharedPreferencesRatingRepository(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private RatingPresenter ratingPresenter() {
      // The rating presenter shares the fragment as its view with the course-end presenter, but it
      // gets its own scope from a separate coroutineScope() call.
      return new RatingPresenter(arg0, ratingAnalytics(), ratingPromptInteractor(), coroutineScope());
    }

    @Override
    public void inject(CourseEndFragment fragment) {
      injectCourseEndFragment(fragment);
    }

    /**
     * Presenters are built around arg0, the fragment this subcomponent was created for, not around
     * the instance passed in. Calling inject with any other fragment would wire that fragment's
     * fields to presenters that talk to arg0.
     */
    private CourseEndFragment injectCourseEndFragment(CourseEndFragment instance) {
      // The fragment reuses the activity's dispatching injector. Any nested fragment or dialog is
      // resolved through the factories registered on the activity subcomponent, not through a map
      // of its own.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CourseEndFragment_MembersInjector.injectConfigRepository(instance, KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
      // The course-end presenter and the rating presenter each get their own coroutineScope() call
      // and receive the fragment as their view. The order of these two lines does not affect what
      // is built.
      CourseEndFragment_MembersInjector.injectPresenter(instance, courseEndPresenter());
      CourseEndFragment_MembersInjector.injectRatingPresenter(instance, ratingPresenter());
      return instance;
    }
  }

  /**
   * Builds the fill-the-gaps presenter for one fragment instance. Nothing here is cached: every
   * accessor below creates a new object on each call, so a second inject produces a second
   * presenter with its own mappers.
   */
  private static final class CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
    private final CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl cEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final FillTheGapsQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The parent components are stored, not rebuilt. App- and activity-level bindings read through
     * them are therefore the ones shared by every fragment in that activity.
     */
    private CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        FillTheGapsQuestionFragment fillTheGapsQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = fillTheGapsQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The scope is derived from the fragment this subcomponent was created for, so presenter work
     * is tied to that fragment rather than to the activity. A new scope object is requested on
     * every call.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * The URL config comes from a static factory call and the rich text parser from the app
     * component, so neither depends on this fragment.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
      return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    /**
     * Wraps a fresh ErrorViewMapper built on the app component's resources repository. Both
     * objects are rebuilt for each presenter.
     */
    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The attempt repository comes from a static factory. The course player repository is taken
     * from the app component's provider and cast, so if that binding ever provides another type,
     * injection fails with a ClassCastException.
     */
    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Argument order must match the presenter constructor: fragment, scope, mappers, then the
     * activity component's arg0, followed by interactors and analytics. That arg0 is shared by all
     * question fragments of the activity. The send interactor comes from a static factory, not
     * from either parent.
     */
    private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
      return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Must be called with the same fragment this subcomponent was created for. The presenter is
     * built from arg0, not from the parameter, so passing another instance would give that
     * fragment a presenter bound to a different view.
     */
    @Override
    public void inject(FillTheGapsQuestionFragment fragment) {
      injectFillTheGapsQuestionFragment(fragment);
    }

    /**
     * Sets the child-fragment injector first and the presenter second. Both are in place when
     * inject returns, so the fragment can rely on its presenter only after injection.
     */
    private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(FillTheGapsQuestionFragment instance) {
      // Child fragments of this fragment resolve their injectors through the activity component,
      // so they see activity-level bindings, not this fragment's.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new presenter is built on every injection and is never reused across calls.
      FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
      return instance;
    }
  }

  /**
   * Same structure as the fill-the-gaps subcomponent; only the UI mapper and presenter types
   * differ.
   */
  private static final class CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
    private final CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final MultipleChoicesQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MultipleChoicesQuestionFragment multipleChoicesQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = multipleChoicesQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    /**
     * Unlike the fill-the-gaps mapper, this one also reads the resources repository, fetched from
     * the app component on each call.
     */
    private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
      return new MultipleChoicesQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
      return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(MultipleChoicesQuestionFragment fragment) {
      injectMultipleChoicesQuestionFragment(fragment);
    }

    private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(MultipleChoicesQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
      return instance;
    }
  }

  /**
   * Same structure as the other question subcomponents, but its presenter receives no
   * SaveUserAnswerInteractor.
   */
  private static final class CEM_OQF3_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
    private final CEM_OQF3_OrderQuestionFragmentSubcomponentImpl cEM_OQF3_OrderQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final OrderQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_OQF3_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        OrderQuestionFragment orderQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = orderQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
      return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Only the send interactor is passed here; no saving interactor is built in this subcomponent.
     */
    private OrderQuestionPresenter orderQuestionPresenter() {
      return new OrderQuestionPresenter(arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OrderQuestionFragment fragment) {
      injectOrderQuestionFragment(fragment);
    }

    private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
      return instance;
    }
  }

  /**
   * Same structure as the fill-the-gaps subcomponent, with an area-specific mapper that also needs
   * media content.
   */
  private static final class CEM_AQF3_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
    private final CEM_AQF3_AreaQuestionFragmentSubcomponentImpl cEM_AQF3_AreaQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final AreaQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_AQF3_AreaQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        AreaQuestionFragment areaQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = areaQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    /**
     * The media content repository comes from a static factory call, independent of this fragment.
     */
    private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
      return new AreaQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private AreaQuestionPresenter areaQuestionPresenter() {
      return new AreaQuestionPresenter(arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(AreaQuestionFragment fragment) {
      injectAreaQuestionFragment(fragment);
    }

    private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
      return instance;
    }
  }

  /**
   * Injects SelectLinkerQuestionFragment with a LinkerQuestionPresenter, using the same parent
   * components and lifecycle scope module as the other question subcomponents.
   */
  private static final class CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
    private final CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final SelectLinkerQuestionFragment arg0;

    private CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        SelectLinkerQuestionFragment selectLinkerQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = selectLinkerQuestionFragmentParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The linker presenter takes the scope before the fragment, the reverse of the other
     * presenters, with the mappers placed later; keep this order when editing. A new
     * LinkerAbTestLogger is created for each presenter, so any state it holds is per presenter. No
     * SaveUserAnswerInteractor is passed.
     */
    private LinkerQuestionPresenter linkerQuestionPresenter() {
      return new LinkerQuestionPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
    }

    @Override
    public void inject(SelectLinkerQuestionFragment fragment) {
      injectSelectLinkerQuestionFragment(fragment);
    }

    private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(SelectLinkerQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
      return instance;
    }
  }

  /**
   * Object graph for one CorrectionFragment. It is built with the fragment instance, so every
   * presenter it creates is tied to that fragment. Nothing here is cached: each helper method
   * builds a fresh object on every call.
   */
  private static final class CorrectionFragmentSubcomponentImpl implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CorrectionFragment arg0;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CorrectionFragmentSubcomponentImpl correctionFragmentSubcomponentImpl = this;

    private Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

    private Provider<TrueFalseCorrectionUiModelMapper> trueFalseCorrectionUiModelMapperProvider;

    private Provider<MultipleChoicesCorrectionUiModelMapper> multipleChoicesCorrectionUiModelMapperProvider;

    private Provider<FillTheGapsCorrectionUiModelMapper> fillTheGapsCorrectionUiModelMapperProvider;

    private Provider<OrderCorrectionUiModelMapper> orderCorrectionUiModelMapperProvider;

    private Provider<AreaCorrectionUiModelMapper> areaCorrectionUiModelMapperProvider;

    private Provider<String> provideCompanyIdProvider;

    private Provider<OpenEndedCorrectionUiModelMapper> openEndedCorrectionUiModelMapperProvider;

    private Provider<LinkerCorrectionUiModelMapper> linkerCorrectionUiModelMapperProvider;

    /**
     * The fragment and the parent components are stored before initialize() runs, because the
     * providers it builds reach into appComponentImpl.
     */
    private CorrectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        CompanyIdModule companyIdModuleParam, CorrectionFragment correctionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = correctionFragmentParam;
      // The company-id module is used only inside initialize(), to build provideCompanyIdProvider.
      // It is not kept as a field.
      initialize(lifecycleBoundScopeModuleParam, companyIdModuleParam, correctionFragmentParam);
    }

    /**
     * Each presenter calls this separately, so each gets its own provideUiScope result for this
     * fragment rather than one shared field.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * This builds a new instance directly. It is separate from
     * descriptionAndMediaUiModelMapperProvider, which CorrectionUiModelMapper and the per-type
     * mappers use.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    /**
     * The per-type correction mappers are passed as Providers, not instances. Each one is built
     * only when the mapper calls get(), and a new one is built on each get().
     */
    private CorrectionUiModelMapper correctionUiModelMapper() {
      return new CorrectionUiModelMapper(descriptionAndMediaUiModelMapper(), trueFalseCorrectionUiModelMapperProvider, multipleChoicesCorrectionUiModelMapperProvider, fillTheGapsCorrectionUiModelMapperProvider, orderCorrectionUiModelMapperProvider, areaCorrectionUiModelMapperProvider, openEndedCorrectionUiModelMapperProvider, linkerCorrectionUiModelMapperProvider);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCorrectionInteractor getCorrectionInteractor() {
      // bindCoursePlayerRepositoryProvider is read through a cast, so its get() must yield a
      // CoursePlayerRepository or this throws ClassCastException at injection time.
      return new GetCorrectionInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    /**
     * The fragment and coursePlayerActivitySubcomponentImpl.arg0 fill two different constructor
     * roles. Swapping the subcomponent that builds this changes which objects are bound.
     */
    private CorrectionPresenter correctionPresenter() {
      return new CorrectionPresenter(coroutineScope(), arg0, correctionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCorrectionInteractor(), appComponentImpl.playerAnalyticsImpl());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // The same fragment is passed for the first two parameters, so it must implement both types
      // those parameters expect.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      // The navigator gets only activity-level objects, so it is not tied to this fragment.
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // The forum highlights interactor comes from the activity subcomponent's provider and is
      // cast. Its lifetime is therefore set there, not here.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // This uses the same repository provider as getCorrectionInteractor(), read again through a
      // separate get() call.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Order matters. Each assignment reads fields set by earlier lines, and a Provider captured
     * while still null would fail only when get() is called.
     */
    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final CompanyIdModule companyIdModuleParam, final CorrectionFragment correctionFragmentParam) {
      // This must come first. Six of the seven mappers below take this provider.
      this.descriptionAndMediaUiModelMapperProvider = DescriptionAndMediaUiModelMapper_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), appComponentImpl.richTextParserProvider);
      // QuestionChecker_Factory.create() is called again for each mapper that needs it. No checker
      // provider is shared between them.
      this.trueFalseCorrectionUiModelMapperProvider = TrueFalseCorrectionUiModelMapper_Factory.create(QuestionChecker_Factory.create(), descriptionAndMediaUiModelMapperProvider);
      this.multipleChoicesCorrectionUiModelMapperProvider = MultipleChoicesCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
      this.fillTheGapsCorrectionUiModelMapperProvider = FillTheGapsCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, QuestionChecker_Factory.create());
      this.orderCorrectionUiModelMapperProvider = OrderCorrectionUiModelMapper_Factory.create(QuestionChecker_Factory.create(), descriptionAndMediaUiModelMapperProvider, appComponentImpl.resourcesRepositoryProvider);
      this.areaCorrectionUiModelMapperProvider = AreaCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, QuestionChecker_Factory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create(), appComponentImpl.resourcesRepositoryProvider);
      // This must be assigned before openEndedCorrectionUiModelMapperProvider, which captures it.
      this.provideCompanyIdProvider = CompanyIdModule_ProvideCompanyIdFactory.create(companyIdModuleParam, KoinToDaggerModule_AccountRepositoryFactory.create());
      this.openEndedCorrectionUiModelMapperProvider = OpenEndedCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, provideCompanyIdProvider, appComponentImpl.provideMediaApiProvider);
      this.linkerCorrectionUiModelMapperProvider = LinkerCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
    }

    @Override
    public void inject(CorrectionFragment correctionFragment) {
      injectCorrectionFragment(correctionFragment);
    }

    /**
     * This runs once per inject() call. All three presenters and the delegate are built here, so
     * injecting the same fragment twice replaces them with new instances and new scopes.
     */
    private CorrectionFragment injectCorrectionFragment(CorrectionFragment instance) {
      // The DaggerFragment base field is set first, so the fragment's own child injection works
      // before its own fields are used.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // correctionPresenter() builds CorrectionUiModelMapper here. The per-type mappers are still
      // deferred behind their providers.
      CorrectionFragment_MembersInjector.injectPresenter(instance, correctionPresenter());
      CorrectionFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      CorrectionFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      CorrectionFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      CorrectionFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      CorrectionFragment_MembersInjector.injectConfigRepository(instance, KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
      return instance;
    }
  }

  /**
   * Object graph for one QuestionDescriptionDialog, tied to the dialog through its lifecycle
   * scope.
   */
  private static final class CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final QuestionDescriptionDialog arg0;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl cEM_QDD2_QuestionDescriptionDialogSubcomponentImpl = this;

    /**
     * No initialize step is needed: every dependency is built on demand by the helper methods
     * below.
     */
    private CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl(
        AppComponentImpl appComponentImpl, CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        QuestionDescriptionDialog questionDescriptionDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = questionDescriptionDialogParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The scope is derived from the dialog, so work launched by its presenter follows the dialog's
     * lifecycle.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // The mapper and mediaViewerStarter() each take the activity-level arg0, not the dialog.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), coursePlayerActivitySubcomponentImpl.arg0);
    }

    private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
      return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // mediaContentRepository() is requested separately here and in mediaThumbnailFactory().
      // Nothing in this class makes the two calls share one instance.
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      // The dialog is the first argument and the scope is built from the same dialog.
      return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), mediaViewerStarter());
    }

    @Override
    public void inject(QuestionDescriptionDialog questionDescriptionDialog) {
      injectQuestionDescriptionDialog(questionDescriptionDialog);
    }

    /**
     * The click listener is set before the presenter. Each inject() builds a new presenter.
     */
    private QuestionDescriptionDialog injectQuestionDescriptionDialog(QuestionDescriptionDialog instance) {
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }
  }

  /**
   * Object graph for MockCourseElementFragment. It has no scope or presenter of its own and relies
   * entirely on the parent components.
   */
  private static final class CEM_MCEF2_MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CEM_MCEF2_MockCourseElementFragmentSubcomponentImpl cEM_MCEF2_MockCourseElementFragmentSubcomponentImpl = this;

    /**
     * The fragment parameter is accepted to match the subcomponent's factory shape but is not
     * stored. Injection uses only the instance passed to inject().
     */
    private CEM_MCEF2_MockCourseElementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        MockCourseElementFragment mockCourseElementFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;

    }

    @Override
    public void inject(MockCourseElementFragment mockCourseElementFragment) {
      injectMockCourseElementFragment(mockCourseElementFragment);
    }

    private MockCourseElementFragment injectMockCourseElementFragment(MockCourseElementFragment instance) {
      // The DaggerFragment base injector is set before the navigator, matching the order used for
      // CorrectionFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The activity-level arg0 is injected as the navigator, so it must satisfy the navigator
      // type the fragment declares.
      MockCourseElementFragment_MembersInjector.injectNavigator(instance, coursePlayerActivitySubcomponentImpl.arg0);
      return instance;
    }
  }

  /**
   * Object graph for OpenQuestionFragment. The activity-starter module is kept alongside the
   * lifecycle scope module.
   */
  private static final class CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OpenQuestionFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(
          coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private PermissionChecker permissionChecker() {
      // Permission checks run against the parent's arg0, while starts for result go through the
      // fragment, so results come back to the fragment. Swapping the two would route results to
      // the wrong receiver.
      return new PermissionChecker(coursePlayerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(
              activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(),
          activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      // The picker makes its own coroutineScope() call, from the same module and fragment as the
      // presenter's scope.
      return new AttachmentPicker(coroutineScope(), permissionChecker(),
          attachmentPickerNavigator());
    }

    private OpenQuestionPresenter openQuestionPresenter() {
      // Arguments are positional and must follow the presenter's constructor: the fragment (arg0)
      // is passed as the view and the parent's arg0 as the activity. The analytics provider's
      // value is cast to PlayerAnalytics, so a binding of any other type throws ClassCastException
      // when the fragment is injected.
      return new OpenQuestionPresenter(coroutineScope(), arg0,
          coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(),
          KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(),
          coursePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(),
          saveUserAnswerInteractor(),
          coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(),
          openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(),
          (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Called once per fragment instance. Each call builds a new presenter graph.
     */
    @Override
    public void inject(OpenQuestionFragment fragment) {
      injectOpenQuestionFragment(fragment);
    }

    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      // The Android injector is set before the presenter so that it is in place before any
      // presenter is assigned. The presenter is built fresh on every inject call.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl cEM_BOQF2_OpenQuestionFragmentSubcomponentImpl = this;

    /**
     * Every module and parent reference is stored as a field. Nothing is precomputed, so each
     * helper builds its objects lazily on call.
     */
    private CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        OpenQuestionFragment openQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = openQuestionFragmentParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Repositories come from the KoinToDaggerModule factories on each call. The error picker comes
     * from the activity subcomponent.
     */
    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    /**
     * This reads the same cast repository provider as the correction graph, so the cast carries
     * the same ClassCastException risk at build time.
     */
    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * This duplicates the CorrectionFragment helper. It builds a new mapper with the same two
     * inputs each time it is called.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
      // A new AttachmentUiModelMapper is created for every OpenQuestionUiModelMapper; it takes no
      // dependencies.
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), new AttachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

  }

  /**
   * Subcomponent for VideoPitchQuestionFragment. It combines an attachment picker, the company-id
   * mapper and video pitch analytics.
   */
  private static final class CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final VideoPitchQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CompanyIdModule companyIdModule;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    /**
     * The constructor takes the modules in a different order from the field list. They are stored
     * as given, with no null check.
     */
    private CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        CompanyIdModule companyIdModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        VideoPitchQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl =
          coursePlayerActivitySubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.companyIdModule = companyIdModule;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(
              lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(
          KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    /**
     * Company id, read from companyIdModule and the account repository on every call. It is
     * separate from appComponentImpl.namedString(); both are plain Strings.
     */
    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule,
          KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      // Two String arguments in a row: this subcomponent's company id comes first and the
      // app-level string last. Swapping them still compiles but passes the wrong values.
      return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(
          namedString(), appComponentImpl.application, appComponentImpl.namedString());
    }

    /**
     * This mapper builds its own AttachmentUiModelMapper, and the presenter also gets one
     * directly. So one videoPitchQuestionPresenter() call constructs two attachment mappers and
     * calls namedString() twice.
     */
    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(),
          attachmentUiModelMapper());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(
          coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private SettingsNavigator settingsNavigator() {
      return new SettingsNavigator(appComponentImpl.application);
    }

    /**
     * Built fresh on every call from static repository factories plus the parent's random error
     * picker, so it holds no per-subcomponent state.
     */
    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(
          KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(),
          KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(),
          KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(),
          coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    /**
     * Checks permissions against the parent's arg0, not the fragment.
     */
    private PermissionChecker permissionChecker() {
      return new PermissionChecker(coursePlayerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // Bound to the fragment (arg0), so results are delivered to the fragment.
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(
              activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(),
          activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(),
          attachmentPickerNavigator());
    }

    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      // Positional arguments that must follow the presenter's constructor. A new
      // AttachmentValidator is created for each presenter.
      return new VideoPitchQuestionPresenter(arg0, coroutineScope(),
          videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(),
          courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0,
          settingsNavigator(), getCourseElementInteractor(),
          coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(),
          new AttachmentValidator(), attachmentPicker(),
          coursePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(),
          coursePlayerActivitySubcomponentImpl.playerVideoPitchAnalytics(),
          (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Called once per fragment instance. Each call builds a new presenter graph.
     */
    @Override
    public void inject(VideoPitchQuestionFragment fragment) {
      injectVideoPitchQuestionFragment(fragment);
    }

    private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(
        VideoPitchQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter is injected first and the analytics field second.
      // playerVideoPitchAnalytics() is called once for the presenter and once for the field; the
      // two share an instance only if the parent returns the same one.
      VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance,
          videoPitchQuestionPresenter());
      VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance,
          coursePlayerActivitySubcomponentImpl.playerVideoPitchAnalytics());
      return instance;
    }
  }

  /**
   * Subcomponent for ScreencastQuestionFragment. It has no activity starter module, so its
   * presenter gets no attachment picker or upload interactor.
   */
  private static final class CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
    private final CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final ScreencastQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CompanyIdModule companyIdModule;

    private CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, CompanyIdModule companyIdModule,
        ScreencastQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl =
          coursePlayerActivitySubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.companyIdModule = companyIdModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(
              lifecycleBoundScopeModule, arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(
          KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(),
          KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(),
          KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(),
          coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(
          KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule,
          KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      // Uses the attachment mapper from the video pitch package, built the same way as in the
      // video pitch subcomponent: company id first, app-level string last.
      return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(
          namedString(), appComponentImpl.application, appComponentImpl.namedString());
    }

    private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
      return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(),
          attachmentUiModelMapper());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(
          coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private ScreencastQuestionPresenter screencastQuestionPresenter() {
      // Positional arguments: the fragment comes first as the view, then the scope, then the
      // parent's arg0.
      return new ScreencastQuestionPresenter(arg0, coroutineScope(),
          coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(),
          screencastQuestionUiModelMapper(), courseElementErrorViewMapper(),
          (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Called once per fragment instance. Each call builds a new presenter graph.
     */
    @Override
    public void inject(ScreencastQuestionFragment fragment) {
      injectScreencastQuestionFragment(fragment);
    }

    private ScreencastQuestionFragment injectScreencastQuestionFragment(
        ScreencastQuestionFragment instance) {
      // The Android injector is set before the presenter, as in the other fragment subcomponents.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScreencastQuestionFragment_MembersInjector.injectPresenter(instance,
          screencastQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for SelectLinkerDialog. It receives the dialog but only sets its Android injector
   * and builds no presenter.
   */
  private static final class CEM_LQD2_SelectLinkerDialogSubcomponentImpl
      implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
    private final CEM_LQD2_SelectLinkerDialogSubcomponentImpl cEM_LQD2_SelectLinkerDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_LQD2_SelectLinkerDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        SelectLinkerDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl =
          coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectLinkerDialog dialog) {
      injectSelectLinkerDialog(dialog);
    }

    private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
      // Uses the dialog-fragment members injector, matching the SelectLinkerDialog type, rather
      // than the one the fragments use.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
          coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for SelectLinkerQuestionFragment. Its presenter gets no attachment picker or save
   * interactor.
   */
  private static final class CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
    private final CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final SelectLinkerQuestionFragment arg0;

    private CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        SelectLinkerQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl =
          coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = fragment;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(
          KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(),
          KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(),
          KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(),
          coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(
          KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(
          coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private LinkerQuestionPresenter linkerQuestionPresenter() {
      // A new LinkerAbTestLogger is created for each presenter. The error mapper is passed last,
      // unlike in the other presenters.
      return new LinkerQuestionPresenter(coroutineScope(), arg0,
          coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(),
          coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(),
          descriptionAndMediaUiModelMapper(),
          (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get(),
          new LinkerAbTestLogger(), courseElementErrorViewMapper());
    }

    /**
     * Called once per fragment instance. Each call builds a new presenter graph.
     */
    @Override
    public void inject(SelectLinkerQuestionFragment fragment) {
      injectSelectLinkerQuestionFragment(fragment);
    }

    private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(
        SelectLinkerQuestionFragment instance) {
      // The Android injector is set before the presenter, as in the other fragment subcomponents.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance,
          linkerQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for AreaQuestionFragment, holding only the lifecycle scope module and the
   * fragment.
   *
   * Injector for one AreaQuestionFragment. The presenter gets arg0 as its view, so this injector
   * must be used with the same fragment it was created for. Otherwise the presenter would point at
   * a different fragment instance.
   */
  private static final class CEM_AQF2_AreaQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
    private final CEM_AQF2_AreaQuestionFragmentSubcomponentImpl cEM_AQF2_AreaQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final AreaQuestionFragment arg0;

    /**
     * Each call builds a new mapper with its own fresh DescriptionAndMediaUiModelMapper inside it,
     * so no two presenters share one.
     */
    private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
      return new AreaQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Reuses whatever errorViewMapper() the activity subcomponent returns. Only the course-element
     * wrapper is new on each call.
     */
    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    /**
     * The attempt repository is fetched here and again in saveUserAnswerInteractor. Whether both
     * interactors see the same instance depends on that factory, not on this class.
     */
    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The cast is needed because the provider's declared type is wider than
      // CoursePlayerRepository. A binding of the wrong type fails here with ClassCastException
      // when injection runs, not at compile time.
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Argument order must match the AreaQuestionPresenter constructor: view, scope, the two
     * mappers, the parent's arg0, then interactors and analytics. The get and save interactors are
     * built fresh for this presenter, while sendUserAnswerInteractor comes from the activity
     * subcomponent.
     */
    private AreaQuestionPresenter areaQuestionPresenter() {
      return new AreaQuestionPresenter(arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Sets the AndroidInjector first, then the presenter. Each call builds a whole new presenter
     * graph, so injecting the same fragment twice replaces its presenter rather than reusing it.
     */
    private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
      // The activity's dispatching injector lets fragments nested inside this one be injected
      // through the same activity graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
      return instance;
    }

    /**
     * Entry point for the fragment; all work happens in injectAreaQuestionFragment.
     */
    @Override
    public void inject(AreaQuestionFragment fragment) {
      injectAreaQuestionFragment(fragment);
    }

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_AQF2_AreaQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, AreaQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl =
          coursePlayerActivitySubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * The scope comes from the module for this fragment instance, not from the parent's arg0.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(
          KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }
  }

  /**
   * Same shape as the area injector, but OrderQuestionPresenter takes no SaveUserAnswerInteractor,
   * so none is built here.
   */
  private static final class CEM_OQF2_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
    private final CEM_OQF2_OrderQuestionFragmentSubcomponentImpl cEM_OQF2_OrderQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OrderQuestionFragment arg0;

    /**
     * The LifecycleBoundScopeModule instance is kept only because provideUiScope needs it together
     * with the fragment. Nothing else in this class reads it.
     */
    private CEM_OQF2_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        OrderQuestionFragment orderQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = orderQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The UI scope is obtained for arg0, the fragment this injector was created for. Every call
     * asks the module again.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
      return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    /**
     * Answers are sent through whatever the parent's sendUserAnswerInteractor() returns, the same
     * source every question type here uses.
     */
    private OrderQuestionPresenter orderQuestionPresenter() {
      return new OrderQuestionPresenter(arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * The injector is set before the presenter, as in every other question injector. The presenter
     * is built anew on each call.
     */
    private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
      return instance;
    }

    @Override
    public void inject(OrderQuestionFragment fragment) {
      injectOrderQuestionFragment(fragment);
    }
  }

  /**
   * Multiple-choice injector. Its mapper also needs resourcesRepository, unlike the order and
   * fill-the-gaps mappers.
   */
  private static final class CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
    private final CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final MultipleChoicesQuestionFragment arg0;

    private CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MultipleChoicesQuestionFragment multipleChoicesQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = multipleChoicesQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
      return new MultipleChoicesQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * The argument order matches the area presenter: view, scope, mappers, the parent's arg0,
     * get/save/send interactors, then analytics.
     */
    private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
      return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
        MultipleChoicesQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
      return instance;
    }

    @Override
    public void inject(MultipleChoicesQuestionFragment fragment) {
      injectMultipleChoicesQuestionFragment(fragment);
    }
  }

  /**
   * Fill-the-gaps injector. The wiring matches multiple choices, except that the mapper takes only
   * the description and media mapper.
   */
  private static final class CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
    private final CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl cEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final FillTheGapsQuestionFragment arg0;

    private CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        FillTheGapsQuestionFragment fillTheGapsQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = fillTheGapsQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
      return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
      return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
        FillTheGapsQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
      return instance;
    }

    @Override
    public void inject(FillTheGapsQuestionFragment fragment) {
      injectFillTheGapsQuestionFragment(fragment);
    }
  }

  /**
   * True/false injector. Its scope comes from TrueFalseQuestionModule instead of
   * LifecycleBoundScopeModule, so no module instance is passed in or stored.
   */
  private static final class CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
    private final CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl cEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final TrueFalseQuestionFragment arg0;

    /**
     * Takes only the two parent components and the fragment, because the scope factory used below
     * needs no module instance.
     */
    private CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        TrueFalseQuestionFragment trueFalseQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = trueFalseQuestionFragmentParam;
    }

    /**
     * Static factory call; only the fragment is needed to make the scope.
     */
    private CoroutineScope coroutineScope() {
      return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    /**
     * The parameter order differs from the other presenters: scope first, then the fragment. The
     * description and media mapper is passed directly because there is no question-specific mapper
     * for this type. No SaveUserAnswerInteractor is built.
     */
    private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
      return new TrueFalseQuestionPresenter(coroutineScope(), arg0, coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(
        TrueFalseQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
      return instance;
    }

    @Override
    public void inject(TrueFalseQuestionFragment fragment) {
      injectTrueFalseQuestionFragment(fragment);
    }
  }

  /**
   * Media fragment injector. It stores the same four fields as the lifecycle-scoped question
   * injectors.
   *
   * Builds the object graph for one MediaFragment. Every private factory method below returns a
   * fresh instance on each call and caches nothing, so two callers never share a mapper or
   * presenter.
   */
  private static final class CEM_MF2_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final CEM_MF2_MediaFragmentSubcomponentImpl cEM_MF2_MediaFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final MediaFragment arg0;

    /**
     * MediaUiModelMapper calls this once itself and once more through mediaPreviewUiModelMapper(),
     * so it ends up holding two separate MediaThumbnailFactory instances.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // Takes the parent subcomponent's arg0, not this fragment, so every fragment in the same
      // course player gets the same object here.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), coursePlayerActivitySubcomponentImpl.arg0);
    }

    private MediaUiModelMapper mediaUiModelMapper() {
      return new MediaUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPresenter mediaPresenter() {
      // The fragment is passed as the first argument. Its coroutineScope() is obtained separately
      // from the scopes given to the other two presenters. The cast is needed because the
      // provider's get() is not typed as PlayerAnalytics.
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      // Both arguments come from the parent subcomponent, so this navigator's state depends on the
      // enclosing screen, not on this fragment.
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // The forum highlights interactor comes from a provider held by the parent subcomponent, so
      // any scoping it has is decided there, not per fragment.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // This fragment is passed twice because it fills two separate constructor parameters. The
      // trailing boolean comes from the parent subcomponent's namedBoolean().
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(MediaFragment fragment) {
      injectMediaFragment(fragment);
    }

    /**
     * The child AndroidInjector is set first, before any presenter is built. If a later step
     * throws, the fragment is left partly injected.
     */
    private MediaFragment injectMediaFragment(MediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }

    private CEM_MF2_MediaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MediaFragment mediaFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = mediaFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The scope is made the same way as for the lifecycle-scoped question fragments, from the
     * stored module and arg0.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }
  }

  /**
   * Same object graph as the media fragment subcomponent, but for SheetFragment. It also stores
   * the LifecycleBoundScopeModule it needs for its UI scope.
   */
  private static final class CEM_SF2_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final CEM_SF2_SheetFragmentSubcomponentImpl cEM_SF2_SheetFragmentSubcomponentImpl = this;

    private final SheetFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * All four arguments are stored as given. Nothing here checks them for null.
     */
    private CEM_SF2_SheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, SheetFragment sheetFragment) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = sheetFragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), coursePlayerActivitySubcomponentImpl.arg0);
    }

    private SheetUiModelMapper sheetUiModelMapper() {
      // mediaThumbnailFactory() runs twice for one mapper: once directly and once inside
      // mediaPreviewUiModelMapper().
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Scope is bound to this SheetFragment's lifecycle through the stored module. Each presenter
     * below calls this method on its own.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private SheetPresenter sheetPresenter() {
      // The constructor takes the same arguments as MediaPresenter, except the sheet mapper goes
      // where the media mapper went.
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(SheetFragment fragment) {
      injectSheetFragment(fragment);
    }

    /**
     * Unlike the media fragment, the sheet fragment also receives a rich text click listener from
     * the app component.
     */
    private SheetFragment injectSheetFragment(SheetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      SheetFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * The service instance passed in is not stored. Only the app component is kept, and all
   * dependencies are built from it when inject runs.
   */
  private static final class SyncSharedModeContentJobServiceSubcomponentImpl implements OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SyncSharedModeContentJobServiceSubcomponentImpl syncSharedModeContentJobServiceSubcomponentImpl = this;

    private SyncSharedModeContentJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        SyncSharedModeContentJobService syncSharedModeContentJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private OfflineAnalytics offlineAnalytics() {
      return new OfflineAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private SyncSharedModeContent syncSharedModeContent() {
      // The program repository and download center come from app-level providers, and the casts
      // match their bound types. Everything else is created or fetched on each call.
      return new SyncSharedModeContent((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), appComponentImpl.cachedSharedModeRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository(), (DownloadCenter) appComponentImpl.downloadCenterProvider.get(), appComponentImpl.deleteOfflineCourse(), offlineAnalytics());
    }

    @Override
    public void inject(SyncSharedModeContentJobService service) {
      injectSyncSharedModeContentJobService(service);
    }

    /**
     * SyncSharedModeContent is built before the notification center is fetched. If that build
     * fails, the service receives neither.
     */
    private SyncSharedModeContentJobService injectSyncSharedModeContentJobService(SyncSharedModeContentJobService instance) {
      SyncSharedModeContentJobService_MembersInjector.injectSyncSharedModeContent(instance, syncSharedModeContent());
      SyncSharedModeContentJobService_MembersInjector.injectNotificationCenter(instance, appComponentImpl.notificationCenterImpl());
      return instance;
    }
  }

  /**
   * Like the shared-mode sync subcomponent, it keeps only the app component. The service argument
   * is used only as the injection target.
   */
  private static final class SyncOfflineAttemptsJobServiceSubcomponentImpl implements OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SyncOfflineAttemptsJobServiceSubcomponentImpl syncOfflineAttemptsJobServiceSubcomponentImpl = this;

    private SyncOfflineAttemptsJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        SyncOfflineAttemptsJobService syncOfflineAttemptsJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private OfflineAnalytics offlineAnalytics() {
      return new OfflineAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private UploadAttempts uploadAttempts() {
      // Each injection makes a new UploadAttempts with its own OfflineAnalytics.
      return new UploadAttempts(KoinToDaggerModule_OfflineApiFactory.offlineApi(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), offlineAnalytics());
    }

    @Override
    public void inject(SyncOfflineAttemptsJobService service) {
      injectSyncOfflineAttemptsJobService(service);
    }

    private SyncOfflineAttemptsJobService injectSyncOfflineAttemptsJobService(SyncOfflineAttemptsJobService instance) {
      SyncOfflineAttemptsJobService_MembersInjector.injectUploadAttempts(instance, uploadAttempts());
      return instance;
    }
  }

  /**
   * Keeps only the app component. CleanOfflineContent is rebuilt on every inject call.
   */
  private static final class CleanStorageJobServiceSubcomponentImpl implements OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CleanStorageJobServiceSubcomponentImpl cleanStorageJobServiceSubcomponentImpl = this;

    private CleanStorageJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        CleanStorageJobService cleanStorageJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private CleanOfflineContent cleanOfflineContent() {
      // Uses the same app-level program repository, download center and cached shared-mode
      // repository as the shared-mode sync path. Both services therefore work on the same storage
      // state through those providers.
      return new CleanOfflineContent((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), (CourseOfflineRepository) appComponentImpl.bindCourseOfflineRepositoryProvider.get(), appComponentImpl.cachedSharedModeRepository(), (DownloadCenter) appComponentImpl.downloadCenterProvider.get(), appComponentImpl.deleteOfflineCourse());
    }

    @Override
    public void inject(CleanStorageJobService service) {
      injectCleanStorageJobService(service);
    }

    private CleanStorageJobService injectCleanStorageJobService(CleanStorageJobService instance) {
      CleanStorageJobService_MembersInjector.injectCleanOfflineContent(instance, cleanOfflineContent());
      return instance;
    }
  }

  /**
   * Unlike the other subcomponents, this one holds Provider fields instead of building everything
   * in plain methods. These fields are not final because they are filled after the final fields.
   *
   * Injects a ForumFragment. Only the presenter and adapter listener are held once per
   * subcomponent; every other dependency is built fresh each time its method is called.
   */
  private static final class ForumFragmentSubcomponentImpl implements ForumModule_ForumFragment.ForumFragmentSubcomponent {
    private Provider<ForumAdapterListener> forumAdapterListenerProvider;

    private Provider<GetForumInteractor> getForumInteractorProvider;

    private Provider<ForumPresenter> forumPresenterProvider;

    private Provider<CoroutineScope> providePresenterScopeProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private Provider<ForumFragment> arg0Provider;

    private final AppComponentImpl appComponentImpl;

    private final ForumFragmentSubcomponentImpl forumFragmentSubcomponentImpl = this;

    private final ForumFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    /**
     * A new mapper on every call, so the fragment's create-post presenter never shares one with
     * another consumer.
     */
    private CreatePostUiModelMapper createPostUiModelMapper() {
      return new CreatePostUiModelMapper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), (BestGroupForPublishingRepository) appComponentImpl.provideBestGroupForPublishingRepositoryProvider.get());
    }

    private LoadMentionSuggestionsInteractor loadMentionSuggestionsInteractor() {
      return new LoadMentionSuggestionsInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), appComponentImpl.networkMentionRepository());
    }

    private UpdateMentionGroupInteractor updateMentionGroupInteractor() {
      return new UpdateMentionGroupInteractor(appComponentImpl.networkMentionRepository());
    }

    /**
     * Not cached: publishPostInteractor() and publishReplyInteractor() each get their own
     * SocialAnalytics, both wrapping the analytics manager returned by the static factory call.
     */
    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private PublishPostInteractor publishPostInteractor() {
      return new PublishPostInteractor(appComponentImpl.forumApi(), socialAnalytics(), KoinToDaggerModule_PinFeedRepositoryFactory.pinFeedRepository());
    }

    private PublishReplyInteractor publishReplyInteractor() {
      return new PublishReplyInteractor(appComponentImpl.forumApi(), socialAnalytics());
    }

    /**
     * Built fresh on each injection, unlike forumPresenterProvider; the fragment passes itself as
     * the view, and coroutineScope() is asked again here and again in attachmentPicker().
     */
    private CreatePostPresenter createPostPresenter() {
      return new CreatePostPresenter(arg0, coroutineScope(), createPostUiModelMapper(), loadCreatePostInteractor(), loadMentionSuggestionsInteractor(), updateMentionGroupInteractor(), KoinToDaggerModule_UploadInteractorFactory.uploadInteractor(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository(), publishPostInteractor(), publishReplyInteractor(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    /**
     * Looks the Activity up from the fragment on every call instead of holding one, so it follows
     * whatever Activity the fragment has when the call is made.
     */
    private Activity activity() {
      return ForumFragmentModule_ProvideActivityFactory.provideActivity(arg0);
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(activity());
    }

    /**
     * The starter is tied to the fragment rather than its Activity, so results come back through
     * the fragment.
     */
    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * forumPresenterProvider is memoized, so the adapter drives the same presenter instance that
     * injectForumFragment puts into the fragment.
     */
    private ForumRecyclerAdapter forumRecyclerAdapter() {
      return new ForumRecyclerAdapter(forumPresenterProvider.get(), mediaThumbnailFactory(), appComponentImpl.mediaPreviewStarter(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper(), forumAdapterListenerProvider.get());
    }

    /**
     * The raw (Provider) casts below widen arg0Provider, the FlowController factory and the
     * presenter provider to the parameter types the factories declare; this annotation silences
     * the resulting unchecked warnings.
     */
    @SuppressWarnings("unchecked")
    private void initialize(ActivityStarterFragmentModule module, ForumFragment fragment) {
      // arg0Provider is assigned inside this first statement because the presenter-scope and
      // activity providers built after it read it; swapping the order would hand them a null
      // provider.
      this.providePresenterScopeProvider = ForumFragmentModule_ProvidePresenterScopeFactory.create(this.arg0Provider = InstanceFactory.create(fragment));
      // Unscoped: the memoized presenter asks this provider only once, so one interactor ends up
      // inside it.
      this.getForumInteractorProvider = GetForumInteractor_Factory.create(appComponentImpl.forumEntityMapperProvider, appComponentImpl.provideForumApiProvider);
      this.socialAnalyticsProvider = SocialAnalytics_Factory.create(KoinToDaggerModule_AnalyticsManagerFactory.create());
      // DoubleCheck memoizes the presenter per subcomponent, so the fragment field, the adapter
      // and the adapter listener all receive one shared instance.
      this.forumPresenterProvider = DoubleCheck.provider(ForumPresenter_Factory.create((Provider) arg0Provider, providePresenterScopeProvider, getForumInteractorProvider, KoinToDaggerModule_GetAccountUserInteractorFactory.create(), appComponentImpl.provideUpdateAchievementInteractorProvider, KoinToDaggerModule_LikeInteractorFactory.create(), KoinToDaggerModule_UnlikeInteractorFactory.create(), KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), socialAnalyticsProvider));
      // Must run after forumPresenterProvider is set, because the listener factory takes that
      // provider; the listener is memoized too, so the fragment and the adapter get the same
      // object.
      this.forumAdapterListenerProvider = DoubleCheck.provider(ForumAdapterListener_Factory.create(this.provideActivityProvider = ForumFragmentModule_ProvideActivityFactory.create(arg0Provider), (Provider) FlowController_Factory.create(), (Provider) forumPresenterProvider, appComponentImpl.resourcesRepositoryProvider));
    }

    @Override
    public void inject(ForumFragment fragment) {
      injectForumFragment(fragment);
    }

    /**
     * The dagger-android injector goes in first, as for every DaggerFragment;
     * forumPresenterProvider.get() here creates the shared presenter if nothing has asked for it
     * yet.
     */
    private ForumFragment injectForumFragment(ForumFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ForumFragment_MembersInjector.injectForumPresenter(fragment, forumPresenterProvider.get());
      ForumFragment_MembersInjector.injectCreatePostPresenter(fragment, createPostPresenter());
      ForumFragment_MembersInjector.injectAttachmentPicker(fragment, attachmentPicker());
      ForumFragment_MembersInjector.injectAdapter(fragment, forumRecyclerAdapter());
      ForumFragment_MembersInjector.injectAdapterListener(fragment, forumAdapterListenerProvider.get());
      return fragment;
    }

    /**
     * The fragment and module are stored before initialize runs, so the final fields are already
     * set when the providers are built.
     */
    private ForumFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        ForumFragment forumFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = forumFragmentParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
      // Must stay last. The provider fields are null until this call assigns them.
      initialize(activityStarterFragmentModuleParam, forumFragmentParam);
    }

    /**
     * The presenter scope depends only on the fragment. Each call goes back to the factory rather
     * than reusing a stored scope.
     */
    private CoroutineScope coroutineScope() {
      return ForumFragmentModule_ProvidePresenterScopeFactory.providePresenterScope(arg0);
    }

  }

  /**
   * Injects a CreatePostActivity. Nothing is cached, so each injection gets a new presenter,
   * attachment picker and interactors.
   */
  private static final class CreatePostActivitySubcomponentImpl
      implements ForumModule_CreatePostActivity.CreatePostActivitySubcomponent {

    private final CreatePostActivitySubcomponentImpl createPostActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CreatePostActivity arg0;

    private final ActivityStarterActivityModule activityStarterActivityModule;

    private CreatePostActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ActivityStarterActivityModule activityStarterActivityModule, CreatePostActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.activityStarterActivityModule = activityStarterActivityModule;
    }

    /**
     * Called separately by createPostPresenter() and attachmentPicker(); whether both get the same
     * scope is up to the module factory, since nothing is cached here.
     */
    private CoroutineScope coroutineScope() {
      return CreatePostModule_ProvidePresenterScopeFactory.providePresenterScope(arg0);
    }

    private CreatePostUiModelMapper createPostUiModelMapper() {
      return new CreatePostUiModelMapper(appComponentImpl.resourcesRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      // The cast assumes the app-level provider yields a BestGroupForPublishingRepository; a
      // different binding would fail here with a ClassCastException during injection.
      return new LoadCreatePostInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), (BestGroupForPublishingRepository) appComponentImpl.provideBestGroupForPublishingRepositoryProvider.get());
    }

    private LoadMentionSuggestionsInteractor loadMentionSuggestionsInteractor() {
      return new LoadMentionSuggestionsInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), appComponentImpl.networkMentionRepository());
    }

    private UpdateMentionGroupInteractor updateMentionGroupInteractor() {
      return new UpdateMentionGroupInteractor(appComponentImpl.networkMentionRepository());
    }

    /**
     * Built per call, so the post and reply interactors hold separate instances.
     */
    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private PublishPostInteractor publishPostInteractor() {
      return new PublishPostInteractor(appComponentImpl.forumApi(), socialAnalytics(), KoinToDaggerModule_PinFeedRepositoryFactory.pinFeedRepository());
    }

    private PublishReplyInteractor publishReplyInteractor() {
      return new PublishReplyInteractor(appComponentImpl.forumApi(), socialAnalytics());
    }

    private CreatePostPresenter createPostPresenter() {
      return new CreatePostPresenter(arg0, coroutineScope(), createPostUiModelMapper(), loadCreatePostInteractor(), loadMentionSuggestionsInteractor(), updateMentionGroupInteractor(), KoinToDaggerModule_UploadInteractorFactory.uploadInteractor(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository(), publishPostInteractor(), publishReplyInteractor(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    /**
     * Unlike the fragment subcomponent, the checker is given the activity itself, with no module
     * lookup.
     */
    private PermissionChecker permissionChecker() {
      return new PermissionChecker(arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // The starter is tied to the activity, so results return to it.
      return ActivityStarterActivityModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterActivityModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    @Override
    public void inject(CreatePostActivity activity) {
      injectCreatePostActivity(activity);
    }

    /**
     * The dagger-android injector goes in first, then the presenter and the attachment picker,
     * each with its own new dependency graph.
     */
    private CreatePostActivity injectCreatePostActivity(CreatePostActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CreatePostActivity_MembersInjector.injectPresenter(activity, createPostPresenter());
      CreatePostActivity_MembersInjector.injectAttachmentPicker(activity, attachmentPicker());
      return activity;
    }
  }

  /**
   * Injects a CatalogSectionActivity; every dependency, presenter included, is rebuilt on each
   * injection.
   */
  private static final class CatalogSectionActivitySubcomponentImpl
      implements CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent {

    private final CatalogSectionActivitySubcomponentImpl catalogSectionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CatalogSectionActivity arg0;

    private CatalogSectionActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CatalogSectionActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    private CoroutineScope coroutineScope() {
      return CatalogSectionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private GetCourseProgress getCourseProgress() {
      return new GetCourseProgress(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private GetProgramProgress getProgramProgress() {
      // The cast assumes bindProgramRepositoryProvider yields a ProgramRepository; any other
      // binding throws ClassCastException here.
      return new GetProgramProgress((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private GetPathProgress getPathProgress() {
      return new GetPathProgress(KoinToDaggerModule_PathRepositoryFactory.pathRepository());
    }

    /**
     * Course, program and path progress each have their own reader; the attempt repository is
     * asked for twice, once for course and once for program progress.
     */
    private UpgradeTrainingProgress upgradeTrainingProgress() {
      return new UpgradeTrainingProgress(getCourseProgress(), getProgramProgress(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), getPathProgress());
    }

    private LoadCatalogSectionInteractor loadCatalogSectionInteractor() {
      // The cast to CatalogRepository has the same assumption: a mismatched binding fails at
      // injection time, not at compile time.
      return new LoadCatalogSectionInteractor((CatalogRepository) appComponentImpl.bindCatalogRepositoryProvider.get(), upgradeTrainingProgress());
    }

    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private PathImageFactory pathImageFactory() {
      return new PathImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(appComponentImpl.resourcesRepository(), courseImageFactory(), programImageFactory(), pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    /**
     * Fully qualified because this TrainingUiModelMapper belongs to the catalog UI package.
     */
    private com.m360.android.catalog.ui.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.catalog.ui.TrainingUiModelMapper(trainingUiModelMapperHelper(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private CatalogSectionPresenter catalogSectionPresenter() {
      // The activity is passed as the presenter's view, together with a scope taken from that same
      // activity.
      return new CatalogSectionPresenter(arg0, coroutineScope(), loadCatalogSectionInteractor(), trainingUiModelMapper());
    }

    @Override
    public void inject(CatalogSectionActivity activity) {
      injectCatalogSectionActivity(activity);
    }

    private CatalogSectionActivity injectCatalogSectionActivity(CatalogSectionActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CatalogSectionActivity_MembersInjector.injectPresenter(activity, catalogSectionPresenter());
      // A plain new FlowController each time; it is not shared with the FlowController the forum
      // adapter listener receives.
      CatalogSectionActivity_MembersInjector.injectFlowController(activity, new FlowController());
      return activity;
    }
  }

  /**
   * The activity given to the constructor is not kept; injection uses only app-level bindings.
   */
  private static final class CorrectionDetailActivitySubcomponentImpl
      implements ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent {

    private final CorrectionDetailActivitySubcomponentImpl correctionDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CorrectionDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CorrectionDetailActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CorrectionDetailActivity activity) {
      injectCorrectionDetailActivity(activity);
    }

    private CorrectionDetailActivity injectCorrectionDetailActivity(CorrectionDetailActivity activity) {
      // The dagger-android injector comes first, then the rich-text click listener from the app
      // component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CorrectionDetailActivity_MembersInjector.injectRichTextViewClickListener(activity, appComponentImpl.richTextViewOnClickListener());
      return activity;
    }
  }

  // Per-fragment injector for MediaPreviewListFragment. Its context is derived from the fragment
  // through FragmentActivityContextModule rather than taken from the application.
  /**
   * Keeps the lifecycle and context modules with the fragment, so the UI scope can be built for
   * that fragment.
   */
  private static final class MediaPreviewListFragmentSubcomponentImpl
      implements ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent {

    private final MediaPreviewListFragmentSubcomponentImpl mediaPreviewListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final MediaPreviewListFragment arg0;

    private final FragmentActivityContextModule fragmentActivityContextModule;

    /**
     * Each call asks the module for the context again. Building one presenter calls this
     * twice: once for the viewer starter and once for the mapper.
     */
    private Context namedContext() {
        return FragmentActivityContextModule_ProvideContextFactory.provideContext(fragmentActivityContextModule, arg0);
    }

    /**
     * Opens media viewers from the fragment-derived context, so it needs that fragment to be
     * attached when used.
     */
    private MediaViewerStarter mediaViewerStarter() {
        return new MediaViewerStarter(namedContext(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
        return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), namedContext());
    }

    /**
     * The fragment itself is the second argument, after the scope, unlike the course
     * presenters where the view comes first. The load-media interactor is created anew through
     * a static factory call.
     */
    private MediaPreviewListPresenter mediaPreviewListPresenter() {
        return new MediaPreviewListPresenter(coroutineScope(), arg0, KoinToDaggerModule_ProvideLoadMediaInteractorFactory.create(), mediaViewerStarter(), mediaPreviewUiModelMapper());
    }

    @Override
    public void inject(MediaPreviewListFragment instance) {
        injectMediaPreviewListFragment(instance);
    }

    /**
     * The dispatching injector is set before the presenter, and a new presenter graph is built
     * per inject call.
     */
    private MediaPreviewListFragment injectMediaPreviewListFragment(MediaPreviewListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        MediaPreviewListFragment_MembersInjector.injectPresenter(instance, mediaPreviewListPresenter());
        return instance;
    }

    private MediaPreviewListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, FragmentActivityContextModule fragmentActivityContextModule, MediaPreviewListFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = arg0;
      this.fragmentActivityContextModule = fragmentActivityContextModule;
    }

    /**
     * The scope comes from LifecycleBoundScopeModule and is bound to this fragment, not to the app
     * component.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }
  }

  // Per-activity injector for NewsFeedForumActivity, which only receives the app-wide
  // dispatching injector so its fragments can be injected later.
  private static final class NewsFeedForumActivitySubcomponentImpl implements ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;
      private final NewsFeedForumActivitySubcomponentImpl newsFeedForumActivitySubcomponentImpl = this;
      private NewsFeedForumActivitySubcomponentImpl(AppComponentImpl appComponentImpl, NewsFeedForumActivity activity) { // NOSONAR
          this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(NewsFeedForumActivity instance) {
          injectNewsFeedForumActivity(instance);
      }

      private NewsFeedForumActivity injectNewsFeedForumActivity(NewsFeedForumActivity instance) {
          // A fresh dispatching injector is requested from the app component on every inject
          // call rather than cached here.
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          return instance;
      }
  }

  // Per-activity injector for PlayerForumActivity; like the news feed variant, it only hands
  // over the app-wide dispatching injector.
  private static final class PlayerForumActivitySubcomponentImpl implements ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;
      private final PlayerForumActivitySubcomponentImpl playerForumActivitySubcomponentImpl = this;
      private PlayerForumActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PlayerForumActivity activity) { // NOSONAR
          this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(PlayerForumActivity instance) {
          injectPlayerForumActivity(instance);
      }

      private PlayerForumActivity injectPlayerForumActivity(PlayerForumActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          return instance;
      }
  }

  // Per-fragment injector for CourseFragment. Everything except the dispatching injector and
  // download center is built fresh for each inject call, so nothing here is shared between two
  // CourseFragment instances.
  private static final class CourseFragmentSubcomponentImpl implements ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;
      private final CourseFragmentSubcomponentImpl courseFragmentSubcomponentImpl = this;

      /**
       * The fragment bound when this injector was created. The presenter and coroutine scope are
       * built from it, not from the instance passed to inject, so both must be the same object.
       */
      private final CourseFragment arg0;
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private CourseFragmentSubcomponentImpl(
              AppComponentImpl appComponentImpl,
              LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
              CourseFragment arg0Param) { // NOSONAR
          this.appComponentImpl = appComponentImpl;
          this.arg0 = arg0Param;
          this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      /**
       * Builds the UI scope from the bound fragment, so the presenter's coroutines follow that
       * fragment's lifecycle.
       */
      private CoroutineScope coroutineScope() {
          return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      @Override
      public void inject(CourseFragment instance) {
          injectCourseFragment(instance);
      }

      /**
       * The dispatching injector is set first, then the presenter, listener and config
       * repository. Each injected value comes from a new call, with no reuse across injections.
       */
      private CourseFragment injectCourseFragment(CourseFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          CourseFragment_MembersInjector.injectPresenter(instance, courseFragmentPresenter());
          CourseFragment_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
          // The config repository comes from a static factory call and does not depend on this
          // injector's state.
          CourseFragment_MembersInjector.injectConfigRepository(instance, KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
          return instance;
      }

      /**
       * Built anew on every call. Each CourseUiModelMapper therefore gets its own
       * CourseImageFactory.
       */
      private CourseImageFactory courseImageFactory() {
          return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
      }

      private RichTextUiModelMapper richTextUiModelMapper() {
          return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
      }

      private CourseUiModelMapper courseUiModelMapper() {
          return new CourseUiModelMapper(courseImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper(), appComponentImpl.resourcesRepository(), richTextUiModelMapper()); // NOSONAR
      }

      /**
       * The download center is taken from the app component's provider here, and again
       * separately for the presenter. Whether the two are the same object depends on that
       * provider.
       */
      private CourseDownloadInteractor courseDownloadInteractor() {
          return new CourseDownloadInteractor(appComponentImpl.downloadCenterProvider.get(), KoinToDaggerModule_CourseContextRepositoryFactory.courseContextRepository());
      }

      private DeleteOfflineCourseInteractor deleteOfflineCourseInteractor() {
          return new DeleteOfflineCourseInteractor(appComponentImpl.deleteOfflineCourse());
      }

      private OfflineAnalytics offlineAnalytics() {
          return new OfflineAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
      }

      /**
       * Each call builds a whole new graph: mapper, image factory, rich text mapper, both
       * interactors and analytics. It also takes a new scope from coroutineScope().
       */
      private CourseFragmentPresenter courseFragmentPresenter() { // NOSONAR
          return new CourseFragmentPresenter(arg0, coroutineScope(), courseUiModelMapper(), courseDownloadInteractor(), deleteOfflineCourseInteractor(), appComponentImpl.downloadCenterProvider.get(), offlineAnalytics(), appComponentImpl.cachedSharedModeRepository());
      }
  }

  // Per-activity injector for CourseActivity. It mirrors the CourseFragment injector for the
  // mapper chain but builds a CoursePresenter with course loading and language update
  // interactors.
  private static final class CourseActivitySubcomponentImpl implements ActivityBindingModule_CourseActivity.CourseActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;
      private final CourseActivitySubcomponentImpl courseActivitySubcomponentImpl = this;

      /**
       * The activity bound at creation; CoursePresenter receives this object, not the instance
       * passed to inject.
       */
      private final CourseActivity arg0;
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private CourseActivitySubcomponentImpl(
              AppComponentImpl appComponentImpl,
              LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
              CourseActivity arg0Param) { // NOSONAR
          this.appComponentImpl = appComponentImpl;
          this.arg0 = arg0Param;
          this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
          return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      @Override
      public void inject(CourseActivity instance) {
          injectCourseActivity(instance);
      }

      private CourseActivity injectCourseActivity(CourseActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          CourseActivity_MembersInjector.injectPresenter(instance, coursePresenter());
          return instance;
      }

      private CourseImageFactory courseImageFactory() {
          return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
      }

      private RichTextUiModelMapper richTextUiModelMapper() {
          return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
      }

      private CourseUiModelMapper courseUiModelMapper() {
          return new CourseUiModelMapper(courseImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper(), appComponentImpl.resourcesRepository(), richTextUiModelMapper()); // NOSONAR
      }

      /**
       * Eleven dependencies, three of which (offline course, program and analytics) come from
       * app-level providers. The rest come from static factory calls, and all are resolved again
       * on every call.
       */
      private LoadCourseToPlayInteractor loadCourseToPlayInteractor() {
          return new LoadCourseToPlayInteractor(KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), appComponentImpl.bindCourseOfflineRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), appComponentImpl.cachedSharedModeRepository(), KoinToDaggerModule_CourseContextRepositoryFactory.courseContextRepository(), KoinToDaggerModule_PathRepositoryFactory.pathRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository()); // NOSONAR
      }

      private UpdateLanguageInteractor updateLanguageInteractor() {
          return new UpdateLanguageInteractor(KoinToDaggerModule_LocalRepositoryFactory.localRepository(), appComponentImpl.bindAnalyticsProvider.get());
      }

      private CoursePresenter coursePresenter() {
          return new CoursePresenter(arg0, coroutineScope(), courseUiModelMapper(), loadCourseToPlayInteractor(), updateLanguageInteractor(), appComponentImpl.playerAnalyticsImpl());
      }
  }

  // Per-activity injector for ProgramModulesActivity. It exists so the activity gets a
  // dispatching injector that also knows ClassroomFragment.
  /**
  * Activity-level graph for ProgramModulesActivity. It keeps the activity and its
  * ActivityContextModule so that bindings needing a Context can be resolved against this activity
  * rather than the application.
  */
  private static final class ProgramModulesActivitySubcomponentImpl implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;
      /**
       * Anonymous Provider classes below need this reference because inside them `this` means the
       * Provider, not the subcomponent.
       */
      private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl = this;


      /**
       * Not final because it is assigned after construction. The injector map cannot be built
       * while it is null, since ImmutableMap rejects null values.
       */
      private Provider<ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory> classroomFragmentSubcomponentFactoryProvider;
      private final ProgramModulesActivity arg0;
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
      private final ActivityContextModule activityContextModule;

      private ProgramModulesActivitySubcomponentImpl(
              AppComponentImpl appComponentImpl,
              ActivityContextModule activityContextModuleParam,
              LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
              ProgramModulesActivity programModulesActivityParam) { // NOSONAR
          this.appComponentImpl = appComponentImpl;
          this.arg0 = programModulesActivityParam;
          this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
          this.activityContextModule = activityContextModuleParam;
          // Called after all fields are assigned, so anything initialize builds can already read
          // the activity and modules.
          initialize(activityContextModuleParam, lifecycleBoundScopeModuleParam, programModulesActivityParam);
      }

      private ProgramImageFactory programImageFactory() {
        return new ProgramImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
      }

      private CourseImageFactory courseImageFactory() {
        return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
      }

      private RichTextUiModelMapper richTextUiModelMapper() {
        return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
      }

      private CourseUiModelMapper courseUiModelMapper() {
        return new CourseUiModelMapper(courseImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper(), appComponentImpl.resourcesRepository(), richTextUiModelMapper());
      }

      private FromDateToDateTextMapper fromDateToDateTextMapper() {
        return new FromDateToDateTextMapper(appComponentImpl.resourcesRepository());
      }

      private ProgramModulesUiModelMapper programModulesUiModelMapper() {
        // Each call rebuilds the whole mapper tree: two image factories, two RichText mappers and a
        // date mapper, so no state carries over from one presenter to the next.
        return new ProgramModulesUiModelMapper(programImageFactory(), courseUiModelMapper(), fromDateToDateTextMapper(), appComponentImpl.resourcesRepository());
      }

      private LoadSessionStatus loadSessionStatus() {
        // The provider is read through a cast, so the app-level binding must yield a
        // ProgramRepository. Any other type fails with ClassCastException when the presenter is
        // built, not at startup.
        return new LoadSessionStatus((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
      }

      private LoadRegistrationState loadRegistrationState() {
        return new LoadRegistrationState(KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), appComponentImpl.cachedSharedModeRepository());
      }

      private LoadDetailedSessionInteractor loadDetailedSessionInteractor() {
        // loadSessionStatus and loadRegistrationState are built fresh here, so each interactor gets
        // its own helpers even when the repositories behind them are shared.
        return new LoadDetailedSessionInteractor((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), loadSessionStatus(), loadRegistrationState(), KoinToDaggerModule_LocalRepositoryFactory.localRepository());
      }

      private Context namedContext() {
        // The Context comes from this activity instance via ActivityContextModule, so the navigator
        // built from it is tied to the activity's lifetime.
        return ActivityContextModule_ProvideContextFactory.provideContext(activityContextModule, arg0);
      }

      private ClassroomNavigator classroomNavigator() {
        return ProgramModulesModule_Companion_ProvideNavigatorFactory.provideNavigator(namedContext());
      }

      private UpdateLanguageInteractor updateLanguageInteractor() {
        return new UpdateLanguageInteractor(KoinToDaggerModule_LocalRepositoryFactory.localRepository(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
      }

      private ProgramModulesPresenter programModulesPresenter() {
        // arg0 is the activity itself, passed as the presenter's view. The presenter is created once
        // per inject call and holds a reference to this activity.
        return new ProgramModulesPresenter(arg0, coroutineScope(), programModulesUiModelMapper(), loadDetailedSessionInteractor(), classroomNavigator(), appComponentImpl.playerAnalyticsImpl(), updateLanguageInteractor());
      }

      private void initialize(final ActivityContextModule activityContextModule,
          final LifecycleBoundScopeModule lifecycleBoundScopeModule,
          final ProgramModulesActivity programModulesActivity) {
        // get() returns a new factory each time. Passing this subcomponent gives ClassroomFragment
        // subcomponents access to activity-level bindings as well as app-level ones.
        this.classroomFragmentSubcomponentFactoryProvider = new Provider<ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory>() {
          @Override
          public ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory get() {
            return new ClassroomFragmentSubcomponentFactory(appComponentImpl, programModulesActivitySubcomponentImpl);
          }
        };
      }

      @Override
      public void inject(ProgramModulesActivity programModulesActivity) {
        injectProgramModulesActivity(programModulesActivity);
      }

      private ProgramModulesActivity injectProgramModulesActivity(
          ProgramModulesActivity instance) {
        // The Android injector is set before the presenter, so both fields are filled by the time
        // inject returns. A second inject call replaces both with new instances.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ProgramModulesActivity_MembersInjector.injectPresenter(instance, programModulesPresenter());
        return instance;
      }

      /**
       * Rebuilt on every call. Guava's build() throws if a class appears twice, so each class
       * may be listed only once.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // The expected size of 38 matches the 37 app-level entries plus ClassroomFragment.
          // Adding or removing a binding without updating it still works but resizes the
          // builder.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider)
            .put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider)
            .put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)
            .put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider)
            .put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider)
            .put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider)
            .put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider)
            .put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider)
            .put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider)
            .put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider)
            .put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider)
            .put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider)
            .put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider)
            .put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider)
            .put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider)
            .put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider)
            .put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider)
            .put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider)
            .put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider)
            .put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider)
            .put(CourseActivity.class, (Provider) appComponentImpl.courseActivitySubcomponentFactoryProvider)
            .put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider)
            .put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider)
            .put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider)
            .put(MediaPreviewListFragment.class, (Provider) appComponentImpl.mediaPreviewListFragmentSubcomponentFactoryProvider)
            .put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider)
            .put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider)
            .put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider)
            .put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider)
            .put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider)
            .put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider)
            .put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider)
            .put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider)
            .put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider)
            .put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider)
            .put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider)
            .put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider)
            .put(ClassroomFragment.class, (Provider) classroomFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * The second map, keyed by class name, is always empty, so lookups resolve only through
       * the class-keyed map.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Not used by any injection shown in this injector; it scopes to the bound
       * ProgramModulesActivity's lifecycle.
       */
      private CoroutineScope coroutineScope() {
          return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }
  }

  /**
   * Child of the program-modules activity subcomponent. It keeps both parents so it can reach
   * app-wide and activity-level bindings.
   */
  private static final class ClassroomFragmentSubcomponentImpl implements ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent {
    private final ClassroomFragmentSubcomponentImpl classroomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl;

    private ClassroomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl,
        ClassroomFragment classroomFragment) {
      this.appComponentImpl = appComponentImpl;
      this.programModulesActivitySubcomponentImpl = programModulesActivitySubcomponentImpl;

    }

    @Override
    public void inject(ClassroomFragment classroomFragment) {
    }
  }

  /**
   * Landing has no activity-local injector map. Its AndroidInjector is the app-wide dispatcher, so
   * only app-registered types can be injected under it.
   */
  private static final class LandingActivitySubcomponentImpl implements ActivityBindingModule_LandingActivity.LandingActivitySubcomponent {
    private final LandingActivitySubcomponentImpl landingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LandingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LandingActivity landingActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LandingActivity landingActivity) {
      injectLandingActivity(landingActivity);
    }

    private LandingActivity injectLandingActivity(LandingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The login interactor comes through the Koin bridge, not from a Dagger-built graph.
      LandingActivity_MembersInjector.injectLoginInteractor(instance, KoinToDaggerModule_OnlineLoginInteractorFactory.onlineLoginInteractor());
      return instance;
    }
  }

  /**
   * Activity-level graph for ChallengePlayerActivity. It extends the app's injector map with the
   * course-element fragment, whose factory lives in this subcomponent.
   */
  private static final class ChallengePlayerActivitySubcomponentImpl implements ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent {
    private Provider<ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory> challengePlayerCourseElementFragmentSubcomponentFactoryProvider;

    private Provider<PlayerSocialVisibilityHelper> playerSocialVisibilityHelperProvider;

    private Provider<GetForumHighlightsInteractor> provideForumHighlightsInteractorProvider;

    private Provider<RandomErrorPicker> randomErrorPickerProvider;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivity arg0;

    private ChallengePlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      initialize(arg0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 37 app-wide entries plus ChallengePlayerCourseElementFragment gives the expected size of
      // 38. The size is only a hint, but a repeated class key makes build() throw
      // IllegalArgumentException. The raw Provider casts fit each typed factory provider into the
      // common value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) appComponentImpl.courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) appComponentImpl.mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(ChallengePlayerCourseElementFragment.class, (Provider) challengePlayerCourseElementFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and dispatcher are built on every call. The empty second map means lookups go by
      // Class only, with no string keys.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private RandomErrorPicker randomErrorPicker() {
      // A new picker on every call, separate from the one behind randomErrorPickerProvider, so the
      // two do not share state.
      return new RandomErrorPicker(KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private SendUserAnswerInteractor sendUserAnswerInteractor() {
      // Uses the same play-offline value source as the forum-highlights provider below, read
      // directly instead of through a factory.
      return ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), new QuestionChecker(), randomErrorPicker(), ChallengePlayerModule.Companion.providePlayOffline());
    }

    private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
      return ChallengePlayerModule_Companion_ProvideUploadInteractorFactory.provideUploadInteractor(KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository());
    }

    private void initialize(final ChallengePlayerActivity challengePlayerActivity) {
      // Same pattern as the classroom factory: the self reference lets fragment subcomponents
      // resolve bindings from this activity's graph.
      this.challengePlayerCourseElementFragmentSubcomponentFactoryProvider = new Provider<ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory>() {
        @Override
        public ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory get() {
          return new ChallengePlayerCourseElementFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl);
        }
      };
      // The helper and picker providers are unscoped. They are assigned first because create() on
      // the next lines captures the field values as they stand at that moment. Reordering would
      // pass null.
      this.playerSocialVisibilityHelperProvider = PlayerSocialVisibilityHelper_Factory.create(KoinToDaggerModule_CourseRepositoryFactory.create());
      this.randomErrorPickerProvider = RandomErrorPicker_Factory.create(KoinToDaggerModule_ConfigRepositoryFactory.create());
      // DoubleCheck memoizes the interactor with a thread-safe lazy initialisation. Each
      // ChallengePlayerActivity subcomponent therefore gets exactly one instance, and the helper
      // and picker providers run only once for it.
      this.provideForumHighlightsInteractorProvider = DoubleCheck.provider(ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory.create((Provider) appComponentImpl.forumNetworkRepositoryProvider, playerSocialVisibilityHelperProvider, randomErrorPickerProvider, ChallengePlayerModule_Companion_ProvidePlayOfflineFactory.create()));
    }

    @Override
    public void inject(ChallengePlayerActivity challengePlayerActivity) {
      injectChallengePlayerActivity(challengePlayerActivity);
    }

    private ChallengePlayerActivity injectChallengePlayerActivity(
        ChallengePlayerActivity instance) {
      // Only the Android injector is set. It carries this subcomponent's map, so
      // ChallengePlayerCourseElementFragment can be injected while hosted in this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // This subcomponent is built for one ChallengePlayerCourseElementFragment instance. It can
  // dispatch injection to everything the app and the challenge player activity can inject, plus
  // the course element screens that only it owns.
  /**
  * Subcomponent for one ChallengePlayerCourseElementFragment, nested under the challenge player
  * activity subcomponent and the app component. It holds one factory provider for each course
  * element fragment and dialog type, so child screens opened from this fragment are injected with
  * access to its bindings.
  */
  private static final class ChallengePlayerCourseElementFragmentSubcomponentImpl implements ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent {
    private final ChallengePlayerCourseElementFragment arg0;

    /**
     * Alias to this instance. Inside the anonymous Provider classes below, "this" refers to the
     * Provider, so the factories are passed this field to reach the enclosing subcomponent.
     */
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl = this;

    /**
     * The injector map reads the app-level provider fields through this reference. It must
     * therefore be the same instance that created the parent activity subcomponent, or the entries
     * would come from a different object graph.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The ChallengePlayerCourseElementFragment entry in the map comes from this parent instead of
     * from this class. The parent owns that binding, and this subcomponent only forwards it.
     */
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    /**
     * The provider fields are not final because they are assigned inside initialize() rather than
     * in the constructor. They stay null until that call returns, so building the injector map any
     * earlier would fail on a null value.
     */
    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

    /**
     * The module binding name differs from the screen it serves. This provider is registered under
     * SelectLinkerDialog, not under a linker question dialog class.
     */
    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

    /**
     * Its module binding also has a different name from the key it is registered under, which is
     * OpenQuestionFragment.
     */
    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    /**
     * The parent references and the fragment are stored before initialize() runs, and initialize()
     * is the last step. Any method that reads the provider fields must only be called after
     * construction has finished.
     *
     * Both parent references are assigned before initialize() runs. The providers read them
     * through this instance each time get() is called.
     */
    private ChallengePlayerCourseElementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.arg0 = fragmentParam;
      initialize(fragmentParam);

    }

    /**
     * Each provider builds a new factory on every get(), so factories are never cached or shared
     * between lookups. Every factory receives the app, activity and this fragment subcomponent, so
     * a child subcomponent can resolve bindings from all three levels. These fields stay null
     * until this method runs, which is why the constructor calls it before the instance can be
     * used for injection.
     */
    private void initialize(final ChallengePlayerCourseElementFragment fragment) {
      this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
          return new CEM_SF_SheetFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
          return new CEM_MF_MediaFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
          return new CEM_TFQF_TrueFalseQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
          return new CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
          return new CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
          return new CEM_OQF_OrderQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
          return new CEM_AQF_AreaQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
          return new CEM_LQD_SelectLinkerDialogSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SQF_ScreencastQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
          return new CEM_VPQF_VideoPitchQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
          return new CEM_BOQF_OpenQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.mockCourseElementFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory get() {
          return new CEM_MCEF_MockCourseElementFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
          return new CEM_QDD_QuestionDescriptionDialogSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used when the fragment is injected. It is expected to run once per fragment
     * instance, and each call rebuilds the injected members.
     */
    @Override
    public void inject(ChallengePlayerCourseElementFragment fragment) {
      injectChallengePlayerCourseElementFragment(fragment);
    }

    /**
     * Sets the members in the order shown and returns the same instance. inject() ignores the
     * return value.
     */
    private ChallengePlayerCourseElementFragment injectChallengePlayerCourseElementFragment(ChallengePlayerCourseElementFragment instance) {
      // The fragment receives the dispatching injector that child fragments and dialogs use to
      // find their subcomponent factories. This only works if initialize() has already filled the
      // provider fields above.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The repository is resolved from the app component's provider, not from this subcomponent.
      // Whether fragments share one instance depends on how that app-level provider is scoped.
      ChallengePlayerCourseElementFragment_MembersInjector.injectCoursePlayerRepository(instance, (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
      // A new factory is obtained each time this fragment is injected.
      ChallengePlayerCourseElementFragment_MembersInjector.injectCourseElementFragmentFactory(instance, courseElementFragmentFactory());
      return instance;
    }

    /**
     * The method builds the class-to-factory map used for injection dispatch. Injecting a class
     * that has no entry here fails, so every injectable fragment, dialog or service reached
     * through this subcomponent needs an entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are exact classes, and a subclass of a listed class does not match its entry. The map
      // holds three layers: 37 app-level entries, the one ChallengePlayerCourseElementFragment
      // entry owned by the parent activity subcomponent, and 14 entries owned by this
      // subcomponent, which gives the expected size of 52. That size is only a capacity hint, so
      // adding or removing an entry still works. A duplicate key makes build() throw
      // IllegalArgumentException, and a null provider makes put() throw NullPointerException. The
      // raw (Provider) casts are needed because generics are invariant: a Provider of a specific
      // subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) appComponentImpl.courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) appComponentImpl.mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(ChallengePlayerCourseElementFragment.class, (Provider) challengePlayerActivitySubcomponentImpl.challengePlayerCourseElementFragmentSubcomponentFactoryProvider).put(SheetFragment.class, (Provider) sheetFragmentSubcomponentFactoryProvider).put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider).put(TrueFalseQuestionFragment.class, (Provider) trueFalseQuestionFragmentSubcomponentFactoryProvider).put(FillTheGapsQuestionFragment.class, (Provider) fillTheGapsQuestionFragmentSubcomponentFactoryProvider).put(MultipleChoicesQuestionFragment.class, (Provider) multipleChoicesQuestionFragmentSubcomponentFactoryProvider).put(OrderQuestionFragment.class, (Provider) orderQuestionFragmentSubcomponentFactoryProvider).put(AreaQuestionFragment.class, (Provider) areaQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerQuestionFragment.class, (Provider) selectLinkerQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerDialog.class, (Provider) selectLinkerDialogSubcomponentFactoryProvider).put(ScreencastQuestionFragment.class, (Provider) screencastQuestionFragmentSubcomponentFactoryProvider).put(VideoPitchQuestionFragment.class, (Provider) videoPitchQuestionFragmentSubcomponentFactoryProvider).put(OpenQuestionFragment.class, (Provider) openQuestionFragmentSubcomponentFactoryProvider).put(MockCourseElementFragment.class, (Provider) mockCourseElementFragmentSubcomponentFactoryProvider).put(QuestionDescriptionDialog.class, (Provider) questionDescriptionDialogSubcomponentFactoryProvider).build();
    }

    /**
     * The returned injector resolves factories only from the map above, so its coverage is exactly
     * the classes listed there.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed factory map, and it is always empty here, so
      // lookup goes only through the class-keyed map. A new map and a new injector are built on
      // every call, so nothing is cached between injections.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * A new factory is created on every call. Its config repository comes from a static call
     * rather than from a field of this subcomponent, so initialize() does not need to have run for
     * this method to work.
     */
    private CourseElementFragmentFactory courseElementFragmentFactory() {
      return new CourseElementFragmentFactory(KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }
  }

  /**
   * Subcomponent for one QuestionDescriptionDialog. It is created with that dialog and a
   * LifecycleBoundScopeModule, and it reaches upward to the activity and app components for shared
   * values.
   */
  private static final class CEM_QDD_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final CEM_QDD_QuestionDescriptionDialogSubcomponentImpl cEM_QDD_QuestionDescriptionDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The dialog this subcomponent was created for. It is passed to the presenter and used as the
     * owner of the UI coroutine scope.
     */
    private final QuestionDescriptionDialog arg0;

    private CEM_QDD_QuestionDescriptionDialogSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, QuestionDescriptionDialog argParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = argParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * A new scope is built on every call, tied to this dialog through the lifecycle module. Only
     * the presenter requests it, so each injection gets its own scope.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * A new factory is built on each call, with the media content repository taken from the Koin
     * bridge module at that moment.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // Uses the value bound when the activity subcomponent was created, so every dialog under the
      // same activity receives the same one.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), challengePlayerActivitySubcomponentImpl.arg0);
    }

    private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
      return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // Uses the same activity-level value and repository source as the preview mapper. A new
      // starter is built for each presenter.
      return new MediaViewerStarter(challengePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Builds a complete new presenter graph: a scope, mappers, a media interactor and a starter.
     * If the same dialog is injected twice, it gets a second presenter and a second scope, and the
     * first ones are not reused.
     */
    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), mediaViewerStarter());
    }

    /**
     * Entry point used when the dialog is injected. Each call replaces the presenter with a
     * freshly built one.
     */
    @Override
    public void inject(QuestionDescriptionDialog dialog) {
      injectQuestionDescriptionDialog(dialog);
    }

    /**
     * The click listener comes from the app component, while the presenter is built here for this
     * dialog only. Both are set before the instance is returned.
     */
    private QuestionDescriptionDialog injectQuestionDescriptionDialog(QuestionDescriptionDialog instance) {
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for MockCourseElementFragment. It keeps the same three parent references as the
   * other course element subcomponents but has no module or fragment field of its own.
   *
   * Binds one MockCourseElementFragment. Its only dependency besides the Android injector is the
   * parent fragment subcomponent's arg0.
   */
  private static final class CEM_MCEF_MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
    private final CEM_MCEF_MockCourseElementFragmentSubcomponentImpl cEM_MCEF_MockCourseElementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;
    private MockCourseElementFragment injectMockCourseElementFragment(
        MockCourseElementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The parent fragment subcomponent's arg0 is injected as this fragment's navigator, so it
      // must satisfy the type that injectNavigator expects.
      MockCourseElementFragment_MembersInjector.injectNavigator(instance, challengePlayerCourseElementFragmentSubcomponentImpl.arg0);
      return instance;
    }

    /**
     * Stores only the parent subcomponents, so any binding this fragment receives must come from
     * those parents.
     */
    private CEM_MCEF_MockCourseElementFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        MockCourseElementFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    /**
     * Entry point used when the mock fragment is injected.
     */
    @Override
    public void inject(MockCourseElementFragment fragment) {
      injectMockCourseElementFragment(fragment);
    }
  }
  /**
   * Binds one OpenQuestionFragment. The fragment passed in becomes arg0, so the UI scope and the
   * activity starter are tied to this fragment rather than to the activity.
   */
  private static final class CEM_BOQF_OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final CEM_BOQF_OpenQuestionFragmentSubcomponentImpl cEM_BOQF_OpenQuestionFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final OpenQuestionFragment arg0;
    private final ActivityStarterFragmentModule activityStarterFragmentModule;
    private CEM_BOQF_OpenQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        OpenQuestionFragment openQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = openQuestionFragmentParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    /**
     * Called separately by openQuestionPresenter and attachmentPicker, so provideUiScope runs once
     * for each. Whether both receive the same scope depends on that factory, not on this class.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      // The error picker comes from the activity subcomponent, so every course element fragment in
      // one activity draws on the same source for it.
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The cast is needed because the provider field is not typed as CoursePlayerRepository. If
      // that binding changes type, this fails at run time, not at compile time.
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
      // This no-argument AttachmentUiModelMapper is the open-question one from the imports. The
      // video pitch and screencast classes use a different type with the same simple name.
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), new AttachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private PermissionChecker permissionChecker() {
      // Permission checks run against the activity held by the activity subcomponent. Activity
      // results, by contrast, are routed through the fragment in activityForResultStarter.
      return new PermissionChecker(challengePlayerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // Starting activities for a result goes through this fragment, so results come back to this
      // fragment instance.
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      // Builds a new scope, checker and navigator on every call. Only one picker is made per
      // presenter, because openQuestionPresenter calls this once.
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private OpenQuestionPresenter openQuestionPresenter() {
      // Argument order must match the OpenQuestionPresenter constructor. The fragment appears
      // twice in different roles: as arg0 here and through the parent fragment subcomponent's
      // arg0.
      return new OpenQuestionPresenter(coroutineScope(), arg0, challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), challengePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OpenQuestionFragment openQuestionFragment) {
      injectOpenQuestionFragment(openQuestionFragment);
    }

    /**
     * Dagger's Android injector is set before the presenter, so the fragment's injector for its
     * children is in place whatever the presenter's construction touches. Each inject call builds
     * a fresh presenter.
     */
    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      // Child fragments of this fragment are resolved through the course element fragment
      // subcomponent's dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }

  /**
   * Binds one VideoPitchQuestionFragment. Unlike the open question graph, it also needs
   * CompanyIdModule to supply the first string argument of the attachment mapper.
   */
  private static final class CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;
    private final CompanyIdModule companyIdModule;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final VideoPitchQuestionFragment arg0;
    private final ActivityStarterFragmentModule activityStarterFragmentModule;
    private CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        CompanyIdModule companyIdModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        VideoPitchQuestionFragment videoPitchQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = videoPitchQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.companyIdModule = companyIdModuleParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    /**
     * Returns the company id that CompanyIdModule derives from the account repository. It is
     * looked up again on every call.
     */
    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * The fully qualified name is required because the imported simple name
     * AttachmentUiModelMapper refers to the open-question mapper.
     */
    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      // Two String parameters sit on either side of the application. The company id must come
      // first and the application component's named string last; swapping them still compiles.
      return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(namedString(), appComponentImpl.application, appComponentImpl.namedString());
    }

    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      // This mapper gets its own attachment mapper. videoPitchQuestionPresenter then asks for a
      // second one, so the two are separate instances.
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private SettingsNavigator settingsNavigator() {
      // Built from the application, not the activity, so it does not depend on this fragment's
      // lifecycle.
      return new SettingsNavigator(appComponentImpl.application);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(challengePlayerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      // Argument order must match the VideoPitchQuestionPresenter constructor. The
      // AttachmentValidator and NoOpVideoPitchAnalytics are new instances that no other object
      // shares.
      return new VideoPitchQuestionPresenter(arg0, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, settingsNavigator(), getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), new AttachmentValidator(), attachmentPicker(), challengePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), new NoOpVideoPitchAnalytics(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(VideoPitchQuestionFragment videoPitchQuestionFragment) {
      injectVideoPitchQuestionFragment(videoPitchQuestionFragment);
    }

    /**
     * The presenter and the fragment each get their own NoOpVideoPitchAnalytics, so the two
     * analytics references are never the same object.
     */
    private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(
        VideoPitchQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
      // Runs after the presenter is injected. Reordering these two lines has no effect on which
      // instances are used.
      VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, new NoOpVideoPitchAnalytics());
      return instance;
    }
  }

  /**
   * Binds one ScreencastQuestionFragment. It takes no ActivityStarterFragmentModule because this
   * presenter has no attachment picker, so it never starts an activity for a result.
   */
  private static final class CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
    private final CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF_ScreencastQuestionFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;
    private final CompanyIdModule companyIdModule;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final ScreencastQuestionFragment arg0;
    private CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        CompanyIdModule companyIdModuleParam,
        ScreencastQuestionFragment screencastQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = screencastQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.companyIdModule = companyIdModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * Same video pitch mapper type and argument order as in the video pitch graph. The company id
     * comes from this class's own CompanyIdModule.
     */
    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(namedString(), appComponentImpl.application, appComponentImpl.namedString());
    }

    private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
      return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private ScreencastQuestionPresenter screencastQuestionPresenter() {
      // Unlike the other question presenters, this one receives no answer-saving or sending
      // interactor.
      return new ScreencastQuestionPresenter(arg0, coroutineScope(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(ScreencastQuestionFragment screencastQuestionFragment) {
      injectScreencastQuestionFragment(screencastQuestionFragment);
    }

    private ScreencastQuestionFragment injectScreencastQuestionFragment(
        ScreencastQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
      return instance;
    }
  }

  /**
   * Binds one SelectLinkerDialog. It supplies only the Android injector; the dialog itself needs
   * no further dependencies here.
   */
  private static final class CEM_LQD_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
    private final CEM_LQD_SelectLinkerDialogSubcomponentImpl cEM_LQD_SelectLinkerDialogSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;
    private CEM_LQD_SelectLinkerDialogSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        SelectLinkerDialog selectLinkerDialog) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public void inject(SelectLinkerDialog selectLinkerDialog) {
      injectSelectLinkerDialog(selectLinkerDialog);
    }

    private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
      // The dialog variant of the members injector is used because SelectLinkerDialog is injected
      // as a dialog fragment. Its children resolve through the course element fragment
      // subcomponent.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds the object graph for one AreaQuestionFragment. It holds the app, activity and
   * course-element fragment graphs it was created under, so those must outlive it. Every private
   * factory method below returns a new instance on each call; nothing is cached here.
   */
  private static final class CEM_AQF_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
    private final CEM_AQF_AreaQuestionFragmentSubcomponentImpl cEM_AQF_AreaQuestionFragmentSubcomponentImpl = this;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    /**
     * The fragment being injected. It is both the view handed to the presenter and the lifecycle
     * owner for its coroutine scope.
     */
    private final AreaQuestionFragment arg0;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    /**
     * The constructor only stores references. The factory methods read the fields later, so the
     * order of these assignments has no effect.
     */
    private CEM_AQF_AreaQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, AreaQuestionFragment fragment) {
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * The scope comes from the module and this fragment, so work launched in it follows this
     * fragment's lifecycle rather than the activity's. A second call makes a second provideUiScope
     * call.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Takes the URL config from the KoinToDaggerModule static factory and the rich-text parser
     * from the app graph. A fresh mapper is built for every caller, such as the area mapper below.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
      // Media content comes from the KoinToDaggerModule static factory, not from this graph's
      // fields.
      return new AreaQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    /**
     * Wraps a newly built ErrorViewMapper. The two mappers are never shared between presenters or
     * injections.
     */
    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      // Three repositories come from KoinToDaggerModule static factories. The error picker is the
      // one owned by the enclosing challenge-player activity graph, so it is shared with sibling
      // question fragments under that activity.
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The provider's get() result is cast to CoursePlayerRepository, so a binding of another
      // type would fail here with a ClassCastException at injection time.
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private AreaQuestionPresenter areaQuestionPresenter() {
      // The argument order must match the AreaQuestionPresenter constructor. The fifth argument is
      // the enclosing course-element fragment's bound instance, not this fragment. The send-answer
      // interactor comes from the activity graph and analytics from the app graph, again through a
      // cast.
      return new AreaQuestionPresenter(arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(AreaQuestionFragment fragment) {
      // Entry point the Android injector calls for this fragment. Each call builds a new presenter
      // and its dependencies.
      injectAreaQuestionFragment(fragment);
    }

    private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
      // Gives the fragment the course-element fragment's dispatching injector, so any fragment it
      // hosts is injected from that parent graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter is created only here. That means its coroutine scope is obtained from the
      // fragment at injection time, not when this graph was built.
      AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
      return instance;
    }
  }

  /**
   * Graph for one SelectLinkerQuestionFragment, with the same parent chain as the area question
   * graph. Its presenter gets no SaveUserAnswerInteractor, only the send-answer interactor from
   * the activity graph.
   */
  private static final class CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
    private final CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl = this;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final SelectLinkerQuestionFragment arg0;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, SelectLinkerQuestionFragment fragment) {
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = fragment;
    }

    /**
     * The scope is bound to this linker fragment's lifecycle, through the same module factory the
     * other question graphs use.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private LinkerQuestionPresenter linkerQuestionPresenter() {
      // The scope comes first here, unlike the other question presenters, so the argument order
      // must follow LinkerQuestionPresenter's own constructor. A new LinkerAbTestLogger is created
      // for each presenter.
      return new LinkerQuestionPresenter(coroutineScope(), arg0, challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
    }

    @Override
    public void inject(SelectLinkerQuestionFragment fragment) {
      injectSelectLinkerQuestionFragment(fragment);
    }

    private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(
        SelectLinkerQuestionFragment instance) {
      // Nested fragments resolve through the course-element fragment's injector, the same as for
      // the other question types.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
      return instance;
    }
  }

  /**
   * Graph for one MultipleChoicesQuestionFragment. It is wired like the area question graph except
   * for its UI mapper.
   */
  private static final class CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
    private final CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl = this;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final MultipleChoicesQuestionFragment arg0;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, MultipleChoicesQuestionFragment fragment) {
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
      // Unlike the area mapper, this one gets no media content repository, only resources and the
      // description mapper.
      return new MultipleChoicesQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The same cast applies as in the area graph. The attempt repository comes from a static
      // factory, and the course-player repository comes from the app graph provider.
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
      // The arguments follow the same order as AreaQuestionPresenter. The fifth argument is the
      // enclosing course-element fragment instance.
      return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(MultipleChoicesQuestionFragment fragment) {
      injectMultipleChoicesQuestionFragment(fragment);
    }

    private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
        MultipleChoicesQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new presenter is built on every inject call. Injecting the same fragment twice replaces
      // its presenter with a fresh one that has its own scope.
      MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
      return instance;
    }
  }

  /**
   * Graph for one OrderQuestionFragment. Its presenter takes no SaveUserAnswerInteractor, and its
   * mapper needs only the description mapper.
   */
  private static final class CEM_OQF_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
    private final CEM_OQF_OrderQuestionFragmentSubcomponentImpl cEM_OQF_OrderQuestionFragmentSubcomponentImpl = this;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final OrderQuestionFragment arg0;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_OQF_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, OrderQuestionFragment fragment) {
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
      // No resources repository is passed here. Order question text is mapped only through the
      // description and media mapper.
      return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private OrderQuestionPresenter orderQuestionPresenter() {
      // This constructor has eight arguments, one fewer than the area and multiple-choice
      // presenters. Adding a saver would need a new argument here.
      return new OrderQuestionPresenter(arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OrderQuestionFragment fragment) {
      injectOrderQuestionFragment(fragment);
    }

    private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The android injector is set before the presenter, the same step order as the other
      // question fragments.
      OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
      return instance;
    }
  }

  /**
   * Graph for one FillTheGapsQuestionFragment. Only its scope and description mapper factories
   * appear here, and they are built the same way as in the other question graphs.
   *
   * Subcomponent for one FillTheGapsQuestionFragment, nested under the challenge player activity
   * and course element fragment subcomponents. It holds no cached objects, so every helper below
   * builds a new instance on each call.
   */
  private static final class CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
    private final CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl cEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl = this;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    /**
     * The fragment this subcomponent was created for. It is the presenter's first argument, so the
     * presenter is bound to this one fragment instance.
     */
    private final FillTheGapsQuestionFragment arg0;

    private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
      return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The error picker comes from the activity subcomponent, so all question fragments under one
     * activity use its randomErrorPicker() instead of building their own.
     */
    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The cast is checked only at run time. If the binding behind
      // bindCoursePlayerRepositoryProvider changes type, this throws ClassCastException during
      // injection, not at build time.
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Argument order must match the presenter constructor exactly. Two different arg0 values are
     * passed: this fragment first, and the parent course element subcomponent's arg0 fifth.
     */
    private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
      return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Each inject call builds a full new presenter graph. Injecting the same fragment twice
     * replaces its presenter with a fresh one and does not reuse the earlier one.
     */
    @Override
    public void inject(FillTheGapsQuestionFragment fragment) {
      injectFillTheGapsQuestionFragment(fragment);
    }

    private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(FillTheGapsQuestionFragment instance) {
      // The android injector is taken from the parent course element subcomponent, so anything
      // this fragment injects into its own children resolves against that parent's graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
      return instance;
    }
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, FillTheGapsQuestionFragment fragment) {
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * The scope is bound to the fill-the-gaps fragment through the shared
     * LifecycleBoundScopeModule factory.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }
  }

  /**
   * Subcomponent for one TrueFalseQuestionFragment. Unlike the media and sheet subcomponents, it
   * takes no LifecycleBoundScopeModule and gets its coroutine scope from TrueFalseQuestionModule.
   */
  private static final class CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
    private final CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl cEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final TrueFalseQuestionFragment arg0;

    /**
     * Every reference is final and set once here. Parents are passed in, never looked up, so this
     * object must not outlive the activity subcomponent it was given.
     */
    private CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl, TrueFalseQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = arg0;


    }

    /**
     * The scope is derived from arg0 alone, so the presenter's coroutines follow whatever lifetime
     * that module ties to this fragment.
     */
    private CoroutineScope coroutineScope() {
      return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
      // The coroutine scope comes before arg0 here, the reverse of the FillTheGaps presenter. Keep
      // the order in line with this presenter's constructor.
      return new TrueFalseQuestionPresenter(coroutineScope(), arg0, challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(TrueFalseQuestionFragment fragment) {
      injectTrueFalseQuestionFragment(fragment);
    }

    private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(TrueFalseQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for one MediaFragment. One inject call builds four separate collaborators: media,
   * forum highlights and reactions presenters, plus the reactions bar delegate.
   */
  private static final class CEM_MF_MediaFragmentSubcomponentImpl
      implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final CEM_MF_MediaFragmentSubcomponentImpl cEM_MF_MediaFragmentSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final MediaFragment arg0;

    /**
     * This is the module instance handed in by the caller. The UI scope factory needs it together
     * with arg0, so it must be non-null when coroutineScope() runs.
     */
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_MF_MediaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, MediaFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;


    }

    /**
     * Each presenter calls this separately. MediaFragment's three presenters therefore each get
     * their scope from a separate call, all tied to the same fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), challengePlayerActivitySubcomponentImpl.arg0);
    }

    /**
     * mediaThumbnailFactory() is called twice on this path, once inside
     * mediaPreviewUiModelMapper() and once directly. So one MediaUiModelMapper holds two distinct
     * MediaThumbnailFactory objects.
     */
    private MediaUiModelMapper mediaUiModelMapper() {
      return new MediaUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // The activity subcomponent's arg0 is used here, not this fragment, so media viewing is
      // started from the activity level.
      return new MediaViewerStarter(challengePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPresenter mediaPresenter() {
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      // Highlights params come from a static companion factory with no arguments, so every
      // navigator built here gets params that do not depend on this fragment.
      return new ForumHighlightsNavigator(challengePlayerActivitySubcomponentImpl.arg0, ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // The forum highlights interactor comes from the activity subcomponent's provider, so its
      // scoping is decided there, not here. The like and unlike interactors come from static
      // factory calls.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) challengePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // arg0 is passed twice, so this fragment must satisfy both of the first two constructor
      // parameter types. Offline play is taken from the challenge player module's static provider,
      // not from the fragment.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), ChallengePlayerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(MediaFragment fragment) {
      injectMediaFragment(fragment);
    }

    /**
     * The android injector is set first, then the presenters in the order below. Each presenter
     * line builds its own graph, so no mapper or factory instance is shared between the
     * presenters.
     */
    private MediaFragment injectMediaFragment(MediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Subcomponent for one SheetFragment. It builds the same kind of graph as the media
   * subcomponent, but its error picker is local, not the activity's.
   *
   * Nested under both the challenge player activity and its course-element fragment. Bindings come
   * from all three levels: app, activity and parent fragment.
   */
  private static final class CEM_SF_SheetFragmentSubcomponentImpl
      implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final CEM_SF_SheetFragmentSubcomponentImpl cEM_SF_SheetFragmentSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final SheetFragment arg0;

    private SheetFragment injectSheetFragment(SheetFragment instance) {
      // Uses the parent course-element fragment's dispatching injector, not the app-level one as
      // CameraFragment does. Children of this sheet therefore resolve through the parent
      // fragment's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      SheetFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // The interactor comes from the enclosing challenge player activity's provider, so whether
      // it is shared follows that provider's binding rather than this sheet. The cast is needed
      // because the provider field is not typed.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) challengePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // The fragment fills two constructor parameters. Any change to those parameter types must
      // still be satisfied by SheetFragment.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), ChallengePlayerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // The repository is taken from the app component's provider, so the sheet shares whatever
      // lifetime that binding has instead of creating its own.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(SheetFragment instance) {
      injectSheetFragment(instance);
    }

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_SF_SheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl, ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, SheetFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;


    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), challengePlayerActivitySubcomponentImpl.arg0);
    }

    private SheetUiModelMapper sheetUiModelMapper() {
      // For one sheet mapper, three MediaThumbnailFactory instances are built: one inside
      // mediaPreviewUiModelMapper(), one passed directly, and none shared with
      // descriptionAndMediaUiModelMapper().
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * A new RandomErrorPicker is built on every call from the config repository. So, unlike the
     * other course element subcomponents, the sheet does not share the activity's picker.
     */
    private RandomErrorPicker randomErrorPicker() {
      return new RandomErrorPicker(KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    /**
     * This uses the local randomErrorPicker() above. Moving it to the activity's picker would
     * change which instance the sheet's error selection depends on.
     */
    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), randomErrorPicker());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(challengePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private SheetPresenter sheetPresenter() {
      // The argument layout mirrors the media presenter: this fragment, the scope, mappers, the
      // parent's arg0, the interactor, the viewer starter, then analytics.
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(challengePlayerActivitySubcomponentImpl.arg0, ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }
  }

  private static final class VideoPlayerActivitySubcomponentImpl implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent {
    private final VideoPlayerActivitySubcomponentImpl videoPlayerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not kept, since no binding here needs it.
     */
    private VideoPlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoPlayerActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The body is empty: no fields are set on the video player activity.
     */
    @Override
    public void inject(VideoPlayerActivity videoPlayerActivity) {
    }
  }

  private static final class CameraFragmentSubcomponentImpl implements ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent {
    private final CameraFragmentSubcomponentImpl cameraFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CameraFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * Takes the module and the fragment so that the coroutine scope can be derived from this
     * fragment's instance.
     */
    private CameraFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, CameraFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      // Child fragments of the camera screen resolve through the app-level dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CameraFragment_MembersInjector.injectPresenter(instance, cameraPresenter());
      return instance;
    }

    private CoroutineScope coroutineScope() {
      // Each call asks the factory again with the module and this fragment. Every presenter
      // needing a scope triggers its own call, and whether they get the same scope is up to
      // provideUiScope.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private CameraPresenter cameraPresenter() {
      return new CameraPresenter(arg0, appComponentImpl.mediaFolderProvider(), coroutineScope());
    }

    @Override
    public void inject(CameraFragment instance) {
      injectCameraFragment(instance);
    }
  }

  // Builds the members of one PdfViewerActivity.
  private static final class PdfViewerActivitySubcomponentImpl implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent {
    private final PdfViewerActivitySubcomponentImpl pdfViewerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PdfViewerActivity injectPdfViewerActivity(PdfViewerActivity instance) {
      // The activity's own Android injector is set before its presenter, so the activity can
      // inject its children using the same app graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PdfViewerActivity_MembersInjector.injectPresenter(instance, pdfViewerPresenter());
      return instance;
    }

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final PdfViewerActivity arg0;

    /**
     * The scope module and the activity are kept together because coroutineScope() needs both on
     * every call.
     */
    private PdfViewerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, PdfViewerActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = arg0;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private PdfViewerPresenter pdfViewerPresenter() {
      return new PdfViewerPresenter(coroutineScope(), arg0, KoinToDaggerModule_LoadPdfFileInteractorFactory.loadPdfFileInteractor());
    }

    @Override
    public void inject(PdfViewerActivity instance) {
      injectPdfViewerActivity(instance);
    }
  }

  // Holds the graph for one GroupMemberListActivity. Every accessor here builds a new object on
  // each call, and nothing is kept between calls.
  private static final class GroupMemberListActivitySubcomponentImpl implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent {
    private final GroupMemberListActivitySubcomponentImpl groupMemberListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final GroupMemberListActivity arg0;

    /**
     * arg0 is the activity being injected. It serves both as the presenter's view and as the owner
     * of the UI coroutine scope.
     */
    private GroupMemberListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, GroupMemberListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;

    }

    /**
     * Asks the module for a scope each time it is called, so whether two callers share a scope
     * depends on provideUiScope, not on this class.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private LoadGroupMembersInteractor loadGroupMembersInteractor() {
      return new LoadGroupMembersInteractor(KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository());
    }

    private RoleUiModelMapper roleUiModelMapper() {
      return new RoleUiModelMapper(appComponentImpl.resourcesRepository());
    }

    private MemberListUiModelMapper memberListUiModelMapper() {
      return new MemberListUiModelMapper(roleUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private MemberListPresenter memberListPresenter() {
      // This uses the same presenter type as the program member list. Only the interactor differs,
      // so the group list loads members through the group and user repositories.
      return new MemberListPresenter(arg0, coroutineScope(), loadGroupMembersInteractor(), memberListUiModelMapper());
    }

    @Override
    public void inject(GroupMemberListActivity activity) {
      injectGroupMemberListActivity(activity);
    }

    private GroupMemberListActivity injectGroupMemberListActivity(GroupMemberListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      GroupMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
      return instance;
    }
  }

  // Holds the graph for one GroupActivity. Unlike the accessor methods below, the presenter is
  // built once per subcomponent through DoubleCheck. That lets the activity, and later the feed
  // listener, share a single GroupPresenter.
  private static final class GroupActivitySubcomponentImpl implements ActivityBindingModule_GroupActivity.GroupActivitySubcomponent {
    private final GroupActivitySubcomponentImpl groupActivitySubcomponentImpl = this;

    private Provider<LoadGroupInteractor> loadGroupInteractorProvider;

    private Provider<HideGroupMessageInteractor> hideGroupMessageInteractorProvider;

    private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

    private Provider<GroupPresenter> groupPresenterProvider;

    private Provider<com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper> groupUiModelMapperProvider;

    private Provider<GroupActivity> arg0Provider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<GroupUiModelMapperHelper> groupUiModelMapperHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final GroupActivity arg0;

    /**
     * initialize must run after the fields above are assigned, because it reads appComponentImpl.
     */
    @SuppressWarnings("unchecked")
    private GroupActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, GroupActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;

      initialize(lifecycleBoundScopeModule, arg0Param);

    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), (BestGroupForPublishingRepository) appComponentImpl.provideBestGroupForPublishingRepositoryProvider.get());
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private CreatePostBarPresenter createPostBarPresenter() {
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private GroupFeedAdapter groupFeedAdapter() {
      return new GroupFeedAdapter(feedRecyclerAdapter(), arg0, appComponentImpl.mediaViewerLauncherImpl());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    /**
     * groupPresenterProvider.get() returns the memoized presenter. The listener therefore forwards
     * feed events to the same presenter the activity holds, whether it is built before or after
     * injectPresenter.
     */
    private FeedViewListener feedViewListener() {
      return new FeedViewListener(groupPresenterProvider.get(), feedFlowControllerImpl(), appComponentImpl.resourcesRepository());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    /**
     * Order matters here. Each create call captures the current value of the provider fields it
     * receives, so a field read before it is assigned would be captured as null. arg0Provider is
     * assigned inside the first statement because providers later in this method read it. The
     * mapper helper must exist before the mapper, and every presenter input must exist before the
     * presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModule,
        final GroupActivity arg0Param) {
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModule, (Provider) (arg0Provider = InstanceFactory.<GroupActivity>create(arg0Param)));
      this.groupUiModelMapperHelperProvider = GroupUiModelMapperHelper_Factory.create(KoinToDaggerModule_GroupImageFactoryFactory.create(), KoinToDaggerModule_UserImageFactoryFactory.create(), appComponentImpl.resourcesRepositoryProvider);
      this.groupUiModelMapperProvider = GroupUiModelMapper_Factory.create(groupUiModelMapperHelperProvider, KoinToDaggerModule_UrlConfigFactory.create());
      // A new message-repository factory is passed here and another one for the hide interactor,
      // so the two interactors do not share a provider instance.
      this.loadGroupInteractorProvider = LoadGroupInteractor_Factory.create(KoinToDaggerModule_GroupRepositoryFactory.create(), (Provider) RealmGroupMessageRepository_Factory.create(), KoinToDaggerModule_AccountRepositoryFactory.create());
      this.hideGroupMessageInteractorProvider = HideGroupMessageInteractor_Factory.create((Provider) RealmGroupMessageRepository_Factory.create(), KoinToDaggerModule_AccountRepositoryFactory.create());
      // This controller provider feeds only the presenter. Objects built from it are separate from
      // the ones feedFlowControllerImpl() returns to the activity and the feed listener.
      this.feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) arg0Provider, appComponentImpl.mediaPreviewStarterProvider);
      // DoubleCheck memoizes the first presenter built and returns it on every later get() for
      // this subcomponent.
      this.groupPresenterProvider = DoubleCheck.provider(GroupPresenter_Factory.create((Provider) arg0Provider, provideUiScopeProvider, groupUiModelMapperProvider, loadGroupInteractorProvider, hideGroupMessageInteractorProvider, (Provider) feedFlowControllerImplProvider));
    }

    @Override
    public void inject(GroupActivity activity) {
      injectGroupActivity(activity);
    }

    /**
     * The presenter, feed listener and flow controller injected here are built from separate
     * calls. Only the presenter is shared, and each of the other two gets its own
     * FeedFlowControllerImpl.
     */
    private GroupActivity injectGroupActivity(GroupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      GroupActivity_MembersInjector.injectPresenter(instance, groupPresenterProvider.get());
      GroupActivity_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      GroupActivity_MembersInjector.injectGroupFeedAdapter(instance, groupFeedAdapter());
      GroupActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
      GroupActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      GroupActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  // Holds the graph for one ProgramMemberListActivity. Objects are built fresh on each call, just
  // as in the group member list.
  private static final class ProgramMemberListActivitySubcomponentImpl implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent {
    private final ProgramMemberListActivitySubcomponentImpl programMemberListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ProgramMemberListActivity arg0;

    private ProgramMemberListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, ProgramMemberListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;

    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private LoadProgramMembersInteractor loadProgramMembersInteractor() {
      // Program members come from the app-level program and program-user repositories plus the
      // user repository. The casts narrow the values those app-level providers return to the types
      // this constructor needs.
      return new LoadProgramMembersInteractor((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), (ProgramUserRepository) appComponentImpl.bindProgramUserRepositoryProvider.get(), KoinToDaggerModule_UserRepositoryFactory.userRepository());
    }

    private RoleUiModelMapper roleUiModelMapper() {
      return new RoleUiModelMapper(appComponentImpl.resourcesRepository());
    }

    private MemberListUiModelMapper memberListUiModelMapper() {
      return new MemberListUiModelMapper(roleUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private MemberListPresenter memberListPresenter() {
      return new MemberListPresenter(arg0, coroutineScope(), loadProgramMembersInteractor(), memberListUiModelMapper());
    }

    @Override
    public void inject(ProgramMemberListActivity activity) {
      injectProgramMemberListActivity(activity);
    }

    private ProgramMemberListActivity injectProgramMemberListActivity(ProgramMemberListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProgramMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
      return instance;
    }
  }

  // Holds the graph for one ProgramActivity. The fields above hold providers for program-level
  // objects, while the methods below build fresh helpers on each call.
  /**
  * Builds the program screen through Provider fields rather than direct construction. This lets a
  * single presenter instance be memoized and shared for the lifetime of this subcomponent.
  */
  private static final class ProgramActivitySubcomponentImpl implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent {
    private final ProgramActivitySubcomponentImpl programActivitySubcomponentImpl = this;

    private Provider<CourseImageFactory> courseImageFactoryProvider;

    private Provider<PathImageFactory> pathImageFactoryProvider;

    private Provider<ProgramImageFactory> programImageFactoryProvider;

    private Provider<LoadRegistrationState> loadRegistrationStateProvider;

    private Provider<GetRegistrationStateInteractor> getRegistrationStateInteractorProvider;

    private Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationInteractorProvider;

    private Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationInteractorProvider;

    private Provider<LoadProgramUsersInteractor> loadProgramUsersInteractorProvider;

    private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

    private Provider<TrainingUiModelMapperHelper> trainingUiModelMapperHelperProvider;

    private Provider<ProgramMainUiMapper> programMainUiMapperProvider;

    private Provider<LoadDetailedSessionInteractor> loadDetailedSessionInteractorProvider;

    private Provider<LoadSessionStatus> loadSessionStatusProvider;

    private Provider<OfflineAnalytics> offlineAnalyticsProvider;

    private Provider<ProgramDownloadInteractor> programDownloadInteractorProvider;

    private Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

    private Provider<ProgramMainPresenter> programMainPresenterProvider;

    /**
     * Wraps the injected activity so that factories taking a Provider of the activity can receive
     * it. It is assigned first because later providers capture it.
     */
    private Provider<ProgramActivity> arg0Provider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    /**
     * Shared application-level graph. Every provider taken from it reflects app-wide bindings, not
     * per-screen state.
     */
    private final AppComponentImpl appComponentImpl;

    // Wires the provider graph backing the program screen's presenter.
    private void initialize(LifecycleBoundScopeModule module, ProgramActivity activity) {
      // Order matters throughout this method. Each create call captures the current field value,
      // so a provider used as an argument must already be assigned. Otherwise the factory would
      // hold null and fail only when get() is first called.
      arg0Provider = InstanceFactory.create(activity);
      // Must be assigned before loadDetailedSessionInteractorProvider, which takes it as an
      // argument.
      loadSessionStatusProvider = LoadSessionStatus_Factory.create(appComponentImpl.bindProgramRepositoryProvider);
      // Must be assigned before both loadDetailedSessionInteractorProvider and
      // getRegistrationStateInteractorProvider, which each receive it.
      loadRegistrationStateProvider = LoadRegistrationState_Factory.create(KoinToDaggerModule_SessionWorkspaceRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create(), (Provider) appComponentImpl.cachedSharedModeRepositoryProvider);
      // A plain factory: every get() builds a new interactor. It is not memoized like the
      // presenter.
      loadDetailedSessionInteractorProvider = LoadDetailedSessionInteractor_Factory.create(appComponentImpl.bindProgramRepositoryProvider, KoinToDaggerModule_CourseRepositoryFactory.create(), KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.create(), loadSessionStatusProvider, loadRegistrationStateProvider, KoinToDaggerModule_LocalRepositoryFactory.create());
      getRegistrationStateInteractorProvider = GetRegistrationStateInteractor_Factory.create(loadRegistrationStateProvider);
      requestProgramRegistrationInteractorProvider = RequestProgramRegistrationInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), appComponentImpl.bindProgramRegistratorProvider, appComponentImpl.bindProgramRepositoryProvider);
      cancelProgramRegistrationInteractorProvider = CancelProgramRegistrationInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), appComponentImpl.bindProgramRegistratorProvider, appComponentImpl.bindProgramRepositoryProvider);
      loadProgramUsersInteractorProvider = LoadProgramUsersInteractor_Factory.create(appComponentImpl.bindProgramRepositoryProvider, appComponentImpl.bindProgramUserRepositoryProvider);
      offlineAnalyticsProvider = OfflineAnalytics_Factory.create(KoinToDaggerModule_AnalyticsManagerFactory.create());
      // Ties the UI coroutine scope to the activity, so arg0Provider has to be set already. The
      // raw Provider cast only adapts the activity provider to the parameter type the factory
      // declares.
      provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(module, (Provider) arg0Provider);
      // Needs provideUiScopeProvider assigned above. Downloads started here run in the
      // activity-bound scope.
      programDownloadInteractorProvider = ProgramDownloadInteractor_Factory.create(appComponentImpl.downloadCenterProvider, offlineAnalyticsProvider, appComponentImpl.cachedSharedModeRepositoryProvider, provideUiScopeProvider);
      programImageFactoryProvider = ProgramImageFactory_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create());
      mediaThumbnailFactoryProvider = MediaThumbnailFactory_Factory.create(KoinToDaggerModule_MediaContentRepositoryFactory.create());
      courseImageFactoryProvider = CourseImageFactory_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create());
      pathImageFactoryProvider = PathImageFactory_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create());
      // Receives the three image-factory providers assigned just above. Moving this line earlier
      // would hand it nulls.
      trainingUiModelMapperHelperProvider = TrainingUiModelMapperHelper_Factory.create(appComponentImpl.resourcesRepositoryProvider, courseImageFactoryProvider, programImageFactoryProvider, pathImageFactoryProvider, KoinToDaggerModule_UserImageFactoryFactory.create(), KoinToDaggerModule_ExternalContentLabelMapperFactory.create());
      // Depends on both programImageFactoryProvider and trainingUiModelMapperHelperProvider. It
      // therefore has to come after them.
      programMainUiMapperProvider = ProgramMainUiMapper_Factory.create(appComponentImpl.resourcesRepositoryProvider, programImageFactoryProvider, KoinToDaggerModule_UserImageFactoryFactory.create(), mediaThumbnailFactoryProvider, trainingUiModelMapperHelperProvider, KoinToDaggerModule_UrlConfigFactory.create());
      // Not memoized: each get() yields a fresh flow controller. The instance held by the
      // presenter is whatever it got when it was first built.
      feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) arg0Provider, appComponentImpl.mediaPreviewStarterProvider);
      // Assigned last because it consumes almost every provider above. DoubleCheck caches the
      // first instance, so repeated get() calls on this subcomponent return the same presenter.
      programMainPresenterProvider = DoubleCheck.provider(ProgramMainPresenter_Factory.create((Provider) arg0Provider, loadDetailedSessionInteractorProvider, getRegistrationStateInteractorProvider, requestProgramRegistrationInteractorProvider, cancelProgramRegistrationInteractorProvider, appComponentImpl.bindProgramRepositoryProvider, loadProgramUsersInteractorProvider, programDownloadInteractorProvider, programMainUiMapperProvider, appComponentImpl.providesNetworkCheckerProvider, (Provider) feedFlowControllerImplProvider, provideUiScopeProvider));
    }

    @Override
    public void inject(ProgramActivity activity) {
      injectProgramActivity(activity);
    }

    /**
     * Fills the activity's injected members and returns the same instance. The android injector is
     * set first, matching the base activity's members.
     */
    private ProgramActivity injectProgramActivity(ProgramActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Goes through the DoubleCheck provider. Injecting the same activity twice with this
      // subcomponent reuses the already-built presenter rather than creating a second one.
      ProgramActivity_MembersInjector.injectPresenter(instance, programMainPresenterProvider.get());
      ProgramActivity_MembersInjector.injectMediaPreviewStarter(instance, appComponentImpl.mediaPreviewStarter());
      ProgramActivity_MembersInjector.injectMediaViewerLauncher(instance, appComponentImpl.mediaViewerLauncherImpl());
      ProgramActivity_MembersInjector.injectModuleAdapter(instance, programModulesAdapter());
      ProgramActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      ProgramActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
      ProgramActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      ProgramActivity_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      ProgramActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ProgramActivity arg0;

    @SuppressWarnings("unchecked")
    private ProgramActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, ProgramActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;

      initialize(lifecycleBoundScopeModule, arg0Param);

    }

    private ProgramModulesAdapter programModulesAdapter() {
      return new ProgramModulesAdapter(arg0);
    }

    /**
     * Each call makes a new thumbnail factory, so every FeedRecyclerAdapter built here has its
     * own.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    /**
     * The listener gets its presenter from programMainPresenterProvider. Any sharing with the
     * activity's presenter follows from how that provider is built.
     */
    private FeedViewListener feedViewListener() {
      return new FeedViewListener(programMainPresenterProvider.get(), feedFlowControllerImpl(), appComponentImpl.resourcesRepository());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), (BestGroupForPublishingRepository) appComponentImpl.provideBestGroupForPublishingRepositoryProvider.get());
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * The post bar gets the activity as its view, along with a scope from provideUiScope for the
     * same activity.
     */
    private CreatePostBarPresenter createPostBarPresenter() {
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
    }

    private FeatureAnalytics featureAnalytics() {
      // Analytics are bound to the application object held by the app component, not to the
      // activity.
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }
  }

  /**
   * Builds the user feed screen by direct construction. Each helper call creates new objects, and
   * nothing is cached between calls.
   */
  private static final class UserFeedActivitySubcomponentImpl implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent {
    private final UserFeedActivitySubcomponentImpl userFeedActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserFeedActivity arg0;

    private UserFeedActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UserFeedActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * Creates a new thumbnail factory on every call. The adapter does not share it with anything
     * else built here.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    /**
     * Binds the controller to the activity given at construction, not to the instance passed to
     * inject. The two are expected to be the same activity.
     */
    private FeedFlowControllerImpl feedFlowControllerImpl() {
      return new FeedFlowControllerImpl(UserFeedActivitySubcomponentImpl.this.arg0, appComponentImpl.mediaPreviewStarter());
    }

    /**
     * Sets the android injector first, then the adapter and flow controller. Each gets a newly
     * built instance.
     */
    private UserFeedActivity injectUserFeedActivity(UserFeedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      UserFeedActivity_MembersInjector.injectFeedAdapter(instance, UserFeedActivitySubcomponentImpl.this.feedRecyclerAdapter());
      UserFeedActivity_MembersInjector.injectFlowController(instance, UserFeedActivitySubcomponentImpl.this.feedFlowControllerImpl());
      return instance;
    }

    @Override
    public void inject(UserFeedActivity activity) {
      injectUserFeedActivity(activity);
    }
  }

  /**
   * Builds the group list screen. The presenter, mapper and analytics are constructed on each call
   * with no caching.
   */
  private static final class MyGroupsActivitySubcomponentImpl implements ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent {
    private final MyGroupsActivitySubcomponentImpl myGroupsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyGroupsActivity arg0;

    private MyGroupsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyGroupsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * Wraps the application held by the app component, so resources come from the application
     * context rather than the activity.
     */
    private ResourcesRepository resourcesRepository() {
      return new ResourcesRepository(MyGroupsActivitySubcomponentImpl.this.appComponentImpl.application);
    }

    private MyGroupsUiModelMapper myGroupsUiModelMapper() {
      return new MyGroupsUiModelMapper(KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), MyGroupsActivitySubcomponentImpl.this.resourcesRepository());
    }

    private LoadMyGroupsInteractor loadMyGroupsInteractor() {
      return new LoadMyGroupsInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository());
    }

    /**
     * Passes the stored activity as the presenter's first argument alongside a freshly built
     * mapper and interactor.
     */
    private MyGroupsPresenter myGroupsPresenter() {
      return new MyGroupsPresenter(MyGroupsActivitySubcomponentImpl.this.arg0, myGroupsUiModelMapper(), loadMyGroupsInteractor());
    }

    /**
     * Builds analytics from the application and the analytics manager. Calling it again creates a
     * separate instance.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(MyGroupsActivitySubcomponentImpl.this.appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private MyGroupsActivity injectMyGroupsActivity(MyGroupsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MyGroupsActivity_MembersInjector.injectPresenter(instance, MyGroupsActivitySubcomponentImpl.this.myGroupsPresenter());
      MyGroupsActivity_MembersInjector.injectAnalytics(instance, MyGroupsActivitySubcomponentImpl.this.featureAnalytics());
      return instance;
    }

    @Override
    public void inject(MyGroupsActivity activity) {
      injectMyGroupsActivity(activity);
    }
  }

  /**
   * Builds the user list screen. The lifecycle module is kept so that the coroutine scope can be
   * derived from the activity on demand.
   */
  private static final class UserListActivitySubcomponentImpl implements ActivityBindingModule_UserListActivity.UserListActivitySubcomponent {
    private final UserListActivitySubcomponentImpl userListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserListActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The module is required here because coroutineScope() needs it later. Passing null would fail
     * only when the presenter is built.
     */
    private UserListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        UserListActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * Asks the module for a scope tied to this activity, so presenter work follows the activity's
     * lifecycle. Each call goes back to the module.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, UserListActivitySubcomponentImpl.this.arg0);
    }

    private LoadUserListInteractor loadUserListInteractor() {
      return new LoadUserListInteractor(KoinToDaggerModule_UserRepositoryFactory.userRepository());
    }

    private UserListUiModelMapper userListUiModelMapper() {
      return new UserListUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    /**
     * The presenter receives the activity, its UI scope, the interactor and the mapper, in that
     * order.
     */
    private UserListPresenter userListPresenter() {
      return new UserListPresenter(UserListActivitySubcomponentImpl.this.arg0, coroutineScope(), loadUserListInteractor(), userListUiModelMapper());
    }

    private UserListActivity injectUserListActivity(UserListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      UserListActivity_MembersInjector.injectPresenter(instance, UserListActivitySubcomponentImpl.this.userListPresenter());
      return instance;
    }

    @Override
    public void inject(UserListActivity activity) {
      injectUserListActivity(activity);
    }
  }

  /**
   * Builds the training list pieces for the fragment. Every helper constructs new objects, apart
   * from the shared program repository taken from the app component.
   *
   * Serves one MyTrainingsFragment. Every injection builds a new presenter with its own mapper
   * chain. Only the NetworkChecker is fetched from an application-level provider.
   */
  private static final class MyTrainingsFragmentSubcomponentImpl implements ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent {
    private final MyTrainingsFragmentSubcomponentImpl myTrainingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyTrainingsFragment arg0;

    /**
     * Rebuilt on every call. Nothing in this subcomponent caches the mappers, so each presenter
     * gets its own helper.
     */
    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(resourcesRepository(), courseImageFactory(), programImageFactory(), pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper(trainingUiModelMapperHelper());
    }

    private MyTrainingsUiModelMapper myTrainingsUiModelMapper() {
      return new MyTrainingsUiModelMapper(trainingUiModelMapper(), ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.provideErrorUiModelMapper(), resourcesRepository());
    }

    private MyTrainingsPresenter myTrainingsPresenter() {
      // The fragment itself (arg0) is passed as the presenter's view, so the presenter is tied to
      // this one fragment instance.
      return new MyTrainingsPresenter(arg0, coroutineScope(), getMyTrainingsInteractor(), checkHasCatalogInteractor(), myTrainingsUiModelMapper(), (NetworkChecker) appComponentImpl.providesNetworkCheckerProvider.get());
    }

    @Override
    public void inject(MyTrainingsFragment fragment) {
      injectMyTrainingsFragment(fragment);
    }

    private MyTrainingsFragment injectMyTrainingsFragment(MyTrainingsFragment instance) {
      // The injector is taken from the application component, not built here, so child fragments
      // of this fragment are resolved there.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MyTrainingsFragment_MembersInjector.injectPresenter(instance, myTrainingsPresenter());
      return instance;
    }

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private MyTrainingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, MyTrainingsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * Scopes coroutines to the fragment rather than to its host activity, since arg0 is the
     * fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, MyTrainingsFragmentSubcomponentImpl.this.arg0);
    }

    private CheckHasCatalogInteractor checkHasCatalogInteractor() {
      return new CheckHasCatalogInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_CompanyRepositoryFactory.companyRepository());
    }

    /**
     * The cast narrows the provider's result to the repository type the constructor expects.
     */
    private GetProgramProgress getProgramProgress() {
      return new GetProgramProgress((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    /**
     * Calls get() on the shared program repository provider separately from getProgramProgress().
     * Whether both receive the same instance depends on how that binding is scoped.
     */
    private GetMySessions getMySessions() {
      return new GetMySessions(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), appComponentImpl.cachedSharedModeRepository(), getProgramProgress());
    }

    private GetMyPaths getMyPaths() {
      return new GetMyPaths(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_PathRepositoryFactory.pathRepository(), KoinToDaggerModule_PathWorkspaceRepositoryFactory.pathWorkspaceRepository());
    }

    /**
     * Combines sessions and paths. Each call rebuilds the whole chain of repositories and helpers
     * beneath it.
     */
    private GetMyTrainings getMyTrainings() {
      return new GetMyTrainings(getMySessions(), getMyPaths());
    }

    private GetMyTrainingsInteractor getMyTrainingsInteractor() {
      return new GetMyTrainingsInteractor(getMyTrainings());
    }

    /**
     * Creates a separate ResourcesRepository from the application. It is not shared with any other
     * subcomponent.
     */
    private ResourcesRepository resourcesRepository() {
      return new ResourcesRepository(MyTrainingsFragmentSubcomponentImpl.this.appComponentImpl.application);
    }

    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private PathImageFactory pathImageFactory() {
      return new PathImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }
  }

  /**
   * Serves one SettingsActivity. Every dependency except the network checker is created when
   * inject() runs.
   */
  private static final class SettingsActivitySubcomponentImpl implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SettingsActivity arg0;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * Reads through the application component's cachedSharedModeRepository(), the same accessor
     * the setter below uses.
     */
    private GetSharedModeEnabledInteractor getSharedModeEnabledInteractor() {
      return new GetSharedModeEnabledInteractor(appComponentImpl.cachedSharedModeRepository());
    }

    /**
     * Asks the Koin bridge for the offline service launcher separately from settingsPresenter().
     * Whether both receive one object depends on that factory.
     */
    private SetSharedModeEnabledInteractor setSharedModeEnabledInteractor() {
      return new SetSharedModeEnabledInteractor(appComponentImpl.cachedSharedModeRepository(), KoinToDaggerModule_OfflineServiceLauncherFactory.offlineServiceLauncher());
    }

    /**
     * Built fresh on each injection. The view passed is this activity (arg0).
     */
    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(arg0, getSharedModeEnabledInteractor(), setSharedModeEnabledInteractor(), KoinToDaggerModule_GetLegalUrlsInteractorFactory.getLegalUrlsInteractor(), KoinToDaggerModule_OfflineServiceLauncherFactory.offlineServiceLauncher(), KoinToDaggerModule_LogoutInteractorFactory.logoutInteractor(), KoinToDaggerModule_BlockedIdsInteractorFactory.blockedIdsInteractor());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The activity-level injector comes from the application component, so fragments attached to
      // Settings are resolved there.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      // Fetched from the application component's provider rather than constructed in this
      // subcomponent.
      SettingsActivity_MembersInjector.injectNetworkChecker(instance, (NetworkChecker) appComponentImpl.providesNetworkCheckerProvider.get());
      return instance;
    }
  }

  /**
   * Serves one UserProfileActivity. Unlike the other subcomponents here, it keeps providers, so
   * the presenter is created at most once per activity and shared.
   */
  private static final class UserProfileActivitySubcomponentImpl implements ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent {
    private Provider<UserProfileActivity> arg0Provider;

    private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

    private Provider<LoadDetailedUserInteractor> loadDetailedUserInteractorProvider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider;

    private Provider<UserProfilePresenter> userProfilePresenterProvider;

    private final UserProfileActivitySubcomponentImpl userProfileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserProfileActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * Fields are assigned before initialize() so that per-call helpers such as coroutineScope()
     * can read them. initialize() itself works only from its parameters.
     */
    private UserProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, UserProfileActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;

      initialize(lifecycleBoundScopeModule, arg0);

    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), (BestGroupForPublishingRepository) appComponentImpl.provideBestGroupForPublishingRepositoryProvider.get());
    }

    private CoroutineScope coroutineScope() {
      // Asks the module for a scope bound to this activity on every call, including each
      // createPostBarPresenter().
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private CreatePostBarPresenter createPostBarPresenter() {
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Each adapter gets its own MediaThumbnailFactory. The media content repository comes from the
     * Koin bridge.
     */
    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      // Each call yields a separate controller bound to this activity and to the application's
      // media preview starter.
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    private ResourcesRepository resourcesRepository() {
      return new ResourcesRepository(appComponentImpl.application);
    }

    private FeedViewListener feedViewListener() {
      // The presenter comes from the DoubleCheck provider, so this listener and the activity's
      // presenter field hold the same object. The flow controller passed alongside is built fresh.
      return new FeedViewListener(userProfilePresenterProvider.get(), feedFlowControllerImpl(), resourcesRepository());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    @SuppressWarnings("unchecked")
    private void initialize(LifecycleBoundScopeModule module, UserProfileActivity activity) {
      // Wraps the activity so the factories below can receive it through a Provider. It comes
      // first because every later provider that needs the activity captures this field at
      // creation.
      this.arg0Provider = InstanceFactory.create(activity);
      // Not wrapped in DoubleCheck, so each get() calls the module again. Whether the presenter
      // and the create-post bar end up with one shared scope is decided inside
      // LifecycleBoundScopeModule.
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(module, (Provider) arg0Provider);
      this.loadDetailedUserInteractorProvider = LoadDetailedUserInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), KoinToDaggerModule_BlockedIdsRepositoryFactory.create());
      this.userHeaderUiModelMapperProvider = UserHeaderUiModelMapper_Factory.create(KoinToDaggerModule_UserImageFactoryFactory.create());
      // The presenter factory below captures this provider when it is created, so this line must
      // stay before that one; otherwise a null would be captured. It is not wrapped in
      // DoubleCheck, so each get() builds a new FeedFlowControllerImpl.
      this.feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) arg0Provider, appComponentImpl.mediaPreviewStarterProvider);
      // The presenter is scoped to this subcomponent, so the feed listener and the activity share one instance
      this.userProfilePresenterProvider = DoubleCheck.provider(UserProfilePresenter_Factory.create((Provider) arg0Provider, provideUiScopeProvider, loadDetailedUserInteractorProvider, userHeaderUiModelMapperProvider, KoinToDaggerModule_AnalyticsManagerFactory.create(), (Provider) feedFlowControllerImplProvider, KoinToDaggerModule_BlockedIdsInteractorFactory.create()));
    }

    @Override
    public void inject(UserProfileActivity activity) {
      injectUserProfileActivity(activity);
    }

    /**
     * Returns the instance it was given. The presenter is read first, but feedViewListener() reads
     * the same scoped provider, so the order does not change which presenter either one sees.
     */
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The same presenter instance that feedViewListener() receives. A second get() on the scoped
      // provider never creates another one.
      UserProfileActivity_MembersInjector.injectPresenter(instance, userProfilePresenterProvider.get());
      UserProfileActivity_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      UserProfileActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      UserProfileActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
      // This is a new FeedFlowControllerImpl. It is separate from the one inside the feed listener
      // and the one handed to the presenter through feedFlowControllerImplProvider, so these three
      // share no instance.
      UserProfileActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      UserProfileActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  /**
   * Serves one HomeActivity. Its injector map is the application-wide map extended with the two
   * fragments hosted by the home screen.
   *
   * Graph for one HomeActivity. Nothing here is cached: every binding method builds a new object
   * on each call, so two callers never share an interactor unless it comes from an app-level
   * provider.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
    private Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

    private HomePresenter homePresenter() {
      // Argument order must match the HomePresenter constructor. Every interactor passed here is
      // freshly built for this presenter.
      return new HomePresenter(arg0, coroutineScope(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository(), checkHasCatalogInteractor(), KoinToDaggerModule_GetLegalUrlsInteractorFactory.getLegalUrlsInteractor(), KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory.agreeToLegalUrlsInteractor(), getActionableTrainingsNumberInteractor(), getPendingValidationCountInteractor(), hasAccessToValidationsInteractor(), PlatformModule_BindRefreshBaseUrlInteractorFactory.bindRefreshBaseUrlInteractor(), startPendoSessionInteractor());
    }

    private CheckHasCatalogInteractor checkHasCatalogInteractor() {
      return new CheckHasCatalogInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_CompanyRepositoryFactory.companyRepository());
    }

    private GetActionableTrainingsNumberInteractor getActionableTrainingsNumberInteractor() {
      return new GetActionableTrainingsNumberInteractor(getMyTrainings());
    }

    private GetMyTrainings getMyTrainings() {
      return new GetMyTrainings(getMySessions(), getMyPaths());
    }

    private GetMySessions getMySessions() {
      // The program repository comes from the app component's provider, so its lifetime is set
      // there, not per activity. The cast is needed because the field is read through that
      // provider's declared type.
      return new GetMySessions(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), appComponentImpl.cachedSharedModeRepository(), getProgramProgress());
    }

    private GetProgramProgress getProgramProgress() {
      // Called from getMySessions and from the catalog subcomponent. Each call builds a separate
      // GetProgramProgress.
      return new GetProgramProgress((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private GetMyPaths getMyPaths() {
      return new GetMyPaths(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_PathRepositoryFactory.pathRepository(), KoinToDaggerModule_PathWorkspaceRepositoryFactory.pathWorkspaceRepository());
    }

    private GetPendingValidationCountInteractor getPendingValidationCountInteractor() {
      // Both validation interactors are taken from the koin handle held by the app component
      // rather than constructed here.
      return HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory.provideGetPendingValidationCountInteractor(appComponentImpl.koin());
    }

    private HasAccessToValidationsInteractor hasAccessToValidationsInteractor() {
      return HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory.provideHasAccessToValidationsInteractor(appComponentImpl.koin());
    }

    private StartPendoSessionInteractor startPendoSessionInteractor() {
      return new StartPendoSessionInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_PlatformRepositoryFactory.platformRepository());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private FragmentSearchNavigator fragmentSearchNavigator() {
      return new FragmentSearchNavigator(fragmentManager());
    }

    private FragmentManager fragmentManager() {
      // Derived from the HomeActivity in arg0 on every call, so any navigator built on it uses the
      // activity's fragment manager, even when a child fragment asks.
      return FragmentManagerActivityModule_ProvideFragmentManagerFactory.provideFragmentManager(fragmentManagerActivityModule, arg0);
    }

    /**
     * Only the two child-factory providers are set up here, and nothing is created yet. Each get()
     * returns a new factory bound to this activity subcomponent.
     */
    private void initialize(FragmentManagerActivityModule fragmentManagerActivityModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, HomeActivity instanceParam) {
      this.mainFeedFragmentSubcomponentFactoryProvider = new Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory get() {
          // Passing homeActivitySubcomponentImpl lets MainFeedFragment bindings reuse this
          // activity's coroutine scope and injector.
          return new MainFeedFragmentSubcomponentFactory(appComponentImpl, homeActivitySubcomponentImpl);
        }
      };
      this.catalogFragmentSubcomponentFactoryProvider = new Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory get(
            ) {
          // Likewise, CatalogFragment bindings resolve the coroutine scope, program progress and
          // search navigator through this activity subcomponent.
          return new CatalogFragmentSubcomponentFactory(appComponentImpl, homeActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    /**
     * The superclass's Android injector is set before the HomeActivity fields. The presenter is
     * built at this point, with arg0 as its view, so all of its dependencies must be resolvable
     * when injection runs.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      HomeActivity_MembersInjector.injectPresenter(instance, homePresenter());
      HomeActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      HomeActivity_MembersInjector.injectConfigRepository(instance, KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
      return instance;
    }

    private Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory> mainFeedFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference used inside the anonymous providers below, where a bare this would mean the
     * Provider, not this subcomponent.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final FragmentManagerActivityModule fragmentManagerActivityModule;

    /**
     * Stores both modules and the activity before initialize() runs. coroutineScope() reads the
     * stored module and activity later.
     */
    private HomeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentManagerActivityModule fragmentManagerActivityModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, HomeActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.fragmentManagerActivityModule = fragmentManagerActivityModule;

      initialize(fragmentManagerActivityModule, lifecycleBoundScopeModule, arg0);

    }

    // Application-wide injector factories plus the fragments hosted by the home screen
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 39 is only a size hint: 37 application-wide entries plus MainFeedFragment and
      // CatalogFragment, which are registered only under the home screen. A duplicate class key
      // makes build() throw IllegalArgumentException, so each class may appear only once. The raw
      // Provider casts let the typed factory providers fit the wildcard value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(39).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) appComponentImpl.courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) appComponentImpl.mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(MainFeedFragment.class, (Provider) mainFeedFragmentSubcomponentFactoryProvider).put(CatalogFragment.class, (Provider) catalogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Lookup is by class alone, because the string-keyed map is empty. An object whose exact
      // class is not a key is rejected with an exception when it is injected. A new map and a new
      // injector are built on every call.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

  }

  /**
   * Graph for one CatalogFragment, created beneath a HomeActivity subcomponent. arg0 is the
   * fragment being injected.
   */
  private static final class CatalogFragmentSubcomponentImpl implements HomeModule_CatalogFragment.CatalogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final CatalogFragmentSubcomponentImpl catalogFragmentSubcomponentImpl = this;

    private final CatalogFragment arg0;

    private CatalogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, CatalogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      this.arg0 = instanceParam;
    }

    private CatalogPresenter catalogPresenter() {
      // The scope and search navigator come from the enclosing activity, so the presenter's work
      // follows the activity's scope, not one of its own.
      return new CatalogPresenter(arg0, homeActivitySubcomponentImpl.coroutineScope(), loadCatalogInteractor(), catalogUiModelMapper(), homeActivitySubcomponentImpl.fragmentSearchNavigator());
    }

    private LoadCatalogInteractor loadCatalogInteractor() {
      return new LoadCatalogInteractor((CatalogRepository) appComponentImpl.bindCatalogRepositoryProvider.get(), upgradeTrainingProgress());
    }

    private UpgradeTrainingProgress upgradeTrainingProgress() {
      // getProgramProgress is reused from the activity subcomponent as a recipe only. Each call
      // still yields a new instance.
      return new UpgradeTrainingProgress(getCourseProgress(), homeActivitySubcomponentImpl.getProgramProgress(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), getPathProgress());
    }

    private GetCourseProgress getCourseProgress() {
      return new GetCourseProgress(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private GetPathProgress getPathProgress() {
      return new GetPathProgress(KoinToDaggerModule_PathRepositoryFactory.pathRepository());
    }

    private CatalogUiModelMapper catalogUiModelMapper() {
      // resourcesRepository() is called here and again inside trainingUiModelMapperHelper(), so
      // the two mappers hold separate ResourcesRepository objects over the same application.
      return new CatalogUiModelMapper(resourcesRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), trainingUiModelMapper(), ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.provideErrorUiModelMapper());
    }

    private com.m360.android.catalog.ui.TrainingUiModelMapper trainingUiModelMapper() {
      // Fully qualified to tell this catalog mapper apart from the training UI mapper helper
      // imported from core.
      return new com.m360.android.catalog.ui.TrainingUiModelMapper(trainingUiModelMapperHelper(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      // The three image factories take the same two repositories, but each one is constructed
      // separately.
      return new TrainingUiModelMapperHelper(resourcesRepository(), courseImageFactory(), programImageFactory(), pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private ResourcesRepository resourcesRepository() {
      return new ResourcesRepository(appComponentImpl.application);
    }

    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private PathImageFactory pathImageFactory() {
      return new PathImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    @Override
    public void inject(CatalogFragment instance) {
      injectCatalogFragment(instance);
    }

    private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
      // The fragment shares the activity's dispatching injector, so its own children are injected
      // through the activity graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CatalogFragment_MembersInjector.injectPresenter(instance, catalogPresenter());
      // FlowController has no injected dependencies. Each injection gets a new one.
      CatalogFragment_MembersInjector.injectFlowController(instance, new FlowController());
      CatalogFragment_MembersInjector.injectLocaleRepository(instance, KoinToDaggerModule_LocalRepositoryFactory.localRepository());
      return instance;
    }
  }

  /**
   * Graph for one MainFeedFragment under a HomeActivity subcomponent.
   */
  private static final class MainFeedFragmentSubcomponentImpl implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final MainFeedFragmentSubcomponentImpl mainFeedFragmentSubcomponentImpl = this;

    private final MainFeedFragment arg0;

    private MainFeedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MainFeedFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      this.arg0 = instanceParam;
    }

    private CreatePostBarPresenter createPostBarPresenter() {
      // The post bar runs in the activity's coroutine scope, passed down from the parent
      // subcomponent.
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), homeActivitySubcomponentImpl.coroutineScope());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      // The best-group repository comes from an app-level provider, while the other inputs come
      // from static factory calls.
      return new LoadCreatePostInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), (BestGroupForPublishingRepository) appComponentImpl.provideBestGroupForPublishingRepositoryProvider.get());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      // The flow controller is bound to this fragment (arg0) and to the app-wide media preview
      // starter.
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    @Override
    public void inject(MainFeedFragment instance) {
      injectMainFeedFragment(instance);
    }

    private MainFeedFragment injectMainFeedFragment(MainFeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MainFeedFragment_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      MainFeedFragment_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      MainFeedFragment_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      return instance;
    }
  }

  /**
   * This factory and the two below take only the app component, so their subcomponents are direct
   * children of the app graph, not of any activity.
   */
  private static final class SearchFiltersActivitySubcomponentFactory implements SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchFiltersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent create(
        SearchFiltersActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists,
      // rather than later during injection.
      Preconditions.checkNotNull(instance);
      return new SearchFiltersActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchFragmentSubcomponentFactory implements SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SearchModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each SearchFragment gets its own CompanyIdModule, so module state is never shared between
      // fragments.
      return new SearchFragmentSubcomponentImpl(appComponentImpl, new CompanyIdModule(), instance);
    }
  }

  private static final class ScormPlayerActivitySubcomponentFactory implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScormPlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent create(
        ScormPlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      // Likewise, each ScormPlayerActivity gets a fresh PlayerAttemptModule.
      return new ScormPlayerActivitySubcomponentImpl(appComponentImpl, new PlayerAttemptModule(), instance);
    }
  }

  /**
   * Holds the element viewer activity subcomponent, so question viewer bindings resolve through
   * that activity's graph.
   */
  private static final class QuestionViewerFragmentSubcomponentFactory implements ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private QuestionViewerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent create(
        QuestionViewerFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each fragment gets its own LifecycleBoundScopeModule, so the scope it supplies belongs to
      // that single fragment.
      return new QuestionViewerFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Same structure as the question viewer factory. The dialog is a child of the element viewer
   * activity graph and gets its own LifecycleBoundScopeModule.
   */
  private static final class CEM_QDD3_QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_QDD3_QuestionDescriptionDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(
        QuestionDescriptionDialog instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Builds the injector for a MockCourseElementFragment hosted by the element viewer activity. The
   * same fragment type has a second factory,
   * CEM_MCEF2_MockCourseElementFragmentSubcomponentFactory, whose parent is the course player
   * activity. The two are not interchangeable because each hands its subcomponents a different
   * parent.
   */
  private static final class CEM_MCEF3_MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
    /**
     * Root component, handed to every subcomponent this factory creates so it can reach
     * application-level bindings.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity subcomponent. Every fragment created through this factory receives this same
     * instance rather than a fresh one.
     */
    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create this factory.
     * Java lets an enclosing class call a nested class's private constructor.
     */
    private CEM_MCEF3_MockCourseElementFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent create(
        MockCourseElementFragment instance) {
      // A null fragment is rejected here with a NullPointerException, before any subcomponent is
      // built around it.
      Preconditions.checkNotNull(instance);
      // Nothing is cached, so every call builds a new subcomponent. Two calls for the same
      // fragment give two separate graphs. This one takes no modules, only the two parents and the
      // fragment.
      return new CEM_MCEF3_MockCourseElementFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injector for OpenQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_BOQF3_OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_BOQF3_OpenQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(
        OpenQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // Both modules are created with new on every call. Two open question fragments therefore
      // never share module instances or any state kept in them.
      return new CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for VideoPitchQuestionFragment hosted by the element viewer activity. It takes three
   * modules, more than any other factory in this group.
   */
  private static final class CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(
        VideoPitchQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // Arguments follow the subcomponent constructor's parameter order. Here CompanyIdModule
      // comes before LifecycleBoundScopeModule, the reverse of the screencast factory below, so a
      // line copied between factories has to be reordered.
      return new CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new CompanyIdModule(), new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), instance);
    }
  }

  /**
   * Injector for ScreencastQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_SQF3_ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_SQF3_ScreencastQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(
        ScreencastQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // LifecycleBoundScopeModule comes before CompanyIdModule here, the opposite of the video
      // pitch factory.
      return new CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), new CompanyIdModule(), instance);
    }
  }

  /**
   * Injector for SelectLinkerDialog hosted by the element viewer activity. Like the mock fragment,
   * it gets no modules.
   */
  private static final class CEM_LQD3_SelectLinkerDialogSubcomponentFactory implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_LQD3_SelectLinkerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
        SelectLinkerDialog instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_LQD3_SelectLinkerDialogSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injector for SelectLinkerQuestionFragment. It takes a single fresh LifecycleBoundScopeModule,
   * the same as the area, order, multiple choices, fill the gaps, media and sheet factories that
   * follow.
   */
  private static final class CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
        SelectLinkerQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for AreaQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_AQF3_AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_AQF3_AreaQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(
        AreaQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_AQF3_AreaQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for OrderQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_OQF3_OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_OQF3_OrderQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(
        OrderQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_OQF3_OrderQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for MultipleChoicesQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(
        MultipleChoicesQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for FillTheGapsQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(
        FillTheGapsQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for TrueFalseQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(
        TrueFalseQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // No module is passed, unlike the other question fragments that take a
      // LifecycleBoundScopeModule.
      return new CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injector for MediaFragment hosted by the element viewer activity.
   */
  private static final class CEM_MF3_MediaFragmentSubcomponentFactory implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_MF3_MediaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(
        MediaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_MF3_MediaFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for SheetFragment hosted by the element viewer activity.
   */
  private static final class CEM_SF3_SheetFragmentSubcomponentFactory implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_SF3_SheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(
        SheetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_SF3_SheetFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Factory for the element viewer activity's subcomponent. Its only parent is the root. The
   * ElementViewerActivitySubcomponentImpl it returns is the parent type that the factories above
   * take.
   */
  private static final class ElementViewerActivitySubcomponentFactory implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ElementViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent create(
        ElementViewerActivity instance) {
      Preconditions.checkNotNull(instance);
      // Each call builds a new activity subcomponent, and fragment subcomponents created under it
      // refer to this one instead of building their own.
      return new ElementViewerActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The course end fragment belongs to the course player activity, not the element viewer. That is
   * why its parent is CoursePlayerActivitySubcomponentImpl.
   */
  private static final class CourseEndFragmentSubcomponentFactory implements CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CourseEndFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent create(
        CourseEndFragment instance) {
      Preconditions.checkNotNull(instance);
      // One fresh LifecycleBoundScopeModule per fragment, so course end fragments never share it.
      return new CourseEndFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for CorrectionFragment, also hosted by the course player activity.
   */
  private static final class CorrectionFragmentSubcomponentFactory implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CorrectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent create(
        CorrectionFragment instance) {
      Preconditions.checkNotNull(instance);
      // Takes LifecycleBoundScopeModule and then CompanyIdModule, both new per call, matching the
      // subcomponent constructor's order.
      return new CorrectionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), new CompanyIdModule(), instance);
    }
  }

  /**
   * The module that declares this dialog is CourseElementsModule, but this factory's parent is the
   * course player activity. Its subcomponents therefore resolve activity bindings from that
   * activity, not from the element viewer.
   */
  private static final class CEM_QDD2_QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_QDD2_QuestionDescriptionDialogSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(
        QuestionDescriptionDialog instance) {
      Preconditions.checkNotNull(instance);
      // Only a fresh LifecycleBoundScopeModule is passed along with the parents and the dialog.
      return new CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * The mock element subcomponent receives only its two parents and the fragment instance, with no
   * per-fragment module.
   */
  private static final class CEM_MCEF2_MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_MCEF2_MockCourseElementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent create(
        MockCourseElementFragment mockCourseElementFragment) {
      Preconditions.checkNotNull(mockCourseElementFragment);
      // Only the two parents and the fragment are passed.
      return new CEM_MCEF2_MockCourseElementFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, mockCourseElementFragment);
    }
  }

  private static final class DeepLinkActivitySubcomponentImpl implements ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent {
    private final DeepLinkActivitySubcomponentImpl deepLinkActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final DeepLinkActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The activity is stored because most providers below, starting with the starter, navigator
     * and push flag, derive from it.
     */
    private DeepLinkActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, DeepLinkActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // The inherited injector field is set first, before this class's own fields, keeping
      // inherited members initialised ahead of subclass members.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DeepLinkActivity_MembersInjector.injectDeepLinkPresenter(instance, deepLinkPresenter());
      DeepLinkActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * The starter launches from this activity, so its lifetime is tied to the activity instance.
     */
    private ActivityStarterImpl activityStarterImpl() {
      return new ActivityStarterImpl(arg0);
    }

    private PackageManager packageManager() {
      // PackageManager is taken from the application rather than the activity, so it does not hold
      // the activity.
      return DeepLinkModule_Companion_ProvidePackageManagerFactory.providePackageManager(appComponentImpl.application);
    }

    private BrowserIntentChooserImpl browserIntentChooserImpl() {
      // The chooser queries installed apps through this PackageManager and leaves out the packages
      // returned by providePackagesToExclude.
      return new BrowserIntentChooserImpl(packageManager(), DeepLinkModule_Companion_ProvidePackagesToExcludeFactory.providePackagesToExclude());
    }

    private DeepLinkFlowController deepLinkFlowController() {
      return new DeepLinkFlowController(activityStarterImpl(), browserIntentChooserImpl());
    }

    private CourseNavigator courseNavigator() {
      return DeepLinkModule_Companion_ProvideCourseNavigatorFactory.provideCourseNavigator(arg0);
    }

    private boolean isFromPush() {
      // Read from the activity at each call, so it reflects the intent state at injection time.
      return DeepLinkModule.Companion.provideIsFromPush(arg0);
    }

    private List<String> namedListOfString() {
      // These domains are what the rejecter checks incoming links against. A change in this list
      // changes which links are rejected before any resolver runs.
      return DeepLinkModule_Companion_ProvideDeepLinkDomainFactory.provideDeepLinkDomain(appComponentImpl.application);
    }

    private DeepLinkRejecter deepLinkRejecter() {
      // Built first in DeepLinkResolverImpl's argument list, so each resolver graph carries its
      // own rejecter and its own domain list.
      return new DeepLinkRejecter(namedListOfString());
    }

    private PostDeepLinkResolver postDeepLinkResolver() {
      return new PostDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), appComponentImpl.forumApi());
    }

    private AuthenticatedResolver authenticatedResolver() {
      return new AuthenticatedResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private LikeDeepLinkResolver likeDeepLinkResolver() {
      // Gets its own PostDeepLinkResolver instance, separate from the one handed to
      // DeepLinkResolverImpl.
      return new LikeDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GetReactionInteractorFactory.getReactionInteractor(), postDeepLinkResolver());
    }

    private CourseDeepLinkResolver courseDeepLinkResolver() {
      return new CourseDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository());
    }

    private ProgramDeepLinkResolver programDeepLinkResolver() {
      return new ProgramDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), appComponentImpl.service360Interface());
    }

    private PathDeepLinkResolver pathDeepLinkResolver() {
      return new PathDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_PathRepositoryFactory.pathRepository());
    }

    private ChallengeDeepLinkResolver challengeDeepLinkResolver() {
      return new ChallengeDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_ChallengeRepositoryFactory.challengeRepository());
    }

    private GroupDeepLinkResolver groupDeepLinkResolver() {
      return new GroupDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository());
    }

    private TokenDeepLinkResolver tokenDeepLinkResolver() {
      return new TokenDeepLinkResolver(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_OnlineLoginInteractorFactory.onlineLoginInteractor(), KoinToDaggerModule_LogoutInteractorFactory.logoutInteractor());
    }

    private DeepLinkResolverImpl deepLinkResolverImpl() {
      // The argument order must match the DeepLinkResolverImpl constructor: rejecter, transformer,
      // then the resolvers. A swap between two resolvers of the same parameter type would still
      // compile. postDeepLinkResolver() is called here and again inside likeDeepLinkResolver(), so
      // two separate instances exist.
      return new DeepLinkResolverImpl(deepLinkRejecter(), new DeepLinkTransformer(), postDeepLinkResolver(), authenticatedResolver(), new AccountCreationDeepLinkResolver(), likeDeepLinkResolver(), courseDeepLinkResolver(), programDeepLinkResolver(), pathDeepLinkResolver(), challengeDeepLinkResolver(), groupDeepLinkResolver(), tokenDeepLinkResolver(), new SafeLinkDeepLinkResolver());
    }

    private FeatureAnalytics featureAnalytics() {
      // Uses the application context, so the analytics object does not hold the activity.
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private AmplitudeDeepLinkResolverProxy amplitudeDeepLinkResolverProxy() {
      // This FeatureAnalytics is a different instance from the one injected into the activity,
      // because each call to featureAnalytics() builds a new one.
      return new AmplitudeDeepLinkResolverProxy(deepLinkResolverImpl(), featureAnalytics());
    }

    private DeepLinkResolver deepLinkResolver() {
      // Java evaluates all three arguments before provideResolver picks one, so both the plain
      // resolver and the analytics proxy are always built, even though isFromPush decides which
      // one is used. The proxy wraps its own DeepLinkResolverImpl, not the instance passed beside
      // it.
      return DeepLinkModule_Companion_ProvideResolverFactory.provideResolver(isFromPush(), deepLinkResolverImpl(), amplitudeDeepLinkResolverProxy());
    }

    private DeepLinkPresenter deepLinkPresenter() {
      // The whole resolver chain, flow controller and scope are built here once per injection,
      // since the presenter is created a single time in injectDeepLinkActivity.
      return new DeepLinkPresenter(arg0, coroutineScope(), deepLinkFlowController(), courseNavigator(), deepLinkResolver());
    }

    @Override
    public void inject(DeepLinkActivity instance) {
      injectDeepLinkActivity(instance);
    }
  }

  private static final class ReactionSummaryDialogFragmentSubcomponentImpl implements ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent {
    private final ReactionSummaryDialogFragmentSubcomponentImpl reactionSummaryDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ReactionSummaryDialogFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The module and the dialog fragment are stored so that coroutineScope() can be rebuilt per
     * call.
     */
    private ReactionSummaryDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, ReactionSummaryDialogFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private ReactionSummaryDialogFragment injectReactionSummaryDialogFragment(
        ReactionSummaryDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ReactionSummaryDialogFragment_MembersInjector.injectPresenter(instance, reactionSummaryPresenter());
      // A new FlowController is created per injection, so it is never shared with other screens.
      ReactionSummaryDialogFragment_MembersInjector.injectFlowController(instance, new FlowController());
      return instance;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.UserUiModelMapper userUiModelMapper(
        ) {
      return new com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.UserUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactedUsersListMapper reactedUsersListMapper() {
      // ReactionUiMapper takes no dependencies and is built inline. The other two mappers share
      // resourcesRepository from the app component.
      return new ReactedUsersListMapper(new ReactionUiMapper(), appComponentImpl.resourcesRepository(), userUiModelMapper());
    }

    private ReactedUsersListsMapper reactedUsersListsMapper() {
      // Wraps a single list mapper. Each call builds a fresh chain down to the user image factory.
      return new ReactedUsersListsMapper(reactedUsersListMapper());
    }

    private ReactionSummaryTitleMapper reactionSummaryTitleMapper() {
      return new ReactionSummaryTitleMapper(appComponentImpl.resourcesRepository());
    }

    private ReactionSummaryPresenter reactionSummaryPresenter() {
      // The dialog fragment is passed for two constructor parameters, so it must keep satisfying
      // both types.
      return new ReactionSummaryPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), reactedUsersListsMapper(), reactionSummaryTitleMapper());
    }

    @Override
    public void inject(ReactionSummaryDialogFragment instance) {
      injectReactionSummaryDialogFragment(instance);
    }
  }
  private static final class FullScreenImageViewerActivitySubcomponentImpl implements ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent {
    private final FullScreenImageViewerActivitySubcomponentImpl fullScreenImageViewerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not stored, because nothing in this subcomponent
     * depends on it.
     */
    private FullScreenImageViewerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FullScreenImageViewerActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The body is empty, so this activity receives no fields from this graph. The call still
     * completes, so calling inject is harmless.
     */
    @Override
    public void inject(FullScreenImageViewerActivity fullScreenImageViewerActivity) {
    }
  }

  private static final class ForumFragmentSubcomponentFactory implements ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ForumFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ForumModule_ForumFragment.ForumFragmentSubcomponent create(
        ForumFragment forumFragment) {
      // A null fragment throws a NullPointerException here, before any subcomponent or module is
      // created. A failed call therefore leaves no partly built graph behind.
      Preconditions.checkNotNull(forumFragment);
      // ForumFragment hangs directly off the app-level implementation, with no activity parent,
      // and gets a fresh ActivityStarterFragmentModule for each fragment instance.
      return new ForumFragmentSubcomponentImpl(appComponentImpl, new ActivityStarterFragmentModule(), forumFragment);
    }
  }

  private static final class CreatePostActivitySubcomponentFactory implements ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreatePostActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ForumModule_CreatePostActivity.CreatePostActivitySubcomponent create(CreatePostActivity activity) {
      Preconditions.checkNotNull(activity);
      // Activities get ActivityStarterActivityModule while the fragment factories above get
      // ActivityStarterFragmentModule. The create post screen is an activity, so it takes the
      // activity variant.
      return new CreatePostActivitySubcomponentImpl(appComponentImpl, new ActivityStarterActivityModule(), activity);
    }
  }

  private static final class LandingActivitySubcomponentFactory implements ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LandingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_LandingActivity.LandingActivitySubcomponent create(LandingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LandingActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class MediaPreviewListFragmentSubcomponentFactory implements ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MediaPreviewListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent create(
        MediaPreviewListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Besides a lifecycle scope module, the media preview fragment gets a
      // FragmentActivityContextModule. Its graph can then reach the hosting activity's context
      // through that module.
      return new MediaPreviewListFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), new FragmentActivityContextModule(), fragment);
    }
  }

  private static final class NewsFeedForumActivitySubcomponentFactory implements ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewsFeedForumActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent create(
        NewsFeedForumActivity activity) {
      Preconditions.checkNotNull(activity);
      // The news feed forum graph is built with only the app graph and the activity, and without
      // a lifecycle scope module.
      return new NewsFeedForumActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class PlayerForumActivitySubcomponentFactory implements ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlayerForumActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent create(
        PlayerForumActivity activity) {
      Preconditions.checkNotNull(activity);
      // The player forum graph takes the same inputs as the news feed forum graph.
      return new PlayerForumActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class ProgramModulesActivitySubcomponentFactory implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProgramModulesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent create(
        ProgramModulesActivity activity) {
      Preconditions.checkNotNull(activity);
      // The activity context module comes before the lifecycle scope module in this call. The
      // classroom fragment factory keeps the resulting activity graph as its parent.
      return new ProgramModulesActivitySubcomponentImpl(appComponentImpl, new ActivityContextModule(), new LifecycleBoundScopeModule(), activity);
    }
  }

  /**
   * Job services have no activity parent, so the service factories keep only the app-level
   * implementation and pass it straight through.
   */
  private static final class CleanStorageJobServiceSubcomponentFactory implements OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CleanStorageJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent create(
        CleanStorageJobService cleanStorageJobService) {
      // A null service throws a NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(cleanStorageJobService);
      // No module instance is passed, so the service subcomponent takes all of its bindings from
      // the app-level implementation.
      return new CleanStorageJobServiceSubcomponentImpl(appComponentImpl, cleanStorageJobService);
    }
  }

  private static final class SyncOfflineAttemptsJobServiceSubcomponentFactory implements OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SyncOfflineAttemptsJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent create(
        SyncOfflineAttemptsJobService syncOfflineAttemptsJobService) {
      // A null service throws a NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(syncOfflineAttemptsJobService);
      return new SyncOfflineAttemptsJobServiceSubcomponentImpl(appComponentImpl, syncOfflineAttemptsJobService);
    }
  }

  private static final class SyncSharedModeContentJobServiceSubcomponentFactory implements OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SyncSharedModeContentJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent create(
        SyncSharedModeContentJobService syncSharedModeContentJobService) {
      // A null service throws a NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(syncSharedModeContentJobService);
      return new SyncSharedModeContentJobServiceSubcomponentImpl(appComponentImpl, syncSharedModeContentJobService);
    }
  }

  /**
   * This activity subcomponent is the parent of every course element factory below. Those
   * factories take a CoursePlayerActivitySubcomponentImpl in their constructors, so a course
   * element fragment can only be injected once a course player activity graph exists.
   */
  private static final class CoursePlayerActivitySubcomponentFactory implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CoursePlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent create(
        CoursePlayerActivity coursePlayerActivity) {
      // A null activity throws a NullPointerException before the PlayerAttemptModule is created.
      Preconditions.checkNotNull(coursePlayerActivity);
      // A new PlayerAttemptModule is built for every activity instance. Two course players, or one
      // player recreated after a configuration change, therefore never share the module instance.
      return new CoursePlayerActivitySubcomponentImpl(appComponentImpl, new PlayerAttemptModule(), coursePlayerActivity);
    }
  }

  /**
   * Course element factories keep both the app-level and the activity-level implementation, so the
   * fragment subcomponent can resolve bindings from either parent. Both references are fixed at
   * construction and never reassigned.
   */
  private static final class CEM_SF2_SheetFragmentSubcomponentFactory implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_SF2_SheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(SheetFragment sheetFragment) {
      // A null fragment throws a NullPointerException before any module is created.
      Preconditions.checkNotNull(sheetFragment);
      // A new LifecycleBoundScopeModule is created on every call, so each fragment gets its own
      // module instance rather than one shared across fragments of the same activity.
      return new CEM_SF2_SheetFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), sheetFragment);
    }
  }

  private static final class CEM_MF2_MediaFragmentSubcomponentFactory implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_MF2_MediaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(
        MediaFragment mediaFragment) {
      Preconditions.checkNotNull(mediaFragment);
      // As with the sheet fragment, each media fragment receives its own LifecycleBoundScopeModule
      // instance.
      return new CEM_MF2_MediaFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), mediaFragment);
    }
  }

  /**
   * Unlike most course element factories, this one passes no LifecycleBoundScopeModule. Giving
   * this fragment bindings from that module means changing both the create call and the Impl
   * constructor.
   */
  private static final class CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(
        TrueFalseQuestionFragment trueFalseQuestionFragment) {
      Preconditions.checkNotNull(trueFalseQuestionFragment);
      // Only the two parents and the fragment are passed. Any binding this subcomponent needs must
      // therefore come from the app or activity level.
      return new CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, trueFalseQuestionFragment);
    }
  }

  private static final class CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(
        FillTheGapsQuestionFragment fillTheGapsQuestionFragment) {
      Preconditions.checkNotNull(fillTheGapsQuestionFragment);
      // Each fill-the-gaps fragment receives its own LifecycleBoundScopeModule, created on this
      // call.
      return new CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fillTheGapsQuestionFragment);
    }
  }

  private static final class CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(
        MultipleChoicesQuestionFragment multipleChoicesQuestionFragment) {
      Preconditions.checkNotNull(multipleChoicesQuestionFragment);
      // Each multiple choices fragment receives its own LifecycleBoundScopeModule, created on this
      // call.
      return new CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), multipleChoicesQuestionFragment);
    }
  }

  private static final class CEM_OQF2_OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_OQF2_OrderQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(
        OrderQuestionFragment orderQuestionFragment) {
      Preconditions.checkNotNull(orderQuestionFragment);
      // Each order question fragment receives its own LifecycleBoundScopeModule, created on this
      // call.
      return new CEM_OQF2_OrderQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), orderQuestionFragment);
    }
  }

  private static final class CEM_AQF2_AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_AQF2_AreaQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(
        AreaQuestionFragment areaQuestionFragment) {
      Preconditions.checkNotNull(areaQuestionFragment);
      // Each area question fragment receives its own LifecycleBoundScopeModule, created on this
      // call.
      return new CEM_AQF2_AreaQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), areaQuestionFragment);
    }
  }

  private static final class CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
        SelectLinkerQuestionFragment selectLinkerQuestionFragment) {
      Preconditions.checkNotNull(selectLinkerQuestionFragment);
      // Each select linker question fragment receives its own LifecycleBoundScopeModule, created
      // on this call.
      return new CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), selectLinkerQuestionFragment);
    }
  }

  /**
   * The select linker dialog gets no LifecycleBoundScopeModule, unlike the select linker question
   * fragment it sits beside. Its bindings come only from the app and activity parents.
   */
  private static final class CEM_LQD2_SelectLinkerDialogSubcomponentFactory implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_LQD2_SelectLinkerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
        SelectLinkerDialog selectLinkerDialog) {
      Preconditions.checkNotNull(selectLinkerDialog);
      // Only the two parents and the dialog are passed, matching the lack of a per-dialog module
      // noted on this factory.
      return new CEM_LQD2_SelectLinkerDialogSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, selectLinkerDialog);
    }
  }

  private static final class CEM_SQF2_ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_SQF2_ScreencastQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(
        ScreencastQuestionFragment screencastQuestionFragment) {
      Preconditions.checkNotNull(screencastQuestionFragment);
      // Arguments follow the order of the Impl constructor. Here the lifecycle module comes before
      // CompanyIdModule, while the video pitch factory passes CompanyIdModule first, so the two
      // cannot be copied into each other unchanged.
      return new CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), new CompanyIdModule(), screencastQuestionFragment);
    }
  }

  private static final class CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(
        VideoPitchQuestionFragment videoPitchQuestionFragment) {
      Preconditions.checkNotNull(videoPitchQuestionFragment);
      // This factory needs three modules: CompanyIdModule, LifecycleBoundScopeModule and
      // ActivityStarterFragmentModule. Each is created fresh per fragment instance, and the order
      // matches its Impl constructor.
      return new CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new CompanyIdModule(), new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), videoPitchQuestionFragment);
    }
  }

  private static final class CEM_BOQF2_OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_BOQF2_OpenQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(
        OpenQuestionFragment openQuestionFragment) {
      Preconditions.checkNotNull(openQuestionFragment);
      // ActivityStarterFragmentModule is passed before LifecycleBoundScopeModule here, the reverse
      // of the video pitch factory. Keep the order of the Impl constructor when adding or removing
      // a module.
      return new CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), openQuestionFragment);
    }
  }

  /**
   * Keeps the app graph, the challenge player activity graph and the course element fragment
   * graph. An area question fragment graph nested here can then reach bindings from all three
   * levels.
   *
   * Builds subcomponents for area question fragments shown inside the challenge player. It holds
   * the app, challenge player activity and challenge player course element fragment
   * implementations, and passes all three to every child it creates. The child therefore sits
   * three levels deep rather than directly under the app.
   */
  private static final class CEM_AQF_AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create this factory.
     * The references are stored unchanged in final fields and reused for every create call.
     */
    private CEM_AQF_AreaQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(AreaQuestionFragment fragment) {
      // checkNotNull throws a NullPointerException on a null fragment before anything is
      // allocated. No subcomponent is ever built for a missing instance.
      Preconditions.checkNotNull(fragment);
      // A new LifecycleBoundScopeModule is built on every create call, so each area question
      // fragment gets its own module instance and no two fragments receive the same one. The three
      // parent references, by contrast, are the same objects for every fragment this factory
      // serves.
      return new CEM_AQF_AreaQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Same shape as the area question factory: three parent references, with a fresh
   * LifecycleBoundScopeModule per order question fragment.
   */
  private static final class CEM_OQF_OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_OQF_OrderQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(OrderQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CEM_OQF_OrderQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Same shape as the area question factory: three parent references, with a fresh
   * LifecycleBoundScopeModule per multiple choices question fragment.
   */
  private static final class CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(MultipleChoicesQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Same shape as the area question factory: three parent references, with a fresh
   * LifecycleBoundScopeModule per fill-the-gaps question fragment.
   */
  private static final class CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(FillTheGapsQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Keeps the same three parent references as its siblings, but its create call differs in the
   * module it passes on.
   */
  private static final class CEM_TFQF_TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_TFQF_TrueFalseQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(TrueFalseQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Unlike the other course element factories here, this call passes no
      // LifecycleBoundScopeModule. The true/false subcomponent receives no module instance of its
      // own, so any change that gives it lifecycle-bound bindings must change this call as well.
      return new CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, fragment);
    }
  }

  /**
   * Media fragments follow the course element pattern: three parent references and a new
   * LifecycleBoundScopeModule per fragment.
   */
  private static final class CEM_MF_MediaFragmentSubcomponentFactory implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_MF_MediaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(MediaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CEM_MF_MediaFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Sheet fragments follow the course element pattern: three parent references and a new
   * LifecycleBoundScopeModule per fragment.
   */
  private static final class CEM_SF_SheetFragmentSubcomponentFactory implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_SF_SheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(SheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CEM_SF_SheetFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Builds the challenge player course element fragment subcomponent, which sits between the
   * challenge player activity and the question, media and sheet fragments. It keeps two parent
   * references: the app and the activity implementation.
   */
  private static final class ChallengePlayerCourseElementFragmentSubcomponentFactory implements ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private ChallengePlayerCourseElementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
    }

    @Override
    public ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent create(
        ChallengePlayerCourseElementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The child receives the activity implementation together with the fragment and no
      // LifecycleBoundScopeModule. The three-level course element factories take this child's
      // implementation as their third parent.
      return new ChallengePlayerCourseElementFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Root of the challenge player chain. It has only the app implementation as parent, so each
   * activity subcomponent is created directly under the app level.
   */
  private static final class ChallengePlayerActivitySubcomponentFactory implements ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengePlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent create(ChallengePlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      // No LifecycleBoundScopeModule is passed here, unlike the group, program, deep link, PDF and
      // user feed activity factories.
      return new ChallengePlayerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class FullScreenImageViewerActivitySubcomponentFactory implements ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FullScreenImageViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent create(FullScreenImageViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      // The full screen image viewer activity is built with no LifecycleBoundScopeModule; only the
      // app implementation and the activity are passed.
      return new FullScreenImageViewerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class CameraFragmentSubcomponentFactory implements ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CameraFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent create(CameraFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The camera fragment is created directly under the app implementation, not under an
      // activity subcomponent, and gets its own LifecycleBoundScopeModule per fragment.
      return new CameraFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  private static final class ReactionSummaryDialogFragmentSubcomponentFactory implements ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReactionSummaryDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent create(ReactionSummaryDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Like the camera fragment, the reaction summary dialog fragment is parented only by the app
      // implementation, with a new LifecycleBoundScopeModule per dialog instance.
      return new ReactionSummaryDialogFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  private static final class VideoPlayerActivitySubcomponentFactory implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoPlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent create(VideoPlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      // The video player activity is built with no LifecycleBoundScopeModule, matching the image
      // viewer and challenge player factories.
      return new VideoPlayerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class DeepLinkActivitySubcomponentFactory implements ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeepLinkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent create(DeepLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each deep link activity instance gets its own LifecycleBoundScopeModule, so module state
      // is never shared between two launches.
      return new DeepLinkActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class PdfViewerActivitySubcomponentFactory implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PdfViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent create(PdfViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each PDF viewer activity gets a new LifecycleBoundScopeModule per create call.
      return new PdfViewerActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class GroupMemberListActivitySubcomponentFactory implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroupMemberListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent create(GroupMemberListActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each group member list activity gets a new LifecycleBoundScopeModule per create call.
      return new GroupMemberListActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class GroupActivitySubcomponentFactory implements ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroupActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_GroupActivity.GroupActivitySubcomponent create(GroupActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each group activity gets a new LifecycleBoundScopeModule per create call.
      return new GroupActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class ProgramMemberListActivitySubcomponentFactory implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProgramMemberListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent create(ProgramMemberListActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each program member list activity gets a new LifecycleBoundScopeModule per create call.
      return new ProgramMemberListActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class ProgramActivitySubcomponentFactory implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProgramActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent create(ProgramActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each program activity gets a new LifecycleBoundScopeModule per create call.
      return new ProgramActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class HomeActivitySubcomponentFactory implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_HomeActivity.HomeActivitySubcomponent create(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(appComponentImpl, new FragmentManagerActivityModule(), new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class UserProfileActivitySubcomponentFactory implements ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent create(UserProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserProfileActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class SettingsActivitySubcomponentFactory implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent create(SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MyTrainingsFragmentSubcomponentFactory implements ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyTrainingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent create(MyTrainingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyTrainingsFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class UserListActivitySubcomponentFactory implements ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UserListActivity.UserListActivitySubcomponent create(UserListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserListActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class MyGroupsActivitySubcomponentFactory implements ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyGroupsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent create(MyGroupsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyGroupsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MainFeedFragmentSubcomponentFactory implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private MainFeedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent create(MainFeedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MainFeedFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  private static final class CatalogFragmentSubcomponentFactory implements HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private CatalogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_CatalogFragment.CatalogFragmentSubcomponent create(CatalogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CatalogFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  private static final class UserFeedActivitySubcomponentFactory implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserFeedActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent create(UserFeedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserFeedActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Builds open question fragment graphs under a course element fragment graph. That graph in
   * turn sits under a challenge player activity graph and the app graph.
   */
  private static final class CEM_BOQF_OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    /**
     * The three parents are stored as given and passed on unchanged to every graph this factory
     * creates. Keeping this factory keeps all three parents reachable.
     */
    private CEM_BOQF_OpenQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(
        OpenQuestionFragment fragment) {
      // A null fragment throws a NullPointerException here, before any module or child graph is
      // built.
      Preconditions.checkNotNull(fragment);
      // A new ActivityStarterFragmentModule and LifecycleBoundScopeModule are made on every
      // call. Two open question fragments therefore never share state held by those modules,
      // even under the same parent graphs.
      return new CEM_BOQF_OpenQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), fragment);
    }
  }

  private static final class CEM_LQD_SelectLinkerDialogSubcomponentFactory implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_LQD_SelectLinkerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
        SelectLinkerDialog dialog) {
      Preconditions.checkNotNull(dialog);
      // No module instance is passed, so the dialog graph adds only the dialog itself to what
      // its three parents already provide.
      return new CEM_LQD_SelectLinkerDialogSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, dialog);
    }
  }

  private static final class CEM_MCEF_MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_MCEF_MockCourseElementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent create(
        MockCourseElementFragment fragment) {
      // Rejects null here as well, so the mock fragment graph is never built without its
      // fragment.
      Preconditions.checkNotNull(fragment);
      // Like the linker dialog, this passes only the parents and the fragment and creates no
      // module.
      return new CEM_MCEF_MockCourseElementFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, fragment);
    }
  }

  private static final class CEM_QDD_QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_QDD_QuestionDescriptionDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(
        QuestionDescriptionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      // The description dialog gets its own LifecycleBoundScopeModule and shares no module
      // instance with the fragment that opened it.
      return new CEM_QDD_QuestionDescriptionDialogSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), dialog);
    }
  }

  private static final class CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
        SelectLinkerQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh lifecycle scope module is made per selected linker fragment, in the same
      // position as for the description dialog.
      return new CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  private static final class CEM_SQF_ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_SQF_ScreencastQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(
        ScreencastQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The module order here is lifecycle scope, then company id. The video pitch factory
      // passes the same kind of module in a different order. Each call must match the
      // constructor of its own Impl class, so the arguments cannot be copied from one factory to
      // another.
      return new CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), new CompanyIdModule(), fragment);
    }
  }

  private static final class CEM_VPQF_VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_VPQF_VideoPitchQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(
        VideoPitchQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // This is the widest fragment graph in this group: company id, lifecycle scope and
      // fragment activity starter modules, in this order. Adding or reordering a module means
      // changing this call and the Impl constructor together.
      return new CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new CompanyIdModule(), new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), fragment);
    }
  }

  /**
   * Activity-level factories like this one hold only the app graph. Their child graphs can
   * therefore reach application bindings but no other activity's graph.
   */
  private static final class CatalogSectionActivitySubcomponentFactory implements CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CatalogSectionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent create(
        CatalogSectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogSectionActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The classroom fragment graph is nested under a program modules activity graph, not directly
   * under the app graph. It must be created from that activity's graph.
   */
  private static final class ClassroomFragmentSubcomponentFactory implements ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl;

    private ClassroomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.programModulesActivitySubcomponentImpl = programModulesActivitySubcomponentImpl;
    }

    @Override
    public ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent create(
        ClassroomFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Passes the app graph first and the activity graph second, matching the field order kept
      // by this factory.
      return new ClassroomFragmentSubcomponentImpl(appComponentImpl, programModulesActivitySubcomponentImpl, fragment);
    }
  }

  private static final class CorrectionDetailActivitySubcomponentFactory implements ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CorrectionDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent create(
        CorrectionDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // The correction detail graph gets no module instance, only the app graph and the
      // activity.
      return new CorrectionDetailActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class CourseActivitySubcomponentFactory implements ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CourseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_CourseActivity.CourseActivitySubcomponent create(CourseActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each course activity gets its own lifecycle scope module, so scoped objects are not
      // shared between two course activities.
      return new CourseActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class CourseFragmentSubcomponentFactory implements ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CourseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent create(CourseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The course fragment is bound straight under the app graph, with its own lifecycle scope
      // module, and not under a course activity graph.
      return new CourseFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }
}
