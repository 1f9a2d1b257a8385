/*
 * Holds an optional integer for each notification channel, as a kotlinx.serialization model.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when a channel key is absent from the input.
 */
@Serializable
data class NotificationAgentTypes(
    val discord: Int? = null,
    val email: Int? = null,
    val pushbullet: Int? = null,
    val pushover: Int? = null,
    val slack: Int? = null,
    val telegram: Int? = null,
    val webhook: Int? = null,
    val webpush: Int? = null,
)
