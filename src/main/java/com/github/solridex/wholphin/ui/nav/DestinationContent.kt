/*
 * Picks the composable screen for a navigation destination and clears the shared backdrop for
 * screens that do not show one. DestinationContent switches on the Destination subtype. For
 * MediaItem and DiscoveredItem it switches again on the item's kind. Library-style items go
 * through CollectionFolder, which picks a folder screen by collection type and applies optional
 * poster and recursion overrides. Each backdrop clear runs onClearBackdrop inside
 * LaunchedEffect(Unit), so it fires when its branch enters composition and not on every
 * recomposition.
 */
package com.github.solridex.wholphin.ui.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

import com.github.solridex.wholphin.data.filter.defaultForGenresFilterOptions
import com.github.solridex.wholphin.data.model.SeerrItemType
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.ItemGrid
import com.github.solridex.wholphin.ui.components.LicenseInfo
import com.github.solridex.wholphin.ui.data.movieSortOptions
import com.github.solridex.wholphin.ui.detail.CollectionFolderBoxSet
import com.github.solridex.wholphin.ui.detail.CollectionFolderGeneric
import com.github.solridex.wholphin.ui.detail.CollectionFolderLiveTv
import com.github.solridex.wholphin.ui.detail.CollectionFolderMovie
import com.github.solridex.wholphin.ui.detail.CollectionFolderPhotoAlbum
import com.github.solridex.wholphin.ui.detail.CollectionFolderPlaylist
import com.github.solridex.wholphin.ui.detail.CollectionFolderRecordings
import com.github.solridex.wholphin.ui.detail.CollectionFolderTv
import com.github.solridex.wholphin.ui.detail.DebugPage
import com.github.solridex.wholphin.ui.detail.FavoritesPage
import com.github.solridex.wholphin.ui.detail.PersonPage
import com.github.solridex.wholphin.ui.detail.PlaylistDetails
import com.github.solridex.wholphin.ui.detail.discover.DiscoverMovieDetails
import com.github.solridex.wholphin.ui.detail.discover.DiscoverPersonPage
import com.github.solridex.wholphin.ui.detail.discover.DiscoverSeriesDetails
import com.github.solridex.wholphin.ui.detail.episode.EpisodeDetails
import com.github.solridex.wholphin.ui.detail.movie.MovieDetails
import com.github.solridex.wholphin.ui.detail.series.SeriesDetails
import com.github.solridex.wholphin.ui.detail.series.SeriesOverview
import com.github.solridex.wholphin.ui.discover.DiscoverPage
import com.github.solridex.wholphin.ui.main.HomePage
import com.github.solridex.wholphin.ui.main.SearchPage
import com.github.solridex.wholphin.ui.main.settings.HomeSettingsPage
import com.github.solridex.wholphin.ui.playback.PlaybackPage
import com.github.solridex.wholphin.ui.preferences.PreferencesPage
import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleStylePage
import com.github.solridex.wholphin.ui.setup.InstallUpdatePage
import com.github.solridex.wholphin.ui.slideshow.SlideshowPage

import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType

import timber.log.Timber

/**
 * Renders one destination. The caller owns the backdrop, and this function only asks for it to be
 * cleared through onClearBackdrop. Detail screens for series, movies, videos, episodes, discovered
 * movies and discovered series do not clear it here, unless the destination is fullScreen.
 */
@Composable
fun DestinationContent(
    destination: Destination,
    preferences: UserPreferences,
    onClearBackdrop: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A fullScreen destination clears the backdrop whatever branch it takes. If it also takes one
    // of the clearing branches below, the callback runs twice.
    if (destination.fullScreen) {
        // The key is Unit, so the effect starts once when this branch enters composition and is
        // not restarted by recomposition.
        LaunchedEffect(Unit) {
            onClearBackdrop.invoke()
        }
    }
    // Subtypes that carry data are matched with is. Bare names such as Favorites or Search are
    // matched by equality.
    when (destination) {
        is Destination.Home ->
            HomePage(
                preferences = preferences,
                modifier = modifier,
            )

        is Destination.HomeSettings ->
            HomeSettingsPage(
                modifier = modifier,
            )

        is Destination.Playback,
        is Destination.PlaybackList,
        -> {
            // Playback and PlaybackList share one screen, which gets the destination as is.
            PlaybackPage(
                preferences = preferences,
                destination = destination,
                modifier = modifier,
            )
        }

        is Destination.Settings -> {
            // Arguments are positional: the app-level preferences and the destination's screen
            // value, followed by the modifier.
            PreferencesPage(
                preferences.appPreferences,
                destination.screen,
                modifier,
            )
        }

        is Destination.SubtitleSettings -> {
            // Only the app-level preferences and the destination's hdr flag reach the subtitle
            // style screen.
            SubtitleStylePage(
                preferences = preferences.appPreferences,
                hdr = destination.hdr,
                modifier = modifier,
            )
        }

        is Destination.SeriesOverview -> {
            // The season and episode value is passed as its own argument next to the whole
            // destination.
            SeriesOverview(
                preferences = preferences,
                destination,
                destination.seasonEpisode,
                modifier,
            )
        }

        is Destination.MediaItem -> {
            // The second switch is on the server's item kind. Kinds without a branch fall to the
            // else case below.
            when (destination.type) {
                BaseItemKind.SERIES ->
                    SeriesDetails(
                        preferences = preferences,
                        destination,
                        modifier = modifier,
                    )

                BaseItemKind.MOVIE ->
                    MovieDetails(
                        preferences = preferences,
                        destination,
                        modifier = modifier,
                    )

                // Generic videos and music videos reuse the movie details screen.
                BaseItemKind.VIDEO,
                BaseItemKind.MUSIC_VIDEO,
                -> {
                    MovieDetails(
                        preferences = preferences,
                        destination,
                        modifier = modifier,
                    )
                }

                BaseItemKind.EPISODE ->
                    EpisodeDetails(
                        preferences = preferences,
                        destination,
                        modifier = modifier,
                    )

                // Clears the backdrop first, then opens the box set as a folder of its own itemId,
                // with playback enabled.
                BaseItemKind.BOX_SET -> {
                    LaunchedEffect(Unit) {
                        onClearBackdrop.invoke()
                    }
                    CollectionFolderBoxSet(
                        preferences,
                        destination.itemId,
                        false,
                        modifier = modifier,
                        playEnabled = true,
                    )
                }

                BaseItemKind.PLAYLIST -> {
                    LaunchedEffect(Unit) {
                        onClearBackdrop.invoke()
                    }
                    PlaylistDetails(destination, modifier)
                }

                // A collection folder takes the default poster and recursion settings of whichever
                // CollectionFolder branch its collectionType selects.
                BaseItemKind.COLLECTION_FOLDER -> {
                    LaunchedEffect(Unit) {
                        onClearBackdrop.invoke()
                    }
                    CollectionFolder(
                        preferences = preferences,
                        destination = destination,
                        collectionType = destination.collectionType,
                        modifier = modifier,
                    )
                }

                // A plain folder forces posters. For example, a FOLDER with a null collectionType
                // reaches CollectionFolderGeneric with usePosters = true and recursive = false.
                BaseItemKind.FOLDER -> {
                    LaunchedEffect(Unit) {
                        onClearBackdrop.invoke()
                    }
                    CollectionFolder(
                        preferences = preferences,
                        destination = destination,
                        collectionType = destination.collectionType,
                        usePostersOverride = true,
                        modifier = modifier,
                    )
                }

                // A user view forces recursive listing. A USER_VIEW of type PHOTOS therefore opens
                // a photo album with recursive = true.
                BaseItemKind.USER_VIEW -> {
                    LaunchedEffect(Unit) {
                        onClearBackdrop.invoke()
                    }
                    CollectionFolder(
                        preferences = preferences,
                        destination = destination,
                        collectionType = destination.collectionType,
                        recursiveOverride = true,
                        modifier = modifier,
                    )
                }

                BaseItemKind.PERSON -> {
                    LaunchedEffect(Unit) {
                        onClearBackdrop.invoke()
                    }
                    PersonPage(preferences, destination, modifier = modifier)
                }

                // A photo album lists only its direct children, never recursively.
                BaseItemKind.PHOTO_ALBUM -> {
                    LaunchedEffect(Unit) {
                        onClearBackdrop.invoke()
                    }
                    CollectionFolderPhotoAlbum(
                        preferences = preferences,
                        parentId = destination.itemId,
                        recursive = false,
                        modifier = modifier,
                    )
                }

                else -> {
                    // Any other kind is logged as a warning and shown as plain text, so navigation
                    // still renders something.
                    Timber.w("Unsupported item type: ${destination.type}")
                    Text("Unsupported item type: ${destination.type}", modifier = modifier)
                }
            }
        }

        is Destination.FilteredCollection -> {
            // Uses the destination's own recursive flag and filter, with genre filter options and
            // series images as primaries.
            LaunchedEffect(Unit) {
                onClearBackdrop.invoke()
            }
            CollectionFolderGeneric(
                preferences = preferences,
                parentId = destination.itemId,
                usePosters = true,
                recursive = destination.recursive,
                useSeriesForPrimary = true,
                modifier = modifier,
                filter = destination.filter,
                filterOptions = defaultForGenresFilterOptions,
            )
        }

        is Destination.Recordings -> {
            LaunchedEffect(Unit) {
                onClearBackdrop.invoke()
            }
            // Recordings open as a folder of the destination's itemId.
            CollectionFolderRecordings(
                preferences,
                destination.itemId,
                false,
                modifier = modifier,
            )
        }

        is Destination.ItemGrid -> {
            LaunchedEffect(Unit) {
                onClearBackdrop.invoke()
            }
            // The grid screen receives the whole destination.
            ItemGrid(destination, modifier)
        }

        is Destination.Slideshow -> {
            // Receives no modifier, and clears the backdrop only through the fullScreen check
            // above.
            SlideshowPage(destination)
        }

        Destination.Favorites -> {
            LaunchedEffect(Unit) {
                onClearBackdrop.invoke()
            }
            FavoritesPage(preferences, modifier = modifier)
        }

        // The update screen leaves the backdrop as it is.
        Destination.UpdateApp ->
            InstallUpdatePage(preferences = preferences, modifier = modifier)

        Destination.License -> {
            LicenseInfo(
                modifier = modifier,
            )
        }

        // Search clears the backdrop before it is shown.
        Destination.Search -> {
            LaunchedEffect(Unit) {
                onClearBackdrop.invoke()
            }
            SearchPage(
                preferences = preferences,
                modifier = modifier,
            )
        }

        // The debug page gets only preferences and modifier.
        Destination.Debug -> {
            DebugPage(
                preferences = preferences,
                modifier = modifier,
            )
        }

        // The discover landing page keeps the current backdrop.
        Destination.Discover -> {
            DiscoverPage(
                preferences = preferences,
                modifier = modifier,
            )
        }

        is Destination.DiscoveredItem -> {
            // Switches on the discover item's type with no else branch. Movie and TV details get
            // the whole destination, while the person page gets only the inner item.
            when (destination.item.type) {
                SeerrItemType.MOVIE ->
                    DiscoverMovieDetails(
                        preferences = preferences,
                        movie = destination,
                        modifier = modifier,
                    )

                SeerrItemType.TV ->
                    DiscoverSeriesDetails(
                        preferences = preferences,
                        series = destination,
                        modifier = modifier,
                    )

                // A discovered person clears the backdrop, as a server-side person does.
                SeerrItemType.PERSON -> {
                    LaunchedEffect(Unit) {
                        onClearBackdrop.invoke()
                    }
                    DiscoverPersonPage(destination.item, modifier)
                }

                // The fallback text sets its colour from the theme's onSurface and ignores the
                // modifier.
                SeerrItemType.UNKNOWN ->
                    Text(
                        "Unknown discover type",
                        color = MaterialTheme.colorScheme.onSurface,
                    )
            }
        }
    }
}

/**
 * Picks the folder screen for a collection type. The two override parameters reach only the
 * generic and photo-album branches, and a null override falls back to false. The TV, movie,
 * playlist and live TV screens get the whole destination and ignore both overrides.
 */
@Composable
fun CollectionFolder(
    preferences: UserPreferences,
    destination: Destination.MediaItem,
    collectionType: CollectionType?,
    usePostersOverride: Boolean? = null,
    recursiveOverride: Boolean? = null,
    modifier: Modifier = Modifier,
) {
    when (collectionType) {
        // A missing or unrecognised collection type uses the generic grid, like folders and
        // trailers do.
        null,
        CollectionType.UNKNOWN,
        CollectionType.FOLDERS,
        CollectionType.TRAILERS,
        ->
            CollectionFolderGeneric(
                preferences = preferences,
                parentId = destination.itemId,
                usePosters = usePostersOverride ?: false,
                recursive = recursiveOverride ?: false,
                useSeriesForPrimary = false,
                modifier = modifier,
            )

        // TV libraries use the TV folder screen.
        CollectionType.TVSHOWS ->
            CollectionFolderTv(
                preferences,
                destination = destination,
                modifier = modifier,
            )

        // Movie libraries use the movie folder screen.
        CollectionType.MOVIES ->
            CollectionFolderMovie(
                preferences,
                destination = destination,
                modifier = modifier,
            )

        // Box set libraries ignore both overrides: posters are on, recursion is off, and movie
        // sort options apply.
        CollectionType.BOXSETS -> {
            CollectionFolderGeneric(
                preferences = preferences,
                parentId = destination.itemId,
                usePosters = true,
                recursive = false,
                useSeriesForPrimary = false,
                modifier = modifier,
                sortOptions = movieSortOptions,
            )
        }

        // Playlist libraries remember the selected tab.
        CollectionType.PLAYLISTS -> {
            CollectionFolderPlaylist(
                preferences = preferences,
                parentId = destination.itemId,
                modifier = modifier,
                rememberSelectedTab = true,
            )
        }

        // Music, music video and book libraries differ from the first generic branch only in using
        // series images as primaries.
        CollectionType.MUSIC,
        CollectionType.MUSICVIDEOS,
        CollectionType.BOOKS,
        ->
            CollectionFolderGeneric(
                preferences = preferences,
                parentId = destination.itemId,
                usePosters = usePostersOverride ?: false,
                recursive = recursiveOverride ?: false,
                useSeriesForPrimary = true,
                modifier = modifier,
            )

        // Live TV gets the destination, with no overrides.
        CollectionType.LIVETV -> {
            CollectionFolderLiveTv(preferences, destination, modifier = modifier)
        }

        // Home videos and photos share the photo album screen. Only the recursion override applies
        // here, so usePostersOverride has no effect.
        CollectionType.HOMEVIDEOS,
        CollectionType.PHOTOS,
        ->
            CollectionFolderPhotoAlbum(
                preferences = preferences,
                parentId = destination.itemId,
                recursive = recursiveOverride ?: false,
                modifier = modifier,
            )
    }
}
