/*
 * Creates PhotoPreferences through PhotoPreferencesKt.Dsl. It either starts from a fresh builder,
 * where unset fields take protobuf defaults, or from a copy of an existing message.
 */
@file:JvmName("PhotoPreferencesKtKt")

package com.github.solridex.wholphin.preferences

@kotlin.jvm.JvmName("-initializephotoPreferences")
inline fun photoPreferences(block: com.github.solridex.wholphin.preferences.PhotoPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.PhotoPreferences =
  com.github.solridex.wholphin.preferences.PhotoPreferencesKt.Dsl._create(com.github.solridex.wholphin.preferences.PhotoPreferences.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so a block that sets nothing returns a message equal to the receiver.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.github.solridex.wholphin.preferences.PhotoPreferences.copy(block: com.github.solridex.wholphin.preferences.PhotoPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.PhotoPreferences =
  com.github.solridex.wholphin.preferences.PhotoPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
