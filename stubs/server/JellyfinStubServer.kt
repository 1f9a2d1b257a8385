// Stand-in for a Jellyfin media server (the real server can't be had here; see README): a small HTTP server on
// 127.0.0.1 answering the endpoints the app calls through the Jellyfin SDK, in the SDK's own JSON shapes, from the
// library in jellyfin-library.json, with sign-in, Quick Connect, user data, playback reports, playlists, deletes,
// live TV (StubLiveTv.kt) and UDP server discovery. Run: main(port, dataFile, discoveryPort); or embed it in tests.
package stub.jellyfin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.jellyfin.sdk.api.info.ApiConstants
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.AuthenticationResult
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind.*
import org.jellyfin.sdk.model.api.ClientLogDocumentResponseDto
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.api.CreatePlaylistDto
import org.jellyfin.sdk.model.api.ExtraType
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.LibraryChangedMessage
import org.jellyfin.sdk.model.api.LibraryUpdateInfo
import org.jellyfin.sdk.model.api.MediaSegmentDtoQueryResult
import org.jellyfin.sdk.model.api.PlaybackInfoDto
import org.jellyfin.sdk.model.api.PlaybackInfoResponse
import org.jellyfin.sdk.model.api.PlaybackProgressInfo
import org.jellyfin.sdk.model.api.PlaybackStartInfo
import org.jellyfin.sdk.model.api.PlaybackStopInfo
import org.jellyfin.sdk.model.api.PlaylistCreationResult
import org.jellyfin.sdk.model.api.PlaystateCommand
import org.jellyfin.sdk.model.api.PlaystateMessage
import org.jellyfin.sdk.model.api.PlaystateRequest
import org.jellyfin.sdk.model.api.PublicSystemInfo
import org.jellyfin.sdk.model.api.QueryFiltersLegacy
import org.jellyfin.sdk.model.api.QuickConnectDto
import org.jellyfin.sdk.model.api.QuickConnectResult
import org.jellyfin.sdk.model.api.RemoteSubtitleInfo
import org.jellyfin.sdk.model.api.SearchHint
import org.jellyfin.sdk.model.api.SearchHintResult
import org.jellyfin.sdk.model.api.ServerDiscoveryInfo
import org.jellyfin.sdk.model.api.SessionInfoDto
import org.jellyfin.sdk.model.api.SubtitlePlaybackMode
import org.jellyfin.sdk.model.api.SyncPlayUserAccessType
import org.jellyfin.sdk.model.api.SystemInfo
import org.jellyfin.sdk.model.api.ThemeMediaResult
import org.jellyfin.sdk.model.api.UserConfiguration
import org.jellyfin.sdk.model.api.UserDataChangeInfo
import org.jellyfin.sdk.model.api.UserDataChangedMessage
import org.jellyfin.sdk.model.api.UserDto
import org.jellyfin.sdk.model.api.UserItemDataDto
import org.jellyfin.sdk.model.api.UserPolicy
import org.jellyfin.sdk.model.serializer.toUUID
import java.io.File
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import kotlin.random.Random

class JellyfinStubServer(port: Int, dataFile: File, discoveryPort: Int = 0) {
    val lib = Library(dataFile)
    private val loopback = InetAddress.getByName("127.0.0.1")
    private val http = HttpServer.create(InetSocketAddress(loopback, 0), 0)
    // The public port: web socket upgrades for /socket, other connections piped to the HttpServer (StubSocket.kt).
    val socket = StubSocket(port, { http.address.port }) { tokens[it] }
    private val discovery = DatagramSocket(InetSocketAddress(loopback, discoveryPort))
    val port: Int get() = socket.port
    val discoveryPort: Int get() = discovery.localPort
    val baseUrl get() = "http://127.0.0.1:$port"

    private class Route(
        val methods: List<String>,
        val regex: Regex,
        val names: List<String>,
        val handler: Call.() -> Reply,
    )
    private val routes = ArrayList<Route>()
    private val tokens = HashMap<String, UUID>()

    /**
     * Keeps the access tokens in this file ("token userId" a line), so that sign-ins outlive a restart, as a
     * server's do.
     */
    var sessions: File? = null
        set(file) {
            field = file
            file?.takeIf { it.exists() }?.forEachLine { line ->
                line.split(' ').let { tokens[it[0]] = UUID.fromString(it[1]) }
            }
        }

    private fun saveSessions() = sessions?.writeText(tokens.entries.joinToString("") { "${it.key} ${it.value}\n" })

    /**
     * Pending Quick Connect requests stay here until a sign-in with their secret removes them; a
     * Jellyfin server lets unauthorised requests time out after some minutes.
     */
    private val quickConnect = LinkedHashMap<String, QuickConnectResult>()
    private val quickConnectUsers = HashMap<String, UUID>()
    /** Client logs sent to POST /ClientLog/Document, by the file name given back. */
    val clientLogs = LinkedHashMap<String, String>()

    /** Registers [handler] for "GET|POST"-style [methods] on path [patterns] (regex; {name} is a path parameter). */
    fun on(methods: String, vararg patterns: String, handler: Call.() -> Reply) {
        for (p in patterns) {
            routes +=
                Route(
                    methods.split('|'),
                    Regex(p.replace(Regex("\\{\\w+}"), "([^/]+)"), RegexOption.IGNORE_CASE),
                    Regex("\\{(\\w+)}").findAll(p).map { it.groupValues[1] }.toList(),
                    handler,
                )
        }
    }

    fun start() = apply {
        http.createContext("/") { handle(it) }
        // Requests are answered one at a time, but sent on their own threads: a player may stop reading a long stream.
        http.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        http.start()
        socket.start()
        thread(isDaemon = true, name = "jellyfin-discovery") { discover() }
    }

    fun stop() {
        socket.stop()
        http.stop(0)
        discovery.close()
    }

    private fun handle(ex: HttpExchange) {
        val reply = synchronized(routes) { route(ex) }
        if (reply.status >= 400) {
            System.err.println(
                "jellyfin stand-in: ${ex.requestMethod} ${ex.requestURI} -> ${reply.status} " +
                    reply.body.decodeToString().take(200),
            )
        }
        reply.headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
        reply.type?.let { ex.responseHeaders.set("Content-Type", it) }
        try {
            if (reply.stream != null && ex.requestMethod != "HEAD") {
                ex.sendResponseHeaders(reply.status, 0)
                reply.stream.invoke(ex.responseBody)
            } else if (ex.requestMethod == "HEAD" || reply.body.isEmpty()) {
                if (reply.body.isNotEmpty()) ex.responseHeaders.set("Content-Length", reply.body.size.toString())
                ex.sendResponseHeaders(reply.status, -1)
            } else {
                ex.sendResponseHeaders(reply.status, reply.body.size.toLong())
                ex.responseBody.write(reply.body)
            }
        } catch (e: IOException) {
            // The client went away (a player that seeks drops its stream).
        }
        ex.close()
    }

    private fun route(ex: HttpExchange): Reply =
        try {
            val c = Call(ex)
            val match =
                routes.firstNotNullOfOrNull { r ->
                    r.regex.matchEntire(c.path)?.takeIf { c.method in r.methods }?.let { r to it }
                }
            if (match == null) {
                Reply(404, "text/plain", "no route".toByteArray())
            } else {
                match.first.handler(
                    c.apply { params = match.first.names.zip(match.second.groupValues.drop(1)).toMap() },
                )
            }
        } catch (e: HttpError) {
            Reply(e.status, "text/plain", e.message!!.toByteArray())
        } catch (e: Exception) {
            if (e is SerializationException || e is IllegalArgumentException) {
                Reply(400, "text/plain", e.toString().toByteArray())
            } else {
                Reply(500, "text/plain", e.toString().toByteArray()).also { e.printStackTrace() }
            }
        }

    /** Answers "who is JellyfinServer?" datagrams, as a server on the local network does. */
    private fun discover() {
        val withNulls = Json(json) { explicitNulls = true; encodeDefaults = true }
        while (true) {
            val packet = DatagramPacket(ByteArray(512), 512)
            try { discovery.receive(packet) } catch (e: IOException) { return }
            if (!String(packet.data, 0, packet.length).contains("who is JellyfinServer?", true)) continue
            val answer =
                withNulls
                    .encodeToString(ServerDiscoveryInfo(baseUrl, lib.serverId.hex(), lib.serverName, null))
                    .toByteArray()
            discovery.send(DatagramPacket(answer, answer.size, packet.socketAddress))
        }
    }

    // ---- auth

    fun Call.signedIn() = tokens[token]?.let(lib::user)

    /** The user a request acts for (userId parameter, else the signed-in one); 401 without a valid token. */
    fun Call.user(): StubUser {
        val me = signedIn() ?: throw HttpError(401, "sign in first")
        val u = uuid("userId")?.let { lib.user(it) ?: throw HttpError(404, "no such user") } ?: me
        if (u != me && !me.admin) throw HttpError(403, "not your user")
        return u
    }

    fun Call.item(name: String = "itemId") = lib.find(uuid(name)) ?: throw HttpError(404, "no such item")

    private fun signIn(u: StubUser): AuthenticationResult {
        val token = UUID.randomUUID().hex()
        tokens[token] = u.id
        saveSessions()
        return AuthenticationResult(userDto(u), null, token, lib.serverId.hex())
    }

    fun userDto(u: StubUser) = UserDto(
        name = u.name,
        serverId = lib.serverId.hex(),
        serverName = lib.serverName,
        id = u.id,
        primaryImageTag = u.id.hex().take(8),
        hasPassword = u.password.isNotEmpty(),
        hasConfiguredPassword = u.password.isNotEmpty(),
        hasConfiguredEasyPassword = false,
        enableAutoLogin = false,
        configuration = UserConfiguration(
            playDefaultAudioTrack = true,
            displayMissingEpisodes = false,
            groupedFolders = emptyList(),
            subtitleMode = SubtitlePlaybackMode.DEFAULT,
            displayCollectionsView = false,
            enableLocalPassword = false,
            orderedViews = emptyList(),
            latestItemsExcludes = emptyList(),
            myMediaExcludes = emptyList(),
            hidePlayedInLatest = true,
            rememberAudioSelections = true,
            rememberSubtitleSelections = true,
            enableNextEpisodeAutoPlay = true,
        ),
        policy = UserPolicy(
            isAdministrator = u.admin,
            isHidden = false,
            enableCollectionManagement = u.admin,
            enableSubtitleManagement = u.admin,
            enableLyricManagement = u.admin,
            isDisabled = false,
            enableUserPreferenceAccess = true,
            enableRemoteControlOfOtherUsers = u.admin,
            enableSharedDeviceControl = true,
            enableRemoteAccess = true,
            enableLiveTvManagement = u.admin,
            enableLiveTvAccess = true,
            enableMediaPlayback = true,
            enableAudioPlaybackTranscoding = true,
            enableVideoPlaybackTranscoding = true,
            enablePlaybackRemuxing = true,
            forceRemoteSourceTranscoding = false,
            enableContentDeletion = u.admin,
            enableContentDownloading = true,
            enableSyncTranscoding = true,
            enableMediaConversion = true,
            enableAllDevices = true,
            enableAllChannels = true,
            enableAllFolders = true,
            invalidLoginAttemptCount = 0,
            loginAttemptsBeforeLockout = -1,
            maxActiveSessions = 0,
            enablePublicSharing = true,
            remoteClientBitrateLimit = 0,
            authenticationProviderId = "Default",
            passwordResetProviderId = "Default",
            syncPlayAccess = SyncPlayUserAccessType.CREATE_AND_JOIN_GROUPS,
        ),
    )

    // ---- user data

    private fun markPlayed(u: StubUser, item: BaseItemDto, played: Boolean, date: LocalDateTime?): UserItemDataDto {
        val media = if (item.isFolder == true) lib.descendants(item.id).filter { it.type in PLAYABLE } else listOf(item)
        for (m in media) lib.setData(u.id, m.id) {
            if (played) {
                it.copy(
                    played = true,
                    playCount = it.playCount + 1,
                    playbackPositionTicks = 0,
                    lastPlayedDate = date ?: LocalDateTime.now(),
                )
            } else {
                it.copy(played = false, playbackPositionTicks = 0)
            }
        }
        userDataChanged(u, (media + item).distinct())
        return lib.userData(u, item)
    }

    /**
     * A playback report: keeps the position; at stop, past 90% the item is played, under 5% the position is
     * dropped.
     */
    private fun report(u: StubUser, id: UUID?, position: Long?, stopped: Boolean) {
        val item = lib.find(id) ?: throw HttpError(404, "no such item")
        val runtime = item.runTimeTicks ?: 0
        // The 90% and 5% thresholds match the server's defaults, but there is no minimum length:
        // by default a Jellyfin server keeps no resume point for items shorter than 300 seconds,
        // while here an item of any length keeps one.
        lib.setData(u.id, item.id) { d ->
            val pos = position ?: d.playbackPositionTicks
            val now = LocalDateTime.now()
            when {
                stopped && runtime > 0 && pos >= runtime * 9 / 10 ->
                    d.copy(played = true, playCount = d.playCount + 1, playbackPositionTicks = 0, lastPlayedDate = now)
                stopped && pos < runtime / 20 -> d.copy(playbackPositionTicks = 0, lastPlayedDate = now)
                else -> d.copy(playbackPositionTicks = pos, lastPlayedDate = now)
            }
        }
        userDataChanged(u, listOf(item))
    }

    // ---- web socket messages

    private fun userDataChanged(u: StubUser, items: List<BaseItemDto>) =
        socket.send(
            UserDataChangedMessage(UserDataChangeInfo(u.id, items.map { lib.userData(u, it) }), UUID.randomUUID()),
            u.id,
        )

    private fun libraryChanged(
        added: List<BaseItemDto> = emptyList(),
        removed: List<BaseItemDto> = emptyList(),
        updated: List<BaseItemDto> = emptyList(),
    ) = socket.send(
        LibraryChangedMessage(
            LibraryUpdateInfo(
                foldersAddedTo = added.mapNotNull { it.parentId?.hex() },
                foldersRemovedFrom = removed.mapNotNull { it.parentId?.hex() },
                itemsAdded = added.map { it.id.hex() },
                itemsRemoved = removed.map { it.id.hex() },
                itemsUpdated = updated.map { it.id.hex() },
                collectionFolders = emptyList(),
                isEmpty = added.isEmpty() && removed.isEmpty() && updated.isEmpty(),
            ),
            UUID.randomUUID(),
        ),
    )

    // ---- shows

    private fun episodes(seriesId: UUID) =
        lib.descendants(seriesId)
            .filter { it.type == EPISODE }
            .sortedWith(compareBy({ it.parentIndexNumber }, { it.indexNumber }))

    /** Per series, the first unplayed episode after the one watched last; most recently watched series first. */
    private fun nextUp(c: Call, u: StubUser): List<BaseItemDto> {
        val parent = c.uuid("parentId")
        val series = c.uuid("seriesId")?.let { listOfNotNull(lib.items[it]) }
            ?: (if (parent != null) lib.descendants(parent) else lib.items.values.toList()).filter { it.type == SERIES }
        return series.mapNotNull { s ->
            val eps = episodes(s.id)
            val data = eps.map { lib.data(u.id, it.id) }
            val last =
                data.indices.filter { data[it].played }.maxByOrNull { data[it].lastPlayedDate ?: LocalDateTime.MIN }
            if (last == null && c.uuid("seriesId") == null) return@mapNotNull null
            val next = ((last ?: -1) + 1 until eps.size).firstOrNull { !data[it].played } ?: return@mapNotNull null
            if (c.bool("enableResumable") == false && data[next].playbackPositionTicks > 0) return@mapNotNull null
            eps[next] to (last?.let { data[it].lastPlayedDate } ?: LocalDateTime.MIN)
        }.sortedByDescending { it.second }.map { it.first }
    }

    /** Newest media first; several new episodes of one series show as the series. */
    private fun latest(c: Call, u: StubUser): List<BaseItemDto> {
        val media =
            lib.query(c, u, recursive = true)
                .filter { it.type in PLAYABLE || it.type == PHOTO }
                .sortedByDescending { it.dateCreated }
        val grouped =
            if (c.bool("groupItems") == false) {
                media
            } else {
                media.groupBy { it.seriesId ?: it.id }.map { (key, g) ->
                    if (g.size > 1 && g[0].seriesId != null) lib.items[key]!! else g[0]
                }
            }
        return grouped.take(c.int("limit") ?: 20).map { lib.dto(it, u) }
    }

    private fun hint(i: BaseItemDto) = SearchHint(
        itemId = i.id,
        id = i.id,
        name = i.name ?: "",
        productionYear = i.productionYear,
        indexNumber = i.indexNumber,
        parentIndexNumber = i.parentIndexNumber,
        primaryImageTag = i.imageTags?.get(ImageType.PRIMARY),
        type = i.type,
        isFolder = i.isFolder,
        runTimeTicks = i.runTimeTicks,
        mediaType = i.mediaType,
        startDate = i.startDate,
        endDate = i.endDate,
        series = i.seriesName,
        channelId = i.channelId,
        channelName = i.channelName,
        primaryImageAspectRatio = i.primaryImageAspectRatio,
        artists = emptyList(),
    )

    init {
        // system
        on("GET", "/System/Info/Public") {
            // Reports the SDK's API version as the server version, where a real server reports its
            // own, so the discovery check on major.minor never finds this server outdated.
            ok(
                PublicSystemInfo(
                    baseUrl,
                    lib.serverName,
                    ApiConstants.apiVersion,
                    "Jellyfin Server",
                    "Linux",
                    lib.serverId.hex(),
                    true,
                ),
            )
        }
        on("GET", "/System/Info") {
            user()
            ok(
                SystemInfo(
                    localAddress = baseUrl,
                    serverName = lib.serverName,
                    version = ApiConstants.apiVersion,
                    productName = "Jellyfin Server",
                    operatingSystem = "Linux",
                    id = lib.serverId.hex(),
                    startupWizardCompleted = true,
                    hasPendingRestart = false,
                    isShuttingDown = false,
                    supportsLibraryMonitor = false,
                    webSocketPortNumber = port,
                    canSelfRestart = false,
                    canLaunchWebBrowser = false,
                    hasUpdateAvailable = false,
                ),
            )
        }
        on("GET|POST", "/System/Ping") { ok("Jellyfin Server") }
        on("POST", "/ClientLog/Document") {
            user()
            // Uploaded logs are kept only in memory, under the generated name; a Jellyfin server
            // writes them as files to its log folder and returns that file name.
            val name = "upload_${auth["client"]}_${auth["version"]}_${clientLogs.size + 1}.log".replace(' ', '_')
            clientLogs[name] = body
            ok(ClientLogDocumentResponseDto(name))
        }

        // users and sign-in
        on("POST", "/Users/AuthenticateByName") {
            val b = body<AuthenticateUserByName>()
            val u =
                lib.users.find { it.name.equals(b.username, true) && it.password == (b.pw ?: "") }
                    ?: throw HttpError(401, "wrong user name or password")
            ok(signIn(u))
        }
        on("POST", "/Users/AuthenticateWithQuickConnect") {
            val secret = body<QuickConnectDto>().secret
            val u =
                quickConnectUsers[secret]?.let(lib::user)
                    ?: throw HttpError(401, "quick connect request not authorised")
            quickConnect.remove(secret)
            quickConnectUsers.remove(secret)
            ok(signIn(u))
        }
        on("POST", "/Sessions/Logout") { tokens.remove(token); saveSessions(); NO_CONTENT }
        on("GET", "/Users/Me") { ok(userDto(signedIn() ?: throw HttpError(401, "sign in first"))) }
        on("GET", "/Users/Public") { ok(lib.users.map(::userDto)) }
        on("GET", "/Users") { user(); ok(lib.users.map(::userDto)) }
        on("GET", "/Users/{userId}") { ok(userDto(user())) }
        on("GET|HEAD", "/Users/{userId}/Images/{type}(?:/.*)?", "/UserImage") {
            png((lib.user(uuid("userId")) ?: throw HttpError(404, "no such user")).id.hex(), false)
        }

        // quick connect
        on("GET", "/QuickConnect/Enabled") { ok(true) }
        on("GET|POST", "/QuickConnect/Initiate") {
            val r = QuickConnectResult(
                authenticated = false,
                secret = UUID.randomUUID().hex(),
                code = "%06d".format(Random.nextInt(1_000_000)),
                deviceId = auth["deviceid"] ?: throw HttpError(401, "no device in the authorization header"),
                deviceName = auth["device"] ?: "",
                appName = auth["client"] ?: "",
                appVersion = auth["version"] ?: "",
                dateAdded = LocalDateTime.now(),
            )
            quickConnect[r.secret] = r
            ok(r)
        }
        on("GET", "/QuickConnect/Connect") {
            val r = quickConnect[q("secret")] ?: throw HttpError(404, "unknown secret")
            ok(r.copy(authenticated = r.secret in quickConnectUsers))
        }
        on("POST", "/QuickConnect/Authorize") {
            val u = user()
            val r = quickConnect.values.find { it.code == q("code") } ?: throw HttpError(404, "unknown code")
            quickConnectUsers[r.secret] = u.id
            ok(true)
        }

        // libraries and items
        on("GET", "/UserViews", "/Users/{userId}/Views") { val u = user(); ok(lib.page(lib.views(u), this, u)) }
        on("GET", "/Items/Latest", "/Users/{userId}/Items/Latest") { ok(latest(this, user())) }
        on("GET", "/UserItems/Resume", "/Users/{userId}/Items/Resume") {
            val u = user()
            ok(
                lib.page(
                    lib.query(this, u, recursive = true)
                        .filter { it.type in PLAYABLE && lib.data(u.id, it.id).playbackPositionTicks > 0 }
                        .sortedByDescending { lib.data(u.id, it.id).lastPlayedDate },
                    this,
                    u,
                ),
            )
        }
        on("GET", "/Items", "/Users/{userId}/Items") { val u = user(); ok(lib.page(lib.query(this, u), this, u)) }
        on("GET", "/Items/Filters") {
            val u = user()
            val found =
                lib.ofKinds(uuid("parentId")?.let { lib.descendants(it) } ?: lib.items.values.toList(), this)
                    .filter { lib.visible(it, u) }
            ok(
                QueryFiltersLegacy(
                    genres = found.flatMap { it.genres.orEmpty() }.distinct().sorted(),
                    tags = emptyList(),
                    officialRatings = found.mapNotNull { it.officialRating }.distinct().sorted(),
                    years = found.mapNotNull { it.productionYear }.distinct().sorted(),
                ),
            )
        }
        on("GET", "/Items/{itemId}", "/Users/{userId}/Items/{itemId}") {
            val u = user()
            ok(lib.dto(item(), u, full = true))
        }
        on("DELETE", "/Items/{itemId}") {
            val u = user()
            val i = item()
            if (!u.admin) throw HttpError(403, "only an administrator may delete")
            lib.delete(i.id)
            libraryChanged(removed = listOf(i))
            NO_CONTENT
        }
        on("GET", "/Items/{itemId}/Similar") {
            val u = user()
            val i = item()
            // Scores candidates only by how many genres they share with the item, then by
            // community rating; a Jellyfin server also weighs tags, studios and people when it
            // ranks similar items.
            ok(
                lib.page(
                    lib.items.values
                        .filter { it.type == i.type && it.id != i.id && it.extraType == null && lib.visible(it, u) }
                        .map { it to it.genres.orEmpty().count { g -> g in i.genres.orEmpty() } }
                        .filter { it.second > 0 }
                        .sortedWith(
                            compareByDescending<Pair<BaseItemDto, Int>> { it.second }
                                .thenByDescending { it.first.communityRating },
                        ).map { it.first },
                    this,
                    u,
                ),
            )
        }
        on("GET", "/Items/{itemId}/SpecialFeatures", "/Users/{userId}/Items/{itemId}/SpecialFeatures") {
            val u = user()
            ok(
                lib.extras(item().id)
                    .filter { it.extraType != ExtraType.TRAILER && it.extraType != ExtraType.THEME_SONG }
                    .map { lib.dto(it, u, true) },
            )
        }
        on("GET", "/Items/{itemId}/LocalTrailers", "/Users/{userId}/Items/{itemId}/LocalTrailers") {
            val u = user()
            ok(lib.extras(item().id).filter { it.extraType == ExtraType.TRAILER }.map { lib.dto(it, u, true) })
        }
        on("GET", "/Items/{itemId}/ThemeSongs") {
            val u = user()
            // The item's theme songs; with inheritFromParent, those of the nearest parent that has some.
            var owner = item()
            var songs = lib.extras(owner.id).filter { it.extraType == ExtraType.THEME_SONG }
            while (songs.isEmpty() && bool("inheritFromParent") == true) {
                owner = lib.find(owner.parentId) ?: break
                songs = lib.extras(owner.id).filter { it.extraType == ExtraType.THEME_SONG }
            }
            ok(ThemeMediaResult(songs.map { lib.dto(it, u) }, songs.size, 0, owner.id))
        }
        on("GET|HEAD", "/Items/{itemId}/Images/{type}(?:/.*)?") {
            val i = item()
            val type = q("type")!!.lowercase()
            png(
                i.id.hex() + type,
                type in setOf("backdrop", "thumb", "banner", "chapter", "screenshot") ||
                    (type == "primary" && i.primaryImageAspectRatio!! > 1),
            )
        }
        on("GET", "/UserItems/{itemId}/UserData") { ok(lib.userData(user(), item())) }

        // shows
        on("GET", "/Shows/NextUp") { val u = user(); ok(lib.page(nextUp(this, u), this, u)) }
        on("GET", "/Shows/{seriesId}/Seasons") {
            val u = user()
            ok(
                lib.page(
                    lib.children(item("seriesId").id).filter { it.type == SEASON }.sortedBy { it.indexNumber },
                    this,
                    u,
                ),
            )
        }
        on("GET", "/Shows/{seriesId}/Episodes") {
            val u = user()
            var eps = episodes(item("seriesId").id)
            uuid("seasonId")?.let { id -> eps = eps.filter { it.seasonId == id } }
            int("season")?.let { n -> eps = eps.filter { it.parentIndexNumber == n } }
            uuid("startItemId")?.let { id -> eps = eps.dropWhile { it.id != id } }
            ok(lib.page(eps, this, u))
        }

        // people, genres, search
        on("GET", "/Persons") {
            val u = user()
            var people = lib.virtual.values.filter { it.type == PERSON }.sortedBy { it.sortName }
            uuid("appearsInItemId")?.let { id ->
                val ids = lib.find(id)?.people.orEmpty().map { it.id }
                people = people.filter { it.id in ids }
            }
            list("personTypes").takeIf { it.isNotEmpty() }?.let { types ->
                people =
                    people.filter { p ->
                        lib.items.values.any {
                            it.people.orEmpty().any { x ->
                                x.id == p.id && types.any { t -> t.equals(x.type.serialName, true) }
                            }
                        }
                    }
            }
            ok(lib.page(lib.filter(people, this, u, types = false), this, u))
        }
        on("GET", "/Persons/{name}") {
            ok(lib.dto(lib.virtual[idOf("person:${q("name")}")] ?: throw HttpError(404, "no such person"), user()))
        }
        on("GET", "/Genres") {
            val u = user()
            val parent = uuid("parentId")
            val names =
                lib.ofKinds(if (parent != null) lib.descendants(parent) else lib.items.values.toList(), this)
                    .flatMap { it.genres.orEmpty() }
                    .toSet()
            val genres = names.mapNotNull { lib.virtual[idOf("genre:$it")] }
            ok(
                lib.page(
                    lib.sort(
                        lib.filter(genres, this, u, types = false),
                        list("sortBy").ifEmpty { listOf("SortName") },
                        list("sortOrder"),
                        u,
                    ),
                    this,
                    u,
                ),
            )
        }
        on("GET", "/Genres/{name}") {
            ok(lib.dto(lib.virtual[idOf("genre:${q("name")}")] ?: throw HttpError(404, "no such genre"), user()))
        }
        on("GET", "/Search/Hints") {
            val u = user()
            var hits = lib.query(this, u, recursive = true)
            if (list("includeItemTypes").isEmpty()) {
                val term = q("searchTerm")?.lowercase() ?: ""
                hits = hits + lib.virtual.values.filter {
                    (
                        it.type == PERSON && bool("includePeople") != false ||
                            it.type == GENRE && bool("includeGenres") != false
                    ) &&
                        term in it.name!!.lowercase()
                }
            }
            if (bool("includeMedia") == false) hits = hits.filter { it.type == PERSON || it.type == GENRE }
            val start = int("startIndex") ?: 0
            ok(
                SearchHintResult(
                    hits.drop(start).let { l -> int("limit")?.let { l.take(it) } ?: l }.map(::hint),
                    hits.size,
                ),
            )
        }

        // user data and playback
        on("POST|DELETE", "/UserPlayedItems/{itemId}", "/Users/{userId}/PlayedItems/{itemId}") {
            ok(markPlayed(user(), item(), method == "POST", date("datePlayed")))
        }
        on("POST|DELETE", "/UserFavoriteItems/{itemId}", "/Users/{userId}/FavoriteItems/{itemId}") {
            val u = user()
            val i = item()
            lib.setData(u.id, i.id) { it.copy(isFavorite = method == "POST") }
            userDataChanged(u, listOf(i))
            ok(lib.userData(u, i))
        }
        on("POST", "/Sessions/Playing") {
            val b = body<PlaybackStartInfo>()
            report(user(), b.itemId, b.positionTicks, false)
            NO_CONTENT
        }
        on("POST", "/Sessions/Playing/Progress") {
            val b = body<PlaybackProgressInfo>()
            report(user(), b.itemId, b.positionTicks, false)
            NO_CONTENT
        }
        on("POST", "/Sessions/Playing/Stopped") {
            val b = body<PlaybackStopInfo>()
            report(user(), b.itemId, b.positionTicks, true)
            NO_CONTENT
        }
        // sessions: the clients connected to the web socket, and remote control of their players
        on("GET", "/Sessions") {
            val u = user()
            ok(socket.sessions.filter { u.admin || it.userId == u.id }.map {
                SessionInfoDto(
                    id = it.id,
                    userId = it.userId,
                    userName = lib.user(it.userId)?.name,
                    deviceId = it.deviceId,
                    client = it.client,
                    isActive = true,
                    supportsMediaControl = true,
                    supportsRemoteControl = true,
                    hasCustomDeviceName = false,
                    playableMediaTypes = listOf(MediaType.VIDEO, MediaType.AUDIO),
                    lastActivityDate = it.since,
                    lastPlaybackCheckIn = it.since,
                    supportedCommands = emptyList(),
                )
            })
        }
        on("POST", "/Sessions/{sessionId}/Playing/{command}") {
            val u = user()
            val s = socket.sessions.find { it.id == q("sessionId") } ?: throw HttpError(404, "no such session")
            if (s.userId != u.id && !u.admin) throw HttpError(403, "not your session")
            val command =
                PlaystateCommand.entries.find { it.serialName.equals(q("command"), true) }
                    ?: throw HttpError(400, "no such command")
            s.send(
                PlaystateMessage(
                    PlaystateRequest(command, q("seekPositionTicks")?.toLong(), q("controllingUserId") ?: u.id.hex()),
                    UUID.randomUUID(),
                ),
            )
            NO_CONTENT
        }
        // Capabilities are accepted and dropped; a Jellyfin server stores them on the session, so
        // here /Sessions always lists no supported commands for any client.
        on("POST", "/Sessions/Playing/Ping", "/Sessions/Capabilities", "/Sessions/Capabilities/Full") {
            user()
            NO_CONTENT
        }
        on("GET", "/MediaSegments/{itemId}") {
            user()
            val types = list("includeSegmentTypes")
            val segments =
                lib.segments[item().id].orEmpty().filter { s ->
                    types.isEmpty() || types.any { it.equals(s.type.serialName, true) }
                }
            ok(MediaSegmentDtoQueryResult(segments, segments.size, 0))
        }
        // remote subtitles: a provider with one subtitle per item and language, made from the item's name
        on("GET", "/Items/{itemId}/RemoteSearch/Subtitles/{language}") {
            user()
            val i = item()
            ok(
                listOf(
                    RemoteSubtitleInfo(
                        threeLetterIsoLanguageName = q("language"),
                        id = "${i.id.hex()}-${q("language")}",
                        providerName = "Stand-in",
                        name = "${i.name} (${q("language")})",
                        format = "srt",
                    ),
                ),
            )
        }
        on("POST", "/Items/{itemId}/RemoteSearch/Subtitles/{subtitleId}") {
            user()
            lib.subtitles.getOrPut(item().id) { ArrayList() } += q("subtitleId")!!.substringAfterLast('-')
            NO_CONTENT
        }
        on("GET", "/Videos/{itemId}/{sourceId}/Subtitles/{index}/{start}/Stream.srt") {
            user()
            val i = item()
            val language =
                lib.subtitles[i.id]?.getOrNull(int("index")!! - lib.audioCount(i))
                    ?: throw HttpError(404, "no such subtitle")
            // A generated file with one cue spanning the whole item, naming the item and the
            // language; a Jellyfin server downloads the provider's subtitle file and streams it.
            Reply(
                200,
                "application/x-subrip",
                "1\n00:00:00,000 --> 99:00:00,000\n${i.name} ($language)\n".toByteArray(),
            )
        }
        on("GET|POST", "/Items/{itemId}/PlaybackInfo") {
            user()
            val i = item()
            if (i.type !in PLAYABLE && i.type != TV_CHANNEL) throw HttpError(400, "not playable")
            val wanted =
                (if (method == "POST" && body.isNotBlank()) body<PlaybackInfoDto>().mediaSourceId else null)
                    ?: q("mediaSourceId")
            // Only the media source id is read from the request; the device profile a client sends
            // is ignored, so no choice between direct play, remuxing and transcoding is made, as a
            // Jellyfin server would make from it.
            val sources =
                lib.sources(i)
                    .filter { wanted == null || it.id == wanted }
                    .ifEmpty { throw HttpError(404, "no such media source") }
            ok(PlaybackInfoResponse(sources, UUID.randomUUID().hex(), null))
        }
        on("GET", "/Videos/{itemId}/Trickplay/{width}/{tile}.jpg") {
            val i = item()
            if (i.type !in PLAYABLE || int("width") != TRICKPLAY_WIDTH) throw HttpError(404, "no trickplay")
            trickplayTile(lib.trickplay(i), int("tile")!!)
        }
        on("GET|HEAD", "/Videos/{itemId}/stream(?:\\.\\w+)?", "/Audio/{itemId}/stream(?:\\.\\w+)?") {
            user()
            val i = item()
            if (i.type == TV_CHANNEL) liveWavReply(lib.media) else wavReply(this, lib.media, i.runTimeTicks)
        }

        // playlists
        on("POST", "/Playlists") {
            val u = user()
            val dto =
                if (body.isBlank()) {
                    CreatePlaylistDto(
                        q("name") ?: throw HttpError(400, "name missing"),
                        list("ids").map { it.toUUID() },
                        uuid("userId"),
                        null,
                        emptyList(),
                        false,
                    )
                } else {
                    body<CreatePlaylistDto>()
                }
            val folder = lib.items.values.find { it.collectionType == CollectionType.PLAYLISTS }
            val p =
                lib.add(
                    BaseItemDto(
                        id = UUID.randomUUID(),
                        type = PLAYLIST,
                        name = dto.name,
                        parentId = folder?.id,
                        dateCreated = LocalDateTime.now(),
                    ),
                    dto.ids,
                )
            lib.owners[p.id] = (dto.userId?.let(lib::user) ?: u).id
            libraryChanged(added = listOf(p))
            ok(PlaylistCreationResult(p.id.hex()))
        }
        on("POST", "/Playlists/{playlistId}/Items") {
            val u = user()
            val p =
                item("playlistId").takeIf { it.type == PLAYLIST && lib.visible(it, u) }
                    ?: throw HttpError(404, "no such playlist")
            lib.links.getOrPut(p.id) { ArrayList() } += list("ids").map { it.toUUID() }.filter { it in lib.items }
            libraryChanged(updated = listOf(p))
            NO_CONTENT
        }
        on("GET", "/Playlists/{playlistId}/Items") {
            val u = user()
            val p =
                item("playlistId").takeIf { it.type == PLAYLIST && lib.visible(it, u) }
                    ?: throw HttpError(404, "no such playlist")
            val r = lib.page(lib.children(p.id), this, u)
            // Each entry's playlistItemId is the item's own id, so the same item added twice gives
            // two entries with one id; a Jellyfin server gives every playlist entry its own id.
            ok(r.copy(items = r.items.map { it.copy(playlistItemId = it.id.hex()) }))
        }

        liveTvRoutes(LiveTv(lib))
    }
}

/** Arguments: port (0 = any free port; default 8096), data file, UDP discovery port (default 7359). */
fun main(args: Array<String>) {
    val server = JellyfinStubServer(
        args.getOrNull(0)?.toInt() ?: 8096,
        File(args.getOrNull(1) ?: "stubs/server/jellyfin-library.json"),
        args.getOrNull(2)?.toInt() ?: 7359,
    ).start()
    println("Jellyfin stand-in server at ${server.baseUrl} (discovery on udp 127.0.0.1:${server.discoveryPort})")
}
