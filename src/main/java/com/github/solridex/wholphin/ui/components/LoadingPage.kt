/*
 * Holds the shared progress and error views. LoadingPage centres a 64 dp spinner in all the space
 * it is given. ErrorMessage shows a title, the best message at hand, an optional retry button and
 * a button that sends the app logs. The LoadingState.Error overload only unpacks the state into
 * the general form.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.util.LoadingState

/**
 * Wraps the Material spinner so callers reach it through one name.
 */
@Composable
fun CircularProgress(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier)
}

@Composable
fun LoadingPage(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgress(Modifier.size(64.dp))
    }
}

/**
 * Passes on the state's message and exception; with no retry given, only the send button shows.
 */
@Composable
fun ErrorMessage(
    state: LoadingState.Error,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
) = ErrorMessage(state.message, state.exception, modifier, onRetry)

/**
 * Says what went wrong: the message, else the exception's; offers [onRetry] when given, and sending
 * the app log with the error to the server.
 */
@Composable
fun ErrorMessage(
    message: String?,
    exception: Throwable?,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
) {
    // Counts presses of the send button; zero means logs were never sent.
    var sends by remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier.padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Under the title, the given message wins, else the exception's localized message, else
        // its class's simple name; if none exists, no line is shown.
        Text(stringResource(R.string.compose_error_message_title), style = MaterialTheme.typography.titleLarge)
        (message ?: exception?.localizedMessage ?: exception?.javaClass?.simpleName)?.let {
            Text(it, style = MaterialTheme.typography.bodyLarge)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            onRetry?.let { Button(onClick = it, content = retryButtonContent) }
            // Each press bumps the count, which both creates the view model below and restarts the
            // send.
            Button(onClick = { sends++ }) { Text(stringResource(R.string.send_app_logs)) }
        }
        // The view model is only made once asked for, so the message shows anywhere.
        if (sends > 0) {
            val viewModel: ErrorViewModel = hiltViewModel()
            // Keyed on the count, so each new press sends again, while a plain recomposition
            // doesn't.
            LaunchedEffect(sends) { viewModel.sendLogs(message, exception) }
            // Shows whatever result the view model publishes; null shows nothing.
            val result by viewModel.result.collectAsState()
            result?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
