// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.preferences.subtitle

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppPreferences

@Composable
fun SubtitleStylePage(
    preferences: AppPreferences,
    hdr: Boolean,
    modifier: Modifier = Modifier,
) {
    Text(stringResource(R.string.subtitle_style), modifier = modifier.padding(48.dp))
}
