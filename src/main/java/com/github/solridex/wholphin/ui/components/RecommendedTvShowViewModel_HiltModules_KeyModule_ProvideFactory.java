/*
 * Supplies the constant true from KeyModule.provide to Dagger as a Factory<Boolean>, through one
 * shared instance.
 */
package com.github.solridex.wholphin.ui.components;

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
public final class RecommendedTvShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxes the primitive from provide(), so each call returns true.
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendedTvShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendedTvShowViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built once, when create() first touches this class, and class
  // initialization guards that step across threads.
  private static final class InstanceHolder {
    static final RecommendedTvShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedTvShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
