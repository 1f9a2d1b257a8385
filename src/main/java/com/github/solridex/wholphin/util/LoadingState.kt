package com.github.solridex.wholphin.util

/**
 * The state of a load or an action a page waits for.
 */
sealed interface LoadingState {
    data object Pending : LoadingState

    data object Loading : LoadingState

    data object Success : LoadingState

    data class Error(
        val message: String? = null,
        val exception: Throwable? = null,
    ) : LoadingState {
        constructor(exception: Throwable) : this(exception.localizedMessage ?: exception.toString(), exception)
    }
}
