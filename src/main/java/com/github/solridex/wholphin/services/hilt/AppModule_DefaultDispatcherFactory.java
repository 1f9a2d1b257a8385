/*
 * Gives the Dagger graph the dispatcher from AppModule.defaultDispatcher; the factory needs no
 * inputs, so create hands out one shared instance.
 */
package com.github.solridex.wholphin.services.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_DefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return defaultDispatcher();
  }

  public static AppModule_DefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher defaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.defaultDispatcher());
  }

  /**
   * The holder class loads on the first create, so that one instance is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    static final AppModule_DefaultDispatcherFactory INSTANCE = new AppModule_DefaultDispatcherFactory();
  }
}
