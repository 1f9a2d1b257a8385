// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.main.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R

@Composable
fun HomeSettingsPage(
    modifier: Modifier = Modifier,
) {
    Text(stringResource(R.string.customize_home), modifier = modifier.padding(48.dp))
}
