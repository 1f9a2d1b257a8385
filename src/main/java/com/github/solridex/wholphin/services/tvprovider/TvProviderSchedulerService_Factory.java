/*
 * Builds TvProviderSchedulerService instances for Dagger. The factory holds three providers, and
 * each get() pulls a Context, a ServerRepository and a WorkManager from them and hands them to the
 * constructor through newInstance. Whether a call receives a new or a shared dependency is decided
 * by the bindings behind the providers, not by this class.
 */
package com.github.solridex.wholphin.services.tvprovider;

import android.content.Context;

import androidx.work.WorkManager;

import com.github.solridex.wholphin.data.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TvProviderSchedulerService_Factory implements Factory<TvProviderSchedulerService> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private TvProviderSchedulerService_Factory(Provider<Context> contextProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public TvProviderSchedulerService get() {
    // Providers are read in constructor-parameter order, and this argument order must match
    // newInstance's signature.
    return newInstance(contextProvider.get(), serverRepositoryProvider.get(), workManagerProvider.get());
  }

  public static TvProviderSchedulerService_Factory create(Provider<Context> contextProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new TvProviderSchedulerService_Factory(contextProvider, serverRepositoryProvider, workManagerProvider);
  }

  public static TvProviderSchedulerService newInstance(Context context,
      ServerRepository serverRepository, WorkManager workManager) {
    return new TvProviderSchedulerService(context, serverRepository, workManager);
  }
}
