/*
 * Registers, under SyncSharedModeContentJobService's class key, the factory of a subcomponent that
 * injects that service. The AndroidInjector map can then serve it when the service asks to be
 * injected.
 */
package com.m360.android.offline.di;

import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.class
)
public abstract class OfflineModule_SyncOfflineContentJobService {
  private OfflineModule_SyncOfflineContentJobService() {
  }

  @Binds
  @IntoMap
  @ClassKey(SyncSharedModeContentJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyncSharedModeContentJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SyncSharedModeContentJobServiceSubcomponent extends AndroidInjector<SyncSharedModeContentJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncSharedModeContentJobService> {
    }
  }
}
