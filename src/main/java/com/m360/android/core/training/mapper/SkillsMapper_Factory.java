/*
 * Lets Dagger obtain SkillsMapper objects: the single shared factory from create() builds a new
 * mapper on every get() or newInstance() call, since the mapper holds no state.
 */
package com.m360.android.core.training.mapper;

import dagger.internal.Factory;

public final class SkillsMapper_Factory implements Factory<SkillsMapper> {
  @Override
  public SkillsMapper get() {
    return newInstance();
  }

  public static SkillsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkillsMapper newInstance() {
    return new SkillsMapper();
  }

  private static final class InstanceHolder {
    private static final SkillsMapper_Factory INSTANCE = new SkillsMapper_Factory();
  }
}
