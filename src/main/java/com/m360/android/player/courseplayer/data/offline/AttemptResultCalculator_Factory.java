/*
 * Dagger factory for AttemptResultCalculator, which takes no dependencies: get() and newInstance()
 * build a new calculator on every call, and create() builds a new factory each time.
 */
package com.m360.android.player.courseplayer.data.offline;

import dagger.internal.Factory;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttemptResultCalculator_Factory implements Factory<AttemptResultCalculator> {
  public AttemptResultCalculator_Factory() {
  }

  @Override
  public AttemptResultCalculator get() {
    return newInstance();
  }

  public static AttemptResultCalculator_Factory create() {
    return new AttemptResultCalculator_Factory();
  }

  public static AttemptResultCalculator newInstance() {
    return new AttemptResultCalculator();
  }
}
