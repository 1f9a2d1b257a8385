package com.github.solridex.wholphin.preferences;

public final class PhotoPreferences extends
    com.google.protobuf.GeneratedMessageLite<
        PhotoPreferences, PhotoPreferences.Builder> implements
    PhotoPreferencesOrBuilder {
  private PhotoPreferences() {
  }
  public static final int SLIDESHOW_DURATION_FIELD_NUMBER = 1;
  private long slideshowDuration_;
  /**
   * <code>int64 slideshow_duration = 1;</code>
   * @return The slideshowDuration.
   */
  @java.lang.Override
  public long getSlideshowDuration() {
    return slideshowDuration_;
  }
  /**
   * <code>int64 slideshow_duration = 1;</code>
   * @param value The slideshowDuration to set.
   */
  private void setSlideshowDuration(long value) {
    
    slideshowDuration_ = value;
  }
  /**
   * <code>int64 slideshow_duration = 1;</code>
   */
  private void clearSlideshowDuration() {
    
    slideshowDuration_ = 0L;
  }

  public static final int SLIDESHOW_PLAY_VIDEOS_FIELD_NUMBER = 2;
  private boolean slideshowPlayVideos_;
  /**
   * <code>bool slideshow_play_videos = 2;</code>
   * @return The slideshowPlayVideos.
   */
  @java.lang.Override
  public boolean getSlideshowPlayVideos() {
    return slideshowPlayVideos_;
  }
  /**
   * <code>bool slideshow_play_videos = 2;</code>
   * @param value The slideshowPlayVideos to set.
   */
  private void setSlideshowPlayVideos(boolean value) {
    
    slideshowPlayVideos_ = value;
  }
  /**
   * <code>bool slideshow_play_videos = 2;</code>
   */
  private void clearSlideshowPlayVideos() {
    
    slideshowPlayVideos_ = false;
  }

  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.PhotoPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.github.solridex.wholphin.preferences.PhotoPreferences prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.github.solridex.wholphin.preferences.PhotoPreferences, Builder> implements
      com.github.solridex.wholphin.preferences.PhotoPreferencesOrBuilder {
    // Construct using com.github.solridex.wholphin.preferences.PhotoPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int64 slideshow_duration = 1;</code>
     * @return The slideshowDuration.
     */
    @java.lang.Override
    public long getSlideshowDuration() {
      return instance.getSlideshowDuration();
    }
    /**
     * <code>int64 slideshow_duration = 1;</code>
     * @param value The slideshowDuration to set.
     * @return This builder for chaining.
     */
    public Builder setSlideshowDuration(long value) {
      copyOnWrite();
      instance.setSlideshowDuration(value);
      return this;
    }
    /**
     * <code>int64 slideshow_duration = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSlideshowDuration() {
      copyOnWrite();
      instance.clearSlideshowDuration();
      return this;
    }

    /**
     * <code>bool slideshow_play_videos = 2;</code>
     * @return The slideshowPlayVideos.
     */
    @java.lang.Override
    public boolean getSlideshowPlayVideos() {
      return instance.getSlideshowPlayVideos();
    }
    /**
     * <code>bool slideshow_play_videos = 2;</code>
     * @param value The slideshowPlayVideos to set.
     * @return This builder for chaining.
     */
    public Builder setSlideshowPlayVideos(boolean value) {
      copyOnWrite();
      instance.setSlideshowPlayVideos(value);
      return this;
    }
    /**
     * <code>bool slideshow_play_videos = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSlideshowPlayVideos() {
      copyOnWrite();
      instance.clearSlideshowPlayVideos();
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.github.solridex.wholphin.preferences.PhotoPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "slideshowDuration_",
            "slideshowPlayVideos_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002" +
              "\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.github.solridex.wholphin.preferences.PhotoPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (com.github.solridex.wholphin.preferences.PhotoPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.github.solridex.wholphin.preferences.PhotoPreferences>(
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


  private static final com.github.solridex.wholphin.preferences.PhotoPreferences DEFAULT_INSTANCE;
  static {
    PhotoPreferences defaultInstance = new PhotoPreferences();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PhotoPreferences.class, defaultInstance);
  }

  public static com.github.solridex.wholphin.preferences.PhotoPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PhotoPreferences> PARSER;

  public static com.google.protobuf.Parser<PhotoPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
