/*
 * Adapts EpisodeViewModel_Factory to the EpisodeViewModel.Factory interface: create(itemId)
 * forwards to the delegate's get. The static methods wrap one adapter in an InstanceFactory, so
 * every get on that provider returns the same adapter.
 */
package com.github.solridex.wholphin.ui.detail.episode;

import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

public final class EpisodeViewModel_Factory_Impl implements EpisodeViewModel.Factory {
  private final EpisodeViewModel_Factory delegateFactory;

  EpisodeViewModel_Factory_Impl(EpisodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EpisodeViewModel create(UUID itemId) {
    return delegateFactory.get(itemId);
  }

  public static Provider<EpisodeViewModel.Factory> create(
      EpisodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EpisodeViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as the create above, but is typed as Dagger's internal Provider instead of
   * javax.inject.Provider, for callers that need that interface.
   */
  public static dagger.internal.Provider<EpisodeViewModel.Factory> createFactoryProvider(
      EpisodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EpisodeViewModel_Factory_Impl(delegateFactory));
  }
}
