/*
 * Supplies KeyModule's map value for SlideshowViewModel, which is always true, through the Factory
 * interface. create returns one shared instance.
 */
package com.github.solridex.wholphin.ui.slideshow;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SlideshowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SlideshowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SlideshowViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder only on first access, so INSTANCE is built lazily and exactly
  // once, guarded by class initialization.
  private static final class InstanceHolder {
    static final SlideshowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SlideshowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
