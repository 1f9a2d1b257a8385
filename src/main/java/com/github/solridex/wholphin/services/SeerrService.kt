/*
 * Turns Seerr responses into DiscoverItem values: each public call asks SeerrApi for a list or a
 * detail object and maps every entry through one of the createDiscoverItem overloads. Those
 * overloads build TMDB image URLs in two widths and parse dates leniently. Whether Seerr is on
 * comes from the repository's current login, exposed as a flow by getActive. Only the two calls
 * that start from a Jellyfin library item check that login and return null without one. The others
 * rely on SeerrApi throwing when nobody is signed in, and requests and request make extra detail
 * calls to fill in titles and current availability.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.api.seerr.model.CreditCast
import com.github.solridex.wholphin.api.seerr.model.CreditCrew
import com.github.solridex.wholphin.api.seerr.model.MediaRequest
import com.github.solridex.wholphin.api.seerr.model.MovieResult
import com.github.solridex.wholphin.api.seerr.model.PersonPersonIdCombinedCreditsGet200Response
import com.github.solridex.wholphin.api.seerr.model.RequestPostRequest
import com.github.solridex.wholphin.api.seerr.model.SearchGet200ResponseResultsInner
import com.github.solridex.wholphin.api.seerr.model.TvResult
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.data.model.SeerrAvailability
import com.github.solridex.wholphin.data.model.SeerrItemType
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * Discovering and requesting titles on the current user's Seerr server, as [DiscoverItem]s.
 */
@Singleton
class SeerrService
    @Inject
    constructor(
        private val seerApi: SeerrApi,
        private val seerrServerRepository: SeerrServerRepository,
        private val imageUrlService: ImageUrlService,
    ) {
        // distinctUntilChanged drops repeated values, so a switch from one login straight to
        // another emits nothing, while a change from a login to null emits false.
        fun getActive(): Flow<Boolean> = seerrServerRepository.current.map { it != null }.distinctUntilChanged()

        // Reads the StateFlow's current value, so it reflects the login at the moment of the call
        // without suspending.
        private val active get() = seerrServerRepository.current.value != null

        /**
         * The Seerr entry of a library series, found by its TMDB id.
         */
        suspend fun getTvSeries(item: BaseItem): TvDetails? =
            if (active) item.tmdbId()?.let { seerApi.tv(it) } else null

        /**
         * Titles like a library movie or series, or null when Seerr is off or the item has no TMDB id.
         */
        suspend fun similar(item: BaseItem): List<DiscoverItem>? {
            // Either a missing or non-numeric Tmdb provider id or no current login returns null
            // here, before any network call.
            val id = item.tmdbId()?.takeIf { active } ?: return null
            // Item kinds other than movie and series get null, and a response without results also
            // gives null rather than an empty list.
            return when (item.type) {
                BaseItemKind.MOVIE -> seerApi.similarMovies(id).results?.map(::createDiscoverItem)
                BaseItemKind.SERIES -> seerApi.similarTv(id).results?.map(::createDiscoverItem)
                else -> null
            }
        }

        /**
         * Titles like a discovered movie or series.
         */
        suspend fun similar(item: DiscoverItem): List<DiscoverItem> =
            if (item.type == SeerrItemType.TV) {
                seerApi.similarTv(item.id).results.orEmpty().map(::createDiscoverItem)
            } else {
                // The else branch takes every type but TV, so PERSON and UNKNOWN items are looked
                // up through the movie endpoint.
                seerApi.similarMovies(item.id).results.orEmpty().map(::createDiscoverItem)
            }

        // Only the first page is fetched, since the SeerrApi page parameters default to 1; the
        // same holds for discoverTv, trending and search.
        suspend fun discoverMovies(): List<DiscoverItem> =
            seerApi.discoverMovies().results.orEmpty().map(::createDiscoverItem)

        suspend fun discoverTv(): List<DiscoverItem> = seerApi.discoverTv().results.orEmpty().map(::createDiscoverItem)

        // Trending entries mix movies, series and people, so they go through the overload that
        // reads the type from mediaType.
        suspend fun trending(): List<DiscoverItem> = seerApi.trending().results.orEmpty().map(::createDiscoverItem)

        // The raw query is passed on, and SeerrApi does the URL encoding.
        suspend fun search(query: String): List<DiscoverItem> =
            seerApi.search(query).results.orEmpty().map(::createDiscoverItem)

        // Detail calls return the API objects as they are; callers convert them with the public
        // createDiscoverItem overloads.
        suspend fun movie(id: Int): MovieDetails = seerApi.movie(id)

        suspend fun tv(id: Int): TvDetails = seerApi.tv(id)

        suspend fun person(id: Int): PersonDetails = seerApi.person(id)

        /**
         * A person's titles, the acting roles first.
         */
        suspend fun credits(id: Int): List<DiscoverItem> =
            seerApi.combinedCredits(id).let { credits: PersonPersonIdCombinedCreditsGet200Response ->
                (credits.cast.orEmpty().map(::createDiscoverItem) + credits.crew.orEmpty().map(::createDiscoverItem))
                    .distinctBy { it.type to it.id }
            }

        /**
         * The current user's requests, each with its title.
         */
        suspend fun requests(): List<SeerrRequest> =
            seerApi.requests().results.orEmpty().mapNotNull { request ->
                val id = request.media?.tmdbId ?: return@mapNotNull null
                // Requests whose media has no tmdbId are dropped by mapNotNull, and each kept
                // request costs one more detail call made in sequence, so a page of 50 requests
                // means up to 51 HTTP calls.
                SeerrRequest(
                    request,
                    if (request.type == "tv") {
                        createDiscoverItem(seerApi.tv(id))
                    } else {
                        // Any request type other than "tv" is looked up as a movie.
                        createDiscoverItem(seerApi.movie(id))
                    },
                )
            }

        /**
         * Requests a movie or the chosen [seasons] of a series, and returns the item as it is now.
         */
        suspend fun request(
            item: DiscoverItem,
            is4k: Boolean = false,
            seasons: List<Int>? = null,
        ): DiscoverItem {
            // Only SeerrItemType.TV selects a TV request; every other type, PERSON and UNKNOWN
            // included, is sent as a movie request.
            val tv = item.type == SeerrItemType.TV
            // The returned MediaRequest is not used; the detail fetch below supplies the item's
            // new state.
            seerApi.createRequest(
                RequestPostRequest(
                    mediaType = if (tv) RequestPostRequest.MediaType.TV else RequestPostRequest.MediaType.MOVIE,
                    mediaId = item.id,
                    seasons = seasons,
                    is4k = is4k,
                ),
            )
            // A second call after the request, so the returned item's availability comes from the
            // server's updated mediaInfo status.
            return if (tv) createDiscoverItem(seerApi.tv(item.id)) else createDiscoverItem(seerApi.movie(item.id))
        }

        // Public, like the movie and person overloads, so callers holding the results of tv, movie
        // or person can convert them.
        fun createDiscoverItem(series: TvDetails) =
            DiscoverItem(
                series.id,
                SeerrItemType.TV,
                series.name,
                series.overview,
                tmdbImage(series.posterPath),
                tmdbBackdrop(series.backdropPath),
                date(series.firstAirDate),
                SeerrAvailability.from(series.mediaInfo?.status),
            )

        fun createDiscoverItem(movie: MovieDetails) =
            DiscoverItem(
                movie.id,
                SeerrItemType.MOVIE,
                movie.title,
                movie.overview,
                tmdbImage(movie.posterPath),
                tmdbBackdrop(movie.backdropPath),
                date(movie.releaseDate),
                SeerrAvailability.from(movie.mediaInfo?.status),
            )

        // A person has no backdrop, date or availability, and the biography fills the overview
        // slot.
        fun createDiscoverItem(person: PersonDetails) =
            DiscoverItem(
                person.id,
                SeerrItemType.PERSON,
                person.name,
                person.biography,
                tmdbImage(person.profilePath),
                null,
                null,
                null,
            )

        // The private overloads are picked by ::createDiscoverItem from the element type of each
        // list being mapped.
        private fun createDiscoverItem(movie: MovieResult) =
            DiscoverItem(
                movie.id,
                SeerrItemType.MOVIE,
                movie.title,
                movie.overview,
                tmdbImage(movie.posterPath),
                tmdbBackdrop(movie.backdropPath),
                date(movie.releaseDate),
                SeerrAvailability.from(movie.mediaInfo?.status),
            )

        // A missing id becomes 0.
        private fun createDiscoverItem(series: TvResult) =
            DiscoverItem(
                series.id ?: 0,
                SeerrItemType.TV,
                series.name,
                series.overview,
                tmdbImage(series.posterPath),
                tmdbBackdrop(series.backdropPath),
                date(series.firstAirDate),
                SeerrAvailability.from(series.mediaInfo?.status),
            )

        // Search results use one shape for movies, series and people, so the title falls back to
        // name, the poster to a person's profile path and the release date to the first-air date.
        private fun createDiscoverItem(result: SearchGet200ResponseResultsInner) =
            DiscoverItem(
                result.id,
                itemType(result.mediaType),
                result.title ?: result.name,
                result.overview,
                tmdbImage(result.posterPath ?: result.profilePath),
                tmdbBackdrop(result.backdropPath),
                date(result.releaseDate ?: result.firstAirDate),
                SeerrAvailability.from(result.mediaInfo?.status),
            )

        // A missing id becomes 0, and the title and date fall back as in search results.
        private fun createDiscoverItem(credit: CreditCast) =
            DiscoverItem(
                credit.id ?: 0,
                itemType(credit.mediaType),
                credit.title ?: credit.name,
                credit.overview,
                tmdbImage(credit.posterPath),
                tmdbBackdrop(credit.backdropPath),
                date(credit.releaseDate ?: credit.firstAirDate),
                SeerrAvailability.from(credit.mediaInfo?.status),
            )

        // credits places crew entries after cast entries, so distinctBy on type and id keeps the
        // cast version of a title that appears in both lists.
        private fun createDiscoverItem(credit: CreditCrew) =
            DiscoverItem(
                credit.id ?: 0,
                itemType(credit.mediaType),
                credit.title ?: credit.name,
                credit.overview,
                tmdbImage(credit.posterPath),
                tmdbBackdrop(credit.backdropPath),
                date(credit.releaseDate ?: credit.firstAirDate),
                SeerrAvailability.from(credit.mediaInfo?.status),
            )

        // Reads the "Tmdb" entry of the provider id map; a missing map, a missing key or a
        // non-numeric value gives null.
        private fun BaseItem.tmdbId() = data.providerIds?.get("Tmdb")?.toIntOrNull()

        // Matches the lowercase mediaType strings; null or any other string gives UNKNOWN.
        private fun itemType(mediaType: String?) =
            when (mediaType) {
                "movie" -> SeerrItemType.MOVIE
                "tv" -> SeerrItemType.TV
                "person" -> SeerrItemType.PERSON
                else -> SeerrItemType.UNKNOWN
            }

        // LocalDate.parse takes ISO dates such as 2021-03-05; null, empty or malformed text gives
        // null instead of throwing.
        private fun date(value: String?) = value?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

        // Prefixes the path with the TMDB image host at width 500, used for posters and profile
        // pictures; a null path gives null.
        private fun tmdbImage(path: String?) = path?.let { "https://image.tmdb.org/t/p/w500$it" }

        // Same as tmdbImage at width 1280, used for backdrops.
        private fun tmdbBackdrop(path: String?) = path?.let { "https://image.tmdb.org/t/p/w1280$it" }
    }

/**
 * A Seerr request and the title it asks for.
 */
data class SeerrRequest(
    val request: MediaRequest,
    val item: DiscoverItem,
)
