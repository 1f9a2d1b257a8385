/*
 * Bridges mpv to Media3's player interface: each handle method turns a Media3 request into mpv
 * commands or property writes, and getState rebuilds the Media3 state from live mpv properties
 * whenever the base class asks for it. The Kotlin side keeps only a PlaybackState snapshot,
 * holding the current item, its start position and the Idle/Buffering/Ready/Ended stage, plus the
 * last track selection parameters. A main-looper runnable invalidates state every 500 ms while a
 * file is loaded, so position and tracks refresh. createTracks builds Media3 track ids that
 * handleSetTrackSelectionParameters later parses back into mpv ids. The expected order is set
 * items, prepare, then play or seek, with release last.
 */
package com.github.solridex.wholphin.util.mpv

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.OptIn
import androidx.compose.ui.graphics.Color
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import com.github.solridex.wholphin.preferences.MpvOptions
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.File

/**
 * Writes a Compose color to an mpv property as slash-separated float components in 0..1, so opaque
 * red becomes "1.0/0.0/0.0/1.0".
 */
fun MPVLib.setPropertyColor(property: String, color: Color) = setPropertyString(property, getMpvFormat(color))

/**
 * Components go red, green, blue, alpha, which is the order of mpv's r/g/b/a float color syntax.
 */
private fun getMpvFormat(color: Color) = "${color.red}/${color.green}/${color.blue}/${color.alpha}"

/**
 * Reads mpv's track-list by index and makes one Media3 group per entry; returns Tracks.EMPTY when
 * the count property can't be read.
 */
@OptIn(UnstableApi::class)
@SuppressLint("UnsafeOptInUsageError")
internal fun createTracks(): Tracks {
    val count = MPVLib.getPropertyInt("track-list/count") ?: return Tracks.EMPTY
    val trackGroups =
        (0 until count).mapNotNull { i ->
            val type = MPVLib.getPropertyString("track-list/$i/type")
            val mpvId = MPVLib.getPropertyInt("track-list/$i/id") // MPV's ID
            val lang = MPVLib.getPropertyString("track-list/$i/lang")
            val codec = MPVLib.getPropertyString("track-list/$i/codec")
            val codecDesc = MPVLib.getPropertyString("track-list/$i/codec-desc")
            val default = MPVLib.getPropertyBoolean("track-list/$i/default") ?: false
            val forced = MPVLib.getPropertyBoolean("track-list/$i/forced") ?: false
            val external = MPVLib.getPropertyBoolean("track-list/$i/external") ?: false
            val selected = MPVLib.getPropertyBoolean("track-list/$i/selected") ?: false
            val channels = MPVLib.getPropertyInt("track-list/$i/demux-channel-count")
            val trackTitle = MPVLib.getPropertyString("track-list/$i/title")

            // Entries lacking a type or an mpv id are dropped, so the result can be shorter than
            // count.
            if (type == null || mpvId == null) return@mapNotNull null
            // Media3 derives the track type from the top-level MIME type, so mpv's "sub" has to
            // map to text for the track to count as a subtitle.
            val mimeType =
                when (type) {
                    "sub" -> "text/todo"
                    "audio" -> "audio/todo"
                    "video" -> "video/todo"
                    else -> "unknown/todo"
                }
            // The list index keeps ids distinct, since mpv numbers tracks separately per type, and
            // the mpv id always comes after the last colon; index 3, external, mpv id 2 gives
            // "3:e:2", from which track selection takes "2".
            val trackId =
                if (external) {
                    "$i:e:$mpvId"
                } else {
                    "$i:$mpvId"
                }
            // mpv's default and forced markers are OR-ed into Media3 selection flags, so a track
            // can carry both.
            var flags = 0
            if (default) flags = flags or C.SELECTION_FLAG_DEFAULT
            if (forced) flags = flags or C.SELECTION_FLAG_FORCED
            // The label joins title and codec description with a comma, leaving out whichever is
            // null.
            val trackFormat =
                Format
                    .Builder()
                    .setId(trackId)
                    .setCodecs(codec)
                    .setSampleMimeType(mimeType)
                    .setLanguage(lang)
                    .setLabel(listOfNotNull(trackTitle, codecDesc).joinToString(","))
                    .setSelectionFlags(flags)
                    .apply {
                        // Only the selected video track gets a size, because mpv's width and
                        // height properties describe the video being shown, not each track.
                        if (type == "video" && selected) {
                            setWidth(MPVLib.getPropertyInt("width") ?: Format.NO_VALUE)
                            setHeight(MPVLib.getPropertyInt("height") ?: Format.NO_VALUE)
                        }
                        // Without a reported channel count the format keeps its default of
                        // Format.NO_VALUE.
                        if (channels != null) {
                            setChannelCount(channels)
                        }
                    }.build()

            // Each track gets its own group
            Tracks.Group(
                TrackGroup(trackFormat),
                // Adaptive selection is not supported
                false,
                // Format support for the track
                intArrayOf(C.FORMAT_HANDLED),
                // Whether the track is selected
                booleanArrayOf(selected),
            )
        }
    return Tracks(trackGroups)
}

/** The app's mpv.conf, edited in the settings: mpv loads it from its folder when a player starts. */
fun mpvConfFile(context: Context) = File(context.filesDir, "mpv/mpv.conf")

/**
 * A Media3 [Player] over mpv: commands go to mpv as mpv commands and properties, and the state is
 * read back from mpv's properties (polled while a file is loaded, as mpv reports no events here).
 */
@OptIn(UnstableApi::class)
@SuppressLint("UnsafeOptInUsageError")
class MpvPlayer(
    options: MpvOptions,
    confFile: File,
) : SimpleBasePlayer(Looper.getMainLooper()) {
    // Holds what mpv can't report: the current item with its start position and the Media3 stage.
    // readMpv overlays mpv's live values on a copy and never stores them back here.
    private var playback = PlaybackState.EMPTY
    // Kept so getState can echo back the last selection Media3 set.
    private var parameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT
    // Uses the same main looper as the base player, so polled invalidateState calls run on the
    // player's thread.
    private val handler = Handler(Looper.getMainLooper())
    // Reposts itself every 500 ms until removed; load removes it before posting, and stop, release
    // and a load with no item remove it.
    private val poll =
        object : Runnable {
            override fun run() {
                invalidateState()
                handler.postDelayed(this, 500)
            }
        }

    // config and config-dir are options, so they are set before init to make mpv read mpv.conf
    // from confFile's folder, which must have a parent. Starting paused makes a loaded file wait
    // for play.
    init {
        MPVLib.setOptionString("config", "yes")
        MPVLib.setOptionString("config-dir", confFile.parent!!)
        MPVLib.init()
        MPVLib.setPropertyString("hwdec", if (options.enableHardwareDecoding) "auto" else "no")
        MPVLib.setPropertyString("vo", if (options.useGpuNext) "gpu-next" else "gpu")
        MPVLib.setPropertyString("pause", "yes")
    }

    // Parses an mpv time property given in seconds into milliseconds, so "12.3456" gives 12345;
    // null when missing or not a number.
    private fun seconds(name: String) = MPVLib.getPropertyString(name)?.toDoubleOrNull()?.let { (it * 1000).toLong() }

    // Before mpv reports time-pos, the position is the item's requested start, then 0.
    private fun positionMs() = seconds("time-pos") ?: playback.media?.startPositionMs ?: 0

    /** What mpv says now; the duration falls back to the media item's metadata. */
    private fun readMpv(): PlaybackState =
        playback.copy(
            timestamp = SystemClock.elapsedRealtime(),
            positionMs = positionMs(),
            durationMs = seconds("duration") ?: playback.media?.mediaItem?.mediaMetadata?.durationMs ?: C.TIME_UNSET,
            isPaused = MPVLib.getPropertyBoolean("pause") != false,
            speed = MPVLib.getPropertyString("speed")?.toFloatOrNull() ?: 1f,
            subtitleDelay = MPVLib.getPropertyString("sub-delay")?.toDoubleOrNull() ?: 0.0,
            tracks = if (playback.media == null) Tracks.EMPTY else createTracks(),
            state = if (playback.state != Player.STATE_IDLE && MPVLib.getPropertyBoolean("eof-reached") == true) Player.STATE_ENDED else playback.state,
        )

    // Each call queries mpv afresh. playWhenReady is the inverse of mpv's pause flag, which
    // readMpv treats as paused when it can't be read. The content position is passed as a lambda,
    // so Media3 gets a fresh value when it reads it rather than the one from build time.
    override fun getState(): State {
        val now = readMpv()
        return State
            .Builder()
            .setAvailableCommands(COMMANDS)
            .setPlayWhenReady(!now.isPaused, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
            .setPlaybackState(now.state)
            .setPlaylist(
                listOfNotNull(
                    now.media?.let {
                        // The playlist holds at most this one item; a C.TIME_UNSET duration stays
                        // unset through Util.msToUs.
                        MediaItemData
                            .Builder(it.mediaItem.mediaId)
                            .setMediaItem(it.mediaItem)
                            .setTracks(now.tracks)
                            .setDurationUs(Util.msToUs(now.durationMs))
                            .build()
                    },
                ),
            ).setContentPositionMs { positionMs() }
            .setPlaybackParameters(PlaybackParameters(now.speed))
            .setTrackSelectionParameters(parameters)
            .build()
    }

    // With no item, this stops mpv and polling and marks Ended. Otherwise it replaces mpv's
    // current file at the start given in seconds (90500 ms gives start=90.5) and marks Ready at
    // once, without waiting for mpv to finish loading.
    private fun load() {
        val media =
            playback.media ?: run {
                handler.removeCallbacks(poll)
                MPVLib.command(arrayOf("stop"))
                playback = playback.copy(state = Player.STATE_ENDED)
                return
            }
        val item = media.mediaItem
        // Throws unless the item has a local configuration with a URI.
        MPVLib.command(arrayOf("loadfile", item.localConfiguration!!.uri.toString(), "replace", "start=${media.startPositionMs / 1000.0}"))
        item.localConfiguration!!.subtitleConfigurations.forEach {
            // The auto flag adds each subtitle without selecting it; a null label or language
            // becomes an empty argument.
            MPVLib.command(arrayOf("sub-add", it.uri.toString(), "auto", it.label ?: "", it.language ?: ""))
        }
        playback = playback.copy(state = Player.STATE_READY)
        // Removing before posting keeps a single poll chain when load runs more than once.
        handler.removeCallbacks(poll)
        handler.post(poll)
    }

    // Keeps only the item at startIndex, reading a negative index as 0; an index out of range
    // gives no item, which load handles as a stop. An unset start becomes 0.
    override fun handleSetMediaItems(
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long,
    ): ListenableFuture<*> {
        val item = mediaItems.getOrNull(startIndex.coerceAtLeast(0))
        playback = playback.copy(media = item?.let { MediaAndPosition(it, if (startPositionMs == C.TIME_UNSET) 0 else startPositionMs) })
        // While Idle the item only waits for handlePrepare; once prepared, it loads at once.
        if (playback.state != Player.STATE_IDLE) load()
        return Futures.immediateVoidFuture()
    }

    override fun handlePrepare(): ListenableFuture<*> {
        // Buffering lasts only until load sets Ready or Ended in the same call.
        playback = playback.copy(state = Player.STATE_BUFFERING)
        load()
        return Futures.immediateVoidFuture()
    }

    override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
        MPVLib.setPropertyString("pause", if (playWhenReady) "no" else "yes")
        return Futures.immediateVoidFuture()
    }

    // Only the position is used, since there is a single item; 5000 ms becomes an absolute seek to
    // "5.0" seconds.
    override fun handleSeek(
        mediaItemIndex: Int,
        positionMs: Long,
        seekCommand: Int,
    ): ListenableFuture<*> {
        MPVLib.command(arrayOf("seek", (positionMs / 1000.0).toString(), "absolute"))
        return Futures.immediateVoidFuture()
    }

    override fun handleSetPlaybackParameters(playbackParameters: PlaybackParameters): ListenableFuture<*> {
        // Only speed reaches mpv; pitch is not passed on.
        MPVLib.setPropertyString("speed", playbackParameters.speed.toString())
        return Futures.immediateVoidFuture()
    }

    /** Overrides pick mpv tracks by the mpv id in the track's format id; a disabled text type turns subtitles off. */
    override fun handleSetTrackSelectionParameters(trackSelectionParameters: TrackSelectionParameters): ListenableFuture<*> {
        // Stored before applying, so getState reports these parameters even if mpv ignores a track
        // id.
        parameters = trackSelectionParameters
        // A disabled text type appends sid=no last, so it overrides any text override in the same
        // call.
        val selections =
            trackSelectionParameters.overrides.values.mapNotNull { override ->
                val property =
                    when (override.type) {
                        C.TRACK_TYPE_AUDIO -> "aid"
                        C.TRACK_TYPE_TEXT -> "sid"
                        C.TRACK_TYPE_VIDEO -> "vid"
                        else -> return@mapNotNull null
                    }
                // The mpv id is the part of the first format's id after its last colon; a format
                // with no id is skipped.
                override.mediaTrackGroup.getFormat(0).id?.let { TrackSelection(property, it.substringAfterLast(':')) }
            } + listOfNotNull(TrackSelection("sid", "no").takeIf { C.TRACK_TYPE_TEXT in trackSelectionParameters.disabledTrackTypes })
        selections.forEach { MPVLib.setPropertyString(it.property, it.trackId) }
        return Futures.immediateVoidFuture()
    }

    // Idle means a later handleSetMediaItems won't load until prepare is called again.
    override fun handleStop(): ListenableFuture<*> {
        handler.removeCallbacks(poll)
        MPVLib.command(arrayOf("stop"))
        playback = playback.copy(state = Player.STATE_IDLE)
        return Futures.immediateVoidFuture()
    }

    // mpv is only initialized in the constructor, so the instance can't play after this.
    override fun handleRelease(): ListenableFuture<*> {
        handleStop()
        MPVLib.destroy()
        playback = PlaybackState.EMPTY
        return Futures.immediateVoidFuture()
    }

    // Every state reports this fixed set; commands left out, such as moving to another item, stay
    // unavailable to Media3.
    private companion object {
        val COMMANDS =
            Player.Commands
                .Builder()
                .addAll(
                    Player.COMMAND_PLAY_PAUSE, Player.COMMAND_PREPARE, Player.COMMAND_STOP, Player.COMMAND_RELEASE,
                    Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, Player.COMMAND_SEEK_BACK, Player.COMMAND_SEEK_FORWARD,
                    Player.COMMAND_SET_MEDIA_ITEM, Player.COMMAND_CHANGE_MEDIA_ITEMS, Player.COMMAND_GET_CURRENT_MEDIA_ITEM,
                    Player.COMMAND_GET_TIMELINE, Player.COMMAND_GET_TRACKS, Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS,
                    Player.COMMAND_SET_SPEED_AND_PITCH,
                ).build()
    }
}
