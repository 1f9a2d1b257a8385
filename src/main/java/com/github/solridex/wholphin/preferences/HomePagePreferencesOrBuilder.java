package com.github.solridex.wholphin.preferences;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by message and builder; unset int fields read 0 and booleans false, indistinguishable
 * from values explicitly set to those.
 */
public interface HomePagePreferencesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Max number of items to show in a row
   * </pre>
   *
   * <code>int32 max_items_per_row = 1;</code>
   * @return The maxItemsPerRow.
   */
  int getMaxItemsPerRow();

  /**
   * <code>bool enable_rewatching_next_up = 2;</code>
   * @return The enableRewatchingNextUp.
   */
  boolean getEnableRewatchingNextUp();

  /**
   * <pre>
   * Combine continue watching and next up into one row
   * </pre>
   *
   * <code>bool combine_continue_next = 3;</code>
   * @return The combineContinueNext.
   */
  boolean getCombineContinueNext();

  /**
   * <pre>
   * Max age in days of episodes included in next up
   * </pre>
   *
   * <code>int32 max_days_next_up = 4;</code>
   * @return The maxDaysNextUp.
   */
  int getMaxDaysNextUp();
}
