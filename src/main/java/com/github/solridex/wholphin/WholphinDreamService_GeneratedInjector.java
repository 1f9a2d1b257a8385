/*
 * Interface through which ServiceC injects the dream service's fields.
 */
package com.github.solridex.wholphin;

public interface WholphinDreamService_GeneratedInjector {
  void injectWholphinDreamService(WholphinDreamService wholphinDreamService);
}
