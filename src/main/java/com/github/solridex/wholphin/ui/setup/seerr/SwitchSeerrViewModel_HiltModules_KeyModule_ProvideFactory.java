/*
 * Supplies KeyModule's map value for SwitchSeerrViewModel, which is always true, through the
 * Factory interface. create returns one shared instance rather than building a new one each time.
 */
package com.github.solridex.wholphin.ui.setup.seerr;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwitchSeerrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SwitchSeerrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SwitchSeerrViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested holder only on first access, so the single instance is built
  // lazily and just once, under the class initialization lock.
  private static final class InstanceHolder {
    static final SwitchSeerrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchSeerrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
