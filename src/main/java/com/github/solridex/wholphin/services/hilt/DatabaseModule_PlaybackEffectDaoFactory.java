/*
 * Supplies a PlaybackEffectDao by resolving an AppDatabase from its provider and passing it to
 * DatabaseModule.INSTANCE.playbackEffectDao. A null from the module ends in a
 * NullPointerException.
 */
package com.github.solridex.wholphin.services.hilt;

import com.github.solridex.wholphin.data.AppDatabase;
import com.github.solridex.wholphin.data.PlaybackEffectDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_PlaybackEffectDaoFactory implements Factory<PlaybackEffectDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_PlaybackEffectDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PlaybackEffectDao get() {
    // Each call resolves the database again and builds no cached instance here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.playbackEffectDao(dbProvider.get()));
  }

  /**
   * The only way to build this factory, since the constructor is private; the provider is stored,
   * not called.
   */
  public static DatabaseModule_PlaybackEffectDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_PlaybackEffectDaoFactory(dbProvider);
  }

  public static PlaybackEffectDao playbackEffectDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.playbackEffectDao(db));
  }
}
