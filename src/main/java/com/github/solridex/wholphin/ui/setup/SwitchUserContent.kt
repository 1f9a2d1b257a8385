/*
 * Draws the user picker for one server: a row of user cards, a sign-in form, a Quick Connect code
 * view and a PIN dialog. Data comes from a SwitchUserViewModel created for this server and is
 * observed from its LiveData. Two local states choose what is shown: signInName opens the form and
 * pinUser opens the PIN dialog. The Quick Connect code takes precedence over the form, and the
 * form over the user list. One FocusRequester is attached to the first element of whichever panel
 * is shown, and focus is requested again whenever the panel changes.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Card
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.ui.preferences.PreferenceValidation
import com.github.solridex.wholphin.ui.preferences.StringInputDialog
import com.github.solridex.wholphin.util.LoadingState

/**
 * The users of [server], where a user signs in or is picked.
 */
@Composable
fun SwitchUserContent(
    server: JellyfinServer,
    modifier: Modifier = Modifier,
) {
    val viewModel =
        hiltViewModel<SwitchUserViewModel, SwitchUserViewModel.Factory>(key = server.id.toString()) {
            it.create(server)
        }
    val users by viewModel.users.observeAsState(listOf())
    val serverQuickConnect by viewModel.serverQuickConnect.observeAsState(false)
    val quickConnectState by viewModel.quickConnectState.observeAsState(null)
    val switchUserState by viewModel.switchUserState.observeAsState(LoadingState.Pending)
    // The user name the sign-in form is open for ("" for a new user), or null for the user list
    var signInName by remember { mutableStateOf<String?>(null) }
    // The user with a PIN the PIN is asked for, or null
    var pinUser by remember { mutableStateOf<JellyfinUser?>(null) }
    val focusRequester = remember { FocusRequester() }
    // Runs on entry and whenever server changes. Stale sign-in results are cleared first, then the
    // users are loaded.
    LaunchedEffect(server) {
        clearSwitchUserStateEffect(viewModel)
        viewModel.loadUsers()
    }
    // These keys are exactly what moves the focus requester between the cancel button, the
    // username field, the first user card and the add-user card. requestSwitchUserFocus therefore
    // runs again after each move.
    LaunchedEffect(signInName, quickConnectState == null, users.isEmpty()) { requestSwitchUserFocus(focusRequester) }

    Column(modifier = modifier.padding(48.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The server name is shown when known, otherwise its URL.
        Text(server.name ?: server.url, style = MaterialTheme.typography.titleLarge)
        // Local copies of the delegated states let the branches below smart-cast them as non-null.
        val qc = quickConnectState
        val name = signInName
        if (qc != null) {
            // Only the handler of the branch in composition is active. Back cancels Quick Connect
            // here, closes the form in the next branch, and goes to the server list from the user
            // list.
            BackHandler { viewModel.cancelQuickConnect() }
            Text(stringResource(R.string.quick_connect_code), style = MaterialTheme.typography.titleMedium)
            Text(qc.code, style = MaterialTheme.typography.displayMedium)
            Button(onClick = { viewModel.cancelQuickConnect() }, modifier = Modifier.focusRequester(focusRequester)) {
                Text(stringResource(R.string.cancel))
            }
        } else if (name != null) {
            BackHandler {
                signInName = null
                viewModel.clearSwitchUserState()
            }
            // These states live only while the form is composed. Closing and reopening it starts
            // again from the given name and an empty password.
            var username by remember { mutableStateOf(name) }
            var password by remember { mutableStateOf("") }
            OutlinedTextField(
                value = username,
                onValueChange = { username = it },
                label = { Text(stringResource(R.string.username)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                modifier = Modifier.width(500.dp).focusRequester(focusRequester),
            )
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                label = { Text(stringResource(R.string.password)) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = { viewModel.login(username, password) }),
                modifier = Modifier.width(500.dp),
            )
            // Progress and error lines come from the shared switchUserState, which is reset when
            // the form is left with Back.
            when (val state = switchUserState) {
                LoadingState.Loading -> Text(stringResource(R.string.loading))
                is LoadingState.Error ->
                    Text(state.message ?: "", color = androidx.compose.material3.MaterialTheme.colorScheme.error)
                else -> {}
            }
            // The button and the keyboard Go action both sign in with the current field values.
            Button(onClick = { viewModel.login(username, password) }) { Text(stringResource(R.string.login)) }
        } else {
            Text(stringResource(R.string.select_user), style = MaterialTheme.typography.titleMedium)
            // Back from the user list goes to the same place as the switch-servers button below.
            BackHandler { viewModel.setupNavigationManager.navigateTo(SetupDestination.ServerList) }
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.horizontalScroll(rememberScrollState()),
            ) {
                users.forEachIndexed { index, item ->
                    val user = item.user
                    // Only users with a stored access token get a long-press action, which removes
                    // them.
                    UserCard(
                        name = user.name ?: "",
                        imageUrl = item.imageUrl,
                        onClick = {
                            if (user.accessToken == null) {
                                // A user with no stored token must sign in, so the form opens
                                // prefilled with its name. A stored user with a PIN gets the PIN
                                // dialog. Any other user is entered directly.
                                signInName = user.name ?: ""
                            } else if (user.pin != null) {
                                pinUser = user
                            } else {
                                viewModel.switchUser(user)
                            }
                        },
                        onLongClick = if (user.accessToken != null) ({ viewModel.removeUser(user) }) else null,
                        modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier,
                    )
                }
                // Exactly one card carries the focus requester: the first user card, or the
                // add-user card when there are no users.
                val addUserModifier = if (users.isEmpty()) Modifier.focusRequester(focusRequester) else Modifier
                // An empty name opens the form for a user who is not listed.
                UserCard(stringResource(R.string.add_user), null, { signInName = "" }, modifier = addUserModifier)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Enabled only after the view model reports that the server offers Quick Connect.
                Button(onClick = { viewModel.initiateQuickConnect() }, enabled = serverQuickConnect) {
                    Text(stringResource(R.string.quick_connect))
                }
                Button(onClick = { viewModel.setupNavigationManager.navigateTo(SetupDestination.ServerList) }) {
                    Text(stringResource(R.string.switch_servers))
                }
            }
        }
    }
    // The PIN dialog is drawn after the column, over whichever panel is shown, and closes when
    // pinUser is cleared. The "incorrect" text is resolved in composition, before the validator
    // runs.
    pinUser?.let { user ->
        val incorrect = stringResource(R.string.incorrect)
        StringInputDialog(
            title = stringResource(R.string.enter_pin),
            initial = "",
            // The view model enters the user only with the right PIN.
            validator = {
                if (viewModel.switchUser(user, it)) {
                    // On a match, switchUser has already started the switch in the view model.
                    PreferenceValidation.Valid
                } else {
                    PreferenceValidation.Invalid(incorrect)
                }
            },
            onSave = {},
            onDismissRequest = { pinUser = null },
        )
    }
}

@Composable
private fun UserCard(
    name: String,
    imageUrl: String?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // A null onLongClick leaves the card with no long-press action.
    Card(onClick = onClick, onLongClick = onLongClick, modifier = modifier.width(160.dp)) {
        Column(Modifier.padding(16.dp)) {
            // The image has no content description, so it is treated as decorative.
            AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(128.dp))
            Text(name, maxLines = 1)
        }
    }
}
