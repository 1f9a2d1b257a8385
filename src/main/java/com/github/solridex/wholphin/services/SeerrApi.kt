/*
 * Wraps a Seerr server's REST API over OkHttp, turning each call into a path that passes through
 * get or post to execute, which returns the response body text. The shared json instance then
 * decodes that text into model classes or the data classes at the end of the file. The sign-in
 * methods take an explicit URL and record baseUrl and apiKey only after the answer decodes as a
 * User, so every later call needs a successful sign-in first. Session cookies live in a map keyed
 * by host and port, which the client's own cookie jar fills and reads.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.api.seerr.model.AuthLocalPostRequest
import com.github.solridex.wholphin.api.seerr.model.DiscoverMoviesGet200Response
import com.github.solridex.wholphin.api.seerr.model.DiscoverTvGet200Response
import com.github.solridex.wholphin.api.seerr.model.Genre
import com.github.solridex.wholphin.api.seerr.model.MediaInfo
import com.github.solridex.wholphin.api.seerr.model.MediaRequest
import com.github.solridex.wholphin.api.seerr.model.PageInfo
import com.github.solridex.wholphin.api.seerr.model.PersonPersonIdCombinedCreditsGet200Response
import com.github.solridex.wholphin.api.seerr.model.RequestPostRequest
import com.github.solridex.wholphin.api.seerr.model.SearchGet200Response
import com.github.solridex.wholphin.api.seerr.model.Season
import com.github.solridex.wholphin.api.seerr.model.StatusGet200Response
import com.github.solridex.wholphin.api.seerr.model.User
import java.math.BigDecimal
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The HTTP client of a Seerr request server.
 *
 * Calls go to [baseUrl], which a successful sign-in sets. A sign-in by password keeps the
 * server's session cookie (per server); an API key is sent as the X-Api-Key header.
 */
class SeerrApi(
    private val okHttpClient: OkHttpClient,
) {
    @Volatile
    var baseUrl: String? = null
        private set

    /**
     * Sent as the X-Api-Key header on calls after an API-key sign-in; password sign-ins store null
     * here and rely on the session cookie instead.
     */
    @Volatile
    private var apiKey: String? = null

    /**
     * Keyed as host:port, where HttpUrl.port is the effective port, so a server on the default
     * https port gets the key host:443.
     */
    private val sessions = ConcurrentHashMap<String, List<Cookie>>()
    /**
     * A copy of the injected client with its own cookie jar, so session cookies are kept in
     * sessions and shared only by calls made through this class.
     */
    private val client =
        okHttpClient
            .newBuilder()
            .cookieJar(
                object : CookieJar {
                    override fun saveFromResponse(
                        url: HttpUrl,
                        cookies: List<Cookie>,
                    ) {
                        // A response without cookies leaves the stored list alone, so the session
                        // survives ordinary calls; a response that sets any cookie replaces that
                        // server's whole list rather than merging.
                        if (cookies.isNotEmpty()) sessions[url.host + ":" + url.port] = cookies
                    }

                    // A server with no entry gets an empty list, so the first sign-in request goes
                    // out without cookies.
                    override fun loadForRequest(url: HttpUrl): List<Cookie> =
                        sessions[url.host + ":" + url.port].orEmpty()
                },
            ).build()

    /**
     * Passes no key, so after this sign-in later calls are authenticated only by the cookie the
     * server sets in answer to the POST.
     */
    suspend fun localLogin(
        url: String,
        email: String,
        password: String,
    ): User = signIn(url, null) { post(url, "/auth/local", json.encodeToString(AuthLocalPostRequest(email, password))) }

    suspend fun jellyfinLogin(
        url: String,
        username: String,
        password: String,
    ): User =
        signIn(url, null) { post(url, "/auth/jellyfin", json.encodeToString(AuthJellyfinRequest(username, password))) }

    /**
     * The key is sent on the /auth/me check and kept for later calls only once that check decodes;
     * a refused key makes execute throw before anything is stored.
     */
    suspend fun apiKeyLogin(
        url: String,
        apiKey: String,
    ): User = signIn(url, apiKey) { get(url, "/auth/me", apiKey) }

    private suspend fun signIn(
        url: String,
        key: String?,
        call: suspend () -> String,
    ): User {
        // call() runs first; if it throws, or its body doesn't decode as a User, baseUrl and
        // apiKey keep their previous values.
        val user = json.decodeFromString<User>(call())
        baseUrl = url
        apiKey = key
        return user
    }

    /**
     * Sends no further calls until the next sign-in.
     */
    fun signOut() {
        baseUrl = null
        apiKey = null
    }

    /**
     * Uses the stored baseUrl and key, unlike the overload of get that the sign-in and status
     * calls use.
     */
    suspend fun me(): User = json.decodeFromString(get("/auth/me"))

    /**
     * Takes the URL directly and sends no key, so it works before any sign-in.
     */
    suspend fun status(url: String): StatusGet200Response = json.decodeFromString(get(url, "/status", null))

    suspend fun discoverMovies(page: Int = 1): DiscoverMoviesGet200Response =
        json.decodeFromString(get("/discover/movies?page=$page"))

    suspend fun discoverTv(page: Int = 1): DiscoverTvGet200Response =
        json.decodeFromString(get("/discover/tv?page=$page"))

    suspend fun trending(page: Int = 1): SearchGet200Response =
        json.decodeFromString(get("/discover/trending?page=$page"))

    /**
     * URLEncoder encodes form data and turns spaces into +; replacing + with %20 gives a
     * query-string space, so "star wars" becomes star%20wars, while a literal + in the query is
     * already %2B and is left as it is.
     */
    suspend fun search(
        query: String,
        page: Int = 1,
    ): SearchGet200Response =
        json.decodeFromString(get("/search?query=${URLEncoder.encode(query, "UTF-8").replace("+", "%20")}&page=$page"))

    suspend fun movie(id: Int): MovieDetails = json.decodeFromString(get("/movie/$id"))

    suspend fun tv(id: Int): TvDetails = json.decodeFromString(get("/tv/$id"))

    suspend fun person(id: Int): PersonDetails = json.decodeFromString(get("/person/$id"))

    suspend fun combinedCredits(id: Int): PersonPersonIdCombinedCreditsGet200Response =
        json.decodeFromString(get("/person/$id/combined_credits"))

    suspend fun similarMovies(id: Int): DiscoverMoviesGet200Response = json.decodeFromString(get("/movie/$id/similar"))

    suspend fun similarTv(id: Int): DiscoverTvGet200Response = json.decodeFromString(get("/tv/$id/similar"))

    /**
     * Offset paging: take is the page size and skip the number of rows left out, so take 50 and
     * skip 100 give rows 101 to 150.
     */
    suspend fun requests(
        take: Int = 50,
        skip: Int = 0,
    ): RequestsResponse = json.decodeFromString(get("/request?take=$take&skip=$skip"))

    /**
     * Goes through post, so it passes the stored base URL and key itself instead of using
     * get(path).
     */
    suspend fun createRequest(request: RequestPostRequest): MediaRequest =
        json.decodeFromString(post(baseUrl(), "/request", json.encodeToString(request), apiKey))

    /**
     * Throws when no sign-in has succeeded since start or since the last signOut.
     */
    private fun baseUrl() = baseUrl ?: throw IllegalStateException("Not signed in to a Seerr server")

    private suspend fun get(path: String) = execute(baseUrl(), path, null, apiKey)

    private suspend fun get(
        url: String,
        path: String,
        key: String?,
    ) = execute(url, path, null, key)

    private suspend fun post(
        url: String,
        path: String,
        body: String,
        key: String? = null,
    ) = execute(url, path, body, key)

    private suspend fun execute(
        url: String,
        path: String,
        body: String?,
        key: String?,
    ): String =
        withContext(Dispatchers.IO) {
            // Trailing slashes of url are dropped before /api/v1 and the path are added, so a url
            // ending in / with path /status gives url/api/v1/status.
            val builder = Request.Builder().url(url.trimEnd('/') + "/api/v1" + path)
            // A body turns the request into a POST with a JSON content type; without one the
            // builder's default GET is sent.
            body?.let { builder.post(it.toRequestBody(JSON_TYPE)) }
            key?.let { builder.header("X-Api-Key", it) }
            // execute() blocks, hence the IO dispatcher; use closes the response on every path,
            // including the throw below.
            client.newCall(builder.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // The response body text goes into the exception message, and no text is returned
                // on failure.
                if (!response.isSuccessful) throw SeerrApiException(response.code, text)
                text
            }
        }

    companion object {
        private val JSON_TYPE = "application/json".toMediaType()

        val json =
            Json {
                // Lets the smaller data classes below read larger server responses.
                ignoreUnknownKeys = true
                // Missing fields take their declared defaults, and null fields are left out when
                // requests are encoded.
                explicitNulls = false
                // BigDecimal properties marked as contextual are handled by BigDecimalSerializer.
                serializersModule = SerializersModule { contextual(BigDecimal::class, BigDecimalSerializer) }
            }
    }
}

/**
 * code is the HTTP status; the message carries the response body text.
 */
class SeerrApiException(
    val code: Int,
    message: String,
) : Exception("Seerr server answered $code: $message")

/**
 * Numbers kept as they are written in the JSON.
 */
object BigDecimalSerializer : KSerializer<BigDecimal> {
    /**
     * Declared as a DOUBLE primitive for formats that inspect the kind; the JSON branches below
     * never convert through a double.
     */
    override val descriptor = PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.DOUBLE)

    override fun deserialize(decoder: Decoder): BigDecimal =
        if (decoder is JsonDecoder) {
            // content is the literal text of the JSON value, so 0.1 stays exactly 0.1; a quoted
            // number such as "1.5" is read the same way.
            decoder.decodeJsonElement().jsonPrimitive.content.toBigDecimal()
        } else {
            // Formats other than JSON carry the number as a string.
            decoder.decodeString().toBigDecimal()
        }

    override fun serialize(
        encoder: Encoder,
        value: BigDecimal,
    ) =
        if (encoder is JsonEncoder) {
            // Writes an unquoted number literal built from the BigDecimal's toString.
            encoder.encodeJsonElement(JsonPrimitive(value))
        } else {
            // toPlainString avoids exponent notation, so 1E+3 is written as 1000.
            encoder.encodeString(value.toPlainString())
        }
}

// Shapes of the Seerr API that the model package lacks, with the fields the app reads.

@Serializable
data class AuthJellyfinRequest(
    val username: String,
    val password: String,
)

/**
 * Only id is required; every other field defaults to null, so a response missing any of them still
 * decodes.
 */
@Serializable
data class MovieDetails(
    val id: Int,
    val title: String? = null,
    val overview: String? = null,
    val posterPath: String? = null,
    val backdropPath: String? = null,
    val releaseDate: String? = null,
    val runtime: Int? = null,
    val genres: List<Genre>? = null,
    val mediaInfo: MediaInfo? = null,
)

/**
 * The series counterpart of MovieDetails, with name and firstAirDate in place of title and
 * releaseDate, plus the season list.
 */
@Serializable
data class TvDetails(
    val id: Int,
    val name: String? = null,
    val overview: String? = null,
    val posterPath: String? = null,
    val backdropPath: String? = null,
    val firstAirDate: String? = null,
    val genres: List<Genre>? = null,
    val seasons: List<Season>? = null,
    val mediaInfo: MediaInfo? = null,
)

@Serializable
data class PersonDetails(
    val id: Int,
    val name: String? = null,
    val biography: String? = null,
    val birthday: String? = null,
    val placeOfBirth: String? = null,
    val profilePath: String? = null,
)

/**
 * Both fields may be absent; SeerrService reads a missing results list as empty.
 */
@Serializable
data class RequestsResponse(
    val pageInfo: PageInfo? = null,
    val results: List<MediaRequest>? = null,
)
