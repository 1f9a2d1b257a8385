package com.github.solridex.wholphin.ui.preferences

/**
 * Result of checking a value entered for a preference before it is saved.
 */
sealed interface PreferenceValidation {
    data object Valid : PreferenceValidation

    /**
     * [message] is shown to the user and the value is not saved.
     */
    data class Invalid(
        val message: String,
    ) : PreferenceValidation
}
