/*
 * Describes one Sonarr server entry as a serializable data class, holding how to reach it and
 * which profiles, directories and flags are active for regular and anime series.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Eleven properties have no default, so decoding fails if any of them is missing from the input;
 * the nullable properties default to null and may be left out.
 */
@Serializable
data class SonarrSettings(
    val name: String,
    val hostname: String,
    val port: Int,
    val apiKey: String,
    val useSsl: Boolean,
    val activeProfileId: Int,
    val activeProfileName: String,
    val activeDirectory: String,
    val is4k: Boolean,
    val enableSeasonFolders: Boolean,
    val isDefault: Boolean,
    val id: Int? = null,
    val baseUrl: String? = null,
    val activeLanguageProfileId: Int? = null,
    val activeAnimeProfileId: Int? = null,
    val activeAnimeLanguageProfileId: Int? = null,
    val activeAnimeProfileName: String? = null,
    val activeAnimeDirectory: String? = null,
    val externalUrl: String? = null,
    val syncEnabled: Boolean? = null,
    val preventSearch: Boolean? = null,
)
