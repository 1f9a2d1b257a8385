package com.github.solridex.wholphin.preferences;

public final class ScreensaverPreferences extends
    com.google.protobuf.GeneratedMessageLite<
        ScreensaverPreferences, ScreensaverPreferences.Builder> implements
    ScreensaverPreferencesOrBuilder {
  private ScreensaverPreferences() {
    itemTypes_ = emptyProtobufList();
  }
  public static final int START_DELAY_FIELD_NUMBER = 1;
  private long startDelay_ = 0L;
  /**
   * <pre>
   * The idle time (ms) before the screensaver starts
   * </pre>
   *
   * <code>int64 start_delay = 1;</code>
   * @return The startDelay.
   */
  @java.lang.Override
  public long getStartDelay() {
    return startDelay_;
  }
  /**
   * <pre>
   * The idle time (ms) before the screensaver starts
   * </pre>
   *
   * <code>int64 start_delay = 1;</code>
   * @param value The startDelay to set.
   */
  private void setStartDelay(long value) {
    
    startDelay_ = value;
  }
  /**
   * <pre>
   * The idle time (ms) before the screensaver starts
   * </pre>
   *
   * <code>int64 start_delay = 1;</code>
   */
  private void clearStartDelay() {
    
    startDelay_ = 0L;
  }

  public static final int DURATION_FIELD_NUMBER = 2;
  private long duration_ = 0L;
  /**
   * <pre>
   * The duration (ms) to change images
   * </pre>
   *
   * <code>int64 duration = 2;</code>
   * @return The duration.
   */
  @java.lang.Override
  public long getDuration() {
    return duration_;
  }
  /**
   * <pre>
   * The duration (ms) to change images
   * </pre>
   *
   * <code>int64 duration = 2;</code>
   * @param value The duration to set.
   */
  private void setDuration(long value) {
    
    duration_ = value;
  }
  /**
   * <pre>
   * The duration (ms) to change images
   * </pre>
   *
   * <code>int64 duration = 2;</code>
   */
  private void clearDuration() {
    
    duration_ = 0L;
  }

  public static final int ANIMATE_FIELD_NUMBER = 3;
  private boolean animate_ = false;
  /**
   * <pre>
   * Whether to animate (ken burns) the image
   * </pre>
   *
   * <code>bool animate = 3;</code>
   * @return The animate.
   */
  @java.lang.Override
  public boolean getAnimate() {
    return animate_;
  }
  /**
   * <pre>
   * Whether to animate (ken burns) the image
   * </pre>
   *
   * <code>bool animate = 3;</code>
   * @param value The animate to set.
   */
  private void setAnimate(boolean value) {
    
    animate_ = value;
  }
  /**
   * <pre>
   * Whether to animate (ken burns) the image
   * </pre>
   *
   * <code>bool animate = 3;</code>
   */
  private void clearAnimate() {
    
    animate_ = false;
  }

  public static final int MAX_AGE_FILTER_FIELD_NUMBER = 4;
  private int maxAgeFilter_ = 0;
  /**
   * <pre>
   * Maximum age (days) of items to include
   * </pre>
   *
   * <code>int32 max_age_filter = 4;</code>
   * @return The maxAgeFilter.
   */
  @java.lang.Override
  public int getMaxAgeFilter() {
    return maxAgeFilter_;
  }
  /**
   * <pre>
   * Maximum age (days) of items to include
   * </pre>
   *
   * <code>int32 max_age_filter = 4;</code>
   * @param value The maxAgeFilter to set.
   */
  private void setMaxAgeFilter(int value) {
    
    maxAgeFilter_ = value;
  }
  /**
   * <pre>
   * Maximum age (days) of items to include
   * </pre>
   *
   * <code>int32 max_age_filter = 4;</code>
   */
  private void clearMaxAgeFilter() {
    
    maxAgeFilter_ = 0;
  }

  public static final int ENABLED_FIELD_NUMBER = 5;
  private boolean enabled_ = false;
  /**
   * <pre>
   * Whether to enabled the screensaver
   * </pre>
   *
   * <code>bool enabled = 5;</code>
   * @return The enabled.
   */
  @java.lang.Override
  public boolean getEnabled() {
    return enabled_;
  }
  /**
   * <pre>
   * Whether to enabled the screensaver
   * </pre>
   *
   * <code>bool enabled = 5;</code>
   * @param value The enabled to set.
   */
  private void setEnabled(boolean value) {
    
    enabled_ = value;
  }
  /**
   * <pre>
   * Whether to enabled the screensaver
   * </pre>
   *
   * <code>bool enabled = 5;</code>
   */
  private void clearEnabled() {
    
    enabled_ = false;
  }

  public static final int ITEM_TYPES_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> itemTypes_;
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @return A list containing the itemTypes.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getItemTypesList() {
    return itemTypes_;
  }
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @return The count of itemTypes.
   */
  @java.lang.Override
  public int getItemTypesCount() {
    return itemTypes_.size();
  }
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @param index The index of the element to return.
   * @return The itemTypes at the given index.
   */
  @java.lang.Override
  public java.lang.String getItemTypes(int index) {
    return itemTypes_.get(index);
  }
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @param index The index of the value to return.
   * @return The bytes of the itemTypes at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getItemTypesBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        itemTypes_.get(index));
  }
  private void ensureItemTypesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = itemTypes_;
    if (!tmp.isModifiable()) {
      itemTypes_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @param index The index to set the value at.
   * @param value The itemTypes to set.
   */
  private void setItemTypes(
      int index,
      java.lang.String value) {
    value.getClass();
    ensureItemTypesIsMutable();
    itemTypes_.set(index, value);
  }
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @param value The itemTypes to add.
   */
  private void addItemTypes(
      java.lang.String value) {
    value.getClass();
    ensureItemTypesIsMutable();
    itemTypes_.add(value);
  }
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @param values The itemTypes to add.
   */
  private void addAllItemTypes(
      java.lang.Iterable<java.lang.String> values) {
    ensureItemTypesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, itemTypes_);
  }
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   */
  private void clearItemTypes() {
    itemTypes_ = emptyProtobufList();
  }
  /**
   * <pre>
   * What item types to include (eg. MovieCollection)
   * </pre>
   *
   * <code>repeated string item_types = 6;</code>
   * @param value The bytes of the itemTypes to add.
   */
  private void addItemTypesBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureItemTypesIsMutable();
    itemTypes_.add(value.toStringUtf8());
  }

  public static final int SHOW_CLOCK_FIELD_NUMBER = 7;
  private boolean showClock_ = false;
  /**
   * <pre>
   * Whether to show the current time
   * </pre>
   *
   * <code>bool show_clock = 7;</code>
   * @return The showClock.
   */
  @java.lang.Override
  public boolean getShowClock() {
    return showClock_;
  }
  /**
   * <pre>
   * Whether to show the current time
   * </pre>
   *
   * <code>bool show_clock = 7;</code>
   * @param value The showClock to set.
   */
  private void setShowClock(boolean value) {
    
    showClock_ = value;
  }
  /**
   * <pre>
   * Whether to show the current time
   * </pre>
   *
   * <code>bool show_clock = 7;</code>
   */
  private void clearShowClock() {
    
    showClock_ = false;
  }

  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.github.solridex.wholphin.preferences.ScreensaverPreferences prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.github.solridex.wholphin.preferences.ScreensaverPreferences, Builder> implements
      com.github.solridex.wholphin.preferences.ScreensaverPreferencesOrBuilder {
    // Construct using com.github.solridex.wholphin.preferences.ScreensaverPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The idle time (ms) before the screensaver starts
     * </pre>
     *
     * <code>int64 start_delay = 1;</code>
     * @return The startDelay.
     */
    @java.lang.Override
    public long getStartDelay() {
      return instance.getStartDelay();
    }
    /**
     * <pre>
     * The idle time (ms) before the screensaver starts
     * </pre>
     *
     * <code>int64 start_delay = 1;</code>
     * @param value The startDelay to set.
     * @return This builder for chaining.
     */
    public Builder setStartDelay(long value) {
      copyOnWrite();
      instance.setStartDelay(value);
      return this;
    }
    /**
     * <pre>
     * The idle time (ms) before the screensaver starts
     * </pre>
     *
     * <code>int64 start_delay = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartDelay() {
      copyOnWrite();
      instance.clearStartDelay();
      return this;
    }

    /**
     * <pre>
     * The duration (ms) to change images
     * </pre>
     *
     * <code>int64 duration = 2;</code>
     * @return The duration.
     */
    @java.lang.Override
    public long getDuration() {
      return instance.getDuration();
    }
    /**
     * <pre>
     * The duration (ms) to change images
     * </pre>
     *
     * <code>int64 duration = 2;</code>
     * @param value The duration to set.
     * @return This builder for chaining.
     */
    public Builder setDuration(long value) {
      copyOnWrite();
      instance.setDuration(value);
      return this;
    }
    /**
     * <pre>
     * The duration (ms) to change images
     * </pre>
     *
     * <code>int64 duration = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDuration() {
      copyOnWrite();
      instance.clearDuration();
      return this;
    }

    /**
     * <pre>
     * Whether to animate (ken burns) the image
     * </pre>
     *
     * <code>bool animate = 3;</code>
     * @return The animate.
     */
    @java.lang.Override
    public boolean getAnimate() {
      return instance.getAnimate();
    }
    /**
     * <pre>
     * Whether to animate (ken burns) the image
     * </pre>
     *
     * <code>bool animate = 3;</code>
     * @param value The animate to set.
     * @return This builder for chaining.
     */
    public Builder setAnimate(boolean value) {
      copyOnWrite();
      instance.setAnimate(value);
      return this;
    }
    /**
     * <pre>
     * Whether to animate (ken burns) the image
     * </pre>
     *
     * <code>bool animate = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAnimate() {
      copyOnWrite();
      instance.clearAnimate();
      return this;
    }

    /**
     * <pre>
     * Maximum age (days) of items to include
     * </pre>
     *
     * <code>int32 max_age_filter = 4;</code>
     * @return The maxAgeFilter.
     */
    @java.lang.Override
    public int getMaxAgeFilter() {
      return instance.getMaxAgeFilter();
    }
    /**
     * <pre>
     * Maximum age (days) of items to include
     * </pre>
     *
     * <code>int32 max_age_filter = 4;</code>
     * @param value The maxAgeFilter to set.
     * @return This builder for chaining.
     */
    public Builder setMaxAgeFilter(int value) {
      copyOnWrite();
      instance.setMaxAgeFilter(value);
      return this;
    }
    /**
     * <pre>
     * Maximum age (days) of items to include
     * </pre>
     *
     * <code>int32 max_age_filter = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxAgeFilter() {
      copyOnWrite();
      instance.clearMaxAgeFilter();
      return this;
    }

    /**
     * <pre>
     * Whether to enabled the screensaver
     * </pre>
     *
     * <code>bool enabled = 5;</code>
     * @return The enabled.
     */
    @java.lang.Override
    public boolean getEnabled() {
      return instance.getEnabled();
    }
    /**
     * <pre>
     * Whether to enabled the screensaver
     * </pre>
     *
     * <code>bool enabled = 5;</code>
     * @param value The enabled to set.
     * @return This builder for chaining.
     */
    public Builder setEnabled(boolean value) {
      copyOnWrite();
      instance.setEnabled(value);
      return this;
    }
    /**
     * <pre>
     * Whether to enabled the screensaver
     * </pre>
     *
     * <code>bool enabled = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnabled() {
      copyOnWrite();
      instance.clearEnabled();
      return this;
    }

    /**
     * <pre>
     * What item types to include (eg. MovieCollection)
     * </pre>
     *
     * <code>repeated string item_types = 6;</code>
     * @return A list containing the itemTypes.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getItemTypesList() {
      return java.util.Collections.unmodifiableList(
          instance.getItemTypesList());
    }
    /**
     * <pre>
     * What item types to include (eg. MovieCollection)
     * </pre>
     *
     * <code>repeated string item_types = 6;</code>
     * @return The count of itemTypes.
     */
    @java.lang.Override
    public int getItemTypesCount() {
      return instance.getItemTypesCount();
    }
    /**
     * <pre>
     * What item types to include (eg. MovieCollection)
     * </pre>
     *
     * <code>repeated string item_types = 6;</code>
     * @param index The index of the element to return.
     * @return The itemTypes at the given index.
     */
    @java.lang.Override
    public java.lang.String getItemTypes(int index) {
      return instance.getItemTypes(index);
    }
    /**
     * <pre>
     * What item types to include (eg. MovieCollection)
     * </pre>
     *
     * <code>repeated string item_types = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the itemTypes at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getItemTypesBytes(int index) {
      return instance.getItemTypesBytes(index);
    }
    /**
     * <pre>
     * What item types to include (eg. MovieCollection)
     * </pre>
     *
     * <code>repeated string item_types = 6;</code>
     * @param index The index to set the value at.
     * @param value The itemTypes to set.
     * @return This builder for chaining.
     */
    public Builder setItemTypes(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setItemTypes(index, value);
      return this;
    }
    /**
     * <pre>
     * What item types to include (eg. MovieCollection)
     * </pre>
     *
     * <code>repeated string item_types = 6;</code>
     * @param value The itemTypes to add.
     * @return This builder for chaining.
     */
    public Builder addItemTypes(
        java.lang.String value) {
      copyOnWrite();
      instance.addItemTypes(value);
      return this;
    }
    /**
     * <pre>
     * What item types to include (eg. MovieCollection)
     * </pre>
     *
     * <code>repeated string item_types = 6;</code>
     * @param values The itemTypes to add.
     * @return This builder for chaining.
     */
    public Builder addAllItemTypes(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllItemTypes(values);
      return this;
    }
    /**
     * <pre>
     * What item types to include (eg. MovieCollection)
     * </pre>
     *
     * <code>repeated string item_types = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearItemTypes() {
      copyOnWrite();
      instance.clearItemTypes();
      return this;
    }
    /**
     * <pre>
     * What item types to include (eg. MovieCollection)
     * </pre>
     *
     * <code>repeated string item_types = 6;</code>
     * @param value The bytes of the itemTypes to add.
     * @return This builder for chaining.
     */
    public Builder addItemTypesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addItemTypesBytes(value);
      return this;
    }

    /**
     * <pre>
     * Whether to show the current time
     * </pre>
     *
     * <code>bool show_clock = 7;</code>
     * @return The showClock.
     */
    @java.lang.Override
    public boolean getShowClock() {
      return instance.getShowClock();
    }
    /**
     * <pre>
     * Whether to show the current time
     * </pre>
     *
     * <code>bool show_clock = 7;</code>
     * @param value The showClock to set.
     * @return This builder for chaining.
     */
    public Builder setShowClock(boolean value) {
      copyOnWrite();
      instance.setShowClock(value);
      return this;
    }
    /**
     * <pre>
     * Whether to show the current time
     * </pre>
     *
     * <code>bool show_clock = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearShowClock() {
      copyOnWrite();
      instance.clearShowClock();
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
        return new com.github.solridex.wholphin.preferences.ScreensaverPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "startDelay_",
            "duration_",
            "animate_",
            "maxAgeFilter_",
            "enabled_",
            "itemTypes_",
            "showClock_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0002\u0002\u0002" +
              "\u0003\u0007\u0004\u0004\u0005\u0007\u0006\u021a\u0007\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.github.solridex.wholphin.preferences.ScreensaverPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (com.github.solridex.wholphin.preferences.ScreensaverPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.github.solridex.wholphin.preferences.ScreensaverPreferences>(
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


  private static final com.github.solridex.wholphin.preferences.ScreensaverPreferences DEFAULT_INSTANCE;
  static {
    ScreensaverPreferences defaultInstance = new ScreensaverPreferences();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ScreensaverPreferences.class, defaultInstance);
  }

  public static com.github.solridex.wholphin.preferences.ScreensaverPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ScreensaverPreferences> PARSER;

  public static com.google.protobuf.Parser<ScreensaverPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
