/*
 * Orders subtitle streams so those in the preferred language come first.
 */
package com.github.solridex.wholphin.ui.playback

import org.jellyfin.sdk.model.api.MediaStream

class SubtitleLanguageComparator(private val subtitleLanguagePreference: String?) :
    Comparator<MediaStream> {
    /**
     * Compares b's match before a's so matches sort earlier; a null preference makes every pair
     * equal.
     */
    override fun compare(
        a: MediaStream,
        b: MediaStream,
    ): Int =
        compareValues(
            subtitleLanguagePreference != null &&
                subtitleLanguagePreference == b.language,
            subtitleLanguagePreference != null &&
                subtitleLanguagePreference == a.language,
        )
}
