package com.github.solridex.wholphin.preferences;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Each enum field has two getters: the Value form returns the raw wire number even when no
 * constant matches, while the enum form then yields UNRECOGNIZED.
 */
public interface InterfacePreferencesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The showClock.
   */
  boolean getShowClock();

  /**
   * @return The navDrawerSwitchOnFocus.
   */
  boolean getNavDrawerSwitchOnFocus();

  /**
   * @return The enableMediaManagement.
   */
  boolean getEnableMediaManagement();

  /**
   * @return The rememberSelectedTab.
   */
  boolean getRememberSelectedTab();

  /**
   * @return Whether the screensaverPreference field is set.
   */
  boolean hasScreensaverPreference();
  /**
   * @return The screensaverPreference.
   */
  ScreensaverPreferences getScreensaverPreference();

  /**
   * @return The enum numeric value on the wire for backdropStyle.
   */
  int getBackdropStyleValue();
  /**
   * @return The backdropStyle.
   */
  BackdropStyle getBackdropStyle();

  /**
   * @return Whether the subtitlesPreferences field is set.
   */
  boolean hasSubtitlesPreferences();
  /**
   * @return The subtitlesPreferences.
   */
  SubtitlePreferences getSubtitlesPreferences();

  /**
   * @return Whether the hdrSubtitlesPreferences field is set.
   */
  boolean hasHdrSubtitlesPreferences();
  /**
   * @return The hdrSubtitlesPreferences.
   */
  SubtitlePreferences getHdrSubtitlesPreferences();

  /**
   * @return Whether the liveTvPreferences field is set.
   */
  boolean hasLiveTvPreferences();
  /**
   * @return The liveTvPreferences.
   */
  LiveTvPreferences getLiveTvPreferences();

  /**
   * @return The enum numeric value on the wire for playThemeSongs.
   */
  int getPlayThemeSongsValue();
  /**
   * @return The playThemeSongs.
   */
  ThemeSongVolume getPlayThemeSongs();

  /**
   * @return The appThemeColors.
   */
  AppThemeColors getAppThemeColors();
  /**
   * @return The enum numeric value on the wire for appThemeColors.
   */
  int getAppThemeColorsValue();

  int getRememberedTabsCount();
  boolean containsRememberedTabs(
      String key);
  /**
   * Use {@link #getRememberedTabsMap()} instead.
   */
  @Deprecated
  Map<String, Integer>
  getRememberedTabs();
  Map<String, Integer>
  getRememberedTabsMap();

  /**
   * Returns defaultValue when key is absent, so a missing tab and a stored value equal to
   * defaultValue look the same.
   */
  int getRememberedTabsOrDefault(
      String key,
      int defaultValue);

  /**
   * Throws when key is absent; check containsRememberedTabs first, or use the OrDefault form when
   * absence is expected.
   */
  int getRememberedTabsOrThrow(
      String key);
}
