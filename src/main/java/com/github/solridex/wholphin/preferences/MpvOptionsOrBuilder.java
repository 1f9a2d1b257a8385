package com.github.solridex.wholphin.preferences;

/**
 * Implemented by both MpvOptions and its Builder. Unset fields read as false.
 */
public interface MpvOptionsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.github.solridex.wholphin.preferences.MpvOptions)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool enable_hardware_decoding = 1;</code>
   * @return The enableHardwareDecoding.
   */
  boolean getEnableHardwareDecoding();

  /**
   * <code>bool use_gpu_next = 2;</code>
   * @return The useGpuNext.
   */
  boolean getUseGpuNext();
}
