package stub.audio

import android.media.AudioFormat
import android.media.AudioTrack
import android.os.SystemClock
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Stand-in for the TV's sound output (there is none under Robolectric, whose own AudioTrack takes any
 * amount of audio at once, so a player's audio clock would race ahead): a track holds at most its
 * buffer and plays it at its sample rate while playing, by the Android clock. Registered in
 * robolectric.properties.
 */
@Implements(AudioTrack::class)
class StubAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var written = 0L
    private var played = 0L
    private var since = -1L

    /** Frames played by now; an empty buffer stops the count until more comes. */
    private fun played(): Long {
        if (since >= 0) {
            val now = SystemClock.uptimeMillis()
            played = minOf(written, played + (now - since) * track.sampleRate / 1000)
            since = now
        }
        return played
    }

    private fun frameSize() =
        track.channelCount *
            when (track.audioFormat) {
                AudioFormat.ENCODING_PCM_8BIT -> 1
                AudioFormat.ENCODING_PCM_24BIT_PACKED -> 3
                AudioFormat.ENCODING_PCM_FLOAT, AudioFormat.ENCODING_PCM_32BIT -> 4
                else -> 2
            }

    private fun take(size: Int): Int {
        val frames =
            minOf(size / frameSize().toLong(), native_get_buffer_size_frames() - (written - played())).coerceAtLeast(0)
        written += frames
        return (frames * frameSize()).toInt()
    }

    @Implementation
    override fun native_write_byte(
        audioData: ByteArray,
        offsetInBytes: Int,
        sizeInBytes: Int,
        format: Int,
        isBlocking: Boolean,
    ) = take(sizeInBytes)

    @Implementation
    override fun native_write_native_bytes(
        audioData: ByteBuffer,
        positionInBytes: Int,
        sizeInBytes: Int,
        format: Int,
        isBlocking: Boolean,
    ) = take(sizeInBytes)

    @Implementation
    override fun getPlaybackHeadPosition() = played().toInt()

    @Implementation
    protected fun native_start() {
        played()
        since = SystemClock.uptimeMillis()
    }

    @Implementation
    protected fun native_pause() {
        played()
        since = -1
    }

    @Implementation
    override fun flush() {
        written = 0
        played = 0
    }
}
