/*
 * Adapts RecommendedTvShowViewModel.Factory to RecommendedTvShowViewModel_Factory: create hands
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
public final class RecommendedTvShowViewModel_Factory_Impl implements RecommendedTvShowViewModel.Factory {
  // Every create call shares this delegate.
  private final RecommendedTvShowViewModel_Factory delegateFactory;

  RecommendedTvShowViewModel_Factory_Impl(RecommendedTvShowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecommendedTvShowViewModel create(UUID parentId) {
    return delegateFactory.get(parentId);
  }

  // Returns a javax.inject.Provider; createFactoryProvider below does the same work but returns a
  // dagger.internal.Provider.
  public static Provider<RecommendedTvShowViewModel.Factory> create(
      RecommendedTvShowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendedTvShowViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RecommendedTvShowViewModel.Factory> createFactoryProvider(
      RecommendedTvShowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendedTvShowViewModel_Factory_Impl(delegateFactory));
  }
}
