package com.github.solridex.wholphin.preferences;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.github.solridex.wholphin.preferences.MpvOptions}
 */
public  final class MpvOptions extends
    GeneratedMessageLite<MpvOptions, MpvOptions.Builder> implements
    // @@protoc_insertion_point(message_implements:com.github.solridex.wholphin.preferences.MpvOptions)
    MpvOptionsOrBuilder {
  private MpvOptions() {
  }
  public static final int ENABLE_HARDWARE_DECODING_FIELD_NUMBER = 1;
  private boolean enableHardwareDecoding_;
  /**
   * <code>bool enable_hardware_decoding = 1;</code>
   * @return The enableHardwareDecoding.
   */
  @java.lang.Override
  public boolean getEnableHardwareDecoding() {
    return enableHardwareDecoding_;
  }
  /**
   * <code>bool enable_hardware_decoding = 1;</code>
   * @param value The enableHardwareDecoding to set.
   */
  private void setEnableHardwareDecoding(boolean value) {

    enableHardwareDecoding_ = value;
  }
  /**
   * <code>bool enable_hardware_decoding = 1;</code>
   */
  private void clearEnableHardwareDecoding() {

    enableHardwareDecoding_ = false;
  }

  public static final int USE_GPU_NEXT_FIELD_NUMBER = 2;
  private boolean useGpuNext_;
  /**
   * <code>bool use_gpu_next = 2;</code>
   * @return The useGpuNext.
   */
  @java.lang.Override
  public boolean getUseGpuNext() {
    return useGpuNext_;
  }
  /**
   * <code>bool use_gpu_next = 2;</code>
   * @param value The useGpuNext to set.
   */
  private void setUseGpuNext(boolean value) {

    useGpuNext_ = value;
  }
  /**
   * <code>bool use_gpu_next = 2;</code>
   */
  private void clearUseGpuNext() {

    useGpuNext_ = false;
  }


  public static MpvOptions parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MpvOptions parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MpvOptions parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MpvOptions parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MpvOptions parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MpvOptions parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MpvOptions parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MpvOptions parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MpvOptions parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MpvOptions parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MpvOptions parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MpvOptions parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MpvOptions prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.github.solridex.wholphin.preferences.MpvOptions}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MpvOptions, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.github.solridex.wholphin.preferences.MpvOptions)
      MpvOptionsOrBuilder {
    // Construct using com.github.solridex.wholphin.preferences.MpvOptions.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bool enable_hardware_decoding = 1;</code>
     * @return The enableHardwareDecoding.
     */
    @java.lang.Override
    public boolean getEnableHardwareDecoding() {
      return instance.getEnableHardwareDecoding();
    }
    /**
     * <code>bool enable_hardware_decoding = 1;</code>
     * @param value The enableHardwareDecoding to set.
     * @return This builder for chaining.
     */
    public Builder setEnableHardwareDecoding(boolean value) {
      copyOnWrite();
      instance.setEnableHardwareDecoding(value);
      return this;
    }
    /**
     * <code>bool enable_hardware_decoding = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnableHardwareDecoding() {
      copyOnWrite();
      instance.clearEnableHardwareDecoding();
      return this;
    }

    /**
     * <code>bool use_gpu_next = 2;</code>
     * @return The useGpuNext.
     */
    @java.lang.Override
    public boolean getUseGpuNext() {
      return instance.getUseGpuNext();
    }
    /**
     * <code>bool use_gpu_next = 2;</code>
     * @param value The useGpuNext to set.
     * @return This builder for chaining.
     */
    public Builder setUseGpuNext(boolean value) {
      copyOnWrite();
      instance.setUseGpuNext(value);
      return this;
    }
    /**
     * <code>bool use_gpu_next = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUseGpuNext() {
      copyOnWrite();
      instance.clearUseGpuNext();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.github.solridex.wholphin.preferences.MpvOptions)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MpvOptions();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "enableHardwareDecoding_",
            "useGpuNext_",
        };
        java.lang.String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MpvOptions> parser = PARSER;
        if (parser == null) {
          synchronized (MpvOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MpvOptions>(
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


  // @@protoc_insertion_point(class_scope:com.github.solridex.wholphin.preferences.MpvOptions)
  private static final MpvOptions DEFAULT_INSTANCE;
  static {
    MpvOptions defaultInstance = new MpvOptions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MpvOptions.class, defaultInstance);
  }

  public static MpvOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MpvOptions> PARSER;

  public static com.google.protobuf.Parser<MpvOptions> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
