/*
 * Supplies a WorkManager by taking a Context from its provider and passing it to
 * AppModule.INSTANCE.workManager. A null result from the module is rejected with a
 * NullPointerException and never handed on. The static workManager method runs the same call and
 * check for a caller that already holds a Context.
 */
package com.github.solridex.wholphin.services.hilt;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_WorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  private AppModule_WorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // Nothing is cached here, so each get() asks the provider for a Context and calls the module
    // again.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.workManager(contextProvider.get()));
  }

  public static AppModule_WorkManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_WorkManagerFactory(contextProvider);
  }

  public static WorkManager workManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.workManager(context));
  }
}
