// Stand-in for a Jellyfin media server (see JellyfinStubServer.kt): its web socket at /socket, on which the server
// pushes messages (LibraryChanged, UserDataChanged, Playstate...) to signed-in clients. The JDK's HttpServer can't hand
// a connection over after "101 Switching Protocols", so the stand-in's public port is this plain ServerSocket: a
// connection that opens with a web socket upgrade for /socket is served here (RFC 6455 handshake, text frames, ping and
// close); any other connection is piped unchanged to the HttpServer on its internal port. A client doesn't send an
// upgrade on a connection it used for plain requests (OkHttp keeps web socket connections apart), so the first request
// of a connection decides.
package stub.jellyfin

import kotlinx.serialization.encodeToString
import org.jellyfin.sdk.model.api.OutboundWebSocketMessage
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.time.LocalDateTime
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class StubSocket(port: Int, private val backendPort: () -> Int, private val userOf: (token: String?) -> UUID?) {
    private val loopback = InetAddress.getByName("127.0.0.1")
    private val server = ServerSocket(port, 50, loopback)
    val port: Int get() = server.localPort
    val sessions = CopyOnWriteArrayList<Session>()

    /** A connected client: the real server's session of a device. */
    class Session(
        val id: String,
        val userId: UUID,
        val deviceId: String,
        val client: String,
        private val out: OutputStream,
    ) {
        val since: LocalDateTime = LocalDateTime.now()

        fun send(message: OutboundWebSocketMessage) = try {
            // As the SDK's sealed type, which names the message's kind in MessageType.
            frame(out, 0x1, json.encodeToString(message).toByteArray())
        } catch (e: IOException) {
            // gone; its reader removes it
        }
    }

    fun start() = thread(isDaemon = true, name = "jellyfin-socket") {
        while (true) {
            val s = try { server.accept() } catch (e: IOException) { break }
            thread(isDaemon = true) { s.use { serve(it) } }
        }
    }

    fun stop() = server.close()

    /** Sends [message] to the sessions of [userId], or to every session. */
    fun send(message: OutboundWebSocketMessage, userId: UUID? = null) =
        sessions.filter { userId == null || it.userId == userId }.forEach { it.send(message) }

    private fun serve(s: Socket) {
        val input = BufferedInputStream(s.getInputStream(), 16384).apply { mark(16384) }
        val head = try { readHead(input) } catch (e: IOException) { return }
        val headers =
            head.drop(1).associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        if (!Regex("GET /socket(\\?.*)? HTTP/1.1").matches(head[0]) || !headers["upgrade"].equals("websocket", true)) {
            input.reset()
            return pipe(s, input)
        }
        val auth =
            Regex("(\\w+)=\"([^\"]*)\"")
                .findAll(headers["authorization"] ?: "")
                .associate { it.groupValues[1].lowercase() to it.groupValues[2] }
        val user = userOf(auth["token"] ?: Regex("[?&]api_key=([^&]+)").find(head[0])?.groupValues?.get(1))
        val out = s.getOutputStream()
        if (user == null) {
            out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest(
                (headers["sec-websocket-key"] + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray(),
            ),
        )
        out.write(
            (
                "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                    "Sec-WebSocket-Accept: $accept\r\n\r\n"
            ).toByteArray(),
        )
        val session = Session(UUID.randomUUID().hex(), user, auth["deviceid"] ?: "", auth["client"] ?: "", out)
        sessions += session
        try {
            val data = DataInputStream(input)
            while (true) {
                val (opcode, payload) = readFrame(data)
                when (opcode) {
                    0x8 -> { frame(out, 0x8, payload); break }
                    0x9 -> frame(out, 0xA, payload)
                    // Text frames from the client (KeepAlive, SessionsStart...) ask nothing the stand-in answers.
                }
            }
        } catch (e: IOException) {
            // closed by the client
        } finally {
            sessions -= session
        }
    }

    /** Copies both ways between the client and the HttpServer until either side closes. */
    private fun pipe(client: Socket, input: InputStream): Unit = Socket(loopback, backendPort()).use { backend ->
        thread(isDaemon = true) {
            try { input.copyTo(backend.getOutputStream()) } catch (e: IOException) { }
            try { backend.shutdownOutput() } catch (e: IOException) { }
        }
        try { backend.getInputStream().copyTo(client.getOutputStream()) } catch (e: IOException) { }
    }

    private fun readHead(input: InputStream): List<String> {
        val bytes = StringBuilder()
        while (!bytes.endsWith("\r\n\r\n")) {
            bytes.append(input.read().takeIf { it >= 0 }?.toChar() ?: throw IOException("closed"))
        }
        return bytes.trim().lines().map { it.trimEnd('\r') }
    }

    private fun readFrame(input: DataInputStream): Pair<Int, ByteArray> {
        val opcode = input.readUnsignedByte() and 0x0f
        val b = input.readUnsignedByte()
        val length =
            when (val l = b and 0x7f) {
                126 -> input.readUnsignedShort().toLong()
                127 -> input.readLong()
                else -> l.toLong()
            }
        val mask = if (b and 0x80 != 0) ByteArray(4).also(input::readFully) else null
        val payload = ByteArray(length.toInt()).also(input::readFully)
        if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        return opcode to payload
    }

    companion object {
        /** One unfragmented, unmasked frame, as a server sends them. */
        fun frame(out: OutputStream, opcode: Int, payload: ByteArray) = synchronized(out) {
            out.write(0x80 or opcode)
            when {
                payload.size < 126 -> out.write(payload.size)
                payload.size < 65536 ->
                    out.write(byteArrayOf(126.toByte(), (payload.size shr 8).toByte(), payload.size.toByte()))
                else -> {
                    out.write(127)
                    out.write(java.nio.ByteBuffer.allocate(8).putLong(payload.size.toLong()).array())
                }
            }
            out.write(payload)
            out.flush()
        }
    }
}
