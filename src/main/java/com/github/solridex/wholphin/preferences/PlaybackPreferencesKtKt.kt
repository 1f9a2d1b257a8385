/*
 * Entry points for building and modifying PlaybackPreferences through PlaybackPreferencesKt.Dsl,
 * plus null-returning readers for the nested message fields.
 */
@file:JvmName("PlaybackPreferencesKtKt")

package com.github.solridex.wholphin.preferences

@kotlin.jvm.JvmName("_initializeplaybackPreferences")
inline fun playbackPreferences(block: com.github.solridex.wholphin.preferences.PlaybackPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.PlaybackPreferences =
  com.github.solridex.wholphin.preferences.PlaybackPreferencesKt.Dsl._create(com.github.solridex.wholphin.preferences.PlaybackPreferences.newBuilder()).apply { block() }._build()

/**
 * Gives null when the field is unset, instead of the default instance.
 */
public val PlaybackPreferencesOrBuilder.overridesOrNull: com.github.solridex.wholphin.preferences.PlaybackOverrides?
  get() = if (hasOverrides()) getOverrides() else null

public val PlaybackPreferencesOrBuilder.mpvOptionsOrNull: com.github.solridex.wholphin.preferences.MpvOptions?
  get() = if (hasMpvOptions()) getMpvOptions() else null

/**
 * Starts from toBuilder, so fields the block leaves alone keep their values. The receiver message
 * itself is not changed.
 */
public inline fun PlaybackPreferences.copy(block: com.github.solridex.wholphin.preferences.PlaybackPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.PlaybackPreferences =
  com.github.solridex.wholphin.preferences.PlaybackPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
