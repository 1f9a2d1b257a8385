/*
 * Gives InterfacePreferences a Kotlin builder entry point, a copy-with-changes helper and
 * null-returning readers for four nested message fields. Both builder functions go through
 * InterfacePreferencesKt.Dsl: it wraps a protobuf builder, the caller's block runs against it, and
 * the result is built into an immutable message.
 */
@file:JvmName("InterfacePreferencesKtKt")

package com.github.solridex.wholphin.preferences

/**
 * Starts from an empty builder, so any field the block leaves alone keeps its protobuf default.
 * The hyphen in the JVM name keeps Java source from calling it.
 */
@kotlin.jvm.JvmName("-initializeinterfacePreferences")
inline fun interfacePreferences(block: com.github.solridex.wholphin.preferences.InterfacePreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.InterfacePreferences =
  com.github.solridex.wholphin.preferences.InterfacePreferencesKt.Dsl._create(com.github.solridex.wholphin.preferences.InterfacePreferences.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so fields the block does not touch keep this message's values, and the
 * receiver itself is left unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.github.solridex.wholphin.preferences.InterfacePreferences.copy(block: com.github.solridex.wholphin.preferences.InterfacePreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.InterfacePreferences =
  com.github.solridex.wholphin.preferences.InterfacePreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The plain getter returns a default instance when the field is unset, but this returns null, so
 * callers can tell an absent field from a default one. The three readers below work the same way.
 */
val com.github.solridex.wholphin.preferences.InterfacePreferencesOrBuilder.subtitlesPreferencesOrNull: com.github.solridex.wholphin.preferences.SubtitlePreferences?
  get() = if (hasSubtitlesPreferences()) getSubtitlesPreferences() else null
val com.github.solridex.wholphin.preferences.InterfacePreferencesOrBuilder.liveTvPreferencesOrNull: com.github.solridex.wholphin.preferences.LiveTvPreferences?
  get() = if (hasLiveTvPreferences()) getLiveTvPreferences() else null
val com.github.solridex.wholphin.preferences.InterfacePreferencesOrBuilder.hdrSubtitlesPreferencesOrNull: com.github.solridex.wholphin.preferences.SubtitlePreferences?
  get() = if (hasHdrSubtitlesPreferences()) getHdrSubtitlesPreferences() else null
val com.github.solridex.wholphin.preferences.InterfacePreferencesOrBuilder.screensaverPreferenceOrNull: com.github.solridex.wholphin.preferences.ScreensaverPreferences?
  get() = if (hasScreensaverPreference()) getScreensaverPreference() else null
