package com.github.solridex.wholphin.preferences;

/**
 * Implemented by both PlaybackOverrides and its Builder. Unset flags read as false and
 * mediaExtensionsEnabled as MES_FALLBACK (0).
 */
public interface PlaybackOverridesOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool ac3_supported = 1;</code>
   * @return The ac3Supported.
   */
  boolean getAc3Supported();

  /**
   * <code>bool downmix_stereo = 2;</code>
   * @return The downmixStereo.
   */
  boolean getDownmixStereo();

  /**
   * <code>bool direct_play_ass = 3;</code>
   * @return The directPlayAss.
   */
  boolean getDirectPlayAss();

  /**
   * <code>bool direct_play_pgs = 4;</code>
   * @return The directPlayPgs.
   */
  boolean getDirectPlayPgs();

  /**
   * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
   * @return The enum numeric value on the wire for mediaExtensionsEnabled.
   */
  int getMediaExtensionsEnabledValue();
  /**
   * <code>.com.github.solridex.wholphin.preferences.MediaExtensionStatus media_extensions_enabled = 5;</code>
   * @return The mediaExtensionsEnabled.
   */
  com.github.solridex.wholphin.preferences.MediaExtensionStatus getMediaExtensionsEnabled();

  /**
   * <code>bool direct_play_dolby_vision_e_l = 6;</code>
   * @return The directPlayDolbyVisionEL.
   */
  boolean getDirectPlayDolbyVisionEL();

  /**
   * <code>bool decode_av1 = 7;</code>
   * @return The decodeAv1.
   */
  boolean getDecodeAv1();
}
