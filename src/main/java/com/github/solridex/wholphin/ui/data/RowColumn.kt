package com.github.solridex.wholphin.ui.data

/**
 * A position in a list of rows: the row, and the column within it.
 */
data class RowColumn(
    val row: Int,
    val column: Int,
)
