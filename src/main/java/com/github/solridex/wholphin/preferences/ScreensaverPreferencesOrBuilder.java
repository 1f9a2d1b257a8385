package com.github.solridex.wholphin.preferences;

/**
 * Read-only view shared by ScreensaverPreferences and its Builder. Unset fields read as 0, false
 * or an empty list. The setters check no ranges, so a zero or negative delay comes back as stored.
 * Times are in milliseconds and maxAgeFilter is in days: a startDelay of 300000 means five idle
 * minutes. The Builder hands back an unmodifiable list, so change item types through its methods.
 */
public interface ScreensaverPreferencesOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The idle time (ms) before the screensaver starts
   * </pre>
   *
   * <code>int64 start_delay = 1;</code>
   * @return The startDelay.
   */
  long getStartDelay();

  /**
   * <pre>
   * The duration (ms) to change images
   * </pre>
   *
   * <code>int64 duration = 2;</code>
   * @return The duration.
   */
  long getDuration();

  /**
   * <pre>
   * Whether to animate (ken burns) the image
   * </pre>
   *
   * <code>bool animate = 3;</code>
   * @return The animate.
   */
  boolean getAnimate();

  /**
   * <pre>
   * Maximum age (days) of items to include
   * </pre>
   *
   * <code>int32 max_age_filter = 4;</code>
   * @return The maxAgeFilter.
   */
  int getMaxAgeFilter();

  /**
   * <pre>
   * Whether to enabled the screensaver
   * </pre>
   *
   * <code>bool enabled = 5;</code>
   * @return The enabled.
   */
  boolean getEnabled();

  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @return A list containing the itemTypes.
   */
  java.util.List<java.lang.String>
      getItemTypesList();
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @return The count of itemTypes.
   */
  int getItemTypesCount();
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @param index The index of the element to return.
   * @return The itemTypes at the given index.
   */
  java.lang.String getItemTypes(int index);
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @param index The index of the value to return.
   * @return The bytes of the itemTypes at the given index.
   */
  com.google.protobuf.ByteString
      getItemTypesBytes(int index);

  /**
   * <pre>
   * Whether to show the current time
   * </pre>
   *
   * <code>bool show_clock = 7;</code>
   * @return The showClock.
   */
  boolean getShowClock();
}
