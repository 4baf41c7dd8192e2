package com.m360.android;

/**
 * Build constants of the app (what a Gradle build would generate). This build belongs to no
 * company group, so it has no group SSO: the landing screen then opens the plain login.
 */
public final class BuildConfig {
  public static final String SSO_GROUP_ID = null;

  private BuildConfig() {
  }
}
