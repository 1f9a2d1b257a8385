// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.detail.livetv

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R

@Composable
fun DvrSchedule(
    modifier: Modifier,
    gridFocusRequester: FocusRequester,
    showHeader: Boolean,
) {
    Text(stringResource(R.string.tv_dvr_schedule), modifier = modifier.padding(48.dp))
}
