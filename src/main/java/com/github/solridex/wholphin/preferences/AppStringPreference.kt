package com.github.solridex.wholphin.preferences

import android.content.Context
import com.github.solridex.wholphin.ui.preferences.PreferenceValidation

/**
 * Free text. A value is saved only when [validator] finds it valid. Without a [summary] the
 * current text is shown.
 */
data class AppStringPreference<Pref : Any>(
    override val title: Int,
    override val defaultValue: String,
    override val getter: Pref.() -> String,
    override val setter: Pref.(String) -> Pref,
    val validator: (String) -> PreferenceValidation = { PreferenceValidation.Valid },
    val summary: Int? = null,
) : AppPreference<Pref, String> {
    override fun summary(
        context: Context,
        value: String?,
    ): String? = if (summary != null) context.getString(summary) else value
}
