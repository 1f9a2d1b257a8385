/*
 * Builds SwitchSeerrViewModel instances from four providers: a context, a Seerr server repository,
 * a Seerr service and a server repository. create stores the providers. get pulls one value from
 * each provider and hands them to newInstance, which calls the view model constructor with the
 * arguments in that fixed order.
 */
package com.github.solridex.wholphin.ui.setup.seerr;

import android.content.Context;

import com.github.solridex.wholphin.data.ServerRepository;
import com.github.solridex.wholphin.services.SeerrServerRepository;
import com.github.solridex.wholphin.services.SeerrService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwitchSeerrViewModel_Factory implements Factory<SwitchSeerrViewModel> {
  // Each provider is read only inside get, so its value is fetched at every request, not when the
  // factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<SeerrServerRepository> seerrServerRepositoryProvider;

  private final Provider<SeerrService> seerrServiceProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  // Private, so instances come only from create.
  private SwitchSeerrViewModel_Factory(Provider<Context> contextProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.seerrServerRepositoryProvider = seerrServerRepositoryProvider;
    this.seerrServiceProvider = seerrServiceProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public SwitchSeerrViewModel get() {
    // Java evaluates arguments left to right, so the context provider is asked first. Each call
    // builds a new view model, even when the providers return the same objects.
    return newInstance(contextProvider.get(), seerrServerRepositoryProvider.get(), seerrServiceProvider.get(), serverRepositoryProvider.get());
  }

  public static SwitchSeerrViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider,
      Provider<SeerrService> seerrServiceProvider,
      Provider<ServerRepository> serverRepositoryProvider) {
    return new SwitchSeerrViewModel_Factory(contextProvider, seerrServerRepositoryProvider, seerrServiceProvider, serverRepositoryProvider);
  }

  public static SwitchSeerrViewModel newInstance(Context context,
      SeerrServerRepository seerrServerRepository, SeerrService seerrService,
      ServerRepository serverRepository) {
    return new SwitchSeerrViewModel(context, seerrServerRepository, seerrService, serverRepository);
  }
}
