package com.github.solridex.wholphin.preferences;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;

public final class InterfacePreferences extends GeneratedMessageLite<
    InterfacePreferences, InterfacePreferences.Builder> implements
    InterfacePreferencesOrBuilder {
  private InterfacePreferences() {
    rememberedTabs_ = com.google.protobuf.MapFieldLite.emptyMapField();
  }
  private int bitField0_;
  public static final int PLAY_THEME_SONGS_FIELD_NUMBER = 1;
  private int playThemeSongs_;
  /**
   * <code>.com.github.solridex.wholphin.preferences.ThemeSongVolume play_theme_songs = 1;</code>
   * @return The enum numeric value on the wire for playThemeSongs.
   */
  @java.lang.Override
  public int getPlayThemeSongsValue() {
    return playThemeSongs_;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.ThemeSongVolume play_theme_songs = 1;</code>
   * @return The playThemeSongs.
   */
  @java.lang.Override
  public com.github.solridex.wholphin.preferences.ThemeSongVolume getPlayThemeSongs() {
    com.github.solridex.wholphin.preferences.ThemeSongVolume result = com.github.solridex.wholphin.preferences.ThemeSongVolume.forNumber(playThemeSongs_);
    return result == null ? com.github.solridex.wholphin.preferences.ThemeSongVolume.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.ThemeSongVolume play_theme_songs = 1;</code>
   * @param value The enum numeric value on the wire for playThemeSongs to set.
   */
  private void setPlayThemeSongsValue(int value) {
      playThemeSongs_ = value;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.ThemeSongVolume play_theme_songs = 1;</code>
   * @param value The playThemeSongs to set.
   */
  private void setPlayThemeSongs(com.github.solridex.wholphin.preferences.ThemeSongVolume value) {
    playThemeSongs_ = value.getNumber();
    
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.ThemeSongVolume play_theme_songs = 1;</code>
   */
  private void clearPlayThemeSongs() {
    
    playThemeSongs_ = 0;
  }

  public static final int REMEMBER_SELECTED_TAB_FIELD_NUMBER = 2;
  private boolean rememberSelectedTab_;
  /**
   * <pre>
   * If true, remember the selected tab for the various pages such as home, movies, tv shows, videos, etc
   * rather than starting on the default tab
   * </pre>
   *
   * <code>bool remember_selected_tab = 2;</code>
   * @return The rememberSelectedTab.
   */
  @java.lang.Override
  public boolean getRememberSelectedTab() {
    return rememberSelectedTab_;
  }
  /**
   * <pre>
   * If true, remember the selected tab for the various pages such as home, movies, tv shows, videos, etc
   * rather than starting on the default tab
   * </pre>
   *
   * <code>bool remember_selected_tab = 2;</code>
   * @param value The rememberSelectedTab to set.
   */
  private void setRememberSelectedTab(boolean value) {
    
    rememberSelectedTab_ = value;
  }
  /**
   * <pre>
   * If true, remember the selected tab for the various pages such as home, movies, tv shows, videos, etc
   * rather than starting on the default tab
   * </pre>
   *
   * <code>bool remember_selected_tab = 2;</code>
   */
  private void clearRememberSelectedTab() {
    
    rememberSelectedTab_ = false;
  }

  public static final int REMEMBERED_TABS_FIELD_NUMBER = 3;
  private static final class RememberedTabsDefaultEntryHolder {
    static final MapEntryLite<String, Integer> defaultEntry =
            MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.INT32,
                0);
  }
  private com.google.protobuf.MapFieldLite<
      String, Integer> rememberedTabs_;
  private com.google.protobuf.MapFieldLite<String, Integer>
  internalGetRememberedTabs() {
    return rememberedTabs_;
  }
  private com.google.protobuf.MapFieldLite<String, Integer>
  internalGetMutableRememberedTabs() {
    if (!rememberedTabs_.isMutable()) {
      rememberedTabs_ = rememberedTabs_.mutableCopy();
    }
    return rememberedTabs_;
  }

  @java.lang.Override
  public int getRememberedTabsCount() {
    return internalGetRememberedTabs().size();
  }
  /**
   * <pre>
   * "Remembered" media type (tv, movies, etc) to the index of the tab that was last selected
   * </pre>
   *
   * <code>map&lt;string, int32&gt; remembered_tabs = 3;</code>
   */
  @java.lang.Override
  public boolean containsRememberedTabs(
      String key) {
    
    key.getClass();
    return internalGetRememberedTabs().containsKey(key);
  }
  /**
   * Use {@link #getRememberedTabsMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<String, Integer> getRememberedTabs() {
    return getRememberedTabsMap();
  }
  /**
   * <pre>
   * "Remembered" media type (tv, movies, etc) to the index of the tab that was last selected
   * </pre>
   *
   * <code>map&lt;string, int32&gt; remembered_tabs = 3;</code>
   */
  @java.lang.Override
  public java.util.Map<String, Integer> getRememberedTabsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetRememberedTabs());
  }
  /**
   * <pre>
   * "Remembered" media type (tv, movies, etc) to the index of the tab that was last selected
   * </pre>
   *
   * <code>map&lt;string, int32&gt; remembered_tabs = 3;</code>
   */
  @java.lang.Override
  public int getRememberedTabsOrDefault(
      String key,
      int defaultValue) {
    
    key.getClass();
    java.util.Map<String, Integer> map =
        internalGetRememberedTabs();
    Integer v = map.get(key);
    return v != null ? v : defaultValue;
  }
  /**
   * <pre>
   * "Remembered" media type (tv, movies, etc) to the index of the tab that was last selected
   * </pre>
   *
   * <code>map&lt;string, int32&gt; remembered_tabs = 3;</code>
   */
  @java.lang.Override
  public int getRememberedTabsOrThrow(
      String key) {
    
    key.getClass();
    java.util.Map<String, Integer> map =
        internalGetRememberedTabs();
    Integer v = map.get(key);
    if (v == null) {
      throw new IllegalArgumentException();
    }
    return v;
  }

  private java.util.Map<String, Integer>
  getMutableRememberedTabsMap() {
    return internalGetMutableRememberedTabs();
  }

  public static final int APP_THEME_COLORS_FIELD_NUMBER = 4;
  private int appThemeColors_;
  /**
   * <code>.com.github.solridex.wholphin.preferences.AppThemeColors app_theme_colors = 4;</code>
   * @return The enum numeric value on the wire for appThemeColors.
   */
  @java.lang.Override
  public int getAppThemeColorsValue() {
    return appThemeColors_;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.AppThemeColors app_theme_colors = 4;</code>
   * @return The appThemeColors.
   */
  @java.lang.Override
  public com.github.solridex.wholphin.preferences.AppThemeColors getAppThemeColors() {
    com.github.solridex.wholphin.preferences.AppThemeColors result = com.github.solridex.wholphin.preferences.AppThemeColors.forNumber(appThemeColors_);
    return result == null ? com.github.solridex.wholphin.preferences.AppThemeColors.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.AppThemeColors app_theme_colors = 4;</code>
   * @param value The enum numeric value on the wire for appThemeColors to set.
   */
  private void setAppThemeColorsValue(int value) {
      appThemeColors_ = value;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.AppThemeColors app_theme_colors = 4;</code>
   * @param value The appThemeColors to set.
   */
  private void setAppThemeColors(com.github.solridex.wholphin.preferences.AppThemeColors value) {
    appThemeColors_ = value.getNumber();
    
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.AppThemeColors app_theme_colors = 4;</code>
   */
  private void clearAppThemeColors() {
    
    appThemeColors_ = 0;
  }

  public static final int NAV_DRAWER_SWITCH_ON_FOCUS_FIELD_NUMBER = 5;
  private boolean navDrawerSwitchOnFocus_;
  /**
   * <code>bool nav_drawer_switch_on_focus = 5;</code>
   * @return The navDrawerSwitchOnFocus.
   */
  @java.lang.Override
  public boolean getNavDrawerSwitchOnFocus() {
    return navDrawerSwitchOnFocus_;
  }
  /**
   * <code>bool nav_drawer_switch_on_focus = 5;</code>
   * @param value The navDrawerSwitchOnFocus to set.
   */
  private void setNavDrawerSwitchOnFocus(boolean value) {
    
    navDrawerSwitchOnFocus_ = value;
  }
  /**
   * <code>bool nav_drawer_switch_on_focus = 5;</code>
   */
  private void clearNavDrawerSwitchOnFocus() {
    
    navDrawerSwitchOnFocus_ = false;
  }

  public static final int SHOW_CLOCK_FIELD_NUMBER = 6;
  private boolean showClock_;
  /**
   * <code>bool show_clock = 6;</code>
   * @return The showClock.
   */
  @java.lang.Override
  public boolean getShowClock() {
    return showClock_;
  }
  /**
   * <code>bool show_clock = 6;</code>
   * @param value The showClock to set.
   */
  private void setShowClock(boolean value) {
    
    showClock_ = value;
  }
  /**
   * <code>bool show_clock = 6;</code>
   */
  private void clearShowClock() {
    
    showClock_ = false;
  }

  public static final int SUBTITLES_PREFERENCES_FIELD_NUMBER = 7;
  private com.github.solridex.wholphin.preferences.SubtitlePreferences subtitlesPreferences_;
  /**
   * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences subtitles_preferences = 7;</code>
   */
  @java.lang.Override
  public boolean hasSubtitlesPreferences() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences subtitles_preferences = 7;</code>
   */
  @java.lang.Override
  public com.github.solridex.wholphin.preferences.SubtitlePreferences getSubtitlesPreferences() {
    return subtitlesPreferences_ == null ? com.github.solridex.wholphin.preferences.SubtitlePreferences.getDefaultInstance() : subtitlesPreferences_;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences subtitles_preferences = 7;</code>
   */
  private void setSubtitlesPreferences(com.github.solridex.wholphin.preferences.SubtitlePreferences value) {
    value.getClass();
  subtitlesPreferences_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences subtitles_preferences = 7;</code>
   */
  private void mergeSubtitlesPreferences(com.github.solridex.wholphin.preferences.SubtitlePreferences value) {
    value.getClass();
  if (subtitlesPreferences_ != null &&
        subtitlesPreferences_ != com.github.solridex.wholphin.preferences.SubtitlePreferences.getDefaultInstance()) {
      subtitlesPreferences_ =
        com.github.solridex.wholphin.preferences.SubtitlePreferences.newBuilder(subtitlesPreferences_).mergeFrom(value).buildPartial();
    } else {
      subtitlesPreferences_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences subtitles_preferences = 7;</code>
   */
  private void clearSubtitlesPreferences() {  subtitlesPreferences_ = null;
    bitField0_ &= ~0x00000001;
  }

  public static final int LIVE_TV_PREFERENCES_FIELD_NUMBER = 8;
  private com.github.solridex.wholphin.preferences.LiveTvPreferences liveTvPreferences_;
  /**
   * <code>.com.github.solridex.wholphin.preferences.LiveTvPreferences live_tv_preferences = 8;</code>
   */
  @java.lang.Override
  public boolean hasLiveTvPreferences() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.LiveTvPreferences live_tv_preferences = 8;</code>
   */
  @java.lang.Override
  public com.github.solridex.wholphin.preferences.LiveTvPreferences getLiveTvPreferences() {
    return liveTvPreferences_ == null ? com.github.solridex.wholphin.preferences.LiveTvPreferences.getDefaultInstance() : liveTvPreferences_;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.LiveTvPreferences live_tv_preferences = 8;</code>
   */
  private void setLiveTvPreferences(com.github.solridex.wholphin.preferences.LiveTvPreferences value) {
    value.getClass();
  liveTvPreferences_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>.com.github.solridex.wholphin.preferences.LiveTvPreferences live_tv_preferences = 8;</code>
   */
  private void mergeLiveTvPreferences(com.github.solridex.wholphin.preferences.LiveTvPreferences value) {
    value.getClass();
  if (liveTvPreferences_ != null &&
        liveTvPreferences_ != com.github.solridex.wholphin.preferences.LiveTvPreferences.getDefaultInstance()) {
      liveTvPreferences_ =
        com.github.solridex.wholphin.preferences.LiveTvPreferences.newBuilder(liveTvPreferences_).mergeFrom(value).buildPartial();
    } else {
      liveTvPreferences_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.LiveTvPreferences live_tv_preferences = 8;</code>
   */
  private void clearLiveTvPreferences() {  liveTvPreferences_ = null;
    bitField0_ &= ~0x00000002;
  }

  public static final int BACKDROP_STYLE_FIELD_NUMBER = 9;
  private int backdropStyle_;
  /**
   * <code>.com.github.solridex.wholphin.preferences.BackdropStyle backdrop_style = 9;</code>
   * @return The enum numeric value on the wire for backdropStyle.
   */
  @java.lang.Override
  public int getBackdropStyleValue() {
    return backdropStyle_;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.BackdropStyle backdrop_style = 9;</code>
   * @return The backdropStyle.
   */
  @java.lang.Override
  public com.github.solridex.wholphin.preferences.BackdropStyle getBackdropStyle() {
    com.github.solridex.wholphin.preferences.BackdropStyle result = com.github.solridex.wholphin.preferences.BackdropStyle.forNumber(backdropStyle_);
    return result == null ? com.github.solridex.wholphin.preferences.BackdropStyle.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.BackdropStyle backdrop_style = 9;</code>
   * @param value The enum numeric value on the wire for backdropStyle to set.
   */
  private void setBackdropStyleValue(int value) {
      backdropStyle_ = value;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.BackdropStyle backdrop_style = 9;</code>
   * @param value The backdropStyle to set.
   */
  private void setBackdropStyle(com.github.solridex.wholphin.preferences.BackdropStyle value) {
    backdropStyle_ = value.getNumber();
    
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.BackdropStyle backdrop_style = 9;</code>
   */
  private void clearBackdropStyle() {
    
    backdropStyle_ = 0;
  }

  public static final int HDR_SUBTITLES_PREFERENCES_FIELD_NUMBER = 10;
  private com.github.solridex.wholphin.preferences.SubtitlePreferences hdrSubtitlesPreferences_;
  /**
   * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences hdr_subtitles_preferences = 10;</code>
   */
  @java.lang.Override
  public boolean hasHdrSubtitlesPreferences() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences hdr_subtitles_preferences = 10;</code>
   */
  @java.lang.Override
  public com.github.solridex.wholphin.preferences.SubtitlePreferences getHdrSubtitlesPreferences() {
    return hdrSubtitlesPreferences_ == null ? com.github.solridex.wholphin.preferences.SubtitlePreferences.getDefaultInstance() : hdrSubtitlesPreferences_;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences hdr_subtitles_preferences = 10;</code>
   */
  private void setHdrSubtitlesPreferences(com.github.solridex.wholphin.preferences.SubtitlePreferences value) {
    value.getClass();
  hdrSubtitlesPreferences_ = value;
    bitField0_ |= 0x00000004;
    }
  /**
   * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences hdr_subtitles_preferences = 10;</code>
   */
  private void mergeHdrSubtitlesPreferences(com.github.solridex.wholphin.preferences.SubtitlePreferences value) {
    value.getClass();
  if (hdrSubtitlesPreferences_ != null &&
        hdrSubtitlesPreferences_ != com.github.solridex.wholphin.preferences.SubtitlePreferences.getDefaultInstance()) {
      hdrSubtitlesPreferences_ =
        com.github.solridex.wholphin.preferences.SubtitlePreferences.newBuilder(hdrSubtitlesPreferences_).mergeFrom(value).buildPartial();
    } else {
      hdrSubtitlesPreferences_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences hdr_subtitles_preferences = 10;</code>
   */
  private void clearHdrSubtitlesPreferences() {  hdrSubtitlesPreferences_ = null;
    bitField0_ &= ~0x00000004;
  }

  public static final int SCREENSAVER_PREFERENCE_FIELD_NUMBER = 11;
  private com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaverPreference_;
  /**
   * <code>.com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaver_preference = 11;</code>
   */
  @java.lang.Override
  public boolean hasScreensaverPreference() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaver_preference = 11;</code>
   */
  @java.lang.Override
  public com.github.solridex.wholphin.preferences.ScreensaverPreferences getScreensaverPreference() {
    return screensaverPreference_ == null ? com.github.solridex.wholphin.preferences.ScreensaverPreferences.getDefaultInstance() : screensaverPreference_;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaver_preference = 11;</code>
   */
  private void setScreensaverPreference(com.github.solridex.wholphin.preferences.ScreensaverPreferences value) {
    value.getClass();
  screensaverPreference_ = value;
    bitField0_ |= 0x00000008;
    }
  /**
   * <code>.com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaver_preference = 11;</code>
   */
  private void mergeScreensaverPreference(com.github.solridex.wholphin.preferences.ScreensaverPreferences value) {
    value.getClass();
  if (screensaverPreference_ != null &&
        screensaverPreference_ != com.github.solridex.wholphin.preferences.ScreensaverPreferences.getDefaultInstance()) {
      screensaverPreference_ =
        com.github.solridex.wholphin.preferences.ScreensaverPreferences.newBuilder(screensaverPreference_).mergeFrom(value).buildPartial();
    } else {
      screensaverPreference_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaver_preference = 11;</code>
   */
  private void clearScreensaverPreference() {  screensaverPreference_ = null;
    bitField0_ &= ~0x00000008;
  }

  public static final int ENABLE_MEDIA_MANAGEMENT_FIELD_NUMBER = 12;
  private boolean enableMediaManagement_;
  /**
   * <code>bool enable_media_management = 12;</code>
   * @return The enableMediaManagement.
   */
  @java.lang.Override
  public boolean getEnableMediaManagement() {
    return enableMediaManagement_;
  }
  /**
   * <code>bool enable_media_management = 12;</code>
   * @param value The enableMediaManagement to set.
   */
  private void setEnableMediaManagement(boolean value) {
    
    enableMediaManagement_ = value;
  }
  /**
   * <code>bool enable_media_management = 12;</code>
   */
  private void clearEnableMediaManagement() {
    
    enableMediaManagement_ = false;
  }

  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.InterfacePreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.github.solridex.wholphin.preferences.InterfacePreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.github.solridex.wholphin.preferences.InterfacePreferences}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.github.solridex.wholphin.preferences.InterfacePreferences, Builder> implements
      com.github.solridex.wholphin.preferences.InterfacePreferencesOrBuilder {
    // Construct using com.github.solridex.wholphin.preferences.InterfacePreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.github.solridex.wholphin.preferences.ThemeSongVolume play_theme_songs = 1;</code>
     * @return The enum numeric value on the wire for playThemeSongs.
     */
    @java.lang.Override
    public int getPlayThemeSongsValue() {
      return instance.getPlayThemeSongsValue();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.ThemeSongVolume play_theme_songs = 1;</code>
     * @param value The enum numeric value on the wire for playThemeSongs to set.
     * @return This builder for chaining.
     */
    public Builder setPlayThemeSongsValue(int value) {
      copyOnWrite();
      instance.setPlayThemeSongsValue(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.ThemeSongVolume play_theme_songs = 1;</code>
     * @return The playThemeSongs.
     */
    @java.lang.Override
    public com.github.solridex.wholphin.preferences.ThemeSongVolume getPlayThemeSongs() {
      return instance.getPlayThemeSongs();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.ThemeSongVolume play_theme_songs = 1;</code>
     * @param value The playThemeSongs to set.
     * @return This builder for chaining.
     */
    public Builder setPlayThemeSongs(com.github.solridex.wholphin.preferences.ThemeSongVolume value) {
      copyOnWrite();
      instance.setPlayThemeSongs(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.ThemeSongVolume play_theme_songs = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPlayThemeSongs() {
      copyOnWrite();
      instance.clearPlayThemeSongs();
      return this;
    }

    /**
     * <pre>
     * If true, remember the selected tab for the various pages such as home, movies, tv shows, videos, etc
     * rather than starting on the default tab
     * </pre>
     *
     * <code>bool remember_selected_tab = 2;</code>
     * @return The rememberSelectedTab.
     */
    @java.lang.Override
    public boolean getRememberSelectedTab() {
      return instance.getRememberSelectedTab();
    }
    /**
     * <pre>
     * If true, remember the selected tab for the various pages such as home, movies, tv shows, videos, etc
     * rather than starting on the default tab
     * </pre>
     *
     * <code>bool remember_selected_tab = 2;</code>
     * @param value The rememberSelectedTab to set.
     * @return This builder for chaining.
     */
    public Builder setRememberSelectedTab(boolean value) {
      copyOnWrite();
      instance.setRememberSelectedTab(value);
      return this;
    }
    /**
     * <pre>
     * If true, remember the selected tab for the various pages such as home, movies, tv shows, videos, etc
     * rather than starting on the default tab
     * </pre>
     *
     * <code>bool remember_selected_tab = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRememberSelectedTab() {
      copyOnWrite();
      instance.clearRememberSelectedTab();
      return this;
    }

    @java.lang.Override
    public int getRememberedTabsCount() {
      return instance.getRememberedTabsMap().size();
    }
    /**
     * <pre>
     * "Remembered" media type (tv, movies, etc) to the index of the tab that was last selected
     * </pre>
     *
     * <code>map&lt;string, int32&gt; remembered_tabs = 3;</code>
     */
    @java.lang.Override

    public boolean containsRememberedTabs(
        String key) {
      
      key.getClass();
      return instance.getRememberedTabsMap().containsKey(key);
    }

    public Builder clearRememberedTabs() {
      copyOnWrite();
      instance.getMutableRememberedTabsMap().clear();
      return this;
    }
    /**
     * <pre>
     * "Remembered" media type (tv, movies, etc) to the index of the tab that was last selected
     * </pre>
     *
     * <code>map&lt;string, int32&gt; remembered_tabs = 3;</code>
     */

    public Builder removeRememberedTabs(
        String key) {
      
      key.getClass();
      copyOnWrite();
      instance.getMutableRememberedTabsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getRememberedTabsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<String, Integer> getRememberedTabs() {
      return getRememberedTabsMap();
    }
    /**
     * <pre>
     * "Remembered" media type (tv, movies, etc) to the index of the tab that was last selected
     * </pre>
     *
     * <code>map&lt;string, int32&gt; remembered_tabs = 3;</code>
     */
    @java.lang.Override
    public java.util.Map<String, Integer> getRememberedTabsMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getRememberedTabsMap());
    }
    /**
     * <pre>
     * "Remembered" media type (tv, movies, etc) to the index of the tab that was last selected
     * </pre>
     *
     * <code>map&lt;string, int32&gt; remembered_tabs = 3;</code>
     */
    @java.lang.Override

    public int getRememberedTabsOrDefault(
        String key,
        int defaultValue) {
      
      key.getClass();
      java.util.Map<String, Integer> map =
          instance.getRememberedTabsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * "Remembered" media type (tv, movies, etc) to the index of the tab that was last selected
     * </pre>
     *
     * <code>map&lt;string, int32&gt; remembered_tabs = 3;</code>
     */
    @java.lang.Override

    public int getRememberedTabsOrThrow(
        String key) {
      
      key.getClass();
      java.util.Map<String, Integer> map =
          instance.getRememberedTabsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * <pre>
     * "Remembered" media type (tv, movies, etc) to the index of the tab that was last selected
     * </pre>
     *
     * <code>map&lt;string, int32&gt; remembered_tabs = 3;</code>
     */
    public Builder putRememberedTabs(
        String key,
        int value) {
      
      key.getClass();
      copyOnWrite();
      instance.getMutableRememberedTabsMap().put(key, value);
      return this;
    }
    /**
     * <pre>
     * "Remembered" media type (tv, movies, etc) to the index of the tab that was last selected
     * </pre>
     *
     * <code>map&lt;string, int32&gt; remembered_tabs = 3;</code>
     */

    public Builder putAllRememberedTabs(
        java.util.Map<String, Integer> values) {
      copyOnWrite();
      instance.getMutableRememberedTabsMap().putAll(values);
      return this;
    }

    /**
     * <code>.com.github.solridex.wholphin.preferences.AppThemeColors app_theme_colors = 4;</code>
     * @return The enum numeric value on the wire for appThemeColors.
     */
    @java.lang.Override
    public int getAppThemeColorsValue() {
      return instance.getAppThemeColorsValue();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.AppThemeColors app_theme_colors = 4;</code>
     * @param value The enum numeric value on the wire for appThemeColors to set.
     * @return This builder for chaining.
     */
    public Builder setAppThemeColorsValue(int value) {
      copyOnWrite();
      instance.setAppThemeColorsValue(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.AppThemeColors app_theme_colors = 4;</code>
     * @return The appThemeColors.
     */
    @java.lang.Override
    public com.github.solridex.wholphin.preferences.AppThemeColors getAppThemeColors() {
      return instance.getAppThemeColors();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.AppThemeColors app_theme_colors = 4;</code>
     * @param value The appThemeColors to set.
     * @return This builder for chaining.
     */
    public Builder setAppThemeColors(com.github.solridex.wholphin.preferences.AppThemeColors value) {
      copyOnWrite();
      instance.setAppThemeColors(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.AppThemeColors app_theme_colors = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearAppThemeColors() {
      copyOnWrite();
      instance.clearAppThemeColors();
      return this;
    }

    /**
     * <code>bool nav_drawer_switch_on_focus = 5;</code>
     * @return The navDrawerSwitchOnFocus.
     */
    @java.lang.Override
    public boolean getNavDrawerSwitchOnFocus() {
      return instance.getNavDrawerSwitchOnFocus();
    }
    /**
     * <code>bool nav_drawer_switch_on_focus = 5;</code>
     * @param value The navDrawerSwitchOnFocus to set.
     * @return This builder for chaining.
     */
    public Builder setNavDrawerSwitchOnFocus(boolean value) {
      copyOnWrite();
      instance.setNavDrawerSwitchOnFocus(value);
      return this;
    }
    /**
     * <code>bool nav_drawer_switch_on_focus = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearNavDrawerSwitchOnFocus() {
      copyOnWrite();
      instance.clearNavDrawerSwitchOnFocus();
      return this;
    }

    /**
     * <code>bool show_clock = 6;</code>
     * @return The showClock.
     */
    @java.lang.Override
    public boolean getShowClock() {
      return instance.getShowClock();
    }
    /**
     * <code>bool show_clock = 6;</code>
     * @param value The showClock to set.
     * @return This builder for chaining.
     */
    public Builder setShowClock(boolean value) {
      copyOnWrite();
      instance.setShowClock(value);
      return this;
    }
    /**
     * <code>bool show_clock = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearShowClock() {
      copyOnWrite();
      instance.clearShowClock();
      return this;
    }

    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences subtitles_preferences = 7;</code>
     */
    @java.lang.Override
    public boolean hasSubtitlesPreferences() {
      return instance.hasSubtitlesPreferences();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences subtitles_preferences = 7;</code>
     */
    @java.lang.Override
    public com.github.solridex.wholphin.preferences.SubtitlePreferences getSubtitlesPreferences() {
      return instance.getSubtitlesPreferences();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences subtitles_preferences = 7;</code>
     */
    public Builder setSubtitlesPreferences(com.github.solridex.wholphin.preferences.SubtitlePreferences value) {
      copyOnWrite();
      instance.setSubtitlesPreferences(value);
      return this;
      }
    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences subtitles_preferences = 7;</code>
     */
    public Builder setSubtitlesPreferences(
        com.github.solridex.wholphin.preferences.SubtitlePreferences.Builder builderForValue) {
      copyOnWrite();
      instance.setSubtitlesPreferences(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences subtitles_preferences = 7;</code>
     */
    public Builder mergeSubtitlesPreferences(com.github.solridex.wholphin.preferences.SubtitlePreferences value) {
      copyOnWrite();
      instance.mergeSubtitlesPreferences(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences subtitles_preferences = 7;</code>
     */
    public Builder clearSubtitlesPreferences() {  copyOnWrite();
      instance.clearSubtitlesPreferences();
      return this;
    }

    /**
     * <code>.com.github.solridex.wholphin.preferences.LiveTvPreferences live_tv_preferences = 8;</code>
     */
    @java.lang.Override
    public boolean hasLiveTvPreferences() {
      return instance.hasLiveTvPreferences();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.LiveTvPreferences live_tv_preferences = 8;</code>
     */
    @java.lang.Override
    public com.github.solridex.wholphin.preferences.LiveTvPreferences getLiveTvPreferences() {
      return instance.getLiveTvPreferences();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.LiveTvPreferences live_tv_preferences = 8;</code>
     */
    public Builder setLiveTvPreferences(com.github.solridex.wholphin.preferences.LiveTvPreferences value) {
      copyOnWrite();
      instance.setLiveTvPreferences(value);
      return this;
      }
    /**
     * <code>.com.github.solridex.wholphin.preferences.LiveTvPreferences live_tv_preferences = 8;</code>
     */
    public Builder setLiveTvPreferences(
        com.github.solridex.wholphin.preferences.LiveTvPreferences.Builder builderForValue) {
      copyOnWrite();
      instance.setLiveTvPreferences(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.LiveTvPreferences live_tv_preferences = 8;</code>
     */
    public Builder mergeLiveTvPreferences(com.github.solridex.wholphin.preferences.LiveTvPreferences value) {
      copyOnWrite();
      instance.mergeLiveTvPreferences(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.LiveTvPreferences live_tv_preferences = 8;</code>
     */
    public Builder clearLiveTvPreferences() {  copyOnWrite();
      instance.clearLiveTvPreferences();
      return this;
    }

    /**
     * <code>.com.github.solridex.wholphin.preferences.BackdropStyle backdrop_style = 9;</code>
     * @return The enum numeric value on the wire for backdropStyle.
     */
    @java.lang.Override
    public int getBackdropStyleValue() {
      return instance.getBackdropStyleValue();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.BackdropStyle backdrop_style = 9;</code>
     * @param value The enum numeric value on the wire for backdropStyle to set.
     * @return This builder for chaining.
     */
    public Builder setBackdropStyleValue(int value) {
      copyOnWrite();
      instance.setBackdropStyleValue(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.BackdropStyle backdrop_style = 9;</code>
     * @return The backdropStyle.
     */
    @java.lang.Override
    public com.github.solridex.wholphin.preferences.BackdropStyle getBackdropStyle() {
      return instance.getBackdropStyle();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.BackdropStyle backdrop_style = 9;</code>
     * @param value The backdropStyle to set.
     * @return This builder for chaining.
     */
    public Builder setBackdropStyle(com.github.solridex.wholphin.preferences.BackdropStyle value) {
      copyOnWrite();
      instance.setBackdropStyle(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.BackdropStyle backdrop_style = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearBackdropStyle() {
      copyOnWrite();
      instance.clearBackdropStyle();
      return this;
    }

    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences hdr_subtitles_preferences = 10;</code>
     */
    @java.lang.Override
    public boolean hasHdrSubtitlesPreferences() {
      return instance.hasHdrSubtitlesPreferences();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences hdr_subtitles_preferences = 10;</code>
     */
    @java.lang.Override
    public com.github.solridex.wholphin.preferences.SubtitlePreferences getHdrSubtitlesPreferences() {
      return instance.getHdrSubtitlesPreferences();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences hdr_subtitles_preferences = 10;</code>
     */
    public Builder setHdrSubtitlesPreferences(com.github.solridex.wholphin.preferences.SubtitlePreferences value) {
      copyOnWrite();
      instance.setHdrSubtitlesPreferences(value);
      return this;
      }
    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences hdr_subtitles_preferences = 10;</code>
     */
    public Builder setHdrSubtitlesPreferences(
        com.github.solridex.wholphin.preferences.SubtitlePreferences.Builder builderForValue) {
      copyOnWrite();
      instance.setHdrSubtitlesPreferences(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences hdr_subtitles_preferences = 10;</code>
     */
    public Builder mergeHdrSubtitlesPreferences(com.github.solridex.wholphin.preferences.SubtitlePreferences value) {
      copyOnWrite();
      instance.mergeHdrSubtitlesPreferences(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.SubtitlePreferences hdr_subtitles_preferences = 10;</code>
     */
    public Builder clearHdrSubtitlesPreferences() {  copyOnWrite();
      instance.clearHdrSubtitlesPreferences();
      return this;
    }

    /**
     * <code>.com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaver_preference = 11;</code>
     */
    @java.lang.Override
    public boolean hasScreensaverPreference() {
      return instance.hasScreensaverPreference();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaver_preference = 11;</code>
     */
    @java.lang.Override
    public com.github.solridex.wholphin.preferences.ScreensaverPreferences getScreensaverPreference() {
      return instance.getScreensaverPreference();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaver_preference = 11;</code>
     */
    public Builder setScreensaverPreference(com.github.solridex.wholphin.preferences.ScreensaverPreferences value) {
      copyOnWrite();
      instance.setScreensaverPreference(value);
      return this;
      }
    /**
     * <code>.com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaver_preference = 11;</code>
     */
    public Builder setScreensaverPreference(
        com.github.solridex.wholphin.preferences.ScreensaverPreferences.Builder builderForValue) {
      copyOnWrite();
      instance.setScreensaverPreference(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaver_preference = 11;</code>
     */
    public Builder mergeScreensaverPreference(com.github.solridex.wholphin.preferences.ScreensaverPreferences value) {
      copyOnWrite();
      instance.mergeScreensaverPreference(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.ScreensaverPreferences screensaver_preference = 11;</code>
     */
    public Builder clearScreensaverPreference() {  copyOnWrite();
      instance.clearScreensaverPreference();
      return this;
    }

    /**
     * <code>bool enable_media_management = 12;</code>
     * @return The enableMediaManagement.
     */
    @java.lang.Override
    public boolean getEnableMediaManagement() {
      return instance.getEnableMediaManagement();
    }
    /**
     * <code>bool enable_media_management = 12;</code>
     * @param value The enableMediaManagement to set.
     * @return This builder for chaining.
     */
    public Builder setEnableMediaManagement(boolean value) {
      copyOnWrite();
      instance.setEnableMediaManagement(value);
      return this;
    }
    /**
     * <code>bool enable_media_management = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnableMediaManagement() {
      copyOnWrite();
      instance.clearEnableMediaManagement();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.github.solridex.wholphin.preferences.InterfacePreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "playThemeSongs_",
            "rememberSelectedTab_",
            "rememberedTabs_",
            RememberedTabsDefaultEntryHolder.defaultEntry,
            "appThemeColors_",
            "navDrawerSwitchOnFocus_",
            "showClock_",
            "subtitlesPreferences_",
            "liveTvPreferences_",
            "backdropStyle_",
            "hdrSubtitlesPreferences_",
            "screensaverPreference_",
            "enableMediaManagement_",
          };
          String info =
              "\u0000\f\u0000\u0001\u0001\f\f\u0001\u0000\u0000\u0001\f\u0002\u0007\u0003" +
              "2\u0004\f\u0005\u0007\u0006\u0007\u0007\u1009\u0000\b\u1009\u0001\t\f\n\u1009" +
              "\u0002\u000b\u1009\u0003\f\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.github.solridex.wholphin.preferences.InterfacePreferences> parser = PARSER;
        if (parser == null) {
          synchronized (com.github.solridex.wholphin.preferences.InterfacePreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.github.solridex.wholphin.preferences.InterfacePreferences>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }


  private static final com.github.solridex.wholphin.preferences.InterfacePreferences DEFAULT_INSTANCE;
  static {
    InterfacePreferences defaultInstance = new InterfacePreferences();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      InterfacePreferences.class, defaultInstance);
  }

  public static com.github.solridex.wholphin.preferences.InterfacePreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InterfacePreferences> PARSER;

  public static com.google.protobuf.Parser<InterfacePreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
