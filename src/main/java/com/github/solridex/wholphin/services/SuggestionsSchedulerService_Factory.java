/*
 * Builds SuggestionsSchedulerService from three providers: Context, ServerRepository and
 * WorkManager. create() holds the providers. Each get() resolves them in that order and passes
 * them through newInstance to the scheduler's constructor.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import androidx.work.WorkManager;

import com.github.solridex.wholphin.data.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuggestionsSchedulerService_Factory implements Factory<SuggestionsSchedulerService> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private SuggestionsSchedulerService_Factory(Provider<Context> contextProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SuggestionsSchedulerService get() {
    // Each call resolves all three dependencies afresh; none of them is cached in this factory.
    return newInstance(contextProvider.get(), serverRepositoryProvider.get(), workManagerProvider.get());
  }

  public static SuggestionsSchedulerService_Factory create(Provider<Context> contextProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new SuggestionsSchedulerService_Factory(contextProvider, serverRepositoryProvider, workManagerProvider);
  }

  /**
   * Builds the scheduler directly from dependencies the caller already has, with parameters in
   * context, repository, WorkManager order.
   */
  public static SuggestionsSchedulerService newInstance(Context context,
      ServerRepository serverRepository, WorkManager workManager) {
    return new SuggestionsSchedulerService(context, serverRepository, workManager);
  }
}
