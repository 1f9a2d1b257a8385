/*
 * Gives the Dagger graph a CoroutineScope built by AppModule.defaultCoroutineScope from the
 * dispatcher its provider supplies. create stores that provider, and get resolves it and calls the
 * static defaultCoroutineScope, which rejects a null result.
 */
package com.github.solridex.wholphin.services.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AppModule_DefaultCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private AppModule_DefaultCoroutineScopeFactory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached, so each get calls the module again, and the component decides whether one
    // scope is shared.
    return defaultCoroutineScope(defaultDispatcherProvider.get());
  }

  public static AppModule_DefaultCoroutineScopeFactory create(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppModule_DefaultCoroutineScopeFactory(defaultDispatcherProvider);
  }

  public static CoroutineScope defaultCoroutineScope(CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.defaultCoroutineScope(defaultDispatcher));
  }
}
