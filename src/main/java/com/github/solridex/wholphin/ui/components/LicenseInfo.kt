/*
 * Lists the open-source libraries described in a raw JSON resource and, when a row is clicked,
 * shows a dialog of that library's licences. The JSON decodes into the three private serializable
 * classes below. The root holds the library list and a map from licence id to licence, and each
 * library names its licences by id. The open dialog is a single nullable state, and clearing it on
 * dismiss closes the dialog.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.tryRequestFocus
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * One library entry; version and licences fall back to their defaults when the JSON leaves them
 * out.
 */
@Serializable
private data class Library(
    val uniqueId: String,
    val name: String,
    val version: String? = null,
    val licenses: List<String> = emptyList(),
)

/**
 * A licence, found by the ids a Library lists.
 */
@Serializable
private data class License(
    val name: String,
    val url: String? = null,
)

/**
 * Root of the JSON, with licences keyed by the ids that Library.licenses refers to.
 */
@Serializable
private data class Libraries(
    val libraries: List<Library>,
    val licenses: Map<String, License>,
)

/**
 * The open-source libraries the app uses (res/raw/aboutlibraries.json); opening one shows its
 * licences.
 */
@Composable
fun LicenseInfo(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val data =
        remember {
            // use closes the stream even if reading throws.
            val text = context.resources.openRawResource(R.raw.aboutlibraries).use { it.readBytes().decodeToString() }
            Json { ignoreUnknownKeys = true }.decodeFromString<Libraries>(text)
        }
    /**
     * Null means no dialog is shown.
     */
    var open by remember { mutableStateOf<Library?>(null) }
    val first = remember { FocusRequester() }
    LazyColumn(modifier = modifier.padding(32.dp)) {
        item {
            Text(
                stringResource(R.string.license_info),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(8.dp),
            )
        }
        // Only the first row gets the focus requester; a missing version leaves a trailing space
        // after the id.
        itemsIndexed(data.libraries) { index, library ->
            ListItem(
                selected = false,
                onClick = { open = library },
                headlineContent = { Text(library.name) },
                supportingContent = { Text("${library.uniqueId} ${library.version.orEmpty()}") },
                modifier = if (index == 0) Modifier.focusRequester(first) else Modifier,
            )
            // Once the row is attached; the drawer holds the focus until then.
            if (index == 0) LaunchedEffect(Unit) { first.tryRequestFocus() }
        }
    }
    open?.let { library ->
        DialogPopup(
            showDialog = true,
            title = library.name,
            dialogItems =
                library.licenses.map { id ->
                    val license = data.licenses[id]
                    // An id with no entry in the map shows the id itself and no URL line; clicking
                    // an entry does nothing.
                    DialogItem(
                        headlineContent = { Text(license?.name ?: id) },
                        onClick = {},
                        supportingContent = license?.url?.let { url -> { Text(url) } },
                    )
                },
            onDismissRequest = { open = null },
        )
    }
}
