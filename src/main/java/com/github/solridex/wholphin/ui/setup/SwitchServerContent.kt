/*
 * Lists the saved servers with their live status, adds servers by address or by discovery, and
 * switches to or removes a server. Each view model LiveData is observed with an empty or Pending
 * default until it first emits. One FocusRequester moves between the address field, the first
 * server card and the add card, depending on the mode and on whether any servers exist. A local
 * adding flag swaps the list for the address form. Discovered servers can only be added by their
 * URL.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Card
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.ui.ifElse
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState

/**
 * The list of saved servers, where a server is added, picked or removed.
 */
@Composable
fun SwitchServerContent(
    modifier: Modifier = Modifier,
    viewModel: SwitchServerViewModel = hiltViewModel(),
) {
    val servers by viewModel.servers.observeAsState(listOf())
    val serverStatus by viewModel.serverStatus.observeAsState(mapOf())
    val serverQuickConnect by viewModel.serverQuickConnect.observeAsState(mapOf())
    val discoveredServers by viewModel.discoveredServers.observeAsState(listOf())
    val addServerState by viewModel.addServerState.observeAsState(LoadingState.Pending)
    var adding by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Loads the saved servers once, when the content first enters composition.
    LaunchedEffect(Unit) { viewModel.loadServers() }
    // Runs again whenever the mode changes or the list becomes empty or non-empty, because the
    // requester then sits on a different element: the address field, the first card or the add
    // card.
    LaunchedEffect(adding, servers.isEmpty()) { focusRequester.tryRequestFocus() }

    Column(modifier = modifier.padding(48.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.select_server), style = MaterialTheme.typography.titleLarge)
        // Shows the progress or error of the latest add attempt; Pending and Success show nothing.
        when (val state = addServerState) {
            LoadingState.Loading -> Text(stringResource(R.string.loading))
            is LoadingState.Error ->
                Text(
                    state.message ?: stringResource(R.string.unknown),
                    color = androidx.compose.material3.MaterialTheme.colorScheme.error,
                )
            else -> {}
        }
        if (adding) {
            // While adding, Back closes the form instead of leaving the screen.
            BackHandler { adding = false }
            // Remembered inside the adding branch, so the address is cleared each time the form is
            // reopened.
            var address by remember { mutableStateOf("") }
            OutlinedTextField(
                value = address,
                onValueChange = { address = it },
                label = { Text(stringResource(R.string.enter_server_url)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = { viewModel.addServer(address) }),
                modifier = Modifier.width(600.dp).focusRequester(focusRequester),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Button(onClick = { viewModel.addServer(address) }) { Text(stringResource(R.string.submit)) }
                Button(onClick = { adding = false }) { Text(stringResource(R.string.cancel)) }
            }
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                servers.forEachIndexed { index, server ->
                    val quickConnect =
                        if (serverQuickConnect[server.id] == true) {
                            " · " + stringResource(R.string.quick_connect)
                        } else {
                            ""
                        }
                    ServerCard(
                        server = server,
                        status = server.url + " · " + statusText(serverStatus[server.id]) + quickConnect,
                        onClick = { viewModel.switchServer(server) },
                        onLongClick = { viewModel.removeServer(server) },
                        modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier,
                    )
                }
                Card(
                    onClick = {
                        viewModel.addServerState.value = LoadingState.Pending
                        adding = true
                    },
                    modifier =
                        Modifier.fillMaxWidth().ifElse(servers.isEmpty(), Modifier.focusRequester(focusRequester)),
                ) { Text(stringResource(R.string.add_server), Modifier.padding(16.dp)) }
                Card(onClick = { viewModel.discoverServers() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.discover), Modifier.padding(16.dp))
                }
                if (discoveredServers.isNotEmpty()) {
                    Text(stringResource(R.string.discovered_servers), style = MaterialTheme.typography.titleMedium)
                }
                // Discovered servers have no long-press action; clicking one adds it by its URL.
                discoveredServers.forEach { server ->
                    ServerCard(server, server.url, onClick = { viewModel.addServer(server.url) })
                }
            }
        }
    }
}

/**
 * A status that is still missing or of any other kind reads as loading; an error without a message
 * reads as unknown.
 */
@Composable
private fun statusText(status: ServerConnectionStatus?): String =
    when (status) {
        is ServerConnectionStatus.Success -> stringResource(R.string.version) + " " + status.systemInfo.version
        is ServerConnectionStatus.Error -> status.message ?: stringResource(R.string.unknown)
        else -> stringResource(R.string.loading)
    }

@Composable
private fun ServerCard(
    server: JellyfinServer,
    status: String,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Card(onClick = onClick, onLongClick = onLongClick, modifier = modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            // Servers without a name are titled by their URL.
            Text(server.name ?: server.url, style = MaterialTheme.typography.titleMedium)
            Text(status, style = MaterialTheme.typography.bodySmall)
        }
    }
}
