package com.github.solridex.wholphin.ui.nav

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.preferences.AppPreferences

/**
 * The app for the signed-in user: the navigation drawer and the current page.
 */
@Composable
fun ApplicationContent(
    current: CurrentUser,
    preferences: AppPreferences,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(48.dp)) {
        Text(current.user.name ?: "")
    }
}
