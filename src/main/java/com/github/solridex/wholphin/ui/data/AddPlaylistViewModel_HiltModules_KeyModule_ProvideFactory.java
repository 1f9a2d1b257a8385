/*
 * Exposes AddPlaylistViewModel_HiltModules.KeyModule.provide as a stateless Dagger
 * Factory<Boolean>, shared through one holder-created instance.
 */
package com.github.solridex.wholphin.ui.data;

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
public final class AddPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the true from provide() into a Boolean to satisfy the Factory interface.
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPlaylistViewModel_HiltModules.KeyModule.provide();
  }

  // This class is loaded only when create() first runs, so INSTANCE is built once and lazily.
  private static final class InstanceHolder {
    static final AddPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
