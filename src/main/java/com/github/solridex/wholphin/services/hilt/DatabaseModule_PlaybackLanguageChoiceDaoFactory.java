/*
 * Supplies a PlaybackLanguageChoiceDao by resolving an AppDatabase from its provider and passing
 * it to DatabaseModule.INSTANCE.playbackLanguageChoiceDao, throwing a NullPointerException if the
 * module returns null.
 */
package com.github.solridex.wholphin.services.hilt;

import com.github.solridex.wholphin.data.AppDatabase;
import com.github.solridex.wholphin.data.PlaybackLanguageChoiceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_PlaybackLanguageChoiceDaoFactory implements Factory<PlaybackLanguageChoiceDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_PlaybackLanguageChoiceDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PlaybackLanguageChoiceDao get() {
    // The provider is read on every call, not once at construction, and no result is stored.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.playbackLanguageChoiceDao(dbProvider.get()));
  }

  public static DatabaseModule_PlaybackLanguageChoiceDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_PlaybackLanguageChoiceDaoFactory(dbProvider);
  }

  /**
   * For a caller that already has the database; it bypasses the provider but applies the same null
   * check.
   */
  public static PlaybackLanguageChoiceDao playbackLanguageChoiceDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.playbackLanguageChoiceDao(db));
  }
}
