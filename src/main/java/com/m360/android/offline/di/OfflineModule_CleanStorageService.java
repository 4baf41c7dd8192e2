/*
 * Registers, under CleanStorageJobService's class key, the factory of a subcomponent that injects
 * that service. The app's AndroidInjector map can then serve it when the service asks to be
 * injected.
 */
package com.m360.android.offline.di;

import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.class
)
public abstract class OfflineModule_CleanStorageService {
  private OfflineModule_CleanStorageService() {
  }

  @Binds
  @IntoMap
  @ClassKey(CleanStorageJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CleanStorageJobServiceSubcomponent.Factory builder);

  /**
   * Dagger builds the injector for one service instance through this Factory.
   */
  @Subcomponent
  public interface CleanStorageJobServiceSubcomponent extends AndroidInjector<CleanStorageJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CleanStorageJobService> {
    }
  }
}
