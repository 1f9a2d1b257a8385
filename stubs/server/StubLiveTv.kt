// Stand-in for a Jellyfin media server's live TV (the real server can't be had here; see README): a program guide
// laid out around today from each channel's repeating schedule in jellyfin-library.json, channels, recording timers
// and series timers, and the recordings of the data file.
package stub.jellyfin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.BaseItemKind.*
import org.jellyfin.sdk.model.api.DayOfWeek
import org.jellyfin.sdk.model.api.DayPattern
import org.jellyfin.sdk.model.api.GetProgramsDto
import org.jellyfin.sdk.model.api.KeepUntil
import org.jellyfin.sdk.model.api.LiveTvInfo
import org.jellyfin.sdk.model.api.LiveTvServiceInfo
import org.jellyfin.sdk.model.api.LiveTvServiceStatus
import org.jellyfin.sdk.model.api.RecordingStatus
import org.jellyfin.sdk.model.api.SeriesTimerInfoDto
import org.jellyfin.sdk.model.api.SeriesTimerInfoDtoQueryResult
import org.jellyfin.sdk.model.api.TimerInfoDto
import org.jellyfin.sdk.model.api.TimerInfoDtoQueryResult
import org.jellyfin.sdk.model.serializer.toUUID
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

/**
 * Lays a channel's program [templates] ({"Name", "Minutes", BaseItemDto flags}) end to end from yesterday to
 * three days on.
 */
fun Library.schedule(channel: BaseItemDto, templates: JsonArray) {
    var start = LocalDate.now().minusDays(1).atStartOfDay()
    val end = start.plusDays(4)
    var i = 0
    while (start < end) {
        val t = templates[i++ % templates.size].jsonObject
        val stop = start.plusMinutes(t["Minutes"]!!.jsonPrimitive.long)
        val id = idOf("program:${channel.id}:$start")
        val program =
            complete(
                json
                    .decodeFromJsonElement<BaseItemDto>(
                        JsonObject(
                            t - "Minutes" +
                                mapOf("Id" to JsonPrimitive(id.toString()), "Type" to JsonPrimitive("Program")),
                        ),
                    ).copy(
                        channelId = channel.id,
                        channelName = channel.name,
                        startDate = start,
                        endDate = stop,
                        runTimeTicks = Duration.between(start, stop).toNanos() / 100,
                    ),
            )
        programs += program
        virtual[id] = program
        start = stop
    }
}

class LiveTv(private val lib: Library) {
    val timers = LinkedHashMap<String, TimerInfoDto>()
    val seriesTimers = LinkedHashMap<String, SeriesTimerInfoDto>()

    fun program(p: BaseItemDto, u: StubUser) = lib.dto(p, u).copy(
        timerId = timers.values.find { it.programId == p.id.hex() }?.id,
        seriesTimerId = timers.values.find { it.programId == p.id.hex() }?.seriesTimerId,
    )

    fun channels(c: Call, u: StubUser): BaseItemDtoQueryResult {
        val now = LocalDateTime.now()
        var list = lib.filter(lib.items.values.filter { it.type == TV_CHANNEL }, c, u, types = false)
        list =
            if (c.list("sortBy").isEmpty()) {
                list.sortedBy { it.channelNumber?.toIntOrNull() }
            } else {
                lib.sort(list, c.list("sortBy"), c.list("sortOrder"), u)
            }
        if (c.bool("enableFavoriteSorting") == true) list = list.sortedByDescending { lib.data(u.id, it.id).isFavorite }
        val page = lib.page(list, c, u)
        if (c.bool("addCurrentProgram") == false) return page
        return page.copy(items = page.items.map { ch ->
            ch.copy(
                currentProgram =
                    lib.programs
                        .find { it.channelId == ch.id && it.startDate!! <= now && now < it.endDate }
                        ?.let { program(it, u) },
            )
        })
    }

    fun programs(
        q: GetProgramsDto,
        u: StubUser,
        sortBy: List<String>,
        sortOrder: List<String>,
    ): BaseItemDtoQueryResult {
        val now = LocalDateTime.now()
        val number = lib.items.values.associate { it.id to it.channelNumber?.toIntOrNull() }
        fun flag(want: Boolean?, has: Boolean?) = want == null || want == (has == true)
        // Only the date ranges, channels and these flags filter the guide here; other
        // GetProgramsDto filters, such as genres, seriesTimerId or searchTerm, are ignored, while
        // the real server applies them.
        var list = lib.programs.filter { p ->
            (q.channelIds.isNullOrEmpty() || p.channelId in q.channelIds!!) && p.channelId in lib.items &&
                (q.minStartDate == null || p.startDate!! >= q.minStartDate) &&
                (q.maxStartDate == null || p.startDate!! <= q.maxStartDate) &&
                (q.minEndDate == null || p.endDate!! >= q.minEndDate) &&
                (q.maxEndDate == null || p.endDate!! <= q.maxEndDate) &&
                flag(q.isAiring, p.startDate!! <= now && now < p.endDate) && flag(q.hasAired, p.endDate!! <= now) &&
                flag(q.isMovie, p.isMovie) && flag(q.isSeries, p.isSeries) && flag(q.isNews, p.isNews) &&
                flag(q.isKids, p.isKids) && flag(q.isSports, p.isSports)
        }
        list =
            if (sortBy.isEmpty()) {
                list.sortedWith(compareBy({ it.startDate }, { number[it.channelId] }))
            } else {
                lib.sort(list, sortBy, sortOrder, u)
            }
        val start = q.startIndex ?: 0
        return BaseItemDtoQueryResult(
            list.drop(start).let { l -> q.limit?.let { l.take(it) } ?: l }.map { program(it, u) },
            list.size,
            start,
        )
    }

    fun status(t: TimerInfoDto): TimerInfoDto {
        // Here the status depends only on the clock against the program's own start and end,
        // without padding, and nothing is recorded. A timer turns COMPLETED with no new recording
        // item, where the real server would make one.
        val now = LocalDateTime.now()
        return t.copy(
            status =
                when {
                    now >= t.endDate -> RecordingStatus.COMPLETED
                    now >= t.startDate -> RecordingStatus.IN_PROGRESS
                    else -> RecordingStatus.NEW
                },
        )
    }

    fun schedule(p: BaseItemDto, pre: Int?, post: Int?, seriesTimerId: String?) {
        if (timers.values.any { it.programId == p.id.hex() }) return
        val id = UUID.randomUUID().hex()
        timers[id] = TimerInfoDto(
            id = id,
            type = "Timer",
            serverId = lib.serverId.hex(),
            channelId = p.channelId,
            channelName = p.channelName,
            programId = p.id.hex(),
            name = p.name,
            overview = p.overview,
            startDate = p.startDate,
            endDate = p.endDate,
            prePaddingSeconds = pre ?: 0,
            postPaddingSeconds = post ?: 0,
            isPrePaddingRequired = false,
            isPostPaddingRequired = false,
            keepUntil = KeepUntil.UNTIL_DELETED,
            status = RecordingStatus.NEW,
            seriesTimerId = seriesTimerId,
            runTimeTicks = p.runTimeTicks,
            programInfo = p,
        )
    }

    /**
     * A series timer records every later airing of the program's name: on its channel unless any channel, at its
     * time unless any time, on its days.
     */
    fun scheduleSeries(st: SeriesTimerInfoDto) {
        // Only name, channel, time and days pick airings here. recordNewOnly, keepUpTo and
        // skipEpisodesInLibrary play no part, though the real server uses them. Airings are
        // matched once, within the guide laid out by schedule, and later airings are not picked up
        // afterwards.
        val now = LocalDateTime.now()
        for (p in lib.programs) {
            if (p.name != st.name || p.startDate!! < now) continue
            if (st.recordAnyChannel != true && p.channelId != st.channelId) continue
            if (st.recordAnyTime != true &&
                st.startDate != null &&
                p.startDate!!.toLocalTime() != st.startDate!!.toLocalTime()
            ) {
                continue
            }
            if (!st.days.isNullOrEmpty() && DayOfWeek.valueOf(p.startDate!!.dayOfWeek.name) !in st.days!!) continue
            schedule(p, st.prePaddingSeconds, st.postPaddingSeconds, st.id)
        }
    }

    fun defaults(p: BaseItemDto) = SeriesTimerInfoDto(
        type = "SeriesTimer",
        serverId = lib.serverId.hex(),
        channelId = p.channelId,
        channelName = p.channelName,
        programId = p.id.hex(),
        name = p.name,
        overview = p.overview,
        startDate = p.startDate,
        endDate = p.endDate,
        prePaddingSeconds = 0,
        postPaddingSeconds = 0,
        isPrePaddingRequired = false,
        isPostPaddingRequired = false,
        keepUntil = KeepUntil.UNTIL_DELETED,
        recordAnyTime = false,
        skipEpisodesInLibrary = false,
        recordAnyChannel = false,
        keepUpTo = 0,
        recordNewOnly = false,
        days = DayOfWeek.entries,
        dayPattern = DayPattern.DAILY,
    )
}

fun JellyfinStubServer.liveTvRoutes(tv: LiveTv) {
    // The stub always reports one fixed service, with status OK and enabled, whatever tuners or
    // channels the data file has; the real server lists the live TV services it is configured
    // with.
    on("GET", "/LiveTv/Info") {
        ok(
            LiveTvInfo(
                listOf(
                    LiveTvServiceInfo(
                        "Stand-in tuner",
                        null,
                        LiveTvServiceStatus.OK,
                        null,
                        "1",
                        false,
                        true,
                        listOf("tuner-1"),
                    ),
                ),
                true,
                lib.users.map { it.id.hex() },
            ),
        )
    }
    on("GET", "/LiveTv/Channels") { ok(tv.channels(this, user())) }
    on("GET", "/LiveTv/Programs") {
        val q = GetProgramsDto(
            channelIds = list("channelIds").map { it.toUUID() },
            minStartDate = date("minStartDate"),
            maxStartDate = date("maxStartDate"),
            minEndDate = date("minEndDate"),
            maxEndDate = date("maxEndDate"),
            isAiring = bool("isAiring"),
            hasAired = bool("hasAired"),
            isMovie = bool("isMovie"),
            isSeries = bool("isSeries"),
            isNews = bool("isNews"),
            isKids = bool("isKids"),
            isSports = bool("isSports"),
            startIndex = int("startIndex"),
            limit = int("limit"),
            enableTotalRecordCount = true,
        )
        ok(tv.programs(q, user(), list("sortBy"), list("sortOrder")))
    }
    on("POST", "/LiveTv/Programs") {
        val q = body<GetProgramsDto>()
        ok(
            tv.programs(
                q,
                user(),
                q.sortBy.orEmpty().map { it.serialName },
                q.sortOrder.orEmpty().map { it.serialName },
            ),
        )
    }
    on("GET", "/LiveTv/Programs/{itemId}") {
        val u = user()
        ok(tv.program(item().takeIf { it.type == PROGRAM } ?: throw HttpError(404, "no such program"), u))
    }
    // The folders the recordings are kept in: the parents of the recordings, as the server lays them out.
    on("GET", "/LiveTv/Recordings/Folders") {
        val u = user()
        val folders =
            lib.items.values.filter { it.type == RECORDING }.mapNotNull { lib.items[it.parentId] }.distinct()
        ok(lib.page(folders, this, u))
    }
    on("GET", "/LiveTv/Recordings") {
        val u = user()
        val channel = uuid("channelId")
        ok(
            lib.page(
                lib.items.values.filter { it.type == RECORDING && (channel == null || it.channelId == channel) },
                this,
                u,
            ),
        )
    }

    on("GET", "/LiveTv/Timers/Defaults") {
        user()
        // Without a programId this stub answers 404, where the real server returns general
        // defaults. The padding is always 0 here rather than taken from the server's live TV
        // settings.
        ok(tv.defaults(lib.programs.find { it.id == uuid("programId") } ?: throw HttpError(404, "no such program")))
    }
    on("GET", "/LiveTv/Timers") {
        user()
        val list = tv.timers.values.map(tv::status).filter {
            (uuid("channelId") == null || it.channelId == uuid("channelId")) &&
                (q("seriesTimerId") == null || it.seriesTimerId == q("seriesTimerId")) &&
                (bool("isActive") == null || (it.status == RecordingStatus.IN_PROGRESS) == bool("isActive")) &&
                (bool("isScheduled") == null || (it.status == RecordingStatus.NEW) == bool("isScheduled"))
        }.sortedBy { it.startDate }
        ok(TimerInfoDtoQueryResult(list, list.size, 0))
    }
    on("POST", "/LiveTv/Timers") {
        user()
        val t = body<TimerInfoDto>()
        val p = lib.programs.find { it.id == t.programId?.toUUID() } ?: throw HttpError(404, "no such program")
        tv.schedule(p, t.prePaddingSeconds, t.postPaddingSeconds, null)
        NO_CONTENT
    }
    on("DELETE", "/LiveTv/Timers/{timerId}") {
        user()
        tv.timers.remove(q("timerId")) ?: throw HttpError(404, "no such timer")
        NO_CONTENT
    }
    on("GET", "/LiveTv/SeriesTimers") {
        user()
        ok(SeriesTimerInfoDtoQueryResult(tv.seriesTimers.values.toList(), tv.seriesTimers.size, 0))
    }
    on("POST", "/LiveTv/SeriesTimers") {
        user()
        val st =
            body<SeriesTimerInfoDto>().copy(
                id = UUID.randomUUID().hex(),
                type = "SeriesTimer",
                serverId = lib.serverId.hex(),
            )
        if (st.name == null) throw HttpError(400, "series timer without a name")
        tv.seriesTimers[st.id!!] = st
        tv.scheduleSeries(st)
        NO_CONTENT
    }
    on("DELETE", "/LiveTv/SeriesTimers/{timerId}") {
        user()
        tv.seriesTimers.remove(q("timerId")) ?: throw HttpError(404, "no such series timer")
        tv.timers.values.removeIf { it.seriesTimerId == q("timerId") }
        NO_CONTENT
    }
}
