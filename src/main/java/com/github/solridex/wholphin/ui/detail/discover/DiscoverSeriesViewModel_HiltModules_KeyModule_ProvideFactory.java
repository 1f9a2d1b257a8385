/*
 * Exposes KeyModule's true flag as a Dagger Factory<Boolean>: get boxes the value on each call,
 * and create returns one shared instance.
 */
package com.github.solridex.wholphin.ui.detail.discover;

import dagger.internal.Factory;

public final class DiscoverSeriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscoverSeriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoverSeriesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on first access, so INSTANCE is built once, when create
   * is first called.
   */
  private static final class InstanceHolder {
    static final DiscoverSeriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverSeriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
