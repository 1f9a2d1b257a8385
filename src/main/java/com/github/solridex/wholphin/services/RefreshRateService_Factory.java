/*
 * Creates RefreshRateService from a single Context provider. create() wraps the provider, and each
 * get() reads the Context and constructs through newInstance.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshRateService_Factory implements Factory<RefreshRateService> {
  private final Provider<Context> contextProvider;

  private RefreshRateService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshRateService get() {
    // The Context is resolved on each call rather than stored when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static RefreshRateService_Factory create(Provider<Context> contextProvider) {
    return new RefreshRateService_Factory(contextProvider);
  }

  public static RefreshRateService newInstance(Context context) {
    return new RefreshRateService(context);
  }
}
