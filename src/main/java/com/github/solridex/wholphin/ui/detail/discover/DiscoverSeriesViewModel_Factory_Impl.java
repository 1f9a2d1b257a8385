/*
 * Adapts DiscoverSeriesViewModel_Factory to the DiscoverSeriesViewModel.Factory interface,
 * forwarding each DiscoverItem to the delegate, which supplies the remaining dependencies.
 */
package com.github.solridex.wholphin.ui.detail.discover;

import com.github.solridex.wholphin.data.model.DiscoverItem;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverSeriesViewModel_Factory_Impl implements DiscoverSeriesViewModel.Factory {
  private final DiscoverSeriesViewModel_Factory delegateFactory;

  DiscoverSeriesViewModel_Factory_Impl(DiscoverSeriesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverSeriesViewModel create(DiscoverItem item) {
    return delegateFactory.get(item);
  }

  /**
   * Both creators wrap a newly built adapter in InstanceFactory, so the returned provider yields
   * that same adapter on every get. They differ only in which Provider type they return.
   */
  public static Provider<DiscoverSeriesViewModel.Factory> create(
      DiscoverSeriesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverSeriesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DiscoverSeriesViewModel.Factory> createFactoryProvider(
      DiscoverSeriesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverSeriesViewModel_Factory_Impl(delegateFactory));
  }
}
