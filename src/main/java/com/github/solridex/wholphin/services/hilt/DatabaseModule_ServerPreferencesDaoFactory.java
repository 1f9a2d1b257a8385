/*
 * Supplies a ServerPreferencesDao by resolving an AppDatabase from its provider and handing it to
 * DatabaseModule.INSTANCE.serverPreferencesDao. A null result raises a NullPointerException.
 */
package com.github.solridex.wholphin.services.hilt;

import com.github.solridex.wholphin.data.AppDatabase;
import com.github.solridex.wholphin.data.ServerPreferencesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ServerPreferencesDaoFactory implements Factory<ServerPreferencesDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ServerPreferencesDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ServerPreferencesDao get() {
    // The database is fetched per call and nothing is cached in this factory.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.serverPreferencesDao(dbProvider.get()));
  }

  public static DatabaseModule_ServerPreferencesDaoFactory create(Provider<AppDatabase> dbProvider) {
    // The private constructor leaves this as the only way in; the provider is stored without being
    // called.
    return new DatabaseModule_ServerPreferencesDaoFactory(dbProvider);
  }

  public static ServerPreferencesDao serverPreferencesDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.serverPreferencesDao(db));
  }
}
