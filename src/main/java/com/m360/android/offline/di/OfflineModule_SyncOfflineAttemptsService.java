/*
 * Registers, under SyncOfflineAttemptsJobService's class key, the factory of a subcomponent whose
 * inject fills that service's fields.
 */
package com.m360.android.offline.di;

import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.class
)
public abstract class OfflineModule_SyncOfflineAttemptsService {
  private OfflineModule_SyncOfflineAttemptsService() {
  }

  @Binds
  @IntoMap
  @ClassKey(SyncOfflineAttemptsJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyncOfflineAttemptsJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SyncOfflineAttemptsJobServiceSubcomponent extends AndroidInjector<SyncOfflineAttemptsJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncOfflineAttemptsJobService> {
    }
  }
}
