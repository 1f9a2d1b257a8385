package com.github.solridex.wholphin.preferences;

public final class PlaybackOverrides extends
    com.google.protobuf.GeneratedMessageLite<
        PlaybackOverrides, PlaybackOverrides.Builder> implements
    PlaybackOverridesOrBuilder {
  private PlaybackOverrides() {
  }
  public static final int AC3_SUPPORTED_FIELD_NUMBER = 1;
  private boolean ac3Supported_;
  /**
   * <code>bool ac3_supported = 1;</code>
   * @return The ac3Supported.
   */
  @java.lang.Override
  public boolean getAc3Supported() {
    return ac3Supported_;
  }
  /**
   * <code>bool ac3_supported = 1;</code>
   * @param value The ac3Supported to set.
   */
  private void setAc3Supported(boolean value) {
    
    ac3Supported_ = value;
  }
  /**
   * <code>bool ac3_supported = 1;</code>
   */
  private void clearAc3Supported() {
    
    ac3Supported_ = false;
  }

  public static final int DOWNMIX_STEREO_FIELD_NUMBER = 2;
  private boolean downmixStereo_;
  /**
   * <code>bool downmix_stereo = 2;</code>
   * @return The downmixStereo.
   */
  @java.lang.Override
  public boolean getDownmixStereo() {
    return downmixStereo_;
  }
  /**
   * <code>bool downmix_stereo = 2;</code>
   * @param value The downmixStereo to set.
   */
  private void setDownmixStereo(boolean value) {
    
    downmixStereo_ = value;
  }
  /**
   * <code>bool downmix_stereo = 2;</code>
   */
  private void clearDownmixStereo() {
    
    downmixStereo_ = false;
  }

  public static final int DIRECT_PLAY_ASS_FIELD_NUMBER = 3;
  private boolean directPlayAss_;
  /**
   * <code>bool direct_play_ass = 3;</code>
   * @return The directPlayAss.
   */
  @java.lang.Override
  public boolean getDirectPlayAss() {
    return directPlayAss_;
  }
  /**
   * <code>bool direct_play_ass = 3;</code>
   * @param value The directPlayAss to set.
   */
  private void setDirectPlayAss(boolean value) {
    
    directPlayAss_ = value;
  }
  /**
   * <code>bool direct_play_ass = 3;</code>
   */
  private void clearDirectPlayAss() {
    
    directPlayAss_ = false;
  }

  public static final int DIRECT_PLAY_PGS_FIELD_NUMBER = 4;
  private boolean directPlayPgs_;
  /**
   * <code>bool direct_play_pgs = 4;</code>
   * @return The directPlayPgs.
   */
  @java.lang.Override
  public boolean getDirectPlayPgs() {
    return directPlayPgs_;
  }
  /**
   * <code>bool direct_play_pgs = 4;</code>
   * @param value The directPlayPgs to set.
   */
  private void setDirectPlayPgs(boolean value) {
    
    directPlayPgs_ = value;
  }
  /**
   * <code>bool direct_play_pgs = 4;</code>
   */
  private void clearDirectPlayPgs() {
    
    directPlayPgs_ = false;
  }

  public static final int MEDIA_EXTENSIONS_ENABLED_FIELD_NUMBER = 5;
  private int mediaExtensionsEnabled_;
  /**
   * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
   * @return The enum numeric value on the wire for mediaExtensionsEnabled.
   */
  @java.lang.Override
  public int getMediaExtensionsEnabledValue() {
    return mediaExtensionsEnabled_;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
   * @return The mediaExtensionsEnabled.
   */
  @java.lang.Override
  public com.github.solridex.wholphin.preferences.MediaExtensionStatus getMediaExtensionsEnabled() {
    com.github.solridex.wholphin.preferences.MediaExtensionStatus result = com.github.solridex.wholphin.preferences.MediaExtensionStatus.forNumber(mediaExtensionsEnabled_);
    return result == null ? com.github.solridex.wholphin.preferences.MediaExtensionStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
   * @param value The enum numeric value on the wire for mediaExtensionsEnabled to set.
   */
  private void setMediaExtensionsEnabledValue(int value) {
      mediaExtensionsEnabled_ = value;
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
   * @param value The mediaExtensionsEnabled to set.
   */
  private void setMediaExtensionsEnabled(com.github.solridex.wholphin.preferences.MediaExtensionStatus value) {
    mediaExtensionsEnabled_ = value.getNumber();
    
  }
  /**
   * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
   */
  private void clearMediaExtensionsEnabled() {
    
    mediaExtensionsEnabled_ = 0;
  }

  public static final int DIRECT_PLAY_DOLBY_VISION_E_L_FIELD_NUMBER = 6;
  private boolean directPlayDolbyVisionEL_;
  /**
   * <code>bool direct_play_dolby_vision_e_l = 6;</code>
   * @return The directPlayDolbyVisionEL.
   */
  @java.lang.Override
  public boolean getDirectPlayDolbyVisionEL() {
    return directPlayDolbyVisionEL_;
  }
  /**
   * <code>bool direct_play_dolby_vision_e_l = 6;</code>
   * @param value The directPlayDolbyVisionEL to set.
   */
  private void setDirectPlayDolbyVisionEL(boolean value) {
    
    directPlayDolbyVisionEL_ = value;
  }
  /**
   * <code>bool direct_play_dolby_vision_e_l = 6;</code>
   */
  private void clearDirectPlayDolbyVisionEL() {
    
    directPlayDolbyVisionEL_ = false;
  }

  public static final int DECODE_AV1_FIELD_NUMBER = 7;
  private boolean decodeAv1_;
  /**
   * <code>bool decode_av1 = 7;</code>
   * @return The decodeAv1.
   */
  @java.lang.Override
  public boolean getDecodeAv1() {
    return decodeAv1_;
  }
  /**
   * <code>bool decode_av1 = 7;</code>
   * @param value The decodeAv1 to set.
   */
  private void setDecodeAv1(boolean value) {
    
    decodeAv1_ = value;
  }
  /**
   * <code>bool decode_av1 = 7;</code>
   */
  private void clearDecodeAv1() {
    
    decodeAv1_ = false;
  }

  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.github.solridex.wholphin.preferences.PlaybackOverrides parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.github.solridex.wholphin.preferences.PlaybackOverrides prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.github.solridex.wholphin.preferences.PlaybackOverrides, Builder> implements
      com.github.solridex.wholphin.preferences.PlaybackOverridesOrBuilder {
    // Construct using com.github.solridex.wholphin.preferences.PlaybackOverrides.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>bool ac3_supported = 1;</code>
     * @return The ac3Supported.
     */
    @java.lang.Override
    public boolean getAc3Supported() {
      return instance.getAc3Supported();
    }
    /**
     * <code>bool ac3_supported = 1;</code>
     * @param value The ac3Supported to set.
     * @return This builder for chaining.
     */
    public Builder setAc3Supported(boolean value) {
      copyOnWrite();
      instance.setAc3Supported(value);
      return this;
    }
    /**
     * <code>bool ac3_supported = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAc3Supported() {
      copyOnWrite();
      instance.clearAc3Supported();
      return this;
    }

    /**
     * <code>bool downmix_stereo = 2;</code>
     * @return The downmixStereo.
     */
    @java.lang.Override
    public boolean getDownmixStereo() {
      return instance.getDownmixStereo();
    }
    /**
     * <code>bool downmix_stereo = 2;</code>
     * @param value The downmixStereo to set.
     * @return This builder for chaining.
     */
    public Builder setDownmixStereo(boolean value) {
      copyOnWrite();
      instance.setDownmixStereo(value);
      return this;
    }
    /**
     * <code>bool downmix_stereo = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDownmixStereo() {
      copyOnWrite();
      instance.clearDownmixStereo();
      return this;
    }

    /**
     * <code>bool direct_play_ass = 3;</code>
     * @return The directPlayAss.
     */
    @java.lang.Override
    public boolean getDirectPlayAss() {
      return instance.getDirectPlayAss();
    }
    /**
     * <code>bool direct_play_ass = 3;</code>
     * @param value The directPlayAss to set.
     * @return This builder for chaining.
     */
    public Builder setDirectPlayAss(boolean value) {
      copyOnWrite();
      instance.setDirectPlayAss(value);
      return this;
    }
    /**
     * <code>bool direct_play_ass = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDirectPlayAss() {
      copyOnWrite();
      instance.clearDirectPlayAss();
      return this;
    }

    /**
     * <code>bool direct_play_pgs = 4;</code>
     * @return The directPlayPgs.
     */
    @java.lang.Override
    public boolean getDirectPlayPgs() {
      return instance.getDirectPlayPgs();
    }
    /**
     * <code>bool direct_play_pgs = 4;</code>
     * @param value The directPlayPgs to set.
     * @return This builder for chaining.
     */
    public Builder setDirectPlayPgs(boolean value) {
      copyOnWrite();
      instance.setDirectPlayPgs(value);
      return this;
    }
    /**
     * <code>bool direct_play_pgs = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDirectPlayPgs() {
      copyOnWrite();
      instance.clearDirectPlayPgs();
      return this;
    }

    /**
     * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
     * @return The enum numeric value on the wire for mediaExtensionsEnabled.
     */
    @java.lang.Override
    public int getMediaExtensionsEnabledValue() {
      return instance.getMediaExtensionsEnabledValue();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
     * @param value The mediaExtensionsEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setMediaExtensionsEnabledValue(int value) {
      copyOnWrite();
      instance.setMediaExtensionsEnabledValue(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
     * @return The mediaExtensionsEnabled.
     */
    @java.lang.Override
    public com.github.solridex.wholphin.preferences.MediaExtensionStatus getMediaExtensionsEnabled() {
      return instance.getMediaExtensionsEnabled();
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
     * @param value The enum numeric value on the wire for mediaExtensionsEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setMediaExtensionsEnabled(com.github.solridex.wholphin.preferences.MediaExtensionStatus value) {
      copyOnWrite();
      instance.setMediaExtensionsEnabled(value);
      return this;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearMediaExtensionsEnabled() {
      copyOnWrite();
      instance.clearMediaExtensionsEnabled();
      return this;
    }

    /**
     * <code>bool direct_play_dolby_vision_e_l = 6;</code>
     * @return The directPlayDolbyVisionEL.
     */
    @java.lang.Override
    public boolean getDirectPlayDolbyVisionEL() {
      return instance.getDirectPlayDolbyVisionEL();
    }
    /**
     * <code>bool direct_play_dolby_vision_e_l = 6;</code>
     * @param value The directPlayDolbyVisionEL to set.
     * @return This builder for chaining.
     */
    public Builder setDirectPlayDolbyVisionEL(boolean value) {
      copyOnWrite();
      instance.setDirectPlayDolbyVisionEL(value);
      return this;
    }
    /**
     * <code>bool direct_play_dolby_vision_e_l = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearDirectPlayDolbyVisionEL() {
      copyOnWrite();
      instance.clearDirectPlayDolbyVisionEL();
      return this;
    }

    /**
     * <code>bool decode_av1 = 7;</code>
     * @return The decodeAv1.
     */
    @java.lang.Override
    public boolean getDecodeAv1() {
      return instance.getDecodeAv1();
    }
    /**
     * <code>bool decode_av1 = 7;</code>
     * @param value The decodeAv1 to set.
     * @return This builder for chaining.
     */
    public Builder setDecodeAv1(boolean value) {
      copyOnWrite();
      instance.setDecodeAv1(value);
      return this;
    }
    /**
     * <code>bool decode_av1 = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearDecodeAv1() {
      copyOnWrite();
      instance.clearDecodeAv1();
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
        return new com.github.solridex.wholphin.preferences.PlaybackOverrides();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "ac3Supported_",
            "downmixStereo_",
            "directPlayAss_",
            "directPlayPgs_",
            "mediaExtensionsEnabled_",
            "directPlayDolbyVisionEL_",
            "decodeAv1_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007\u0002" +
              "\u0007\u0003\u0007\u0004\u0007\u0005\f\u0006\u0007\u0007\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.github.solridex.wholphin.preferences.PlaybackOverrides> parser = PARSER;
        if (parser == null) {
          synchronized (com.github.solridex.wholphin.preferences.PlaybackOverrides.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.github.solridex.wholphin.preferences.PlaybackOverrides>(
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


  private static final com.github.solridex.wholphin.preferences.PlaybackOverrides DEFAULT_INSTANCE;
  static {
    PlaybackOverrides defaultInstance = new PlaybackOverrides();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PlaybackOverrides.class, defaultInstance);
  }

  public static com.github.solridex.wholphin.preferences.PlaybackOverrides getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PlaybackOverrides> PARSER;

  public static com.google.protobuf.Parser<PlaybackOverrides> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
