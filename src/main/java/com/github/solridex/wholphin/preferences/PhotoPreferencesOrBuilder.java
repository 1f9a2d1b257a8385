package com.github.solridex.wholphin.preferences;

/**
 * Implemented by both PhotoPreferences and its Builder. Unset fields read as 0 or false.
 */
public interface PhotoPreferencesOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 slideshow_duration = 1;</code>
   * @return The slideshowDuration.
   */
  long getSlideshowDuration();

  /**
   * <code>bool slideshow_play_videos = 2;</code>
   * @return The slideshowPlayVideos.
   */
  boolean getSlideshowPlayVideos();
}
