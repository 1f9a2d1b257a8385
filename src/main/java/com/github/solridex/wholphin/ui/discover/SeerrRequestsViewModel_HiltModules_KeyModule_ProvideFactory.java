/*
 * Serves the KeyModule marker through Dagger's Factory interface; create returns one shared
 * instance, kept in a nested holder class so it is built on first use, and get boxes the value
 * from KeyModule.provide.
 */
package com.github.solridex.wholphin.ui.discover;

import dagger.internal.Factory;

public final class SeerrRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SeerrRequestsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeerrRequestsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SeerrRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeerrRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
