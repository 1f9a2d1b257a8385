/*
 * Adapts MovieViewModel_Factory to MovieViewModel.Factory. create(UUID) forwards the id to the
 * delegate's get, and each static method wraps one new adapter in an InstanceFactory, which
 * returns that same adapter every time it is asked.
 */
package com.github.solridex.wholphin.ui.detail.movie;

import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

public final class MovieViewModel_Factory_Impl implements MovieViewModel.Factory {
  private final MovieViewModel_Factory delegateFactory;

  MovieViewModel_Factory_Impl(MovieViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MovieViewModel create(UUID itemId) {
    return delegateFactory.get(itemId);
  }

  public static Provider<MovieViewModel.Factory> create(MovieViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MovieViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create(MovieViewModel_Factory), but typed as Dagger's own Provider
   * instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<MovieViewModel.Factory> createFactoryProvider(
      MovieViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MovieViewModel_Factory_Impl(delegateFactory));
  }
}
