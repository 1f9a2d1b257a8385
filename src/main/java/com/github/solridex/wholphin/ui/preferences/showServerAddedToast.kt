/*
 * Once the loading status is Success, shows a short confirmation toast and closes the Seerr dialog
 * by setting its mode to None.
 */
package com.github.solridex.wholphin.ui.preferences

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.github.solridex.wholphin.util.LoadingState

suspend fun showServerAddedToast(
    context: Context,
    serverAddedMessage: String,
    status: State<LoadingState>,
    seerrDialogMode: MutableState<SeerrDialogMode>,
) {
    // Any other status leaves the dialog mode unchanged and shows no toast.
    if (status.value == LoadingState.Success) {
        Toast.makeText(context, serverAddedMessage, Toast.LENGTH_SHORT).show()
        seerrDialogMode.value = SeerrDialogMode.None
    }
}
