/*
 * Ties a web-socket subscription to the activity's lifecycle and to the current Jellyfin server.
 * The init block follows serverRepository.current and opens fresh subscriptions each time the
 * server changes. Incoming messages go into two shared flows held in the companion object, so they
 * outlive any one instance, and every instance in the process emits into the same streams.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.sockets.subscribe
import org.jellyfin.sdk.model.api.LibraryChangedMessage
import org.jellyfin.sdk.model.api.OutboundWebSocketMessage
import org.jellyfin.sdk.model.api.PlaystateMessage
import org.jellyfin.sdk.model.api.UserDataChangedMessage

/**
 * Listens to the server's web socket while a user is signed in, and hands its messages (library changes, user-data
 * changes and play-state commands) on through [events], where the player takes its remote commands
 * ([PlaystateMessage]). The items of the signed-in user's data changes are fetched again and sent to [changedItems],
 * from which the date-played invalidation drops their cached dates.
 */
@ActivityScoped
class ServerEventListener
    @Inject
    constructor(
        @ActivityContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
    ) {
        // The context must be a LifecycleOwner, or the cast throws; the launched coroutine, and
        // with it the subscriptions, ends with that lifecycle.
        init {
            (context as LifecycleOwner).lifecycleScope.launch {
                // collectLatest cancels the previous block on each new value, so a change of
                // server drops the old subscriptions and a null value simply stops listening.
                serverRepository.current.collectLatest { current ->
                    if (current == null) return@collectLatest
                    merge(
                        api.webSocket.subscribe<LibraryChangedMessage>(),
                        api.webSocket.subscribe<UserDataChangedMessage>(),
                        api.webSocket.subscribe<PlaystateMessage>(),
                    ).collect { message ->
                        _events.emit(message)
                        val change = (message as? UserDataChangedMessage)?.data
                        // Only changes for the signed-in user lead to a fetch of the items again.
                        if (change != null && change.userId == current.user.id) {
                            val ids = change.userDataList.map { it.itemId }
                            val items =
                                try {
                                    api.itemsApi.getItems(userId = current.user.id, ids = ids).content.items
                                } catch (e: CancellationException) {
                                    // Cancellation is rethrown so that collectLatest can stop this
                                    // block; any other failure skips the fetch, while the message
                                    // itself has already gone out through events.
                                    throw e
                                } catch (e: Exception) {
                                    null
                                }
                            if (items != null) {
                                _changedItems.emit(items.map { BaseItem.from(it, api) })
                            }
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * extraBufferCapacity lets emit return without waiting for slow collectors until 64
             * messages are pending; past that, emit suspends and holds up the socket loop.
             */
            private val _events = MutableSharedFlow<OutboundWebSocketMessage>(extraBufferCapacity = 64)
            val events: SharedFlow<OutboundWebSocketMessage> = _events.asSharedFlow()

            private val _changedItems = MutableSharedFlow<List<BaseItem>>(extraBufferCapacity = 64)
            val changedItems: SharedFlow<List<BaseItem>> = _changedItems.asSharedFlow()
        }
    }
