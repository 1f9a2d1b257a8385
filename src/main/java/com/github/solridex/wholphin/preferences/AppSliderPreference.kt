package com.github.solridex.wholphin.preferences

import android.content.Context

/**
 * A number picked on a slider from [min] to [max] in steps of [interval]. [summarizer] turns the
 * value into the text shown under the title; by default the plain number.
 */
data class AppSliderPreference<Pref : Any>(
    override val title: Int,
    override val defaultValue: Long,
    val min: Long,
    val max: Long,
    val interval: Long = 1,
    override val getter: Pref.() -> Long,
    override val setter: Pref.(Long) -> Pref,
    val summarizer: (Context, Long?) -> String? = { _, value -> value?.toString() },
) : AppPreference<Pref, Long> {
    override fun summary(
        context: Context,
        value: Long?,
    ): String? = summarizer(context, value)
}
