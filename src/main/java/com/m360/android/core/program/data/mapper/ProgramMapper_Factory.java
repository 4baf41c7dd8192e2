/*
 * Supplies ProgramMapper to Dagger from four providers: the groups-library, skills, module and
 * duration mappers. get() resolves all four on every call and passes them to newInstance, which
 * calls the ProgramMapper constructor in the same order. create and the constructor only keep the
 * providers, so nothing is resolved until a mapper is requested.
 */
package com.m360.android.core.program.data.mapper;

import com.m360.android.core.training.mapper.DurationMapper;
import com.m360.android.core.training.mapper.GroupsLibraryMapper;
import com.m360.android.core.training.mapper.SkillsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramMapper_Factory implements Factory<ProgramMapper> {
  private final Provider<GroupsLibraryMapper> groupsLibraryMapperProvider;

  private final Provider<SkillsMapper> skillsMapperProvider;

  private final Provider<ModuleMapper> moduleMapperProvider;

  private final Provider<DurationMapper> durationMapperProvider;

  public ProgramMapper_Factory(
      Provider<GroupsLibraryMapper> groupsLibraryMapperProvider,
      Provider<SkillsMapper> skillsMapperProvider,
      Provider<ModuleMapper> moduleMapperProvider,
      Provider<DurationMapper> durationMapperProvider) {
    this.groupsLibraryMapperProvider = groupsLibraryMapperProvider;
    this.skillsMapperProvider = skillsMapperProvider;
    this.moduleMapperProvider = moduleMapperProvider;
    this.durationMapperProvider = durationMapperProvider;
  }

  @Override
  public ProgramMapper get() {
    // Each call resolves every provider afresh, so two ProgramMapper instances share a mapper only
    // if that mapper's provider returns the same object.
    return newInstance(groupsLibraryMapperProvider.get(), skillsMapperProvider.get(), moduleMapperProvider.get(), durationMapperProvider.get());
  }

  public static ProgramMapper_Factory create(
      Provider<GroupsLibraryMapper> groupsLibraryMapperProvider,
      Provider<SkillsMapper> skillsMapperProvider,
      Provider<ModuleMapper> moduleMapperProvider,
      Provider<DurationMapper> durationMapperProvider) {
    return new ProgramMapper_Factory(groupsLibraryMapperProvider, skillsMapperProvider, moduleMapperProvider, durationMapperProvider);
  }

  /**
   * Construction without providers; get() takes this same path, so both build ProgramMapper the
   * same way.
   */
  public static ProgramMapper newInstance(
      GroupsLibraryMapper groupsLibraryMapper,
      SkillsMapper skillsMapper,
      ModuleMapper moduleMapper,
      DurationMapper durationMapper) {
    return new ProgramMapper(groupsLibraryMapper, skillsMapper, moduleMapper, durationMapper);
  }
}
