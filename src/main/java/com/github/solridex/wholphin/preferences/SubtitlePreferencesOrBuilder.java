package com.github.solridex.wholphin.preferences;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SubtitlePreferences and its Builder. Unset numbers read as 0 and
 * booleans as false. getEdgeStyle and getBackgroundStyle give UNRECOGNIZED for numbers outside
 * their enums, while the Value getters keep the raw number.
 */
public interface SubtitlePreferencesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The fontSize.
   */
  int getFontSize();

  /**
   * @return The fontColor.
   */
  int getFontColor();

  /**
   * @return The fontOpacity.
   */
  int getFontOpacity();

  /**
   * @return The edgeColor.
   */
  int getEdgeColor();

  /**
   * @return The enum numeric value on the wire for edgeStyle.
   */
  int getEdgeStyleValue();
  /**
   * @return The edgeStyle.
   */
  com.github.solridex.wholphin.preferences.EdgeStyle getEdgeStyle();

  /**
   * @return The backgroundColor.
   */
  int getBackgroundColor();

  /**
   * @return The backgroundOpacity.
   */
  int getBackgroundOpacity();

  /**
   * @return The enum numeric value on the wire for backgroundStyle.
   */
  int getBackgroundStyleValue();
  /**
   * @return The backgroundStyle.
   */
  com.github.solridex.wholphin.preferences.BackgroundStyle getBackgroundStyle();

  /**
   * @return The fontBold.
   */
  boolean getFontBold();

  /**
   * @return The fontItalic.
   */
  boolean getFontItalic();

  /**
   * @return The margin.
   */
  int getMargin();

  /**
   * @return The edgeThickness.
   */
  int getEdgeThickness();

  /**
   * @return The imageSubtitleOpacity.
   */
  int getImageSubtitleOpacity();
}
