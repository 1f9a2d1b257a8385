package com.github.solridex.wholphin.ui.main.settings

/**
 * Kinds of row that can be added for a library, besides its items.
 */
enum class LibraryRowType {
    Genre,
    Decade,
    List,
    Smart,
}
