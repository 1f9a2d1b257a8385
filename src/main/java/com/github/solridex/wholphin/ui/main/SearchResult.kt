/*
 * Sealed set of search states (no query, in progress, failed, or finished), so an exhaustive when
 * over it must handle every case.
 */
package com.github.solridex.wholphin.ui.main

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem

sealed interface SearchResult {
    data object NoQuery : SearchResult

    data object Searching : SearchResult

    data class Error(
        val ex: java.lang.Exception,
    ) : SearchResult

    /**
     * Finished with DiscoverItem results, kept apart from the BaseItem list that Success carries.
     */
    data class SuccessSeerr(
        val items: List<DiscoverItem>,
    ) : SearchResult

    data class Success(
        val items: List<BaseItem>,
    ) : SearchResult
}
