package com.github.solridex.wholphin.ui.components

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.data.RowColumn

/**
 * An item and where it stands in a page of rows.
 */
data class RowColumnItem(
    val position: RowColumn,
    val item: BaseItem,
)
