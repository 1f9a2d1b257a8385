// Stand-in for a Seerr request server (the real Seerr server can't be had here; see README): a small HTTP server on
// 127.0.0.1 answering the /api/v1 endpoints the app's SeerrApi calls, in the app's api/seerr/model shapes, from the
// titles, people and users in seerr-data.json: local and Jellyfin-user sign-in (session cookie) or API key, discover
// lists, search, details, combined credits, similar titles (a shared genre), and requests, which set the media status.
// Run: main(port, dataFile); or embed it in tests.
package stub.seerr

import com.github.solridex.wholphin.api.seerr.model.AuthLocalPostRequest
import com.github.solridex.wholphin.api.seerr.model.CreditCast
import com.github.solridex.wholphin.api.seerr.model.DiscoverMoviesGet200Response
import com.github.solridex.wholphin.api.seerr.model.DiscoverTvGet200Response
import com.github.solridex.wholphin.api.seerr.model.Genre
import com.github.solridex.wholphin.api.seerr.model.MediaInfo
import com.github.solridex.wholphin.api.seerr.model.MediaRequest
import com.github.solridex.wholphin.api.seerr.model.MovieResult
import com.github.solridex.wholphin.api.seerr.model.PageInfo
import com.github.solridex.wholphin.api.seerr.model.RequestPostRequest
import com.github.solridex.wholphin.api.seerr.model.SearchGet200Response
import com.github.solridex.wholphin.api.seerr.model.SearchGet200ResponseResultsInner
import com.github.solridex.wholphin.api.seerr.model.Season
import com.github.solridex.wholphin.api.seerr.model.StatusGet200Response
import com.github.solridex.wholphin.api.seerr.model.TvResult
import com.github.solridex.wholphin.api.seerr.model.User
import com.github.solridex.wholphin.services.AuthJellyfinRequest
import com.github.solridex.wholphin.services.MovieDetails
import com.github.solridex.wholphin.services.PersonDetails
import com.github.solridex.wholphin.services.RequestsResponse
import com.github.solridex.wholphin.services.SeerrApi
import com.github.solridex.wholphin.services.TvDetails
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import stub.jellyfin.Call
import stub.jellyfin.HttpError
import stub.jellyfin.Reply
import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

private val json = SeerrApi.json

@Serializable
class SeerrData(
    val apiKey: String,
    val users: List<SeerrStubUser>,
    val movies: List<SeerrTitle>,
    val tv: List<SeerrTitle>,
    val people: List<PersonDetails>,
)

@Serializable
class SeerrStubUser(
    val id: Int,
    val email: String,
    val username: String,
    val password: String,
    val jellyfin: Boolean = false,
    val admin: Boolean = false,
)

@Serializable
class SeerrTitle(
    val id: Int,
    val title: String,
    val overview: String,
    val date: String,
    val popularity: Double,
    val genres: List<String>,
    val status: Int? = null,
    val runtime: Int? = null,
    val seasons: List<Int> = emptyList(),
    val cast: Map<Int, String> = emptyMap(),
)

class SeerrStubServer(port: Int, dataFile: File) {
    val data = json.decodeFromString<SeerrData>(dataFile.readText())
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    val port: Int get() = http.address.port
    val baseUrl get() = "http://127.0.0.1:$port"

    /**
     * Sessions and requests are held only in memory and are lost when the server stops, while real
     * Seerr keeps them in its database.
     */
    private val sessions = HashMap<String, SeerrStubUser>()
    private val genreIds = (data.movies + data.tv).flatMap { it.genres }.distinct().sorted()

    /** Media status by "movie:id" / "tv:id"; a request sets it to pending when the title had none. */
    private val status = HashMap<String, Int>().apply {
        data.movies.forEach { t -> t.status?.let { put("movie:${t.id}", it) } }
        data.tv.forEach { t -> t.status?.let { put("tv:${t.id}", it) } }
    }
    private val requests = ArrayList<MediaRequest>()

    fun start() = apply {
        http.createContext("/") { handle(it) }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val reply = try {
            synchronized(this) { route(Call(ex)) }
        } catch (e: HttpError) {
            Reply(e.status, "application/json", """{"message":"${e.message}"}""".toByteArray())
        } catch (e: Exception) {
            if (e is SerializationException || e is IllegalArgumentException) {
                Reply(400, "text/plain", e.toString().toByteArray())
            } else {
                Reply(500, "text/plain", e.toString().toByteArray()).also { e.printStackTrace() }
            }
        }
        if (reply.status >= 400) {
            System.err.println("seerr stand-in: ${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
        }
        reply.headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
        reply.type?.let { ex.responseHeaders.set("Content-Type", it) }
        ex.sendResponseHeaders(reply.status, reply.body.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.write(reply.body)
        ex.close()
    }

    private inline fun <reified T> ok(value: T, headers: Map<String, String> = emptyMap()) =
        Reply(200, "application/json; charset=utf-8", json.encodeToString(value).toByteArray(), headers)

    private fun route(c: Call): Reply {
        val path = c.path.removePrefix("/api/v1")
        when {
            c.method == "POST" && path == "/auth/local" -> {
                val body = json.decodeFromString<AuthLocalPostRequest>(c.body)
                val user = data.users.firstOrNull { it.email.equals(body.email, true) && it.password == body.password }
                return signIn(user ?: throw HttpError(403, "Access denied."))
            }
            c.method == "POST" && path == "/auth/jellyfin" -> {
                val body = json.decodeFromString<AuthJellyfinRequest>(c.body)
                val user =
                    data.users.firstOrNull {
                        it.jellyfin && it.username.equals(body.username, true) && it.password == body.password
                    }
                return signIn(user ?: throw HttpError(401, "Unauthorized"))
            }
            // Fixed values: real Seerr reports its own version and commit and whether an update is
            // available.
            c.method == "GET" && path == "/status" ->
                return ok(StatusGet200Response(version = "stand-in", commitTag = "local", updateAvailable = false))
        }
        val me = me(c)
        val id = Regex("/\\w+/(\\d+).*").matchEntire(path)?.groupValues?.get(1)?.toInt() ?: 0
        return when {
            c.method == "POST" && path == "/request" -> ok(request(me, json.decodeFromString(c.body)))
            c.method != "GET" -> throw HttpError(404, "no route")
            path == "/auth/me" -> ok(user(me))
            path == "/discover/movies" ->
                page(c, data.movies.sortedByDescending { it.popularity }).let { (p, n, total, l) ->
                    ok(DiscoverMoviesGet200Response(p, n, total, l.map(::movieResult)))
                }
            path == "/discover/tv" -> page(c, data.tv.sortedByDescending { it.popularity }).let { (p, n, total, l) ->
                ok(DiscoverTvGet200Response(p, n, total, l.map(::tvResult)))
            }
            path == "/discover/trending" ->
                searchReply(
                    c,
                    (data.movies.map { "movie" to it } + data.tv.map { "tv" to it })
                        .sortedByDescending { it.second.popularity },
                )
            path == "/search" -> {
                val q = c.q("query").orEmpty()
                val titles =
                    (data.movies.map { "movie" to it } + data.tv.map { "tv" to it })
                        .filter { it.second.title.contains(q, true) }
                searchReply(c, titles, data.people.filter { it.name.orEmpty().contains(q, true) })
            }
            path == "/movie/$id" ->
                ok(
                    movie(id).let { t ->
                        MovieDetails(
                            t.id,
                            t.title,
                            t.overview,
                            null,
                            null,
                            t.date,
                            t.runtime,
                            genres(t),
                            mediaInfo("movie", t.id),
                        )
                    },
                )
            path == "/tv/$id" -> ok(tv(id).let { t ->
                val seasons =
                    t.seasons.mapIndexed { i, episodes ->
                        Season(t.id * 100 + i + 1, null, episodes, "Season ${i + 1}", seasonNumber = i + 1)
                    }
                TvDetails(t.id, t.title, t.overview, null, null, t.date, genres(t), seasons, mediaInfo("tv", t.id))
            })
            path == "/movie/$id/similar" ->
                similar(movie(id), data.movies).let { l ->
                    ok(DiscoverMoviesGet200Response(1, 1, l.size, l.map(::movieResult)))
                }
            path == "/tv/$id/similar" ->
                similar(tv(id), data.tv).let { l -> ok(DiscoverTvGet200Response(1, 1, l.size, l.map(::tvResult))) }
            path == "/person/$id" ->
                ok(data.people.firstOrNull { it.id == id } ?: throw HttpError(404, "Person not found"))
            path == "/person/$id/combined_credits" -> {
                val cast =
                    (data.movies.map { "movie" to it } + data.tv.map { "tv" to it })
                        .filter { id in it.second.cast }
                        .map { (type, t) ->
                            CreditCast(
                                id = t.id,
                                overview = t.overview,
                                mediaType = type,
                                popularity = BigDecimal.valueOf(t.popularity),
                                character = t.cast[id],
                                title = t.title.takeIf { type == "movie" },
                                releaseDate = t.date.takeIf { type == "movie" },
                                name = t.title.takeIf { type == "tv" },
                                firstAirDate = t.date.takeIf { type == "tv" },
                                mediaInfo = mediaInfo(type, t.id),
                            )
                        }
                // Crew is always an empty list; real Seerr's combined credits also list crew
                // roles.
                ok(
                    com.github.solridex.wholphin.api.seerr.model.PersonPersonIdCombinedCreditsGet200Response(
                        cast,
                        emptyList(),
                        id,
                    ),
                )
            }
            path == "/request" -> {
                // Only the caller's own requests are listed, newest first, and only take and skip
                // are read; real Seerr also shows admins every user's requests and reads filter
                // and sort parameters.
                val own = requests.filter { it.requestedBy?.id == me.id }.reversed()
                val take = c.int("take") ?: 20
                val skip = c.int("skip") ?: 0
                ok(
                    RequestsResponse(
                        PageInfo((skip / take) + 1, (own.size + take - 1) / take, own.size),
                        own.drop(skip).take(take),
                    ),
                )
            }
            else -> throw HttpError(404, "no route")
        }
    }

    private fun signIn(user: SeerrStubUser): Reply {
        val sid = UUID.randomUUID().toString()
        sessions[sid] = user
        return ok(user(user), mapOf("Set-Cookie" to "connect.sid=$sid; Path=/; HttpOnly"))
    }

    /** The user of the session cookie or the API key; 403 otherwise, as Seerr answers. */
    private fun me(c: Call): SeerrStubUser {
        // A valid key always acts as the first user in the data file, whatever its id, and no
        // other header can pick another user; real Seerr acts as user 1 unless an X-Api-User
        // header names another.
        if (c.header("X-Api-Key") != null) {
            return data.users.first().takeIf { c.header("X-Api-Key") == data.apiKey }
                ?: throw HttpError(403, "Invalid API key")
        }
        val sid =
            c.header("Cookie")
                ?.split(';')
                ?.map { it.trim() }
                ?.firstOrNull { it.startsWith("connect.sid=") }
                ?.substringAfter('=')
        return sessions[sid] ?: throw HttpError(403, "You do not have permission to access this endpoint")
    }

    private fun user(u: SeerrStubUser) =
        User(
            u.id,
            u.email,
            u.username,
            userType = if (u.jellyfin) 3 else 2,
            permissions = if (u.admin) 2 else 32,
            requestCount = requests.count { it.requestedBy?.id == u.id },
        )

    private fun movie(id: Int) = data.movies.firstOrNull { it.id == id } ?: throw HttpError(404, "Movie not found")

    private fun tv(id: Int) = data.tv.firstOrNull { it.id == id } ?: throw HttpError(404, "Series not found")

    /**
     * Genre ids are positions, counted from 1, in the sorted list of every genre name in the data
     * (with only Action and Drama present, Drama gets 2), not the TMDB genre ids that real Seerr
     * returns.
     */
    private fun genres(t: SeerrTitle) = t.genres.map { Genre(genreIds.indexOf(it) + 1, it) }

    private fun similar(t: SeerrTitle, all: List<SeerrTitle>) =
        all.filter { it.id != t.id && it.genres.any(t.genres::contains) }

    private fun mediaInfo(type: String, id: Int): MediaInfo? {
        val s = status["$type:$id"] ?: return null
        return MediaInfo(id, id, status = s, requests = requests.filter { it.type == type && it.media?.tmdbId == id })
    }

    private fun movieResult(t: SeerrTitle) =
        MovieResult(
            t.id,
            "movie",
            t.title,
            BigDecimal.valueOf(t.popularity),
            genreIds = genres(t).map { it.id!! },
            overview = t.overview,
            releaseDate = t.date,
            mediaInfo = mediaInfo("movie", t.id),
        )

    private fun tvResult(t: SeerrTitle) =
        TvResult(
            t.id,
            "tv",
            BigDecimal.valueOf(t.popularity),
            genreIds = genres(t).map { it.id!! },
            overview = t.overview,
            name = t.title,
            firstAirDate = t.date,
            mediaInfo = mediaInfo("tv", t.id),
        )

    private fun searchReply(
        c: Call,
        titles: List<Pair<String, SeerrTitle>>,
        people: List<PersonDetails> = emptyList(),
    ): Reply {
        val results = titles.map { (type, t) ->
            SearchGet200ResponseResultsInner(
                t.id,
                type,
                BigDecimal.valueOf(t.popularity),
                overview = t.overview,
                mediaInfo = mediaInfo(type, t.id),
                title = t.title.takeIf { type == "movie" },
                releaseDate = t.date.takeIf { type == "movie" },
                name = t.title.takeIf { type == "tv" },
                firstAirDate = t.date.takeIf { type == "tv" },
            )
        } + people.map {
            SearchGet200ResponseResultsInner(it.id, "person", name = it.name, profilePath = it.profilePath)
        }
        return page(c, results).let { (p, n, total, l) -> ok(SearchGet200Response(p, n, total, l)) }
    }

    private data class Page<T>(val page: Int, val pages: Int, val total: Int, val items: List<T>)

    private fun <T> page(c: Call, all: List<T>): Page<T> {
        val page = c.int("page") ?: 1
        return Page(page, (all.size + 19) / 20, all.size, all.drop((page - 1) * 20).take(20))
    }

    private fun request(me: SeerrStubUser, body: RequestPostRequest): MediaRequest {
        val type = body.mediaType.value
        val old =
            requests.filter { it.type == type && it.media?.tmdbId == body.mediaId && it.is4k == (body.is4k == true) }
        val seasons = if (type == "tv") {
            val done = old.flatMap { it.seasons.orEmpty() }.map { it.seasonNumber }
            val asked = body.seasons?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "No seasons requested")
            if (asked.any { it < 1 || it > tv(body.mediaId).seasons.size }) throw HttpError(400, "No such season")
            asked.filter { it !in done }.ifEmpty { throw HttpError(409, "Request for this media already exists") }
        } else {
            movie(body.mediaId)
            if (old.isNotEmpty()) throw HttpError(409, "Request for this media already exists")
            null
        }
        val key = "$type:${body.mediaId}"
        // Media status is raised only to at least 2, even when an admin asks; real Seerr approves
        // requests from users with auto-approve rights at once, so their media moves on to
        // processing.
        status[key] = maxOf(status[key] ?: 1, 2)
        val now = Instant.now().toString()
        val request = MediaRequest(
            requests.size + 1,
            1,
            MediaInfo(body.mediaId, body.mediaId, status = status[key]),
            now,
            now,
            user(me),
            is4k = body.is4k == true,
            type = type,
            seasons = seasons?.map { Season(body.mediaId * 100 + it, seasonNumber = it) },
        )
        requests += request
        return request
    }
}

fun main(args: Array<String>) {
    val server =
        SeerrStubServer(
            args.getOrNull(0)?.toInt() ?: 5055,
            File(args.getOrNull(1) ?: "stubs/server/seerr-data.json"),
        ).start()
    println("Seerr stand-in server at ${server.baseUrl}")
}
