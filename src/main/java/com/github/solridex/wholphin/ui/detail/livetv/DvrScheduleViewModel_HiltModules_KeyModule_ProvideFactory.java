/*
 * Wraps KeyModule.provide() as a Factory<Boolean>: create() hands out one shared instance, and
 * get() returns the boxed true.
 */
package com.github.solridex.wholphin.ui.detail.livetv;

import dagger.internal.Factory;

public final class DvrScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DvrScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DvrScheduleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the instance until create() first reads it, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    static final DvrScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DvrScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
