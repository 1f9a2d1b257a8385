/*
 * Wraps Android's SpeechRecognizer in one shared object that runs one recognition at a time and
 * publishes its progress as a VoiceInputState flow. A start always tears down any earlier
 * recognizer first. The state then moves from Starting to Listening when the recognizer is ready.
 * A run ends either by handing the top result to the caller or by setting an Error that holds a
 * string resource. Every ending goes through stop, which destroys the recognizer and resets the
 * state to Idle before any error is set.
 */
package com.github.solridex.wholphin.ui.components

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.annotation.StringRes
import com.github.solridex.wholphin.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the voice input is doing: nothing, waiting to start, listening, or failed with a message.
 */
sealed interface VoiceInputState {
    data object Idle : VoiceInputState

    data object Starting : VoiceInputState

    data object Listening : VoiceInputState

    /**
     * message is a string resource id: one of those errorMessage returns, or the no-match and
     * start-failed ones set in start.
     */
    data class Error(
        @param:StringRes val message: Int,
    ) : VoiceInputState
}

/**
 * Speech to text through the device's [SpeechRecognizer].
 */
@Singleton
class VoiceInputManager
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) {
        // Shared by every caller of the singleton; Idle is set whenever the recognizer is
        // released.
        val state = MutableStateFlow<VoiceInputState>(VoiceInputState.Idle)
        private var recognizer: SpeechRecognizer? = null

        /**
         * Listens once; the best match is passed to [onResult]. Must be called on the main thread.
         */
        fun start(onResult: (String) -> Unit) {
            // Releases any recognizer left from an earlier call, so a second start cancels the
            // first rather than running two at once.
            stop()
            state.value = VoiceInputState.Starting
            val listener =
                object : RecognitionListener {
                    override fun onReadyForSpeech(params: Bundle?) {
                        state.value = VoiceInputState.Listening
                    }

                    override fun onResults(results: Bundle?) {
                        // Only the first match is used; EXTRA_MAX_RESULTS below asks for just one.
                        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                        // stop sets Idle, so a successful result leaves the state Idle, and only a
                        // blank result replaces it with an Error.
                        stop()
                        if (text.isNullOrBlank()) {
                            state.value = VoiceInputState.Error(R.string.voice_error_no_match)
                        } else {
                            onResult(text)
                        }
                    }

                    // stop has to come first, since it resets the state to Idle and would
                    // otherwise overwrite the Error.
                    override fun onError(error: Int) {
                        stop()
                        state.value = VoiceInputState.Error(errorMessage(error))
                    }

                    override fun onBeginningOfSpeech() {}

                    override fun onRmsChanged(rmsdB: Float) {}

                    override fun onBufferReceived(buffer: ByteArray?) {}

                    override fun onEndOfSpeech() {}

                    override fun onPartialResults(partialResults: Bundle?) {}

                    override fun onEvent(
                        eventType: Int,
                        params: Bundle?,
                    ) {}
                }
            // Creating or starting the recognizer can throw; in that case the partly built
            // recognizer is released and the start-failed error is set.
            try {
                recognizer =
                    SpeechRecognizer.createSpeechRecognizer(context).apply {
                        setRecognitionListener(listener)
                        startListening(
                            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                                .putExtra(
                                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                                )
                                .putExtra(
                                    RecognizerIntent.EXTRA_PROMPT,
                                    context.getString(R.string.voice_search_prompt),
                                )
                                .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1),
                        )
                    }
            } catch (ex: Exception) {
                stop()
                state.value = VoiceInputState.Error(R.string.voice_error_start_failed)
            }
        }

        fun stop() {
            recognizer?.destroy()
            recognizer = null
            state.value = VoiceInputState.Idle
        }

        @StringRes
        private fun errorMessage(error: Int): Int =
            when (error) {
                // Each listed SpeechRecognizer error code maps to its own message; any other code
                // gets the unknown message.
                SpeechRecognizer.ERROR_AUDIO -> R.string.voice_error_audio
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> R.string.voice_error_busy
                SpeechRecognizer.ERROR_CLIENT -> R.string.voice_error_client
                SpeechRecognizer.ERROR_NETWORK -> R.string.voice_error_network
                SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> R.string.voice_error_network_timeout
                SpeechRecognizer.ERROR_NO_MATCH -> R.string.voice_error_no_match
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> R.string.voice_error_permissions
                SpeechRecognizer.ERROR_SERVER -> R.string.voice_error_server
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> R.string.voice_error_speech_timeout
                else -> R.string.voice_error_unknown
            }
    }
