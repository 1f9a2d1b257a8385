/*
 * Hands Dagger the true marker from LiveTvCollectionViewModel_HiltModules.KeyModule through a
 * Factory<Boolean> that exists as a single instance.
 */
package com.github.solridex.wholphin.ui.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LiveTvCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Creates no new object per call; the holder's INSTANCE is returned each time.
  public static LiveTvCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveTvCollectionViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers creating INSTANCE until create() is first called.
  private static final class InstanceHolder {
    static final LiveTvCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveTvCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
