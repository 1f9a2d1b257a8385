/*
 * Implements the worker assisted factory by forwarding the runtime Context and WorkerParameters to
 * TvProviderWorker_Factory, which supplies the injected dependencies. Both static methods wrap one
 * new adapter in an InstanceFactory, so that provider returns the same adapter on every lookup.
 */
package com.github.solridex.wholphin.services.tvprovider;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TvProviderWorker_AssistedFactory_Impl implements TvProviderWorker_AssistedFactory {
  private final TvProviderWorker_Factory delegateFactory;

  TvProviderWorker_AssistedFactory_Impl(TvProviderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TvProviderWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Same result as createFactoryProvider, typed as javax.inject.Provider.
   */
  public static Provider<TvProviderWorker_AssistedFactory> create(
      TvProviderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TvProviderWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TvProviderWorker_AssistedFactory> createFactoryProvider(
      TvProviderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TvProviderWorker_AssistedFactory_Impl(delegateFactory));
  }
}
