/*
 * Builds a DeepLinkFlowController from an ActivityStarter and a BrowserIntentChooser. create
 * stores the two providers, and each get() pulls one value from each in constructor parameter
 * order and passes them to newInstance. newInstance calls the constructor directly and can be used
 * without any providers.
 */
package com.m360.android.navigation.deeplink.flow;

import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooser;
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkFlowController_Factory implements Factory<DeepLinkFlowController> {
  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<BrowserIntentChooser> browserIntentChooserProvider;

  public DeepLinkFlowController_Factory(Provider<ActivityStarter> activityStarterProvider,
      Provider<BrowserIntentChooser> browserIntentChooserProvider) {
    this.activityStarterProvider = activityStarterProvider;
    this.browserIntentChooserProvider = browserIntentChooserProvider;
  }

  @Override
  public DeepLinkFlowController get() {
    // Both providers are queried on every call, so whether two controllers share a starter or
    // chooser depends on how those bindings are scoped, not on this factory.
    return newInstance(activityStarterProvider.get(), browserIntentChooserProvider.get());
  }

  public static DeepLinkFlowController_Factory create(
      Provider<ActivityStarter> activityStarterProvider,
      Provider<BrowserIntentChooser> browserIntentChooserProvider) {
    return new DeepLinkFlowController_Factory(activityStarterProvider, browserIntentChooserProvider);
  }

  public static DeepLinkFlowController newInstance(ActivityStarter activityStarter,
      BrowserIntentChooser browserIntentChooser) {
    return new DeepLinkFlowController(activityStarter, browserIntentChooser);
  }
}
