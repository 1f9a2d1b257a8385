/*
 * Supplies a LibraryDisplayInfoDao by resolving an AppDatabase from its provider and handing it to
 * DatabaseModule.INSTANCE.libraryDisplayInfoDao, with a null result rejected by a
 * NullPointerException.
 */
package com.github.solridex.wholphin.services.hilt;

import com.github.solridex.wholphin.data.AppDatabase;
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_LibraryDisplayInfoDaoFactory implements Factory<LibraryDisplayInfoDao> {
  /**
   * Kept unresolved so the database is looked up only when get() is called.
   */
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_LibraryDisplayInfoDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LibraryDisplayInfoDao get() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.libraryDisplayInfoDao(dbProvider.get()));
  }

  public static DatabaseModule_LibraryDisplayInfoDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_LibraryDisplayInfoDaoFactory(dbProvider);
  }

  /**
   * Static path for callers that already hold an AppDatabase; it skips the provider but keeps the
   * same null check.
   */
  public static LibraryDisplayInfoDao libraryDisplayInfoDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.libraryDisplayInfoDao(db));
  }
}
