/*
 * Supplies an ItemPlaybackDao by taking an AppDatabase from its provider and passing it to
 * DatabaseModule.INSTANCE.itemPlaybackDao. A null return is turned into a NullPointerException
 * rather than passed on.
 */
package com.github.solridex.wholphin.services.hilt;

import com.github.solridex.wholphin.data.AppDatabase;
import com.github.solridex.wholphin.data.ItemPlaybackDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ItemPlaybackDaoFactory implements Factory<ItemPlaybackDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ItemPlaybackDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ItemPlaybackDao get() {
    // The database is fetched when get() runs, not when the factory is built, and no result is
    // kept, so every call resolves the provider and asks the module again.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.itemPlaybackDao(dbProvider.get()));
  }

  public static DatabaseModule_ItemPlaybackDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ItemPlaybackDaoFactory(dbProvider);
  }

  public static ItemPlaybackDao itemPlaybackDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.itemPlaybackDao(db));
  }
}
