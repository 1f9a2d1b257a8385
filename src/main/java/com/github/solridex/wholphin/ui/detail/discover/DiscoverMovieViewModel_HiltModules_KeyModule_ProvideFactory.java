/*
 * Exposes DiscoverMovieViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean.
 */
package com.github.solridex.wholphin.ui.detail.discover;

import dagger.internal.Factory;

public final class DiscoverMovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscoverMovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoverMovieViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * create always returns this single INSTANCE, which is built the first time the holder class is
   * initialized. get boxes the true value from provide on each call.
   */
  private static final class InstanceHolder {
    static final DiscoverMovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverMovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
