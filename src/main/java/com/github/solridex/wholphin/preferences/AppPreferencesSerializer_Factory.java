/*
 * Supplies AppPreferencesSerializer objects for dependency injection; get and newInstance build a
 * new serializer on every call, while create returns one shared factory.
 */
package com.github.solridex.wholphin.preferences;

import dagger.internal.Factory;

public final class AppPreferencesSerializer_Factory implements Factory<AppPreferencesSerializer> {
  @Override
  public AppPreferencesSerializer get() {
    return newInstance();
  }

  public static AppPreferencesSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppPreferencesSerializer newInstance() {
    return new AppPreferencesSerializer();
  }

  /**
   * The factory is built when create first loads this holder class, once, under JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    static final AppPreferencesSerializer_Factory INSTANCE = new AppPreferencesSerializer_Factory();
  }
}
