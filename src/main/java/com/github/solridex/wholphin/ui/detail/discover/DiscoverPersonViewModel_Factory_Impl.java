/*
 * Adapts DiscoverPersonViewModel_Factory to the DiscoverPersonViewModel.Factory interface, so
 * callers supply only a DiscoverItem and the delegate resolves all other dependencies.
 */
package com.github.solridex.wholphin.ui.detail.discover;

import com.github.solridex.wholphin.data.model.DiscoverItem;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverPersonViewModel_Factory_Impl implements DiscoverPersonViewModel.Factory {
  private final DiscoverPersonViewModel_Factory delegateFactory;

  DiscoverPersonViewModel_Factory_Impl(DiscoverPersonViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverPersonViewModel create(DiscoverItem item) {
    return delegateFactory.get(item);
  }

  /**
   * Each static creator builds a fresh adapter and wraps it in InstanceFactory, which hands back
   * that same adapter on every get. The two creators differ only in the Provider type returned.
   */
  public static Provider<DiscoverPersonViewModel.Factory> create(
      DiscoverPersonViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverPersonViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DiscoverPersonViewModel.Factory> createFactoryProvider(
      DiscoverPersonViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverPersonViewModel_Factory_Impl(delegateFactory));
  }
}
