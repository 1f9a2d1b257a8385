package com.github.solridex.wholphin.preferences;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HomePagePreferences extends
    GeneratedMessageLite<
        HomePagePreferences, HomePagePreferences.Builder> implements
    HomePagePreferencesOrBuilder {
  private HomePagePreferences() {
  }
  public static final int MAX_ITEMS_PER_ROW_FIELD_NUMBER = 1;
  private int maxItemsPerRow_;
  /**
   * <code>int32 max_items_per_row = 1;</code>
   * @return The maxItemsPerRow.
   */
  @Override
  public int getMaxItemsPerRow() {
    return maxItemsPerRow_;
  }
  /**
   * <code>int32 max_items_per_row = 1;</code>
   * @param value The maxItemsPerRow to set.
   */
  private void setMaxItemsPerRow(int value) {
    
    maxItemsPerRow_ = value;
  }
  /**
   * <code>int32 max_items_per_row = 1;</code>
   */
  private void clearMaxItemsPerRow() {

    maxItemsPerRow_ = 0;
  }

  public static final int ENABLE_REWATCHING_NEXT_UP_FIELD_NUMBER = 2;
  private boolean enableRewatchingNextUp_;
  /**
   * <code>bool enable_rewatching_next_up = 2;</code>
   * @return The enableRewatchingNextUp.
   */
  @Override
  public boolean getEnableRewatchingNextUp() {
    return enableRewatchingNextUp_;
  }
  /**
   * <code>bool enable_rewatching_next_up = 2;</code>
   * @param value The enableRewatchingNextUp to set.
   */
  private void setEnableRewatchingNextUp(boolean value) {
    
    enableRewatchingNextUp_ = value;
  }
  /**
   * <code>bool enable_rewatching_next_up = 2;</code>
   */
  private void clearEnableRewatchingNextUp() {

    enableRewatchingNextUp_ = false;
  }

  public static final int COMBINE_CONTINUE_NEXT_FIELD_NUMBER = 3;
  private boolean combineContinueNext_;
  /**
   * <code>bool combine_continue_next = 3;</code>
   * @return The combineContinueNext.
   */
  @Override
  public boolean getCombineContinueNext() {
    return combineContinueNext_;
  }
  /**
   * <code>bool combine_continue_next = 3;</code>
   * @param value The combineContinueNext to set.
   */
  private void setCombineContinueNext(boolean value) {
    
    combineContinueNext_ = value;
  }
  /**
   * <code>bool combine_continue_next = 3;</code>
   */
  private void clearCombineContinueNext() {

    combineContinueNext_ = false;
  }

  public static final int MAX_DAYS_NEXT_UP_FIELD_NUMBER = 4;
  private int maxDaysNextUp_;
  /**
   * <code>int32 max_days_next_up = 4;</code>
   * @return The maxDaysNextUp.
   */
  @Override
  public int getMaxDaysNextUp() {
    return maxDaysNextUp_;
  }
  /**
   * <code>int32 max_days_next_up = 4;</code>
   * @param value The maxDaysNextUp to set.
   */
  private void setMaxDaysNextUp(int value) {
    
    maxDaysNextUp_ = value;
  }
  /**
   * <code>int32 max_days_next_up = 4;</code>
   */
  private void clearMaxDaysNextUp() {

    maxDaysNextUp_ = 0;
  }

  public static HomePagePreferences parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HomePagePreferences parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HomePagePreferences parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HomePagePreferences parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HomePagePreferences parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HomePagePreferences parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HomePagePreferences parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HomePagePreferences parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HomePagePreferences parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

  public static HomePagePreferences parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HomePagePreferences parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HomePagePreferences parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HomePagePreferences prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        HomePagePreferences, Builder> implements
      HomePagePreferencesOrBuilder {
    // Construct using com.github.solridex.wholphin.preferences.HomePagePreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 max_items_per_row = 1;</code>
     * @return The maxItemsPerRow.
     */
    @Override
    public int getMaxItemsPerRow() {
      return instance.getMaxItemsPerRow();
    }
    /**
     * <code>int32 max_items_per_row = 1;</code>
     * @param value The maxItemsPerRow to set.
     * @return This builder for chaining.
     */
    public Builder setMaxItemsPerRow(int value) {
      copyOnWrite();
      instance.setMaxItemsPerRow(value);
      return this;
    }
    /**
     * <code>int32 max_items_per_row = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxItemsPerRow() {
      copyOnWrite();
      instance.clearMaxItemsPerRow();
      return this;
    }

    /**
     * <code>bool enable_rewatching_next_up = 2;</code>
     * @return The enableRewatchingNextUp.
     */
    @Override
    public boolean getEnableRewatchingNextUp() {
      return instance.getEnableRewatchingNextUp();
    }
    /**
     * <code>bool enable_rewatching_next_up = 2;</code>
     * @param value The enableRewatchingNextUp to set.
     * @return This builder for chaining.
     */
    public Builder setEnableRewatchingNextUp(boolean value) {
      copyOnWrite();
      instance.setEnableRewatchingNextUp(value);
      return this;
    }
    /**
     * <code>bool enable_rewatching_next_up = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnableRewatchingNextUp() {
      copyOnWrite();
      instance.clearEnableRewatchingNextUp();
      return this;
    }

    /**
     * <code>bool combine_continue_next = 3;</code>
     * @return The combineContinueNext.
     */
    @Override
    public boolean getCombineContinueNext() {
      return instance.getCombineContinueNext();
    }
    /**
     * <code>bool combine_continue_next = 3;</code>
     * @param value The combineContinueNext to set.
     * @return This builder for chaining.
     */
    public Builder setCombineContinueNext(boolean value) {
      copyOnWrite();
      instance.setCombineContinueNext(value);
      return this;
    }
    /**
     * <code>bool combine_continue_next = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCombineContinueNext() {
      copyOnWrite();
      instance.clearCombineContinueNext();
      return this;
    }

    /**
     * <code>int32 max_days_next_up = 4;</code>
     * @return The maxDaysNextUp.
     */
    @Override
    public int getMaxDaysNextUp() {
      return instance.getMaxDaysNextUp();
    }
    /**
     * <code>int32 max_days_next_up = 4;</code>
     * @param value The maxDaysNextUp to set.
     * @return This builder for chaining.
     */
    public Builder setMaxDaysNextUp(int value) {
      copyOnWrite();
      instance.setMaxDaysNextUp(value);
      return this;
    }
    /**
     * <code>int32 max_days_next_up = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxDaysNextUp() {
      copyOnWrite();
      instance.clearMaxDaysNextUp();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HomePagePreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "maxItemsPerRow_",
            "enableRewatchingNextUp_",
            "combineContinueNext_",
            "maxDaysNextUp_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002"
              + "\u0007\u0003\u0007\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<HomePagePreferences> parser = PARSER;
        if (parser == null) {
          synchronized (HomePagePreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final HomePagePreferences DEFAULT_INSTANCE;
  static {
    HomePagePreferences defaultInstance = new HomePagePreferences();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      HomePagePreferences.class, defaultInstance);
  }

  public static HomePagePreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<HomePagePreferences> PARSER;

  public static Parser<HomePagePreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
