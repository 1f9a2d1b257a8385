/*
 * Gives Kotlin callers read-write properties for the two boolean fields of MpvOptions, with each
 * get, set and clear delegating to one wrapped protobuf builder. An instance comes only from
 * _create and ends in _build, and the mpvOptions and copy functions call these two around the
 * caller's block.
 */
package com.github.solridex.wholphin.preferences

object MpvOptionsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.MpvOptions.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.MpvOptions.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.MpvOptions = _builder.build()

    var enableHardwareDecoding: kotlin.Boolean
      @JvmName("getEnableHardwareDecoding")
      get() = _builder.getEnableHardwareDecoding()
      @JvmName("setEnableHardwareDecoding")
      set(value) {
        _builder.setEnableHardwareDecoding(value)
      }
    /**
     * Resets the field to its protobuf default, so for this Boolean it reads back as false.
     */
    fun clearEnableHardwareDecoding() {
      _builder.clearEnableHardwareDecoding()
    }

    var useGpuNext: kotlin.Boolean
      @JvmName("getUseGpuNext")
      get() = _builder.getUseGpuNext()
      @JvmName("setUseGpuNext")
      set(value) {
        _builder.setUseGpuNext(value)
      }
    fun clearUseGpuNext() {
      _builder.clearUseGpuNext()
    }
  }
}
