package com.github.solridex.wholphin.preferences;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.github.solridex.wholphin.preferences.LiveTvPreferences}
 */
public  final class LiveTvPreferences extends
    GeneratedMessageLite<LiveTvPreferences, LiveTvPreferences.Builder> implements
    // @@protoc_insertion_point(message_implements:com.github.solridex.wholphin.preferences.LiveTvPreferences)
    LiveTvPreferencesOrBuilder {
  private LiveTvPreferences() {
  }
  public static final int SHOW_HEADER_FIELD_NUMBER = 1;
  private boolean showHeader_;
  /**
   * <code>bool show_header = 1;</code>
   * @return The showHeader.
   */
  @java.lang.Override
  public boolean getShowHeader() {
    return showHeader_;
  }
  /**
   * <code>bool show_header = 1;</code>
   * @param value The showHeader to set.
   */
  private void setShowHeader(boolean value) {

    showHeader_ = value;
  }
  /**
   * <code>bool show_header = 1;</code>
   */
  private void clearShowHeader() {

    showHeader_ = false;
  }

  public static final int FAVORITE_CHANNELS_AT_BEGINNING_FIELD_NUMBER = 2;
  private boolean favoriteChannelsAtBeginning_;
  /**
   * <code>bool favorite_channels_at_beginning = 2;</code>
   * @return The favoriteChannelsAtBeginning.
   */
  @java.lang.Override
  public boolean getFavoriteChannelsAtBeginning() {
    return favoriteChannelsAtBeginning_;
  }
  /**
   * <code>bool favorite_channels_at_beginning = 2;</code>
   * @param value The favoriteChannelsAtBeginning to set.
   */
  private void setFavoriteChannelsAtBeginning(boolean value) {

    favoriteChannelsAtBeginning_ = value;
  }
  /**
   * <code>bool favorite_channels_at_beginning = 2;</code>
   */
  private void clearFavoriteChannelsAtBeginning() {

    favoriteChannelsAtBeginning_ = false;
  }

  public static final int SORT_BY_RECENTLY_WATCHED_FIELD_NUMBER = 3;
  private boolean sortByRecentlyWatched_;
  /**
   * <code>bool sort_by_recently_watched = 3;</code>
   * @return The sortByRecentlyWatched.
   */
  @java.lang.Override
  public boolean getSortByRecentlyWatched() {
    return sortByRecentlyWatched_;
  }
  /**
   * <code>bool sort_by_recently_watched = 3;</code>
   * @param value The sortByRecentlyWatched to set.
   */
  private void setSortByRecentlyWatched(boolean value) {

    sortByRecentlyWatched_ = value;
  }
  /**
   * <code>bool sort_by_recently_watched = 3;</code>
   */
  private void clearSortByRecentlyWatched() {

    sortByRecentlyWatched_ = false;
  }

  public static final int COLOR_CODE_PROGRAMS_FIELD_NUMBER = 4;
  private boolean colorCodePrograms_;
  /**
   * <code>bool color_code_programs = 4;</code>
   * @return The colorCodePrograms.
   */
  @java.lang.Override
  public boolean getColorCodePrograms() {
    return colorCodePrograms_;
  }
  /**
   * <code>bool color_code_programs = 4;</code>
   * @param value The colorCodePrograms to set.
   */
  private void setColorCodePrograms(boolean value) {

    colorCodePrograms_ = value;
  }
  /**
   * <code>bool color_code_programs = 4;</code>
   */
  private void clearColorCodePrograms() {

    colorCodePrograms_ = false;
  }


  public static LiveTvPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LiveTvPreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LiveTvPreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LiveTvPreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LiveTvPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LiveTvPreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LiveTvPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LiveTvPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LiveTvPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LiveTvPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LiveTvPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LiveTvPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LiveTvPreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.github.solridex.wholphin.preferences.LiveTvPreferences}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LiveTvPreferences, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.github.solridex.wholphin.preferences.LiveTvPreferences)
      LiveTvPreferencesOrBuilder {
    // Construct using com.github.solridex.wholphin.preferences.LiveTvPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bool show_header = 1;</code>
     * @return The showHeader.
     */
    @java.lang.Override
    public boolean getShowHeader() {
      return instance.getShowHeader();
    }
    /**
     * <code>bool show_header = 1;</code>
     * @param value The showHeader to set.
     * @return This builder for chaining.
     */
    public Builder setShowHeader(boolean value) {
      copyOnWrite();
      instance.setShowHeader(value);
      return this;
    }
    /**
     * <code>bool show_header = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearShowHeader() {
      copyOnWrite();
      instance.clearShowHeader();
      return this;
    }

    /**
     * <code>bool favorite_channels_at_beginning = 2;</code>
     * @return The favoriteChannelsAtBeginning.
     */
    @java.lang.Override
    public boolean getFavoriteChannelsAtBeginning() {
      return instance.getFavoriteChannelsAtBeginning();
    }
    /**
     * <code>bool favorite_channels_at_beginning = 2;</code>
     * @param value The favoriteChannelsAtBeginning to set.
     * @return This builder for chaining.
     */
    public Builder setFavoriteChannelsAtBeginning(boolean value) {
      copyOnWrite();
      instance.setFavoriteChannelsAtBeginning(value);
      return this;
    }
    /**
     * <code>bool favorite_channels_at_beginning = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFavoriteChannelsAtBeginning() {
      copyOnWrite();
      instance.clearFavoriteChannelsAtBeginning();
      return this;
    }

    /**
     * <code>bool sort_by_recently_watched = 3;</code>
     * @return The sortByRecentlyWatched.
     */
    @java.lang.Override
    public boolean getSortByRecentlyWatched() {
      return instance.getSortByRecentlyWatched();
    }
    /**
     * <code>bool sort_by_recently_watched = 3;</code>
     * @param value The sortByRecentlyWatched to set.
     * @return This builder for chaining.
     */
    public Builder setSortByRecentlyWatched(boolean value) {
      copyOnWrite();
      instance.setSortByRecentlyWatched(value);
      return this;
    }
    /**
     * <code>bool sort_by_recently_watched = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSortByRecentlyWatched() {
      copyOnWrite();
      instance.clearSortByRecentlyWatched();
      return this;
    }

    /**
     * <code>bool color_code_programs = 4;</code>
     * @return The colorCodePrograms.
     */
    @java.lang.Override
    public boolean getColorCodePrograms() {
      return instance.getColorCodePrograms();
    }
    /**
     * <code>bool color_code_programs = 4;</code>
     * @param value The colorCodePrograms to set.
     * @return This builder for chaining.
     */
    public Builder setColorCodePrograms(boolean value) {
      copyOnWrite();
      instance.setColorCodePrograms(value);
      return this;
    }
    /**
     * <code>bool color_code_programs = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearColorCodePrograms() {
      copyOnWrite();
      instance.clearColorCodePrograms();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.github.solridex.wholphin.preferences.LiveTvPreferences)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LiveTvPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "showHeader_",
            "favoriteChannelsAtBeginning_",
            "sortByRecentlyWatched_",
            "colorCodePrograms_",
        };
        java.lang.String info =
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003" +
            "\u0007\u0004\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LiveTvPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (LiveTvPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LiveTvPreferences>(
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
    case SET_MEMOIZED_IS_INITIALIZED: {
      break;
    }
    }
    throw null;
  }


  // @@protoc_insertion_point(class_scope:com.github.solridex.wholphin.preferences.LiveTvPreferences)
  private static final LiveTvPreferences DEFAULT_INSTANCE;
  static {
    LiveTvPreferences defaultInstance = new LiveTvPreferences();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LiveTvPreferences.class, defaultInstance);
  }

  public static LiveTvPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LiveTvPreferences> PARSER;

  public static com.google.protobuf.Parser<LiveTvPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
