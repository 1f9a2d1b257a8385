/*
 * Supplies KeyModule's boolean marker to Dagger through one shared factory; get() boxes the value
 * that KeyModule.provide returns, which is always true.
 */
package com.github.solridex.wholphin.ui.detail.search;

import dagger.internal.Factory;

public final class SearchForViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchForViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchForViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call, and JVM class initialization ensures only one
   * instance exists.
   */
  private static final class InstanceHolder {
    static final SearchForViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchForViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
