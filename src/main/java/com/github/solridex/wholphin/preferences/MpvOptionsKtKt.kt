/*
 * Offers mpvOptions to build MpvOptions from an empty builder and copy to derive a changed message
 * from an existing one, both through MpvOptionsKt.Dsl.
 */
@file:JvmName("MpvOptionsKtKt")

package com.github.solridex.wholphin.preferences

@kotlin.jvm.JvmName("-initializempvOptions")
inline fun mpvOptions(block: com.github.solridex.wholphin.preferences.MpvOptionsKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.MpvOptions =
  com.github.solridex.wholphin.preferences.MpvOptionsKt.Dsl._create(com.github.solridex.wholphin.preferences.MpvOptions.newBuilder()).apply { block() }._build()
/**
 * JvmSynthetic hides this from Java, and the original message is never modified.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.github.solridex.wholphin.preferences.MpvOptions.copy(block: com.github.solridex.wholphin.preferences.MpvOptionsKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.MpvOptions =
  com.github.solridex.wholphin.preferences.MpvOptionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
