/*
 * Builds the starting AppPreferences from every listed settings entry's default and moves the
 * message to and from DataStore's file bytes. The default folds each entry's setter over the empty
 * protobuf message, then fills the subtitle sub-messages from their own entries.
 */
package com.github.solridex.wholphin.preferences

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

/**
 * Stores [AppPreferences] in the proto DataStore. A new install starts from every settings entry's
 * default value.
 */
class AppPreferencesSerializer
    @Inject
    constructor() : Serializer<AppPreferences> {
        // Each step applies one entry's setter with its defaultValue, so a field set twice keeps
        // the later entry's value.
        override val defaultValue: AppPreferences =
            (basicPreferences + advancedPreferences + ExoPlayerPreferences + MpvPreferences + screensaverPreferences)
                .flatMap { it.preferences }
                .plus(liveTvPreferences)
                .plus(
                    listOf(
                        AppPreference.autoCheckForUpdates,
                        AppPreference.updateUrl,
                        AppPreference.navDrawerSwitchOnFocus,
                        AppPreference.maxDaysNextUp,
                    ),
                ).fold(AppPreferences.getDefaultInstance(), ::withDefault)
                .updateInterfacePreferences {
                    subtitlesPreferences =
                        SubtitleSettings.preferences.fold(SubtitlePreferences.getDefaultInstance(), ::withDefault)
                    // Must follow the line above, since it copies the subtitle defaults just
                    // built.
                    hdrSubtitlesPreferences = subtitlesPreferences
                }

        override suspend fun readFrom(input: InputStream): AppPreferences =
            try {
                AppPreferences.parseFrom(input)
            } catch (e: InvalidProtocolBufferException) {
                // Wrapping as CorruptionException hands unreadable files to DataStore's corruption
                // handling.
                throw CorruptionException("Cannot read preferences", e)
            }

        override suspend fun writeTo(
            t: AppPreferences,
            output: OutputStream,
        ) = t.writeTo(output)
    }

/**
 * The star-projected value type blocks passing defaultValue back into setter; casting to Any? lets
 * the call compile.
 */
@Suppress("UNCHECKED_CAST")
private fun <Pref : Any> withDefault(
    prefs: Pref,
    pref: AppPreference<Pref, *>,
): Pref = (pref as AppPreference<Pref, Any?>).run { setter(prefs, defaultValue) }
