/*
 * Holds UpdateViewModel's fully qualified name as the BindsModule map key; it must match that
 * class exactly.
 */
package com.github.solridex.wholphin.ui.setup;

public final class UpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.setup.UpdateViewModel";

  static UpdateViewModel keepFieldType = null;
}
