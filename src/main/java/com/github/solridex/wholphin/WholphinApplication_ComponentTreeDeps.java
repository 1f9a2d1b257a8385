/*
 * Declares an empty final class with no fields or methods, so it carries no state or behavior.
 */
package com.github.solridex.wholphin;

public final class WholphinApplication_ComponentTreeDeps {
  
}
