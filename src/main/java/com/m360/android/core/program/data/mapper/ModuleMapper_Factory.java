/*
 * Supplies ModuleMapper, which needs no dependencies. create returns one shared factory held
 * lazily in InstanceHolder, while get() and newInstance build a new mapper on every call.
 */
package com.m360.android.core.program.data.mapper;

import dagger.internal.Factory;

public final class ModuleMapper_Factory implements Factory<ModuleMapper> {
  @Override
  public ModuleMapper get() {
    return newInstance();
  }

  public static ModuleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModuleMapper newInstance() {
    return new ModuleMapper();
  }

  private static final class InstanceHolder {
    private static final ModuleMapper_Factory INSTANCE = new ModuleMapper_Factory();
  }
}
