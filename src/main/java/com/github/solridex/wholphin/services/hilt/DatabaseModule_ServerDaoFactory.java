/*
 * Supplies a JellyfinServerDao through DatabaseModule.INSTANCE.serverDao, feeding it an
 * AppDatabase from the provider and rejecting a null result with a NullPointerException.
 */
package com.github.solridex.wholphin.services.hilt;

import com.github.solridex.wholphin.data.AppDatabase;
import com.github.solridex.wholphin.data.JellyfinServerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ServerDaoFactory implements Factory<JellyfinServerDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ServerDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public JellyfinServerDao get() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.serverDao(dbProvider.get()));
  }

  public static DatabaseModule_ServerDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ServerDaoFactory(dbProvider);
  }

  /**
   * Static twin of get() for a caller that already holds the database; same module call, same null
   * check.
   */
  public static JellyfinServerDao serverDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.serverDao(db));
  }
}
