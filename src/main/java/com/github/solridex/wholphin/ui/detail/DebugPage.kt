/*
 * Turns the debug view model's state into label and value pairs and shows them under a title in a
 * lazy column. The server and user rows read the current session. Client, device, Android build
 * and player backend come from fixed sources. One extra row is appended for each stored playback
 * choice.
 */
package com.github.solridex.wholphin.ui.detail

import android.os.Build
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.preferences.UserPreferences

/**
 * Server, user, client and device details and the stored playback choices, one focusable row each
 * so the D-pad scrolls through them.
 */
@Composable
fun DebugPage(
    preferences: UserPreferences,
    modifier: Modifier = Modifier,
    viewModel: DebugViewModel = hiltViewModel(),
) {
    // collectAsState recomposes when the session changes, so the server and user rows follow it;
    // the playback list is loaded only once by the view model.
    val current by viewModel.current.collectAsState()
    val itemPlaybacks by viewModel.itemPlaybacks.collectAsState()
    // Values are nullable: with no current session the server and user entries are null and are
    // rendered as a dash below.
    val rows =
        listOf(
            "Server" to current?.server?.let { "${it.name} ${it.url} (version ${it.version}, id ${it.id})" },
            "User" to current?.user?.let { "${it.name} (id ${it.id}, local ${it.rowId})" },
            "Client" to viewModel.clientInfo.let { "${it.name} ${it.version}" },
            "Device" to viewModel.deviceInfo.let { "${it.name} (id ${it.id})" },
            "Android" to
                "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})",
            "Player backend" to preferences.appPreferences.playbackPreferences.playerBackend.name,
        ) +
            itemPlaybacks.map {
                "Playback choice ${it.itemId}" to
                    "source ${it.sourceId}, audio ${it.audioIndex}, subtitle ${it.subtitleIndex}"
            }
    LazyColumn(modifier = modifier.padding(32.dp)) {
        item { Text("Debug", style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(8.dp)) }
        // Each pair is destructured into label and value; onClick is empty and selected is always
        // false, so the row does nothing when pressed.
        items(rows) { (key, value) ->
            ListItem(
                selected = false,
                onClick = {},
                headlineContent = { Text(key) },
                supportingContent = { Text(value ?: "-") },
            )
        }
    }
}
