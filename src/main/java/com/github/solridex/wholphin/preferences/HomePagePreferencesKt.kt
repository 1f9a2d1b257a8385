/*
 * A Kotlin builder DSL for the HomePagePreferences protobuf message. homePagePreferences starts
 * from a new empty builder, and copy starts from toBuilder() of an existing message. Both wrap the
 * builder in Dsl, run the caller's block against it, and then build once. Each Dsl property reads
 * and writes the wrapped builder directly, so a value set earlier in the block is what later reads
 * in that block see. Each clear function returns its field to the protobuf default.
 */
package com.github.solridex.wholphin.preferences

/**
 * Fields the block never sets keep protobuf defaults, e.g. 0 for maxItemsPerRow and maxDaysNextUp
 * and false for the two booleans.
 */
@kotlin.jvm.JvmName("-initializehomePagePreferences")
inline fun homePagePreferences(block: com.github.solridex.wholphin.preferences.HomePagePreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.HomePagePreferences =
    com.github.solridex.wholphin.preferences.HomePagePreferencesKt.Dsl._create(com.github.solridex.wholphin.preferences.HomePagePreferences.newBuilder())
        .apply { block() }._build()

object HomePagePreferencesKt {
    // Dsl's private constructor means instances come only from _create, and each one edits exactly
    // the builder it was given.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.github.solridex.wholphin.preferences.HomePagePreferences.Builder
    ) {
        companion object {
            /**
             * PublishedApi lets the public inline functions call this internal factory from code
             * inlined at the caller.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.github.solridex.wholphin.preferences.HomePagePreferences.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.github.solridex.wholphin.preferences.HomePagePreferences = _builder.build()

        var maxItemsPerRow: kotlin.Int
            @JvmName("getMaxItemsPerRow")
            get() = _builder.getMaxItemsPerRow()
            @JvmName("setMaxItemsPerRow")
            set(value) {
                _builder.setMaxItemsPerRow(value)
            }
        fun clearMaxItemsPerRow() {
            _builder.clearMaxItemsPerRow()
        }

        var enableRewatchingNextUp: kotlin.Boolean
            @JvmName("getEnableRewatchingNextUp")
            get() = _builder.getEnableRewatchingNextUp()
            @JvmName("setEnableRewatchingNextUp")
            set(value) {
                _builder.setEnableRewatchingNextUp(value)
            }
        fun clearEnableRewatchingNextUp() {
            _builder.clearEnableRewatchingNextUp()
        }

        var combineContinueNext: kotlin.Boolean
            @JvmName("getCombineContinueNext")
            get() = _builder.getCombineContinueNext()
            @JvmName("setCombineContinueNext")
            set(value) {
                _builder.setCombineContinueNext(value)
            }
        fun clearCombineContinueNext() {
            _builder.clearCombineContinueNext()
        }

        var maxDaysNextUp: kotlin.Int
            @JvmName("getMaxDaysNextUp")
            get() = _builder.getMaxDaysNextUp()
            @JvmName("setMaxDaysNextUp")
            set(value) {
                _builder.setMaxDaysNextUp(value)
            }
        fun clearMaxDaysNextUp() {
            _builder.clearMaxDaysNextUp()
        }
    }
}
/**
 * The receiver message is left unchanged: the block edits a builder made by toBuilder(), and a new
 * message is returned with the edited fields and all others carried over.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.github.solridex.wholphin.preferences.HomePagePreferences.copy(block: com.github.solridex.wholphin.preferences.HomePagePreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.HomePagePreferences =
    com.github.solridex.wholphin.preferences.HomePagePreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
