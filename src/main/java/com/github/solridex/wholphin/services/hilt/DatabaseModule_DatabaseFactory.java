package com.github.solridex.wholphin.services.hilt;

import android.content.Context;

import com.github.solridex.wholphin.data.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Opens the Room database through the module. Nothing here keeps the result; the component holds
 * it in a DoubleCheck so the application has one database.
 */
public final class DatabaseModule_DatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_DatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.database(contextProvider.get()));
  }

  public static DatabaseModule_DatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_DatabaseFactory(contextProvider);
  }

  public static AppDatabase database(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.database(context));
  }
}
