package com.github.solridex.wholphin.preferences;

/**
 * Read view shared by LiveTvPreferences and its Builder. Each getter returns false when its field
 * was never set or was cleared.
 */
public interface LiveTvPreferencesOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.github.solridex.wholphin.preferences.LiveTvPreferences)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool show_header = 1;</code>
   * @return The showHeader.
   */
  boolean getShowHeader();

  /**
   * <code>bool favorite_channels_at_beginning = 2;</code>
   * @return The favoriteChannelsAtBeginning.
   */
  boolean getFavoriteChannelsAtBeginning();

  /**
   * <code>bool sort_by_recently_watched = 3;</code>
   * @return The sortByRecentlyWatched.
   */
  boolean getSortByRecentlyWatched();

  /**
   * <code>bool color_code_programs = 4;</code>
   * @return The colorCodePrograms.
   */
  boolean getColorCodePrograms();
}
