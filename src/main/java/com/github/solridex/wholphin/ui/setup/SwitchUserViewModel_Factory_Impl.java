/*
 * Adapts SwitchUserViewModel_Factory to the SwitchUserViewModel.Factory interface. A caller asks
 * for a view model with create(server), and the call is forwarded to delegateFactory.get(server).
 * The two static creators each wrap a new adapter in an InstanceFactory; they differ only in the
 * Provider type they return.
 */
package com.github.solridex.wholphin.ui.setup;

import com.github.solridex.wholphin.data.model.JellyfinServer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SwitchUserViewModel_Factory_Impl implements SwitchUserViewModel.Factory {
  private final SwitchUserViewModel_Factory delegateFactory;

  SwitchUserViewModel_Factory_Impl(SwitchUserViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SwitchUserViewModel create(JellyfinServer server) {
    return delegateFactory.get(server);
  }

  /**
   * Each call builds a new adapter around the given delegate. The returned provider then gives
   * back that same adapter on every get().
   */
  public static Provider<SwitchUserViewModel.Factory> create(
      SwitchUserViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SwitchUserViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SwitchUserViewModel.Factory> createFactoryProvider(
      SwitchUserViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SwitchUserViewModel_Factory_Impl(delegateFactory));
  }
}
