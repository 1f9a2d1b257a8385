/*
 * Implements the SuggestionsWorker assisted factory by delegating to SuggestionsWorker_Factory.
 * Context and WorkerParameters from create() are passed through to the delegate, which adds the
 * injected dependencies. Two static methods each wrap a new instance in an InstanceFactory, one as
 * a javax.inject Provider and one as a Dagger internal Provider.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SuggestionsWorker_AssistedFactory_Impl implements SuggestionsWorker_AssistedFactory {
  private final SuggestionsWorker_Factory delegateFactory;

  SuggestionsWorker_AssistedFactory_Impl(SuggestionsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SuggestionsWorker create(Context context, WorkerParameters workerParams) {
    // The delegate resolves ServerRepository, preferences, ApiClient and cache on each call, so
    // every worker gets freshly looked-up dependencies.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<SuggestionsWorker_AssistedFactory> create(
      SuggestionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SuggestionsWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create() but typed as dagger.internal.Provider. Each call builds its own
   * separate Impl instance.
   */
  public static dagger.internal.Provider<SuggestionsWorker_AssistedFactory> createFactoryProvider(
      SuggestionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SuggestionsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
