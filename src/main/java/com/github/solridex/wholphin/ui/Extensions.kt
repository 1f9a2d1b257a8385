/*
 * Small helpers for the UI: a LiveData setter that runs on the main thread, and Modifier helpers
 * for conditions, focus, click sounds and marquee. There are also saveable state holders, a
 * one-shot effect, Player seek steps, shared colors and sizes, and the server's id form. The
 * saveable helpers and OneTimeLaunchedEffect keep their state through rememberSaveable, so it
 * survives recreation of the screen.
 */
package com.github.solridex.wholphin.ui

import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.Player
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.data.RowColumn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.serializer.toUUID
import timber.log.Timber
import java.util.UUID
import kotlin.time.Duration

/**
 * LiveData.setValue must run on the main thread, so the assignment switches to Dispatchers.Main
 * and the caller suspends until it is done.
 */
suspend fun <T> MutableLiveData<T>.setValueOnMain(value: T) =
    withContext(Dispatchers.Main) { this@setValueOnMain.value = value }

/**
 * The JvmName keeps this from clashing on the JVM with the extension above, which has the same
 * parameters there.
 */
@JvmName("setValueOnMainOf")
suspend fun <T> setValueOnMain(
    target: MutableLiveData<T>,
    value: T,
) = target.setValueOnMain(value)

/**
 * ifFalse defaults to the empty Modifier, so a false condition leaves the chain as it is.
 */
fun Modifier.ifElse(
    condition: Boolean,
    ifTrue: Modifier,
    ifFalse: Modifier = Modifier,
): Modifier = then(if (condition) ifTrue else ifFalse)

/**
 * Requests focus, returning false instead of throwing when the requester is not attached yet.
 */
fun FocusRequester.tryRequestFocus(): Boolean =
    try {
        requestFocus()
        true
    } catch (ex: IllegalStateException) {
        Timber.v(ex, "Focus requester not attached")
        false
    }

/**
 * The Saver keeps only the int, so the value survives recreation of the activity or process.
 */
@Composable
fun rememberInt(initial: Int = 0): MutableIntState =
    rememberSaveable(saver = Saver({ it.intValue }, { mutableIntStateOf(it) })) { mutableIntStateOf(initial) }

/**
 * Saved as a two-item list of row and column and rebuilt from indexes 0 and 1; it starts at 0, 0.
 */
@Composable
fun rememberPosition(): MutableState<RowColumn> =
    rememberSaveable(
        saver = Saver({ listOf(it.value.row, it.value.column) }, { mutableStateOf(RowColumn(it[0], it[1])) }),
    ) {
        mutableStateOf(RowColumn(0, 0))
    }

/**
 * Runs [block] once for this screen: once it has finished, not again when the screen comes back into composition.
 */
@Composable
fun OneTimeLaunchedEffect(block: suspend CoroutineScope.() -> Unit) {
    // done is saveable, so once block completes it is not run again when the screen returns. If
    // the effect leaves composition before block ends, done stays false and block runs again next
    // time.
    var done by rememberSaveable { mutableStateOf(false) }
    if (!done) {
        LaunchedEffect(Unit) {
            block()
            done = true
        }
    }
}

/**
 * These private delegate operators let the by in OneTimeLaunchedEffect read and write the state.
 */
private operator fun <T> MutableState<T>.getValue(
    thisRef: Any?,
    property: kotlin.reflect.KProperty<*>,
): T = value

private operator fun <T> MutableState<T>.setValue(
    thisRef: Any?,
    property: kotlin.reflect.KProperty<*>,
    value: T,
) {
    this.value = value
}

val fontAwesome = FontFamily(Font(R.font.fa_solid_900))

/**
 * The JvmName serves the same reason as setValueOnMainOf: without it this would clash with the
 * extension below.
 */
@JvmName("playOnClickSoundFor")
fun playOnClickSound(context: Context) = context.playOnClickSound()

/**
 * If the service isn't an AudioManager, as? gives null and no sound plays.
 */
fun Context.playOnClickSound() {
    (getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.playSoundEffect(AudioManager.FX_KEY_CLICK)
}

fun Modifier.playSoundOnFocus(enabled: Boolean): Modifier =
    if (!enabled) {
        this
    } else {
        composed {
            val context = LocalContext.current
            // Plays only when focus arrives, not when it leaves.
            onFocusChanged { if (it.isFocused) context.playOnClickSound() }
        }
    }

/**
 * Brings the whole element into view when a child takes the focus: a row of cards with the text under them.
 */
fun Modifier.bringIntoViewOnFocus(): Modifier =
    composed {
        val requester = remember { BringIntoViewRequester() }
        val scope = rememberCoroutineScope()
        // hasFocus is true when this element or any child is focused, so focusing one card scrolls
        // the whole element into view.
        bringIntoViewRequester(requester).onFocusChanged { if (it.hasFocus) scope.launch { requester.bringIntoView() } }
    }

fun Modifier.enableMarquee(enabled: Boolean): Modifier = if (enabled) basicMarquee() else this

@Preview(
    device = "spec:width=1920dp,height=1080dp,dpi=320",
    uiMode = android.content.res.Configuration.UI_MODE_TYPE_TELEVISION,
)
annotation class PreviewTvSpec

object AppColors {
    object Discover {
        val blue = Color(0xFF2563EB)
        val purple = Color(0xFF7C3AED)
        val green = Color(0xFF16A34A)
        val yellow = Color(0xFFEAB308)
    }
}

object Cards {
    val height2x3 = 180.dp
}

fun logTab(
    name: String,
    index: Int,
) = Timber.d("Tab %s: %d", name, index)

/**
 * Clamped at zero: at 3 seconds, a 10-second step seeks to 0, not minus 7.
 */
fun Player.seekBack(amount: Duration) = seekTo((currentPosition - amount.inWholeMilliseconds).coerceAtLeast(0L))

/**
 * Not clamped at the end.
 */
fun Player.seekForward(amount: Duration) = seekTo(currentPosition + amount.inWholeMilliseconds)

/**
 * The form the server uses for ids: 32 hex digits without dashes.
 */
fun UUID.toServerString(): String = toString().replace("-", "")
