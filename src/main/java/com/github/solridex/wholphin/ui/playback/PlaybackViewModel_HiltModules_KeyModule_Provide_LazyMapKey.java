package com.github.solridex.wholphin.ui.playback;

/**
 * A class to allow the LazyMapKey instance to be passed to Dagger through a String
 * rather than directly through a Java Class Type. This ensures that the class is being kept
 * at runtime, but the type is not directly requested by Dagger directly.
 */
public final class PlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the key as text, so it must be updated if PlaybackViewModel is renamed or moved to
   * another package.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.playback.PlaybackViewModel";

  /**
   * Never assigned or read; only its declared type matters.
   */
  @SuppressWarnings("unused")
  static PlaybackViewModel keepFieldType = null;
}
