/*
 * Adds helpers to the protobuf AppPreferences message. copy produces a changed copy through the
 * Kotlin DSL, and the OrNull getters return null for unset sub-message fields instead of a default
 * instance.
 */
@file:JvmMultifileClass
@file:JvmName("AppPreferencesKtKt")

package com.github.solridex.wholphin.preferences

/**
 * toBuilder seeds a builder with the current fields, and the block changes only that builder. The
 * receiver message stays as it was, and _build returns a new message.
 */
public inline fun AppPreferences.copy(block: com.github.solridex.wholphin.preferences.AppPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.AppPreferences =
  com.github.solridex.wholphin.preferences.AppPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * hasX tells an unset field from an empty one. getX alone would return the default instance for an
 * unset message field, so each of these getters checks hasX first.
 */
public val AppPreferencesOrBuilder.playbackPreferencesOrNull: com.github.solridex.wholphin.preferences.PlaybackPreferences?
  get() = if (hasPlaybackPreferences()) getPlaybackPreferences() else null

public val AppPreferencesOrBuilder.homePagePreferencesOrNull: com.github.solridex.wholphin.preferences.HomePagePreferences?
  get() = if (hasHomePagePreferences()) getHomePagePreferences() else null

public val AppPreferencesOrBuilder.interfacePreferencesOrNull: com.github.solridex.wholphin.preferences.InterfacePreferences?
  get() = if (hasInterfacePreferences()) getInterfacePreferences() else null

public val AppPreferencesOrBuilder.advancedPreferencesOrNull: com.github.solridex.wholphin.preferences.AdvancedPreferences?
  get() = if (hasAdvancedPreferences()) getAdvancedPreferences() else null

public val AppPreferencesOrBuilder.photoPreferencesOrNull: com.github.solridex.wholphin.preferences.PhotoPreferences?
  get() = if (hasPhotoPreferences()) getPhotoPreferences() else null
