/*
 * Gives the Dagger graph the CoroutineScope that AppModule.ioCoroutineScope builds from the
 * dispatcher its provider supplies. get resolves the provider on each call, and the static
 * ioCoroutineScope, also callable directly, rejects a null result.
 */
package com.github.solridex.wholphin.services.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AppModule_IoCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * The component's binding decides which dispatcher arrives here, not this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppModule_IoCoroutineScopeFactory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return ioCoroutineScope(ioDispatcherProvider.get());
  }

  public static AppModule_IoCoroutineScopeFactory create(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_IoCoroutineScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope ioCoroutineScope(CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.ioCoroutineScope(ioDispatcher));
  }
}
