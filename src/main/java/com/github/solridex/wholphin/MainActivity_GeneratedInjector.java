/*
 * Declares the hook through which Dagger injects dependencies into a MainActivity.
 */
package com.github.solridex.wholphin;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
