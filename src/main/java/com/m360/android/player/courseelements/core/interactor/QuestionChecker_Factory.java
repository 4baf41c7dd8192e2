/*
 * Hands Dagger new QuestionChecker instances: create always returns one shared factory, and each
 * get builds a fresh checker, as the class takes no arguments.
 */
package com.m360.android.player.courseelements.core.interactor;

import dagger.internal.Factory;

public final class QuestionChecker_Factory implements Factory<QuestionChecker> {
  @Override
  public QuestionChecker get() {
    return newInstance();
  }

  public static QuestionChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionChecker newInstance() {
    return new QuestionChecker();
  }

  private static final class InstanceHolder {
    private static final QuestionChecker_Factory INSTANCE = new QuestionChecker_Factory();
  }
}
