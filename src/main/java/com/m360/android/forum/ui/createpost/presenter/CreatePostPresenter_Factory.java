/*
 * Builds CreatePostPresenter instances for dependency injection by holding one javax.inject
 * Provider per constructor dependency and reading them only when get() is called. get() pulls a
 * value from each of the twelve providers and hands them to newInstance, which calls the presenter
 * constructor directly, while create is a static route to the same factory. Nothing is cached
 * here, so each get() yields a new presenter. Whether its dependencies are shared between
 * presenters depends on what each Provider returns.
 */
package com.m360.android.forum.ui.createpost.presenter;

import com.m360.android.forum.core.interactor.LoadCreatePostInteractor;
import com.m360.android.forum.core.interactor.LoadMentionSuggestionsInteractor;
import com.m360.android.forum.core.interactor.PublishPostInteractor;
import com.m360.android.forum.core.interactor.PublishReplyInteractor;
import com.m360.android.forum.core.interactor.UpdateMentionGroupInteractor;
import com.m360.android.forum.ui.createpost.CreatePostContract;
import com.m360.mobile.config.core.ConfigRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.media.core.interactor.UploadInteractor;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Silences the listed warning categories for the whole class and changes no runtime behavior.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CreatePostPresenter_Factory implements Factory<CreatePostPresenter> {
  // Supplies the CreatePostContract.View passed first to the presenter. It is held as a Provider
  // so the view is looked up at get() time, not when the factory is built.
  private final Provider<CreatePostContract.View> viewProvider;

  // Supplies the coroutine scope handed to the presenter as uiScope; the factory never creates or
  // cancels that scope itself.
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<CreatePostUiModelMapper> uiModelMapperProvider;

  private final Provider<LoadCreatePostInteractor> createPostLoaderProvider;

  private final Provider<LoadMentionSuggestionsInteractor> mentionSuggestionsLoaderProvider;

  private final Provider<UpdateMentionGroupInteractor> mentionGroupUpdaterProvider;

  private final Provider<UploadInteractor> uploaderProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<PublishPostInteractor> postPublisherProvider;

  private final Provider<PublishReplyInteractor> replyPublisherProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  // Only stores the providers and calls none of them, so a provider that cannot yet produce its
  // value fails no earlier than get(). A null provider is accepted here and only surfaces as a
  // NullPointerException on the first get().
  public CreatePostPresenter_Factory(Provider<CreatePostContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CreatePostUiModelMapper> uiModelMapperProvider,
      Provider<LoadCreatePostInteractor> createPostLoaderProvider,
      Provider<LoadMentionSuggestionsInteractor> mentionSuggestionsLoaderProvider,
      Provider<UpdateMentionGroupInteractor> mentionGroupUpdaterProvider,
      Provider<UploadInteractor> uploaderProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PublishPostInteractor> postPublisherProvider,
      Provider<PublishReplyInteractor> replyPublisherProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.createPostLoaderProvider = createPostLoaderProvider;
    this.mentionSuggestionsLoaderProvider = mentionSuggestionsLoaderProvider;
    this.mentionGroupUpdaterProvider = mentionGroupUpdaterProvider;
    this.uploaderProvider = uploaderProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.postPublisherProvider = postPublisherProvider;
    this.replyPublisherProvider = replyPublisherProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public CreatePostPresenter get() {
    // Calls each provider exactly once per invocation, left to right in constructor order, so a
    // provider that throws stops construction before the later providers run. For example, two
    // get() calls make twenty-four provider calls and return two distinct presenters.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), uiModelMapperProvider.get(), createPostLoaderProvider.get(), mentionSuggestionsLoaderProvider.get(), mentionGroupUpdaterProvider.get(), uploaderProvider.get(), courseRepositoryProvider.get(), localeRepositoryProvider.get(), postPublisherProvider.get(), replyPublisherProvider.get(), configRepositoryProvider.get());
  }

  // Static alternative to the constructor, taking the same arguments in the same order and adding
  // no checks or caching.
  public static CreatePostPresenter_Factory create(Provider<CreatePostContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<CreatePostUiModelMapper> uiModelMapperProvider,
      Provider<LoadCreatePostInteractor> createPostLoaderProvider,
      Provider<LoadMentionSuggestionsInteractor> mentionSuggestionsLoaderProvider,
      Provider<UpdateMentionGroupInteractor> mentionGroupUpdaterProvider,
      Provider<UploadInteractor> uploaderProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PublishPostInteractor> postPublisherProvider,
      Provider<PublishReplyInteractor> replyPublisherProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CreatePostPresenter_Factory(viewProvider, uiScopeProvider, uiModelMapperProvider, createPostLoaderProvider, mentionSuggestionsLoaderProvider, mentionGroupUpdaterProvider, uploaderProvider, courseRepositoryProvider, localeRepositoryProvider, postPublisherProvider, replyPublisherProvider, configRepositoryProvider);
  }

  // Builds a presenter from already resolved values without touching any provider, so callers or
  // tests can pass plain instances; the argument order must match the CreatePostPresenter
  // constructor.
  public static CreatePostPresenter newInstance(CreatePostContract.View view,
      CoroutineScope uiScope, CreatePostUiModelMapper uiModelMapper,
      LoadCreatePostInteractor createPostLoader,
      LoadMentionSuggestionsInteractor mentionSuggestionsLoader,
      UpdateMentionGroupInteractor mentionGroupUpdater, UploadInteractor uploader,
      CourseRepository courseRepository, LocaleRepository localeRepository,
      PublishPostInteractor postPublisher, PublishReplyInteractor replyPublisher,
      ConfigRepository configRepository) {
    return new CreatePostPresenter(view, uiScope, uiModelMapper, createPostLoader, mentionSuggestionsLoader, mentionGroupUpdater, uploader, courseRepository, localeRepository, postPublisher, replyPublisher, configRepository);
  }
}
