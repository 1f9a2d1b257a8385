/*
 * Builds a LiveTvPreferences from scratch or as a changed copy of an existing one. In both cases
 * the caller's block runs on LiveTvPreferencesKt.Dsl and the result is then built.
 */
@file:JvmName("LiveTvPreferencesKtKt")

package com.github.solridex.wholphin.preferences

@kotlin.jvm.JvmName("-initializeliveTvPreferences")
inline fun liveTvPreferences(block: com.github.solridex.wholphin.preferences.LiveTvPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.LiveTvPreferences =
  com.github.solridex.wholphin.preferences.LiveTvPreferencesKt.Dsl._create(com.github.solridex.wholphin.preferences.LiveTvPreferences.newBuilder()).apply { block() }._build()
/**
 * Uses toBuilder(), so any field the block does not touch keeps the receiver's value.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.github.solridex.wholphin.preferences.LiveTvPreferences.copy(block: com.github.solridex.wholphin.preferences.LiveTvPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.LiveTvPreferences =
  com.github.solridex.wholphin.preferences.LiveTvPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
