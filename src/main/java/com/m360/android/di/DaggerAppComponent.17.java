package com.m360.android.di;

import android.app.Activity;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogSectionInteractor;
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.ui.section.di.CatalogSectionModule_ProvideCoroutineScopeFactory;
import com.m360.android.catalog.ui.section.presenter.CatalogSectionPresenter;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity_MembersInjector;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics_Factory;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.path.core.interactor.GetPathProgress;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.training.core.interactor.GetCourseProgress;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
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
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.ui.createpost.di.CreatePostModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.createpost.presenter.CreatePostPresenter;
import com.m360.android.forum.ui.createpost.presenter.CreatePostUiModelMapper;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity_MembersInjector;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvideActivityFactory;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.forum.presenter.ForumPresenter;
import com.m360.android.forum.ui.forum.presenter.ForumPresenter_Factory;
import com.m360.android.forum.ui.forum.view.ForumAdapterListener;
import com.m360.android.forum.ui.forum.view.ForumAdapterListener_Factory;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.ForumFragment_MembersInjector;
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.util.ActivityForResultStarter;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.di.ActivityStarterActivityModule;
import com.m360.android.util.di.ActivityStarterActivityModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.FragmentActivityContextModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import com.m360.android.validations.detail.CorrectionDetailActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root of the injection graph; each nested subcomponent serves one Android screen and reaches
 * app-wide bindings only through the AppComponentImpl it keeps.
 */
public final class DaggerAppComponent {

  /**
   * Injects a ForumFragment. Only the presenter and adapter listener are held once per
   * subcomponent; every other dependency is built fresh each time its method is called.
   */
  private static final class ForumFragmentSubcomponentImpl
      implements ForumModule_ForumFragment.ForumFragmentSubcomponent {

    private Provider<ForumFragment> arg0Provider;

    private Provider<ForumAdapterListener> forumAdapterListenerProvider;

    private Provider<ForumPresenter> forumPresenterProvider;

    private Provider<GetForumInteractor> getForumInteractorProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<CoroutineScope> providePresenterScopeProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private final AppComponentImpl appComponentImpl;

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
}
