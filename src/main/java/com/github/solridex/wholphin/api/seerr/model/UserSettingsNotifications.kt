/*
 * Serializable data model holding notification settings for email, Discord, Pushbullet, Pushover
 * and Telegram, plus a nested NotificationAgentTypes value.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding succeeds when any key is absent,
 * and callers must read null as unset rather than as false or empty.
 */
@Serializable
data class UserSettingsNotifications(
    val notificationTypes: NotificationAgentTypes? = null,
    val emailEnabled: Boolean? = null,
    val pgpKey: String? = null,
    val discordEnabled: Boolean? = null,
    val discordEnabledTypes: Int? = null,
    val discordId: String? = null,
    val pushbulletAccessToken: String? = null,
    val pushoverApplicationToken: String? = null,
    val pushoverUserKey: String? = null,
    val pushoverSound: String? = null,
    val telegramEnabled: Boolean? = null,
    val telegramBotUsername: String? = null,
    val telegramChatId: String? = null,
    val telegramMessageThreadId: String? = null,
    val telegramSendSilently: Boolean? = null,
)
