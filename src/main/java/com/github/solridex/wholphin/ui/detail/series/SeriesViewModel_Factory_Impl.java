/*
 * Adapts the SeriesViewModel.Factory interface to SeriesViewModel_Factory. create forwards its
 * three runtime arguments unchanged to the delegate's get, which fills in the injected services.
 */
package com.github.solridex.wholphin.ui.detail.series;

import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

public final class SeriesViewModel_Factory_Impl implements SeriesViewModel.Factory {
  private final SeriesViewModel_Factory delegateFactory;

  SeriesViewModel_Factory_Impl(SeriesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SeriesViewModel create(final UUID seriesId, final SeasonEpisodeIds seasonEpisodeIds,
      final SeriesPageType seriesPageType) {
    return delegateFactory.get(seriesId,seasonEpisodeIds,seriesPageType);
  }

  /**
   * Both static methods wrap one new adapter, so every get() on the returned provider yields that
   * same adapter; they differ only in which Provider type they return.
   */
  public static Provider<SeriesViewModel.Factory> create(SeriesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SeriesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SeriesViewModel.Factory> createFactoryProvider(
      SeriesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SeriesViewModel_Factory_Impl(delegateFactory));
  }
}
