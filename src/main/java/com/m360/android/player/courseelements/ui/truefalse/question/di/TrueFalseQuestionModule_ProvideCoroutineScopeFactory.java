/*
 * Supplies the CoroutineScope for the true/false question by handing the fragment from its
 * provider to TrueFalseQuestionModule.provideCoroutineScope. get asks the provider on each call,
 * so each scope comes from the fragment the provider returns at that moment.
 * checkNotNullFromProvides makes a null result fail at once with an exception instead of being
 * injected.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.di;

import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class TrueFalseQuestionModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<TrueFalseQuestionFragment> lifecycleProvider;

  public TrueFalseQuestionModule_ProvideCoroutineScopeFactory(Provider<TrueFalseQuestionFragment> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(lifecycleProvider.get());
  }

  public static TrueFalseQuestionModule_ProvideCoroutineScopeFactory create(Provider<TrueFalseQuestionFragment> lifecycleProvider) {
    return new TrueFalseQuestionModule_ProvideCoroutineScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope provideCoroutineScope(TrueFalseQuestionFragment lifecycle) {
    return Preconditions.checkNotNullFromProvides(TrueFalseQuestionModule.provideCoroutineScope(lifecycle));
  }
}
