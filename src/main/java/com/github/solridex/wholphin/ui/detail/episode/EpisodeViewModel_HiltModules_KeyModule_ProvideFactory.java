/*
 * Exposes KeyModule's true flag as a Dagger Factory<Boolean>. get boxes the value on each call,
 * and create returns one shared instance kept in a holder class that the JVM initializes on first
 * use.
 */
package com.github.solridex.wholphin.ui.detail.episode;

import dagger.internal.Factory;

public final class EpisodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EpisodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpisodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EpisodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
