package com.github.solridex.wholphin.util

import com.github.solridex.wholphin.data.model.BaseItem

/**
 * The state of something a page loads.
 */
sealed interface LoadingState {
    data object Pending : LoadingState

    data object Loading : LoadingState

    data object Success : LoadingState

    data class Error(
        val message: String? = null,
        val exception: Throwable? = null,
    ) : LoadingState {
        constructor(exception: Throwable) : this(exception.localizedMessage, exception)
    }
}

/**
 * Like [LoadingState], carrying the loaded [Success.data].
 */
sealed interface DataLoadingState<out T> {
    data object Pending : DataLoadingState<Nothing>

    data object Loading : DataLoadingState<Nothing>

    data class Success<T>(
        val data: T,
    ) : DataLoadingState<T>

    data class Error(
        val message: String? = null,
        val exception: Throwable? = null,
    ) : DataLoadingState<Nothing>
}

/**
 * A titled row of items, as the home page and the library's recommended tab show it.
 */
sealed interface HomeRowLoadingState {
    val title: String

    data class Loading(
        override val title: String,
    ) : HomeRowLoadingState

    data class Success(
        override val title: String,
        val items: List<BaseItem?>,
    ) : HomeRowLoadingState

    data class Error(
        override val title: String,
        val message: String? = null,
        val cause: Throwable? = null,
    ) : HomeRowLoadingState
}
