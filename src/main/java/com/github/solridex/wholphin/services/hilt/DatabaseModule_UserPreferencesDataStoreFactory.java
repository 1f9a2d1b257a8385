/*
 * Supplies a DataStore of AppPreferences by resolving both a Context and an
 * AppPreferencesSerializer from their providers and passing them to
 * DatabaseModule.INSTANCE.userPreferencesDataStore. A null result is rejected with a
 * NullPointerException. The static userPreferencesDataStore method does the same for a caller that
 * already holds both values.
 */
package com.github.solridex.wholphin.services.hilt;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_UserPreferencesDataStoreFactory implements Factory<DataStore<AppPreferences>> {
  /**
   * Resolved only inside get(), never at construction.
   */
  private final Provider<Context> contextProvider;

  /**
   * Also resolved lazily; both providers must be given to create, and neither is checked for null
   * here.
   */
  private final Provider<AppPreferencesSerializer> userPreferencesSerializerProvider;

  private DatabaseModule_UserPreferencesDataStoreFactory(Provider<Context> contextProvider,
      Provider<AppPreferencesSerializer> userPreferencesSerializerProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesSerializerProvider = userPreferencesSerializerProvider;
  }

  @Override
  public DataStore<AppPreferences> get() {
    // The Context comes first and the serializer second, matching the module's parameter order;
    // each call resolves both providers again and keeps no store in this class.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.userPreferencesDataStore(contextProvider.get(), userPreferencesSerializerProvider.get()));
  }

  public static DatabaseModule_UserPreferencesDataStoreFactory create(
      Provider<Context> contextProvider,
      Provider<AppPreferencesSerializer> userPreferencesSerializerProvider) {
    return new DatabaseModule_UserPreferencesDataStoreFactory(contextProvider, userPreferencesSerializerProvider);
  }

  public static DataStore<AppPreferences> userPreferencesDataStore(Context context,
      AppPreferencesSerializer userPreferencesSerializer) {
    // Bypasses both providers and hands the given values straight to the module, with the same
    // null check as get().
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.userPreferencesDataStore(context, userPreferencesSerializer));
  }
}
