package com.github.solridex.wholphin.preferences;

public final class AdvancedPreferences extends
    com.google.protobuf.GeneratedMessageLite<
        AdvancedPreferences, AdvancedPreferences.Builder> implements
    AdvancedPreferencesOrBuilder {
  private AdvancedPreferences() {
  }
  public static final int IMAGE_DISK_CACHE_SIZE_BYTES_FIELD_NUMBER = 1;
  private long imageDiskCacheSizeBytes_;
  /**
   * <code>int64 image_disk_cache_size_bytes = 1;</code>
   * @return The imageDiskCacheSizeBytes.
   */
  @java.lang.Override
  public long getImageDiskCacheSizeBytes() {
    return imageDiskCacheSizeBytes_;
  }
  /**
   * <code>int64 image_disk_cache_size_bytes = 1;</code>
   * @param value The imageDiskCacheSizeBytes to set.
   */
  private void setImageDiskCacheSizeBytes(long value) {
    
    imageDiskCacheSizeBytes_ = value;
  }
  /**
   * <code>int64 image_disk_cache_size_bytes = 1;</code>
   */
  private void clearImageDiskCacheSizeBytes() {
    
    imageDiskCacheSizeBytes_ = 0L;
  }

  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.AdvancedPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.github.solridex.wholphin.preferences.AdvancedPreferences prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.github.solridex.wholphin.preferences.AdvancedPreferences, Builder> implements
      com.github.solridex.wholphin.preferences.AdvancedPreferencesOrBuilder {
    // Construct using com.github.solridex.wholphin.preferences.AdvancedPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int64 image_disk_cache_size_bytes = 1;</code>
     * @return The imageDiskCacheSizeBytes.
     */
    @java.lang.Override
    public long getImageDiskCacheSizeBytes() {
      return instance.getImageDiskCacheSizeBytes();
    }
    /**
     * <code>int64 image_disk_cache_size_bytes = 1;</code>
     * @param value The imageDiskCacheSizeBytes to set.
     * @return This builder for chaining.
     */
    public Builder setImageDiskCacheSizeBytes(long value) {
      copyOnWrite();
      instance.setImageDiskCacheSizeBytes(value);
      return this;
    }
    /**
     * <code>int64 image_disk_cache_size_bytes = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearImageDiskCacheSizeBytes() {
      copyOnWrite();
      instance.clearImageDiskCacheSizeBytes();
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
        return new com.github.solridex.wholphin.preferences.AdvancedPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "imageDiskCacheSizeBytes_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.github.solridex.wholphin.preferences.AdvancedPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (com.github.solridex.wholphin.preferences.AdvancedPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.github.solridex.wholphin.preferences.AdvancedPreferences>(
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


  private static final com.github.solridex.wholphin.preferences.AdvancedPreferences DEFAULT_INSTANCE;
  static {
    AdvancedPreferences defaultInstance = new AdvancedPreferences();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AdvancedPreferences.class, defaultInstance);
  }

  public static com.github.solridex.wholphin.preferences.AdvancedPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AdvancedPreferences> PARSER;

  public static com.google.protobuf.Parser<AdvancedPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
