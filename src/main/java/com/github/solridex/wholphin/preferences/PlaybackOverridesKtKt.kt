/*
 * Builds PlaybackOverrides through PlaybackOverridesKt.Dsl, either starting empty or from an
 * existing message whose fields the caller's block then overrides.
 */
@file:JvmName("PlaybackOverridesKtKt")

package com.github.solridex.wholphin.preferences

/**
 * The hyphen in the JVM name makes this function unreachable from Java source, so it is for Kotlin
 * callers only.
 */
@kotlin.jvm.JvmName("-initializeplaybackOverrides")
inline fun playbackOverrides(block: com.github.solridex.wholphin.preferences.PlaybackOverridesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.PlaybackOverrides =
  com.github.solridex.wholphin.preferences.PlaybackOverridesKt.Dsl._create(com.github.solridex.wholphin.preferences.PlaybackOverrides.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.github.solridex.wholphin.preferences.PlaybackOverrides.copy(block: com.github.solridex.wholphin.preferences.PlaybackOverridesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.PlaybackOverrides =
  com.github.solridex.wholphin.preferences.PlaybackOverridesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
