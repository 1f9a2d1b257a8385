/*
 * Creates SuggestionsCache from a Context provider. Each get() resolves the Context and builds the
 * cache through newInstance.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuggestionsCache_Factory implements Factory<SuggestionsCache> {
  private final Provider<Context> contextProvider;

  private SuggestionsCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuggestionsCache get() {
    // The Context is read per call instead of being kept in the factory.
    return newInstance(contextProvider.get());
  }

  public static SuggestionsCache_Factory create(Provider<Context> contextProvider) {
    return new SuggestionsCache_Factory(contextProvider);
  }

  public static SuggestionsCache newInstance(Context context) {
    return new SuggestionsCache(context);
  }
}
