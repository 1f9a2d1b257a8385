package com.github.solridex.wholphin.preferences

import android.content.Context

/**
 * One value out of [values]. [displayValues] is the R.array whose names are in the same order as
 * [values]; [subtitles], if given, is an R.array with a line of explanation for each value.
 */
data class AppChoicePreference<Pref : Any, T>(
    override val title: Int,
    override val defaultValue: T,
    val displayValues: Int,
    val values: List<T>,
    override val getter: Pref.() -> T,
    override val setter: Pref.(T) -> Pref,
    val subtitles: Int? = null,
) : AppPreference<Pref, T> {
    override fun summary(
        context: Context,
        value: T?,
    ): String? = context.resources.getStringArray(displayValues).getOrNull(values.indexOf(value))
}
