/*
 * Uninstantiable holder whose single static hook adds nothing to the registry passed in.
 */
package com.github.solridex.wholphin.preferences;

public final class WholphinDataStore {
  private WholphinDataStore() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
