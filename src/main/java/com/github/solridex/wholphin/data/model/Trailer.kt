package com.github.solridex.wholphin.data.model

/**
 * A trailer of an item: a video in the library, or one on the web.
 */
sealed interface Trailer {
    val name: String

    data class Local(
        val item: BaseItem,
        override val name: String,
    ) : Trailer

    data class Remote(
        override val name: String,
        val url: String,
    ) : Trailer
}
