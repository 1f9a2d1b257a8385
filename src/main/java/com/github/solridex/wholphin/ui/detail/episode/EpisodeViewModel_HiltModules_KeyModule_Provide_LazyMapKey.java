/*
 * Keys KeyModule.provide's map entry by EpisodeViewModel's full class name rather than by its
 * Class object.
 */
package com.github.solridex.wholphin.ui.detail.episode;

public final class EpisodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.github.solridex.wholphin.ui.detail.episode.EpisodeViewModel";

  static EpisodeViewModel keepFieldType;
}
