/*
 * Declares one method that accepts a WholphinApplication; whatever class implements this interface
 * decides what injecting it does.
 */
package com.github.solridex.wholphin;

public interface WholphinApplication_GeneratedInjector {
  void injectWholphinApplication(WholphinApplication wholphinApplication);
}
