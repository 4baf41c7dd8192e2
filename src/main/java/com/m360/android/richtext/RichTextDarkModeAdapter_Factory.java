package com.m360.android.richtext;

import dagger.internal.Factory;

/**
 * The type Rich text dark mode adapter factory.
 */
public final class RichTextDarkModeAdapter_Factory implements Factory<RichTextDarkModeAdapter> {
  @Override
  public RichTextDarkModeAdapter get() {
    // The factory instance is shared, but each call still creates a separate adapter.
    return newInstance();
  }

  /**
   * Create rich text dark mode adapter factory.
   *
   * @return the rich text dark mode adapter factory
   */
  public static RichTextDarkModeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * New instance rich text dark mode adapter.
   *
   * @return the rich text dark mode adapter
   */
  public static RichTextDarkModeAdapter newInstance() {
    return new RichTextDarkModeAdapter();
  }

  /**
   * The shared factory is created only on the first create() call, and class initialisation
   * guarantees this happens exactly once.
   */
  private static final class InstanceHolder {
    private static final RichTextDarkModeAdapter_Factory INSTANCE = new RichTextDarkModeAdapter_Factory();
  }
}
