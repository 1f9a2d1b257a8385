/*
 * Adapts DiscoverMovieViewModel_Factory to the DiscoverMovieViewModel.Factory interface, so
 * callers pass only a DiscoverItem and the delegate supplies everything else.
 */
package com.github.solridex.wholphin.ui.detail.discover;

import com.github.solridex.wholphin.data.model.DiscoverItem;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverMovieViewModel_Factory_Impl implements DiscoverMovieViewModel.Factory {
  private final DiscoverMovieViewModel_Factory delegateFactory;

  DiscoverMovieViewModel_Factory_Impl(DiscoverMovieViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverMovieViewModel create(DiscoverItem item) {
    return delegateFactory.get(item);
  }

  /**
   * Both static creators wrap a new adapter in InstanceFactory, whose provider returns that same
   * adapter on every get. The two differ only in the Provider type they return.
   */
  public static Provider<DiscoverMovieViewModel.Factory> create(
      DiscoverMovieViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverMovieViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DiscoverMovieViewModel.Factory> createFactoryProvider(
      DiscoverMovieViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverMovieViewModel_Factory_Impl(delegateFactory));
  }
}
