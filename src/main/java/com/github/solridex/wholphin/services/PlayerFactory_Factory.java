/*
 * Supplies PlayerFactory instances from a Context provider and a provider of the AppPreferences
 * DataStore. Each get() resolves both values at call time and passes them to newInstance, which
 * calls the constructor in the same argument order.
 */
package com.github.solridex.wholphin.services;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerFactory_Factory implements Factory<PlayerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStore<AppPreferences>> appPreferencesProvider;

  private PlayerFactory_Factory(Provider<Context> contextProvider,
      Provider<DataStore<AppPreferences>> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PlayerFactory get() {
    // The Context is resolved before the DataStore, matching the parameter order of newInstance
    // and of the PlayerFactory constructor.
    return newInstance(contextProvider.get(), appPreferencesProvider.get());
  }

  public static PlayerFactory_Factory create(Provider<Context> contextProvider,
      Provider<DataStore<AppPreferences>> appPreferencesProvider) {
    return new PlayerFactory_Factory(contextProvider, appPreferencesProvider);
  }

  public static PlayerFactory newInstance(Context context,
      DataStore<AppPreferences> appPreferences) {
    return new PlayerFactory(context, appPreferences);
  }
}
