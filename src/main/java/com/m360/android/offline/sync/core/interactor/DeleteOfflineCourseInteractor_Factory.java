/*
 * Builds DeleteOfflineCourseInteractor instances for Dagger's object graph from a provider of
 * DeleteOfflineCourse. The graph calls create once to hold the provider, then get for each
 * instance; get asks the provider for the dependency and passes it through newInstance.
 */
package com.m360.android.offline.sync.core.interactor;

import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteOfflineCourseInteractor_Factory implements Factory<DeleteOfflineCourseInteractor> {
  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  public DeleteOfflineCourseInteractor_Factory(Provider<DeleteOfflineCourse> deleteOfflineCourseProvider) {
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
  }

  @Override
  public DeleteOfflineCourseInteractor get() {
    // The provider is read on every call, so whether instances share one DeleteOfflineCourse
    // depends on how the graph scopes it.
    return newInstance(deleteOfflineCourseProvider.get());
  }

  public static DeleteOfflineCourseInteractor_Factory create(Provider<DeleteOfflineCourse> deleteOfflineCourseProvider) {
    return new DeleteOfflineCourseInteractor_Factory(deleteOfflineCourseProvider);
  }

  public static DeleteOfflineCourseInteractor newInstance(DeleteOfflineCourse deleteOfflineCourse) {
    return new DeleteOfflineCourseInteractor(deleteOfflineCourse);
  }
}
