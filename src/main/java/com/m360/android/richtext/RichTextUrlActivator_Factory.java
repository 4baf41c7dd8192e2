package com.m360.android.richtext;

import dagger.internal.Factory;

/**
 * The type Rich text url activator factory.
 */
public final class RichTextUrlActivator_Factory implements Factory<RichTextUrlActivator> {
  /**
   * Only one factory instance exists, yet each call here produces a distinct activator.
   */
  @Override
  public RichTextUrlActivator get() {
    return newInstance();
  }

  /**
   * Create rich text url activator factory.
   *
   * @return the rich text url activator factory
   */
  public static RichTextUrlActivator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * New instance rich text url activator.
   *
   * @return the rich text url activator
   */
  public static RichTextUrlActivator newInstance() {
    return new RichTextUrlActivator();
  }

  /**
   * The holder class is initialised on first access from create(). This makes the single shared
   * factory lazy and created exactly once.
   */
  private static final class InstanceHolder {
    private static final RichTextUrlActivator_Factory INSTANCE = new RichTextUrlActivator_Factory();
  }
}
