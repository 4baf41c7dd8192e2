package com.m360.android.di;
import android.content.pm.PackageManager;
import com.m360.android.attachments.camera.presenter.CameraPresenter;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.attachments.camera.view.CameraFragment_MembersInjector;
import com.m360.android.challenge.ui.player.ChallengePlayerModule;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.presenter.PdfViewerPresenter;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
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
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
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
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.course.navigation.CourseNavigator;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one subcomponent per screen. Each keeps the AppComponentImpl for app-wide bindings and
 * builds everything else anew on every call to its provider methods, because none of these methods
 * caches its result.
 */
public final class DaggerAppComponent {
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

  /**
   * Nested under both the challenge player activity and its course-element fragment. Bindings come
   * from all three levels: app, activity and parent fragment.
   */
  private static final class CEM_SF_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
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

  private static final class PdfViewerActivitySubcomponentImpl implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent {
    private final PdfViewerActivitySubcomponentImpl pdfViewerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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
}
