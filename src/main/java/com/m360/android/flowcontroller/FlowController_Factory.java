/*
 * Supplies a new FlowController on every get(), with no dependencies, through one lazily created,
 * shared factory instance.
 */
package com.m360.android.flowcontroller;

import dagger.internal.Factory;

public final class FlowController_Factory implements Factory<FlowController> {
  @Override
  public FlowController get() {
    return newInstance();
  }

  public static FlowController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Used by get(); also callable directly without the factory.
   */
  public static FlowController newInstance() {
    return new FlowController();
  }

  private static final class InstanceHolder {
    private static final FlowController_Factory INSTANCE = new FlowController_Factory();
  }
}
