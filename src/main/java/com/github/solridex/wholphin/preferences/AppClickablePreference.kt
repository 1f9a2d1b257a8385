package com.github.solridex.wholphin.preferences

import android.content.Context

/**
 * An entry that holds no value: clicking it opens a screen or runs an action, chosen by the
 * settings page for each entry. [summarizer] gives text worked out when shown (e.g. the installed
 * version); otherwise [summary] is shown.
 */
data class AppClickablePreference<Pref : Any>(
    override val title: Int,
    val summary: Int? = null,
    val summarizer: ((Context) -> String?)? = null,
) : AppPreference<Pref, Unit> {
    override val defaultValue = Unit
    override val getter: Pref.() -> Unit = {}
    override val setter: Pref.(Unit) -> Pref = { this }

    override fun summary(
        context: Context,
        value: Unit?,
    ): String? = summarizer?.invoke(context) ?: summary?.let { context.getString(it) }
}
