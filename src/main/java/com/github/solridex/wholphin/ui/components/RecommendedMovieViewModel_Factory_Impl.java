/*
 * Adapts RecommendedMovieViewModel.Factory to RecommendedMovieViewModel_Factory: create hands
 * parentId unchanged to the delegate's get. Each static method wraps a new adapter in an
 * InstanceFactory, whose get returns that one adapter on every call.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecommendedMovieViewModel_Factory_Impl implements RecommendedMovieViewModel.Factory {
  // Every create call shares this delegate.
  private final RecommendedMovieViewModel_Factory delegateFactory;

  RecommendedMovieViewModel_Factory_Impl(RecommendedMovieViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecommendedMovieViewModel create(UUID parentId) {
    return delegateFactory.get(parentId);
  }

  // Returns a javax.inject.Provider; createFactoryProvider below does the same work but returns a
  // dagger.internal.Provider.
  public static Provider<RecommendedMovieViewModel.Factory> create(
      RecommendedMovieViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendedMovieViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RecommendedMovieViewModel.Factory> createFactoryProvider(
      RecommendedMovieViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendedMovieViewModel_Factory_Impl(delegateFactory));
  }
}
