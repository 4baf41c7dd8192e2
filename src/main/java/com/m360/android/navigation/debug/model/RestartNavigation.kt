/*
 * A stateless singleton marker, so every reference is the same instance.
 */
package com.m360.android.navigation.debug.model

object RestartNavigation
