package com.github.solridex.wholphin.ui.setup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.data.model.JellyfinServer

/**
 * The users of [server], where a user signs in or is picked.
 */
@Composable
fun SwitchUserContent(
    server: JellyfinServer,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(48.dp)) {
        Text(server.name ?: server.url, style = MaterialTheme.typography.titleLarge)
    }
}
