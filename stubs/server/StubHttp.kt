// Stand-in for a Jellyfin media server (the real server can't be had here; see README): the request and reply
// plumbing of JellyfinStubServer over the JDK's HttpServer, and the placeholder images it serves.
package stub.jellyfin

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.encodeToString
import org.jellyfin.sdk.model.serializer.toUUID
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.imageio.ImageIO

class HttpError(val status: Int, message: String) : Exception(message)

/** A reply; with [stream], its body is written to the client (without a length) instead of [body]. */
class Reply(
    val status: Int,
    val type: String? = null,
    val body: ByteArray = ByteArray(0),
    val headers: Map<String, String> = emptyMap(),
    val stream: ((OutputStream) -> Unit)? = null,
)

inline fun <reified T> ok(value: T) =
    Reply(200, "application/json; charset=utf-8", json.encodeToString(value).toByteArray())

val NO_CONTENT = Reply(204)

/**
 * One request: path parameters, query parameters (names in any case, lists repeated or comma-joined), body,
 * auth header.
 */
class Call(private val ex: HttpExchange) {
    val method: String = ex.requestMethod.uppercase()
    val path: String = ex.requestURI.path.trimEnd('/')
    var params: Map<String, String> = emptyMap()
    private val query =
        (ex.requestURI.rawQuery ?: "")
            .split('&')
            .filter { it.isNotEmpty() }
            .map { it.split('=', limit = 2) }
            .groupBy({ decode(it[0]).lowercase() }, { decode(it.getOrElse(1) { "" }) })
    val body: String by lazy { ex.requestBody.readBytes().decodeToString() }

    /**
     * Fields of `Authorization: MediaBrowser Client="..", Device="..", DeviceId="..", Version="..", Token=".."`,
     * names lower-cased.
     */
    val auth: Map<String, String> = (header("Authorization") ?: header("X-Emby-Authorization") ?: "")
        .let { h ->
            Regex("(\\w+)=\"([^\"]*)\"")
                .findAll(h)
                .associate { it.groupValues[1].lowercase() to decode(it.groupValues[2]) }
        }
    val token = auth["token"] ?: header("X-Emby-Token") ?: header("X-MediaBrowser-Token") ?: q("api_key") ?: q("ApiKey")

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun q(name: String) = params[name] ?: query[name.lowercase()]?.firstOrNull { it.isNotEmpty() }
    fun list(name: String, sep: String = ",") =
        query[name.lowercase()].orEmpty().flatMap { it.split(sep) }.map { it.trim() }.filter { it.isNotEmpty() }
    fun int(name: String) = q(name)?.toInt()
    fun bool(name: String) = q(name)?.equals("true", true)
    fun uuid(name: String) = q(name)?.toUUID()
    fun date(name: String) =
        q(name)?.let { ZonedDateTime.parse(it).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }
    inline fun <reified T> body(): T = json.decodeFromString(body)

    private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
}

/**
 * The WAV file [f] (a 44-byte header, then 8-bit samples) made as long as [ticks] (an item's runtime)
 * with silence after its own samples, so players see media as long as the item; with byte-range
 * support, as players ask for it.
 */
fun wavReply(c: Call, f: File, ticks: Long?): Reply {
    val wav = f.readBytes()
    fun le(b: ByteArray) = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN)
    val data = maxOf(wav.size - 44L, (ticks ?: 0) / 10_000_000 * le(wav).getInt(28))
    val header = wav.copyOf(44).also { le(it).putInt(4, (36 + data).toInt()).putInt(40, data.toInt()) }
    val size = 44 + data
    val silence = 0x80.toByte() // the middle of 8-bit samples
    fun bytes(from: Long, to: Long) =
        ByteArray((to - from).toInt()) { i ->
            (from + i).let { p -> if (p < 44) header[p.toInt()] else wav.getOrElse(p.toInt()) { silence } }
        }
    val range =
        c.header("Range")?.let { Regex("bytes=(\\d*)-(\\d*)").find(it) }
            ?: return Reply(200, "audio/wav", bytes(0, size), mapOf("Accept-Ranges" to "bytes"))
    val start = range.groupValues[1].toLongOrNull() ?: 0
    val end = (range.groupValues[2].toLongOrNull() ?: (size - 1)).coerceAtMost(size - 1)
    if (start > end) throw HttpError(416, "range")
    return Reply(
        206,
        "audio/wav",
        bytes(start, end + 1),
        mapOf("Content-Range" to "bytes $start-$end/$size", "Accept-Ranges" to "bytes"),
    )
}

/**
 * The WAV file [f] as a live stream (a TV channel's): its samples, then silence for as long as the client
 * reads. Its header gives the largest size a signed reader takes (about 74 hours of it), as the length is unknown.
 */
fun liveWavReply(f: File): Reply {
    val wav = f.readBytes()
    val header = wav.copyOf(44)
    ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).putInt(4, Int.MAX_VALUE).putInt(40, Int.MAX_VALUE - 36)
    val silence = ByteArray(wav.size - 44) { 0x80.toByte() }
    return Reply(200, "audio/wav", stream = { out ->
        out.write(header)
        out.write(wav, 44, wav.size - 44)
        while (true) out.write(silence)
    })
}

/** A small one-colour PNG, the colour taken from [key]; wide (16:9) or tall (2:3). */
fun png(key: String, wide: Boolean): Reply {
    val img = BufferedImage(if (wide) 32 else 20, if (wide) 18 else 30, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    g.color = Color(key.hashCode() or 0x303030)
    g.fillRect(0, 0, img.width, img.height)
    g.dispose()
    return Reply(200, "image/png", ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
}

/** Trickplay tile [tile] of [info]: each thumbnail a shade of its own, so seeking shows it move. */
fun trickplayTile(info: org.jellyfin.sdk.model.api.TrickplayInfo, tile: Int): Reply {
    val img = BufferedImage(info.width * info.tileWidth, info.height * info.tileHeight, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    for (cell in 0 until info.tileWidth * info.tileHeight) {
        val n = tile * info.tileWidth * info.tileHeight + cell
        g.color = Color.getHSBColor(n % 36 / 36f, .6f, .4f + n % 5 / 10f)
        g.fillRect(cell % info.tileWidth * info.width, cell / info.tileWidth * info.height, info.width, info.height)
    }
    g.dispose()
    return Reply(200, "image/jpeg", ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }.toByteArray())
}
