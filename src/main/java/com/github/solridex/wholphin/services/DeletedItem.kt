package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem

/**
 * Told to the pages when [item] was deleted from the server.
 */
data class DeletedItem(
    val item: BaseItem,
)
