// Stand-in for a Jellyfin media server's library (the real server can't be had here; see README): the items,
// users and per-user data the stand-in server (JellyfinStubServer.kt) serves, loaded from jellyfin-library.json,
// and the item queries (filters, sorting, paging) the app sends through the Jellyfin SDK.
package stub.jellyfin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jellyfin.sdk.api.client.util.ApiSerializer
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.BaseItemKind.*
import org.jellyfin.sdk.model.api.ChapterInfo
import org.jellyfin.sdk.model.api.ExtraType
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.MediaProtocol
import org.jellyfin.sdk.model.api.MediaSegmentDto
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.MediaSourceType
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamProtocol
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.NameGuidPair
import org.jellyfin.sdk.model.api.SubtitleDeliveryMethod
import org.jellyfin.sdk.model.api.UserItemDataDto
import org.jellyfin.sdk.model.api.TrickplayInfo
import org.jellyfin.sdk.model.serializer.toUUID
import java.io.File
import java.time.LocalDateTime
import java.util.UUID
import kotlin.random.Random

val json = ApiSerializer.json

/** Stable UUID for a short id of the data file ("m1"), a person ("person:Name") or a genre ("genre:Name"). */
fun idOf(key: String): UUID = UUID.nameUUIDFromBytes("stub:$key".toByteArray())

fun UUID.hex() = toString().replace("-", "")

class StubUser(val id: UUID, val name: String, val password: String, val admin: Boolean)

val FOLDERS =
    setOf(COLLECTION_FOLDER, USER_VIEW, MANUAL_PLAYLISTS_FOLDER, FOLDER, BOX_SET, PLAYLIST, SERIES, SEASON, PHOTO_ALBUM)
val VIEWS = setOf(COLLECTION_FOLDER, USER_VIEW, MANUAL_PLAYLISTS_FOLDER)
/** Kinds that hold media and count as watched or not. */
const val TRICKPLAY_WIDTH = 160
val PLAYABLE = setOf(MOVIE, EPISODE, VIDEO, MUSIC_VIDEO, RECORDING, AUDIO, TRAILER)

class Library(dataFile: File) {
    private val data = json.parseToJsonElement(dataFile.readText()).jsonObject
    val serverName = data["ServerName"]!!.jsonPrimitive.content
    val serverId = idOf("server:$serverName")
    val media = File(dataFile.absoluteFile.parentFile, data["Media"]!!.jsonPrimitive.content)
    val users = data["Users"]!!.jsonArray.map { it.jsonObject }.map {
        val name = it["Name"]!!.jsonPrimitive.content
        StubUser(
            idOf("user:$name"),
            name,
            it["Password"]?.jsonPrimitive?.content ?: "",
            it["IsAdministrator"]?.jsonPrimitive?.boolean == true,
        )
    }
    val items = LinkedHashMap<UUID, BaseItemDto>()
    /** Linked children of box sets and playlists, in order. */
    val links = HashMap<UUID, MutableList<UUID>>()
    val owners = HashMap<UUID, UUID>()
    /** Persons, genres and TV programs: found by id, not listed as library items. */
    val virtual = LinkedHashMap<UUID, BaseItemDto>()
    val programs = ArrayList<BaseItemDto>()
    /** Media segments (intro, outro...) by item. */
    val segments = HashMap<UUID, List<MediaSegmentDto>>()
    private val userData = HashMap<Pair<UUID, UUID>, UserItemDataDto>()
    /** Names of further versions, and audio languages, of items that have them ("Versions", "AudioLanguages"). */
    private val versions = HashMap<UUID, List<String>>()
    private val audioLanguages = HashMap<UUID, List<String>>()

    /**
     * Languages of the subtitles downloaded for each item ("SubtitleLanguages" to start with),
     * in the order of their streams.
     */
    val subtitles = HashMap<UUID, MutableList<String>>()

    init {
        // Creation times follow the order of items in the data file, one day apart, so a
        // DateCreated sort returns that file order. A Jellyfin server instead records when it
        // added each item.
        val created = LocalDateTime.of(2025, 1, 1, 12, 0)
        for ((i, e) in data["Items"]!!.jsonArray.withIndex()) {
            val o = e.jsonObject
            val item =
                add(
                    decode(o).copy(dateCreated = created.plusDays(i.toLong())),
                    o["Items"]?.jsonArray?.map { idOf(it.jsonPrimitive.content) },
                )
            o["Owner"]?.let { owner -> owners[item.id] = idOf("user:${owner.jsonPrimitive.content}") }
            // Chapters here get no positions from the media. Each start is spread evenly over the
            // runtime at n/count of it: three names on a 90-minute item begin at 0, 30 and 60
            // minutes. A Jellyfin server takes chapter marks from the media file.
            o["Chapters"]?.jsonArray?.let { names ->
                items[item.id] = item.copy(chapters = names.mapIndexed { n, name ->
                    ChapterInfo(
                        (item.runTimeTicks ?: 0) * n / names.size,
                        name.jsonPrimitive.content,
                        null,
                        created,
                        item.id.hex().take(8),
                    )
                })
            }
            o["Programs"]?.let { schedule(item, it.jsonArray) }
            fun strings(key: String) = o[key]?.jsonArray?.map { it.jsonPrimitive.content }
            strings("Versions")?.let { versions[item.id] = it }
            strings("AudioLanguages")?.let { audioLanguages[item.id] = it }
            strings("SubtitleLanguages")?.let { subtitles[item.id] = it.toMutableList() }
            o["Segments"]?.jsonArray?.let { list ->
                segments[item.id] = list.mapIndexed { n, seg ->
                    val ids = mapOf(
                        "Id" to JsonPrimitive(idOf("segment:${item.id}:$n").toString()),
                        "ItemId" to JsonPrimitive(item.id.toString()),
                    )
                    json.decodeFromJsonElement<MediaSegmentDto>(JsonObject(seg.jsonObject + ids))
                }
            }
        }
        for (item in items.values.toList()) {
            val season = if (item.type == EPISODE) items[item.parentId] else null
            val series =
                items[season?.parentId ?: item.parentId]
                    ?.takeIf { it.type == SERIES && item.type in setOf(SEASON, EPISODE) }
            items[item.id] = item.copy(
                seasonId = season?.id,
                seasonName = season?.name,
                seriesId = series?.id,
                seriesName = series?.name,
                seriesPrimaryImageTag = series?.imageTags?.get(ImageType.PRIMARY),
                parentBackdropItemId = series?.id,
                parentBackdropImageTags = series?.backdropImageTags,
                channelName = item.channelId?.let { items[it]?.name },
            )
            for (p in item.people.orEmpty()) virtual.getOrPut(p.id) { complete(person(p.id, p.name)) }
            for (g in item.genreItems.orEmpty()) {
                virtual.getOrPut(g.id!!) { complete(BaseItemDto(id = g.id!!, type = GENRE, name = g.name)) }
            }
        }
    }

    /** A data-file item as the SDK's BaseItemDto: short ids become UUIDs, people get ids. */
    private fun decode(o: JsonObject): BaseItemDto =
        json.decodeFromJsonElement(
            JsonObject(
                o.filterKeys { it != "Chapters" }.mapValues { (k, v) ->
                    when (k) {
                        "Id", "ParentId", "ChannelId" -> JsonPrimitive(idOf(v.jsonPrimitive.content).toString())
                        "People" ->
                            JsonArray(
                                v.jsonArray.map { p ->
                                    JsonObject(
                                        p.jsonObject +
                                            (
                                                "Id" to
                                                    JsonPrimitive(
                                                        idOf("person:${p.jsonObject["Name"]!!.jsonPrimitive.content}")
                                                            .toString(),
                                                    )
                                            ),
                                    )
                                },
                            )
                        else -> v
                    }
                },
            ),
        )

    /** A person of the items, with the biography and birth date ("Overview", "PremiereDate") that "Persons" gives. */
    private fun person(id: UUID, name: String?): BaseItemDto {
        val about = data["Persons"]?.jsonObject?.get(name)?.jsonObject.orEmpty()
        val ids = mapOf(
            "Id" to JsonPrimitive(id.toString()),
            "Type" to JsonPrimitive("Person"),
            "Name" to JsonPrimitive(name),
        )
        val tmdbId = data["PersonTmdbIds"]?.jsonObject?.get(name)?.jsonPrimitive?.content
        val person = json.decodeFromJsonElement<BaseItemDto>(JsonObject(about + ids))
        return person.copy(providerIds = tmdbId?.let { mapOf("Tmdb" to it) })
    }

    /** Fields a server derives for every item. */
    fun complete(item: BaseItemDto): BaseItemDto {
        // Every item gets a primary image tag, whether or not it has an image. The tag is the
        // first 8 hex digits of its id, so it never changes. A Jellyfin server gives a primary tag
        // only when the item has a primary image, and the tag changes when that image does.
        val tag = item.id.hex().take(8)
        val wide =
            item.type in
                setOf(
                    EPISODE,
                    VIDEO,
                    TV_CHANNEL,
                    PROGRAM,
                    RECORDING,
                    TRAILER,
                    COLLECTION_FOLDER,
                    USER_VIEW,
                    MANUAL_PLAYLISTS_FOLDER,
                )
        // The backdrop tags and the aspect ratio below come from the item's kind alone. Movies,
        // series and box sets get one backdrop. The ratio is 16:9 or 2:3 unless a width is given.
        // A Jellyfin server derives both from the images it holds.
        return item.copy(
            serverId = serverId.hex(),
            isFolder = item.type in FOLDERS,
            sortName = item.sortName ?: (item.name ?: "").lowercase().replace(Regex("^(the|a|an) "), ""),
            premiereDate = item.premiereDate ?: item.productionYear?.let { LocalDateTime.of(it, 1, 1, 0, 0) },
            mediaType =
                when (item.type) {
                    PHOTO -> MediaType.PHOTO
                    AUDIO -> MediaType.AUDIO
                    in PLAYABLE, TV_CHANNEL, PROGRAM -> MediaType.VIDEO
                    else -> MediaType.UNKNOWN
                },
            imageTags = mapOf(ImageType.PRIMARY to tag),
            backdropImageTags = if (item.type in setOf(MOVIE, SERIES, BOX_SET)) listOf(tag) else emptyList(),
            genreItems = item.genres?.map { NameGuidPair(it, idOf("genre:$it")) },
            primaryImageAspectRatio =
                if (item.width != null) item.width!!.toDouble() / item.height!! else if (wide) 16.0 / 9 else 2.0 / 3,
        )
    }

    fun add(item: BaseItemDto, linked: List<UUID>? = null): BaseItemDto {
        items[item.id] = complete(item)
        if (linked != null) links[item.id] = linked.toMutableList()
        return items[item.id]!!
    }

    fun delete(id: UUID) {
        for (child in items.values.filter { it.parentId == id }) delete(child.id)
        items.remove(id)
        links.remove(id)
        links.values.forEach { it.remove(id) }
    }

    fun find(id: UUID?) = id?.let { items[it] ?: virtual[it] }

    fun user(id: UUID?) = users.find { it.id == id }

    fun children(id: UUID): List<BaseItemDto> =
        items.values.filter { it.parentId == id && it.extraType == null } + links[id].orEmpty().mapNotNull { items[it] }

    fun descendants(id: UUID): List<BaseItemDto> =
        children(id)
            .flatMap { listOf(it) + if (it.isFolder == true) descendants(it.id) else emptyList() }
            .distinctBy { it.id }

    fun extras(id: UUID) = items.values.filter { it.parentId == id && it.extraType != null }

    fun views(u: StubUser) = items.values.filter { it.type in VIEWS && it.parentId == null && visible(it, u) }

    fun visible(item: BaseItemDto, u: StubUser) = owners[item.id].let { it == null || it == u.id }

    // ---- user data

    fun data(u: UUID, id: UUID) = userData[u to id]
        ?: UserItemDataDto(
            playbackPositionTicks = 0,
            playCount = 0,
            isFavorite = false,
            played = false,
            key = id.hex(),
            itemId = id,
        )

    fun setData(u: UUID, id: UUID, change: (UserItemDataDto) -> UserItemDataDto) =
        change(data(u, id)).also { userData[u to id] = it }

    /** User data as served: folders are played when all their media is, and count what is left. */
    fun userData(u: StubUser, item: BaseItemDto): UserItemDataDto {
        val d = data(u.id, item.id)
        if (item.isFolder != true) {
            val rt = item.runTimeTicks ?: 0
            return if (d.playbackPositionTicks > 0 && rt > 0) {
                d.copy(playedPercentage = 100.0 * d.playbackPositionTicks / rt)
            } else {
                d
            }
        }
        val media = descendants(item.id).filter { it.type in PLAYABLE }
        val unplayed = media.count { !data(u.id, it.id).played }
        return d.copy(played = media.isNotEmpty() && unplayed == 0, unplayedItemCount = unplayed)
    }

    /**
     * An item as the server sends it to a user; [full] adds its media sources
     * (single-item requests, fields=MediaSources).
     */
    fun dto(item: BaseItemDto, u: StubUser?, full: Boolean = false): BaseItemDto {
        val extras = extras(item.id)
        val sources = if (full && (item.type in PLAYABLE || item.type == TV_CHANNEL)) sources(item) else null
        return item.copy(
            userData = u?.let { userData(it, item) },
            canDelete = u?.admin == true && item.type !in VIEWS,
            childCount = if (item.isFolder == true) children(item.id).size else null,
            recursiveItemCount = if (item.isFolder == true) descendants(item.id).size else null,
            localTrailerCount = extras.count { it.extraType == ExtraType.TRAILER },
            specialFeatureCount =
                extras.count { it.extraType != ExtraType.TRAILER && it.extraType != ExtraType.THEME_SONG },
            mediaSources = sources,
            mediaStreams = sources?.first()?.mediaStreams,
            mediaSourceCount = sources?.size,
            trickplay = sources?.associate { it.id!! to mapOf("$TRICKPLAY_WIDTH" to trickplay(item)) },
        )
    }

    /**
     * Trickplay thumbnails of [item]: one every 10 s, 160x90, in tiles of 10x10
     * (GET /Videos/{id}/Trickplay/160/{tile}.jpg).
     */
    fun trickplay(item: BaseItemDto) =
        TrickplayInfo(TRICKPLAY_WIDTH, 90, 10, 10, ((item.runTimeTicks ?: 0) / 100_000_000).toInt() + 1, 10_000, 0)

    /** The one media file every playable item streams (a short WAV next to the data file, made as long as the item). */
    fun sources(item: BaseItemDto) = (0..(versions[item.id]?.size ?: 0)).map { source(item, it) }

    /** How many audio streams come before the subtitles of [item]. */
    fun audioCount(item: BaseItemDto) = audioLanguages[item.id]?.size ?: 1

    // Each version of each item describes the same WAV file: one 8 kHz mono pcm_u8 audio stream
    // per listed audio language, and size is that file's length on disk. wavReply pads the file
    // with silence to the runtime, so the bytes served can outnumber size. A Jellyfin server
    // describes each item's own file, codecs and size.
    fun source(item: BaseItemDto, version: Int = 0) = MediaSourceInfo(
        protocol = MediaProtocol.FILE,
        id = if (version == 0) item.id.hex() else idOf("${item.id}:v$version").hex(),
        path = media.name,
        type = MediaSourceType.DEFAULT,
        container = "wav",
        size = media.length(),
        name = if (version == 0) item.name else versions[item.id]!![version - 1],
        isRemote = false,
        runTimeTicks = item.runTimeTicks,
        readAtNativeFramerate = false,
        ignoreDts = false,
        ignoreIndex = false,
        genPtsInput = false,
        supportsTranscoding = false,
        supportsDirectStream = true,
        supportsDirectPlay = true,
        isInfiniteStream = false,
        useMostCompatibleTranscodingProfile = false,
        requiresOpening = false,
        requiresClosing = false,
        requiresLooping = false,
        supportsProbing = true,
        bitrate = 64000,
        defaultAudioStreamIndex = 0,
        hasSegments = false,
        transcodingSubProtocol = MediaStreamProtocol.HTTP,
        mediaStreams = (audioLanguages[item.id] ?: listOf(null)).mapIndexed { n, lang ->
            MediaStream(
                codec = "pcm_u8",
                type = MediaStreamType.AUDIO,
                index = n,
                channels = 1,
                sampleRate = 8000,
                bitRate = 64000,
                language = lang,
                displayTitle = listOfNotNull(lang, "PCM - Mono").joinToString(" - "),
                isInterlaced = false,
                isDefault = n == 0,
                isForced = false,
                isHearingImpaired = false,
                isExternal = false,
                isTextSubtitleStream = false,
                supportsExternalStream = false,
            )
        } + subtitles[item.id].orEmpty().mapIndexed { n, language ->
            MediaStream(
                codec = "srt",
                type = MediaStreamType.SUBTITLE,
                index = n + audioCount(item),
                language = language,
                displayTitle = "$language - SRT - External",
                isInterlaced = false,
                isDefault = false,
                isForced = false,
                isHearingImpaired = false,
                isExternal = true,
                isTextSubtitleStream = true,
                supportsExternalStream = true,
                deliveryMethod = SubtitleDeliveryMethod.EXTERNAL,
                deliveryUrl =
                    "/Videos/${item.id.hex()}/${item.id.hex()}/Subtitles/${n + audioCount(item)}/0/Stream.srt",
            )
        },
    )

    // ---- queries

    /** Items for GET /Items: parentId/recursive scope, then [filter] and [sort]. */
    fun query(c: Call, u: StubUser, recursive: Boolean = c.bool("recursive") == true): List<BaseItemDto> {
        val parent = c.uuid("parentId")
        val scope = when {
            c.list("ids").isNotEmpty() -> c.list("ids").mapNotNull { find(it.toUUID()) }
            parent != null && recursive -> descendants(parent)
            parent != null -> children(parent)
            recursive ->
                items.values.filter { it.extraType == null && it.type !in VIEWS } +
                    virtual.values.filter { it.type == PERSON && kindIn(PERSON, c.list("includeItemTypes"), false) }
            else -> views(u)
        }
        return sort(filter(scope.filter { visible(it, u) }, c, u), c.list("sortBy"), c.list("sortOrder"), u)
    }

    fun filter(list: List<BaseItemDto>, c: Call, u: StubUser, types: Boolean = true): List<BaseItemDto> {
        val filters = c.list("filters").map { it.lowercase() }
        val genres = c.list("genres", "|") + c.list("genreIds").mapNotNull { find(it.toUUID())?.name }
        val persons = c.list("personIds").map { it.toUUID() } + c.list("person", "|").map { idOf("person:$it") }
        val term = c.q("searchTerm")?.lowercase()
        val favorite = c.bool("isFavorite") ?: if ("isfavorite" in filters) true else null
        val played =
            c.bool("isPlayed") ?: if ("isplayed" in filters) true else if ("isunplayed" in filters) false else null
        return list.filter { item ->
            val d by lazy { userData(u, item) }
            (
                !types ||
                    kindIn(item.type, c.list("includeItemTypes"), true) &&
                    !kindIn(item.type, c.list("excludeItemTypes"), false)
            ) &&
                (
                    c.list("mediaTypes").isEmpty() ||
                        c.list("mediaTypes").any { it.equals(item.mediaType?.serialName, true) }
                ) &&
                (genres.isEmpty() || item.genres.orEmpty().any { g -> genres.any { it.equals(g, true) } }) &&
                (c.list("years").isEmpty() || item.productionYear?.toString() in c.list("years")) &&
                (persons.isEmpty() || item.people.orEmpty().any { it.id in persons }) &&
                (term == null || term in (item.name ?: "").lowercase()) &&
                c.q("nameStartsWith")?.let { item.sortName!!.startsWith(it.lowercase()) } != false &&
                c.q("nameStartsWithOrGreater")?.let { item.sortName!! >= it.lowercase() } != false &&
                c.q("nameLessThan")?.let { item.sortName!! < it.lowercase() } != false &&
                item.id.hex() !in c.list("excludeItemIds").map { it.toUUID().hex() } &&
                (favorite == null || d.isFavorite == favorite) && (played == null || d.played == played) &&
                ("isresumable" !in filters || d.playbackPositionTicks > 0) &&
                ("isfolder" !in filters || item.isFolder == true) &&
                ("isnotfolder" !in filters || item.isFolder != true) &&
                c.q("maxOfficialRating")?.let { max ->
                    ratingAge(item.officialRating)?.let { it <= (ratingAge(max) ?: Int.MAX_VALUE) }
                } != false
        }
    }

    /**
     * The age a parental rating admits from (US film and TV ratings, or a plain age); null for unrated items,
     * which every limit lets through.
     */
    private fun ratingAge(rating: String?): Int? = rating?.toIntOrNull()
        ?: mapOf(
            "G" to 0,
            "TV-Y" to 0,
            "TV-G" to 0,
            "TV-Y7" to 7,
            "PG" to 10,
            "TV-PG" to 10,
            "PG-13" to 13,
            "TV-14" to 14,
            "R" to 17,
            "TV-MA" to 17,
            "NC-17" to 18,
        )[rating?.uppercase()]

    fun ofKinds(list: List<BaseItemDto>, c: Call) =
        list.filter {
            kindIn(it.type, c.list("includeItemTypes"), true) && !kindIn(it.type, c.list("excludeItemTypes"), false)
        }

    private fun kindIn(kind: BaseItemKind, names: List<String>, empty: Boolean) =
        if (names.isEmpty()) empty else names.any { it.equals(kind.serialName, true) }

    fun sort(list: List<BaseItemDto>, keys: List<String>, orders: List<String>, u: StubUser): List<BaseItemDto> {
        val random = list.associate { it.id to Random.nextDouble() }
        val comparator = keys.mapIndexed { i, key ->
            val by: (BaseItemDto) -> Comparable<*>? = when (key.lowercase()) {
                "sortname", "seriessortname" -> { it -> it.sortName }
                "name" -> { it -> it.name?.lowercase() }
                "datecreated" -> { it -> it.dateCreated }
                "premieredate" -> { it -> it.premiereDate }
                "productionyear" -> { it -> it.productionYear }
                "communityrating" -> { it -> it.communityRating }
                "criticrating" -> { it -> it.criticRating }
                "officialrating" -> { it -> it.officialRating }
                "runtime" -> { it -> it.runTimeTicks }
                "indexnumber" -> { it -> it.indexNumber }
                "parentindexnumber" -> { it -> it.parentIndexNumber }
                "startdate" -> { it -> it.startDate }
                "dateplayed" -> { it -> data(u.id, it.id).lastPlayedDate }
                "playcount" -> { it -> data(u.id, it.id).playCount }
                "isfolder" -> { it -> it.isFolder }
                "random" -> { it -> random[it.id] }
                else -> { _ -> null }
            }
            val asc = compareBy(by)
            if ((orders.getOrNull(i) ?: orders.firstOrNull()).equals("Descending", true)) asc.reversed() else asc
        }.reduceOrNull { a, b -> a.then(b) }
        return if (comparator == null) list else list.sortedWith(comparator)
    }

    fun page(
        list: List<BaseItemDto>,
        c: Call,
        u: StubUser?,
        full: Boolean = c.list("fields").any { it.equals("MediaSources", true) },
    ): BaseItemDtoQueryResult {
        val start = c.int("startIndex") ?: 0
        val shown = list.drop(start).let { l -> c.int("limit")?.let { l.take(it) } ?: l }
        return BaseItemDtoQueryResult(shown.map { dto(it, u, full) }, list.size, start)
    }
}
