/*
 * Reads the current Seerr login from the view model's StateFlow and the add status from its
 * LiveData. Whether a login exists alone decides between the signed-in view and the add form.
 * Submitting calls addServer with the form fields. Each status change runs showServerAddedToast,
 * which also receives dialogMode. Focus goes to the first control of the shown view each time the
 * view switches.
 */
package com.github.solridex.wholphin.ui.setup.seerr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.SeerrAuthMethod
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.preferences.SeerrDialogMode
import com.github.solridex.wholphin.ui.preferences.showServerAddedToast
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState

/**
 * The Seerr server of the current user: a form to add one (address, sign-in method, user and
 * password or API key), or the signed-in server with a button to remove it. It is drawn in place
 * (no window of its own); success and removal set [dialogMode] back to None.
 */
@Composable
fun SwitchSeerrDialog(
    dialogMode: MutableState<SeerrDialogMode>,
    modifier: Modifier = Modifier,
    viewModel: SwitchSeerrViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val current by viewModel.current.collectAsState()
    // Kept as a State object rather than a delegate, because showServerAddedToast takes the State
    // itself along with dialogMode.
    val status = viewModel.status.observeAsState(LoadingState.Pending)
    val serverAdded = stringResource(R.string.seerr_server_added)
    // Reruns on each status change, so every new Loading, Success or Error value is passed to the
    // helper.
    LaunchedEffect(status.value) { showServerAddedToast(context, serverAdded, status, dialogMode) }
    Surface(
        modifier = modifier.widthIn(max = 640.dp),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surface,
    ) {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.seerr_login), style = MaterialTheme.typography.titleLarge)
            val login = current
            // One requester is shared by both views. It sits on the Remove button or on the
            // address field.
            val first = remember { FocusRequester() }
            if (login != null) {
                Text(login.server.url, style = MaterialTheme.typography.bodyLarge)
                // Falls back from username to email, then to an empty line.
                Text(
                    login.seerrUser.username ?: login.seerrUser.email ?: "",
                    style = MaterialTheme.typography.bodyMedium,
                )
                // dialogMode is set to None right after removeServer is called, without depending
                // on any result from it.
                Button(
                    onClick = {
                        viewModel.removeServer()
                        dialogMode.value = SeerrDialogMode.None
                    },
                    modifier = Modifier.focusRequester(first),
                ) { Text(stringResource(R.string.remove_seerr_server)) }
            } else {
                // These fields live only while the form is composed, so they start empty each time
                // it reappears. The sign-in method starts as JELLYFIN.
                var url by remember { mutableStateOf("") }
                var method by remember { mutableStateOf(SeerrAuthMethod.JELLYFIN) }
                var username by remember { mutableStateOf("") }
                var password by remember { mutableStateOf("") }
                OutlinedTextField(
                    value = url,
                    onValueChange = { url = it },
                    label = { Text(stringResource(R.string.enter_server_address)) },
                    singleLine = true,
                    modifier = Modifier.focusRequester(first),
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One selectable item per SeerrAuthMethod entry, sharing the row width
                    // equally. Selecting an item sets method.
                    SeerrAuthMethod.entries.forEach {
                        ListItem(
                            selected = it == method,
                            onClick = { method = it },
                            headlineContent = {
                                Text(
                                    stringResource(
                                        when (it) {
                                            // The when is used as an expression, so it must list
                                            // every entry. A new entry needs a label here.
                                            SeerrAuthMethod.LOCAL -> R.string.seerr_local_user
                                            SeerrAuthMethod.JELLYFIN -> R.string.seerr_jellyfin_user
                                            SeerrAuthMethod.API_KEY -> R.string.api_key
                                        },
                                    ),
                                )
                            },
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
                // API key sign-in needs no user name, so the field is hidden. Anything already
                // typed in it is kept and still passed to addServer.
                if (method != SeerrAuthMethod.API_KEY) {
                    OutlinedTextField(
                        username,
                        { username = it },
                        label = { Text(stringResource(R.string.username)) },
                        singleLine = true,
                    )
                }
                // With API_KEY this field holds the key instead of a password. Both are masked.
                OutlinedTextField(
                    value = password,
                    onValueChange = { password = it },
                    label = {
                        Text(
                            stringResource(
                                if (method == SeerrAuthMethod.API_KEY) R.string.api_key else R.string.password,
                            ),
                        )
                    },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions =
                        KeyboardActions(onDone = { viewModel.addServer(url, method, username, password) }),
                )
                (status.value as? LoadingState.Error)?.let {
                    // A null message shows as an empty line.
                    Text(it.message ?: "", color = androidx.compose.material3.MaterialTheme.colorScheme.error)
                }
                // Disabled while a request is in flight, so the button cannot send a second one.
                Button(
                    onClick = { viewModel.addServer(url, method, username, password) },
                    enabled = status.value != LoadingState.Loading,
                ) { Text(stringResource(R.string.submit)) }
            }
            // Keyed on whether a login exists, so focus moves only when the view switches between
            // the form and the signed-in view, not on every recomposition.
            LaunchedEffect(login == null) { first.tryRequestFocus() }
        }
    }
}
