/*
 * Supplies a SeerrServerDao by taking an AppDatabase from its provider and passing it to
 * DatabaseModule.INSTANCE.seerrServerDao. A null return is rejected with a NullPointerException.
 */
package com.github.solridex.wholphin.services.hilt;

import com.github.solridex.wholphin.data.AppDatabase;
import com.github.solridex.wholphin.data.SeerrServerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_SeerrServerDaoFactory implements Factory<SeerrServerDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_SeerrServerDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SeerrServerDao get() {
    // No instance is kept here, so each get() resolves the database and calls the module anew.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.seerrServerDao(dbProvider.get()));
  }

  public static DatabaseModule_SeerrServerDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_SeerrServerDaoFactory(dbProvider);
  }

  public static SeerrServerDao seerrServerDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.seerrServerDao(db));
  }
}
