/*
 * Builds the Jellyfin DeviceProfile that tells the server which streams this device can play
 * directly and what to transcode everything else to. Video codecs come from the decoders
 * MediaCodecList reports, and audio codecs and containers come from fixed lists. The
 * PlaybackOverrides can add AV1, AC3/E-AC3, Dolby Vision with an enhancement layer, and ASS/SSA
 * and PGS subtitles to direct play. The fallback flag drops those additions, so only detected
 * decoders and fixed lists count. Anything outside the direct-play profiles is transcoded to H.264
 * video with AAC audio in a transport stream over HLS.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import android.media.MediaCodecList
import com.github.solridex.wholphin.preferences.PlaybackOverrides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.model.api.CodecProfile
import org.jellyfin.sdk.model.api.CodecType
import org.jellyfin.sdk.model.api.DeviceProfile
import org.jellyfin.sdk.model.api.DirectPlayProfile
import org.jellyfin.sdk.model.api.DlnaProfileType
import org.jellyfin.sdk.model.api.EncodingContext
import org.jellyfin.sdk.model.api.MediaStreamProtocol
import org.jellyfin.sdk.model.api.ProfileCondition
import org.jellyfin.sdk.model.api.ProfileConditionType
import org.jellyfin.sdk.model.api.ProfileConditionValue
import org.jellyfin.sdk.model.api.SubtitleDeliveryMethod
import org.jellyfin.sdk.model.api.SubtitleProfile
import org.jellyfin.sdk.model.api.TranscodeSeekInfo
import org.jellyfin.sdk.model.api.TranscodingProfile

/**
 * Tells the server what this device plays: the containers and codecs its decoders handle (and
 * ExoPlayer's own audio and subtitle support), as the playback overrides adjust them.
 */
@Singleton
class DeviceProfileService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) {
        // Lower-cased MIME types of every regular decoder, queried on first use and then reused
        // for every later profile. Encoders are filtered out because only decoders matter for
        // playback.
        private val decoderTypes by lazy {
            MediaCodecList(MediaCodecList.REGULAR_CODECS)
                .codecInfos
                .filter { !it.isEncoder }
                .flatMap { it.supportedTypes.toList() }
                .map { it.lowercase() }
                .toSet()
        }

        /**
         * With [fallback], the user's direct-play overrides are left out and only what the decoders
         * report counts.
         */
        fun getDeviceProfile(
            overrides: PlaybackOverrides,
            maxBitrate: Long,
            fallback: Boolean = false,
        ): DeviceProfile {
            // Every direct-play override below is combined with this flag, so a fallback profile
            // ignores them. The stereo downmix limit in the transcoding profile does not use it.
            val use = !fallback
            // Each Jellyfin codec name is kept only when a decoder exists for its MIME type. For
            // example, a device reporting video/avc and video/hevc yields "h264,hevc". AV1 is
            // added when a decoder exists or, outside fallback, when the user forces AV1 decoding.
            val video =
                listOf(
                    "h264" to "video/avc",
                    "hevc" to "video/hevc",
                    "vp9" to "video/x-vnd.on2.vp9",
                    "vp8" to "video/x-vnd.on2.vp8",
                    "mpeg2video" to "video/mpeg2",
                )
                    .filter { it.second in decoderTypes }.map { it.first } +
                    listOfNotNull("av1".takeIf { "video/av01" in decoderTypes || (use && overrides.decodeAv1) })
            // Audio codecs are listed whatever the decoders report. AC3 and E-AC3 are added only
            // when the user marks them supported and is not downmixing to stereo; otherwise they
            // fall outside direct play.
            val audio =
                listOf(
                    "aac",
                    "mp3",
                    "mp2",
                    "flac",
                    "alac",
                    "opus",
                    "vorbis",
                    "pcm_s16le",
                    "pcm_s24le",
                    "pcm_u8",
                    "pcm_f32le",
                ) +
                    if (use && overrides.ac3Supported && !overrides.downmixStereo) {
                        listOf("ac3", "eac3")
                    } else {
                        emptyList()
                    }
            // A limit of 0 or less becomes null, so the profile sends no bitrate cap.
            val bitrate = maxBitrate.toInt().takeIf { it > 0 }
            // EMBED when the player handles the format itself, ENCODE to have the server burn the
            // subtitles into the video.
            fun subtitle(format: String, direct: Boolean) =
                SubtitleProfile(
                    format = format,
                    method = if (direct) SubtitleDeliveryMethod.EMBED else SubtitleDeliveryMethod.ENCODE,
                )
            // Both direct-play profiles share one audio codec list; only the video profile carries
            // the detected video codecs.
            return DeviceProfile(
                name = "Android TV",
                maxStreamingBitrate = bitrate,
                maxStaticBitrate = bitrate,
                directPlayProfiles =
                    listOf(
                        DirectPlayProfile(
                            container = "mp4,m4v,mkv,webm,ts,mov",
                            audioCodec = audio.joinToString(","),
                            videoCodec = video.joinToString(","),
                            type = DlnaProfileType.VIDEO,
                        ),
                        DirectPlayProfile(
                            container = "mp3,aac,m4a,flac,ogg,opus,wav,mka",
                            audioCodec = audio.joinToString(","),
                            type = DlnaProfileType.AUDIO,
                        ),
                    ),
                transcodingProfiles =
                    listOf(
                        TranscodingProfile(
                            container = "ts",
                            type = DlnaProfileType.VIDEO,
                            videoCodec = "h264",
                            audioCodec = "aac",
                            protocol = MediaStreamProtocol.HLS,
                            estimateContentLength = false,
                            enableMpegtsM2TsMode = false,
                            transcodeSeekInfo = TranscodeSeekInfo.AUTO,
                            copyTimestamps = false,
                            context = EncodingContext.STREAMING,
                            enableSubtitlesInManifest = false,
                            maxAudioChannels = if (overrides.downmixStereo) "2" else null,
                            minSegments = 0,
                            segmentLength = 0,
                            breakOnNonKeyFrames = false,
                            conditions = emptyList(),
                            enableAudioVbrEncoding = true,
                        ),
                    ),
                containerProfiles = emptyList(),
                codecProfiles =
                    if (use && overrides.directPlayDolbyVisionEL) {
                        // With no codec condition, HEVC Dolby Vision streams with an enhancement
                        // layer stay eligible for direct play.
                        emptyList()
                    } else {
                        // Otherwise, HEVC streams whose video range type equals DOVIWithEL fail
                        // this NOT_EQUALS condition and are not direct played.
                        listOf(
                            CodecProfile(
                                CodecType.VIDEO,
                                listOf(
                                    ProfileCondition(
                                        ProfileConditionType.NOT_EQUALS,
                                        ProfileConditionValue.VIDEO_RANGE_TYPE,
                                        "DOVIWithEL",
                                        false,
                                    ),
                                ),
                                emptyList(),
                                "hevc",
                            ),
                        )
                    },
                subtitleProfiles =
                    listOf("srt", "subrip", "vtt", "webvtt", "ttml").flatMap {
                        // Each text format is offered both as an external file and embedded.
                        // ASS/SSA and PGS are embedded only when their overrides are on and burned
                        // in otherwise. dvdsub is always embedded.
                        listOf(
                            SubtitleProfile(format = it, method = SubtitleDeliveryMethod.EXTERNAL),
                            subtitle(it, true),
                        )
                    } + subtitle("ass", use && overrides.directPlayAss) +
                        subtitle("ssa", use && overrides.directPlayAss) +
                        subtitle("pgssub", use && overrides.directPlayPgs) + subtitle("dvdsub", true),
            )
        }
    }
