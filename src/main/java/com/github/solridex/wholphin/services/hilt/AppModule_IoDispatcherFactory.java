/*
 * Gives the Dagger graph the dispatcher from AppModule.ioDispatcher. It has no inputs, so create
 * returns one shared instance, and get calls the module each time.
 */
package com.github.solridex.wholphin.services.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return ioDispatcher();
  }

  public static AppModule_IoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher ioDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.ioDispatcher());
  }

  /**
   * The instance is built on the first create, when the holder class loads.
   */
  private static final class InstanceHolder {
    static final AppModule_IoDispatcherFactory INSTANCE = new AppModule_IoDispatcherFactory();
  }
}
