/*
 * Writes a HiltWorkerFactory into the application's workerFactory field when its injectMembers
 * runs.
 */
package com.github.solridex.wholphin;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WholphinApplication_MembersInjector implements MembersInjector<WholphinApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private WholphinApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public void injectMembers(WholphinApplication instance) {
    // get is called on every injection, so the instance received depends on how the provider is
    // scoped.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static MembersInjector<WholphinApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new WholphinApplication_MembersInjector(workerFactoryProvider);
  }

  /**
   * Injects the given {@code workerFactory} object into the {@code workerFactory} field of the
   * given {@link WholphinApplication} instance.
   */
  public static void injectWorkerFactory(WholphinApplication instance,
      HiltWorkerFactory workerFactory) {
    // Plain field write, so the field must be visible from this package.
    instance.workerFactory = workerFactory;
  }
}
