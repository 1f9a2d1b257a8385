package com.github.solridex.wholphin.preferences

import android.content.Context

/**
 * Any number of values out of [values]. [displayValues] is the R.array whose names are in the
 * same order as [values].
 */
data class AppMultiChoicePreference<Pref : Any, T>(
    override val title: Int,
    override val defaultValue: List<T>,
    val displayValues: Int,
    val values: List<T>,
    override val getter: Pref.() -> List<T>,
    override val setter: Pref.(List<T>) -> Pref,
    val summary: Int? = null,
) : AppPreference<Pref, List<T>> {
    override fun summary(
        context: Context,
        value: List<T>?,
    ): String? = summary?.let { context.getString(it) }
}
