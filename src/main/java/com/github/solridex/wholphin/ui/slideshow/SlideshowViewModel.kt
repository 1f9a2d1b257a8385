/*
 * Loads one folder's photos and videos from the Jellyfin server and steps through them. init
 * fetches them and picks the start item; show() moves to an index, resets the zoom and filter,
 * reloads any effect saved for that item and user, and either plays the item as a video or leaves
 * it to the photo view. restart() is called after every show() and pause change; it keeps a single
 * timer for photos, while the shared player's end or error listener advances past videos. The
 * screensaver is held off while the slideshow runs unpaused and released on pause and in
 * onCleared.
 */
package com.github.solridex.wholphin.ui.slideshow

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.PlaybackEffectDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.PlaybackEffect
import com.github.solridex.wholphin.data.model.VideoFilter
import com.github.solridex.wholphin.preferences.PhotoPreferences
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.PlayerFactory
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber

/**
 * The no-change effect: every adjustment at 0.
 */
val NO_FILTER = VideoFilter(0, 0, 0, 0, 0, 0, 0, 0, 0)

/**
 * A slideshow of the photos and videos of [slideshowSettings]' folder, sorted by name as the album
 * page lists them, from the item at its start index: each photo shows for the set duration, videos
 * play to their end when the settings allow (else they show their image like a photo). A photo's
 * rotation and adjustments are kept per photo and user.
 */
@HiltViewModel(assistedFactory = SlideshowViewModel.Factory::class)
class SlideshowViewModel
    @AssistedInject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        private val playerFactory: PlayerFactory,
        private val playbackEffectDao: PlaybackEffectDao,
        private val serverRepository: ServerRepository,
        private val imageUrlService: ImageUrlService,
        private val userPreferencesService: UserPreferencesService,
        private val screensaverService: ScreensaverService,
        @Assisted private val slideshowSettings: Destination.Slideshow,
    ) : ViewModel() {
    // Hilt supplies every constructor dependency except the destination, which the page passes in
    // through create().
    @AssistedFactory
    interface Factory {
        fun create(slideshowSettings: Destination.Slideshow): SlideshowViewModel
    }

    // Starts in Loading, not Pending, because init begins the request as soon as the view model
    // exists.
    val state = MutableStateFlow<LoadingState>(LoadingState.Loading)
    val items = MutableStateFlow<List<BaseItem>>(emptyList())
    val index = MutableStateFlow(0)
    val paused = MutableStateFlow(false)
    val filter = MutableStateFlow(NO_FILTER)
    val zoom = MutableStateFlow(1f)

    /**
     * The player while the current item plays as a video, else null.
     */
    val videoPlayer = MutableStateFlow<Player?>(null)

    // Defaults apply until init reads the user's preferences, which happens before the first
    // show().
    private var prefs = PhotoPreferences.getDefaultInstance()
    // At most one pending advance for a photo; restart() cancels it before starting another.
    private var timer: Job? = null
    // Created on the first video, then reused for every later one; released only in onCleared.
    private var player: Player? = null

    // Null while the list is empty.
    private val current: BaseItem? get() = items.value.getOrNull(index.value)

    init {
        // The screensaver stays off from the moment the slideshow is created, before anything has
        // loaded.
        screensaverService.keepAwake(this, true)
        viewModelScope.launch {
            try {
                prefs = userPreferencesService.getCurrent().appPreferences.photoPreferences
                val all =
                    api.itemsApi
                        .getItems(
                            GetItemsRequest(
                                parentId = slideshowSettings.parentId,
                                recursive = slideshowSettings.recursive,
                                sortBy = listOf(ItemSortBy.SORT_NAME),
                            ),
                        ).content.items
                // The start index counts the album's grid, which lists its sub-albums too.
                val start = all.getOrNull(slideshowSettings.startIndex)?.id
                items.value =
                    all
                        .filter { it.mediaType == MediaType.PHOTO || it.mediaType == MediaType.VIDEO }
                        .map {
                            BaseItem(it).let { item ->
                                item.copy(imageUrl = imageUrlService.getItemImageUrl(item, ImageType.PRIMARY))
                            }
                        }
                state.value = LoadingState.Success
                // indexOfFirst returns -1 when the start entry was filtered out, such as a
                // sub-album, or when the start index was out of range, and coerceAtLeast(0) then
                // starts at the first item. For example, if grid entry 3 is an album, the
                // slideshow opens on item 0.
                if (items.value.isNotEmpty()) show(items.value.indexOfFirst { it.id == start }.coerceAtLeast(0))
            } catch (ex: Exception) {
                Timber.w(ex, "Loading slideshow of %s failed", slideshowSettings.parentId)
                state.value = LoadingState.Error(ex)
            }
        }
    }

    fun next() {
        // Wraps around: from the last of 10 items it goes to index 0.
        if (items.value.isNotEmpty()) show((index.value + 1) % items.value.size)
    }

    fun previous() {
        // Going back does not wrap; at the first item a toast appears instead.
        if (index.value == 0) {
            Toast.makeText(context, R.string.slideshow_at_beginning, Toast.LENGTH_SHORT).show()
        } else {
            show(index.value - 1)
        }
    }

    fun setPaused(paused: Boolean) {
        this.paused.value = paused
        // The screensaver is allowed exactly while paused.
        screensaverService.keepAwake(this, !paused)
        restart()
    }

    // mod keeps the angle in 0..359 where % would not: 0 plus -90 gives 270, not -90.
    fun rotate(degrees: Int) = updateFilter(filter.value.let { it.copy(rotation = (it.rotation + degrees).mod(360)) })

    fun zoomBy(step: Float) {
        zoom.value = (zoom.value + step).coerceIn(1f, 4f)
    }

    /**
     * Shows [filter] on the current item and saves it for that item and the current user.
     */
    fun updateFilter(filter: VideoFilter) {
        this.filter.value = filter
        // With no current item or no signed-in user, the filter is still shown but not saved.
        val item = current ?: return
        val user = serverRepository.current.value?.user ?: return
        viewModelScope.launch { playbackEffectDao.insert(PlaybackEffect(user.rowId, item.id, item.type, filter)) }
    }

    private fun show(newIndex: Int) {
        // Zoom and filter reset on every move, so an item never keeps the previous item's effects.
        index.value = newIndex
        zoom.value = 1f
        filter.value = NO_FILTER
        val item = current ?: return
        serverRepository.current.value?.user?.let { user ->
            viewModelScope.launch {
                val saved = playbackEffectDao.getPlaybackEffect(user.rowId, item.id, item.type)
                // Checking current == item keeps a late database result for an item already
                // skipped past from landing on the one now showing.
                if (saved != null && current == item) filter.value = saved.videoFilter
            }
        }
        if (item.data.mediaType == MediaType.VIDEO && prefs.slideshowPlayVideos) {
            val player = player ?: createPlayer().also { player = it }
            // The URL carries the access token as a query parameter, so the URL alone gives the
            // player access to the stream.
            val url =
                api.createUrl(
                    "/Videos/{itemId}/stream",
                    mapOf("itemId" to item.id),
                    mapOf("static" to true, ApiClient.QUERY_ACCESS_TOKEN to api.accessToken),
                )
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
            videoPlayer.value = player
        } else {
            // Stopping the player keeps a previous video from playing behind a photo.
            player?.stop()
            videoPlayer.value = null
        }
        restart()
    }

    /**
     * Waits the slideshow duration before the next item; a playing video moves on when it ends.
     */
    private fun restart() {
        // Cancelling first leaves at most one timer. playWhenReady follows the pause flag, so
        // pausing also pauses a playing video.
        timer?.cancel()
        player?.playWhenReady = !paused.value
        // No timer while paused or while a video plays; the player's listener advances instead.
        if (paused.value || videoPlayer.value != null) return
        timer =
            viewModelScope.launch {
                // delay takes milliseconds, so slideshowDuration is read as a length in ms.
                delay(prefs.slideshowDuration)
                next()
            }
    }

    private fun createPlayer(): Player =
        playerFactory.createVideoPlayer().apply {
            addListener(
                object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // A finished video advances just as an expired photo timer does.
                        if (playbackState == Player.STATE_ENDED) next()
                    }

                    // A video that fails to play is logged and skipped.
                    override fun onPlayerError(error: PlaybackException) {
                        Timber.w(error, "Slideshow video failed")
                        next()
                    }
                },
            )
        }

    override fun onCleared() {
        // Stops the timer, frees the player and lets the screensaver run again.
        timer?.cancel()
        player?.release()
        screensaverService.keepAwake(this, false)
    }
}
