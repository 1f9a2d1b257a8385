package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

// Shows every status indicator stacked in a column
internal val discoverIndicatorsPreview: @Composable () -> Unit = {
    Column {
        // Call order sets top-to-bottom order; each indicator is called with no arguments.
        PendingIndicator()
        AvailableIndicator()
        PartiallyAvailableIndicator()
    }
}
