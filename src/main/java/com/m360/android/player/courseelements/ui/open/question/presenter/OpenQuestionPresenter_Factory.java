/*
 * Builds OpenQuestionPresenter objects for Dagger from twelve stored Provider handles. Each get()
 * call resolves all twelve and passes the results to newInstance, which calls the presenter
 * constructor. The static create method builds the factory for component wiring, and newInstance
 * lets a caller that already holds the dependencies build a presenter without providers. The only
 * state kept between calls is the stored providers, so whether two presenters share a scope, view
 * or interactor depends on how those providers are bound.
 */
package com.m360.android.player.courseelements.ui.open.question.presenter;

import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.android.player.courseelements.ui.CourseElementContract;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one provider per constructor parameter of OpenQuestionPresenter, in the same order as that
 * constructor, so the field list, both provider parameter lists and the newInstance parameters
 * must change together when the presenter gains or loses a dependency.
 */
public final class OpenQuestionPresenter_Factory implements Factory<OpenQuestionPresenter> {
  /**
   * Supplies the CoroutineScope that becomes the presenter's first constructor argument; this
   * factory never starts or cancels the scope itself.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  /**
   * The view is fetched through a provider like every other dependency, so it is looked up when
   * get() runs, not when this factory is built.
   */
  private final Provider<OpenQuestionContract.View> viewProvider;

  private final Provider<CourseElementContract.Navigator> navigatorProvider;

  private final Provider<GetCourseElementInteractor> getCourseElementProvider;

  private final Provider<GetAccountUserInteractor> getAccountUserProvider;

  private final Provider<AnswerAttachmentUploadInteractor> uploaderProvider;

  private final Provider<SaveUserAnswerInteractor> saveAnswerProvider;

  private final Provider<SendUserAnswerInteractor> sendAnswerProvider;

  private final Provider<OpenQuestionUiModelMapper> uiModelMapperProvider;

  private final Provider<CourseElementErrorViewMapper> errorMapperProvider;

  private final Provider<AttachmentPicker> attachmentPickerProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory creates none of
   * the presenter's collaborators.
   */
  public OpenQuestionPresenter_Factory(Provider<CoroutineScope> uiScopeProvider,
      Provider<OpenQuestionContract.View> viewProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<GetAccountUserInteractor> getAccountUserProvider,
      Provider<AnswerAttachmentUploadInteractor> uploaderProvider,
      Provider<SaveUserAnswerInteractor> saveAnswerProvider,
      Provider<SendUserAnswerInteractor> sendAnswerProvider,
      Provider<OpenQuestionUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<AttachmentPicker> attachmentPickerProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.getCourseElementProvider = getCourseElementProvider;
    this.getAccountUserProvider = getAccountUserProvider;
    this.uploaderProvider = uploaderProvider;
    this.saveAnswerProvider = saveAnswerProvider;
    this.sendAnswerProvider = sendAnswerProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.attachmentPickerProvider = attachmentPickerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OpenQuestionPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order
    // on every call, and each call yields a new presenter built from whatever they return at that
    // moment.
    return newInstance(uiScopeProvider.get(), viewProvider.get(), navigatorProvider.get(), getCourseElementProvider.get(), getAccountUserProvider.get(), uploaderProvider.get(), saveAnswerProvider.get(), sendAnswerProvider.get(), uiModelMapperProvider.get(), errorMapperProvider.get(), attachmentPickerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order and
   * returning a fresh factory each time.
   */
  public static OpenQuestionPresenter_Factory create(Provider<CoroutineScope> uiScopeProvider,
      Provider<OpenQuestionContract.View> viewProvider,
      Provider<CourseElementContract.Navigator> navigatorProvider,
      Provider<GetCourseElementInteractor> getCourseElementProvider,
      Provider<GetAccountUserInteractor> getAccountUserProvider,
      Provider<AnswerAttachmentUploadInteractor> uploaderProvider,
      Provider<SaveUserAnswerInteractor> saveAnswerProvider,
      Provider<SendUserAnswerInteractor> sendAnswerProvider,
      Provider<OpenQuestionUiModelMapper> uiModelMapperProvider,
      Provider<CourseElementErrorViewMapper> errorMapperProvider,
      Provider<AttachmentPicker> attachmentPickerProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new OpenQuestionPresenter_Factory(uiScopeProvider, viewProvider, navigatorProvider, getCourseElementProvider, getAccountUserProvider, uploaderProvider, saveAnswerProvider, sendAnswerProvider, uiModelMapperProvider, errorMapperProvider, attachmentPickerProvider, analyticsProvider);
  }

  /**
   * Builds a presenter directly from resolved dependencies; get() goes through this method too, so
   * both paths construct the presenter the same way.
   */
  public static OpenQuestionPresenter newInstance(CoroutineScope uiScope,
      OpenQuestionContract.View view, CourseElementContract.Navigator navigator,
      GetCourseElementInteractor getCourseElement, GetAccountUserInteractor getAccountUser,
      AnswerAttachmentUploadInteractor uploader, SaveUserAnswerInteractor saveAnswer,
      SendUserAnswerInteractor sendAnswer, OpenQuestionUiModelMapper uiModelMapper,
      CourseElementErrorViewMapper errorMapper, AttachmentPicker attachmentPicker,
      PlayerAnalytics analytics) {
    // Each argument is handed straight to the constructor with no checks, defaults or copying.
    return new OpenQuestionPresenter(uiScope, view, navigator, getCourseElement, getAccountUser, uploader, saveAnswer, sendAnswer, uiModelMapper, errorMapper, attachmentPicker, analytics);
  }
}
