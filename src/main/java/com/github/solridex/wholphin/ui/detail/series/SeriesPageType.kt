package com.github.solridex.wholphin.ui.detail.series

/**
 * The series details page, or the overview of its seasons and episodes.
 */
enum class SeriesPageType {
    DETAILS,
    OVERVIEW,
}
