/*
 * Builds a DeepLinkRejecter from a list of accepted domain strings; get() reads the list provider
 * on each call, and newInstance passes the list straight to the constructor, empty or not.
 */
package com.m360.android.navigation.deeplink.presenter.reject;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DeepLinkRejecter_Factory implements Factory<DeepLinkRejecter> {
  private final Provider<List<String>> acceptedDomainsProvider;

  public DeepLinkRejecter_Factory(Provider<List<String>> acceptedDomainsProvider) {
    this.acceptedDomainsProvider = acceptedDomainsProvider;
  }

  @Override
  public DeepLinkRejecter get() {
    return newInstance(acceptedDomainsProvider.get());
  }

  public static DeepLinkRejecter_Factory create(
      Provider<List<String>> acceptedDomainsProvider) {
    return new DeepLinkRejecter_Factory(acceptedDomainsProvider);
  }

  /**
   * No copy or check is made here, so the rejecter receives the same list object the provider
   * returned, null included.
   */
  public static DeepLinkRejecter newInstance(List<String> acceptedDomains) {
    return new DeepLinkRejecter(acceptedDomains);
  }
}
