/*
 * Provides KoinToDaggerModule.groupImageFactory() to Dagger through an input-free Factory. Each
 * get() repeats the module call and stores nothing, and a null result throws NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.group.ui.image.GroupImageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the GroupImageFactory that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_GroupImageFactoryFactory implements Factory<GroupImageFactory> {
  @Override
  public GroupImageFactory get() {
    return groupImageFactory();
  }

  public static KoinToDaggerModule_GroupImageFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupImageFactory groupImageFactory() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.groupImageFactory());
  }

  /**
   * The one factory instance is created lazily on the first create() and shared thereafter.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GroupImageFactoryFactory INSTANCE = new KoinToDaggerModule_GroupImageFactoryFactory();
  }
}
