/*
 * Pairs a BaseItem with its integer position.
 */
package com.github.solridex.wholphin.ui.components

import com.github.solridex.wholphin.data.model.BaseItem

data class PositionItem(
    val position: Int,
    val item: BaseItem,
)
