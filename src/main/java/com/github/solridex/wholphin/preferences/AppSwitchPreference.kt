/*
 * A boolean on/off preference: getter reads the value from a Pref object, setter returns an
 * updated Pref, and summary picks the text to show for the current value.
 */
package com.github.solridex.wholphin.preferences

import android.content.Context
import com.github.solridex.wholphin.ui.preferences.PreferenceValidation

data class AppSwitchPreference<Pref : Any>(
    override val title: Int,
    override val defaultValue: Boolean,
    override val getter: Pref.() -> Boolean,
    override val setter: Pref.(Boolean) -> Pref,
    val validator: (Boolean) -> PreferenceValidation = { PreferenceValidation.Valid },
    val summary: Int? = null,
    val summaryOn: Int? = null,
    val summaryOff: Int? = null,
) : AppPreference<Pref, Boolean> {
    override fun summary(
        context: Context,
        value: Boolean?,
    ): String? =
        if (summaryOn != null && value == true) {
            context.getString(summaryOn)
        } else if (summaryOff != null && value == false) {
            context.getString(summaryOff)
        } else if (summary != null) {
            context.getString(summary)
        } else {
            null
        }
}
