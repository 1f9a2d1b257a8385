// Stand-in for the app's release host (the web address a user puts in the update_url setting; the real host can't
// be had here): a JDK HttpServer on 127.0.0.1 that publishes one release, its description at /release.json (JSON:
// versionCode, versionName, notes, url of the package) and the package file it names.
// Run: main(port, packageFile, versionCode, versionName, notes...); or embed it in tests.
package stub.update

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class UpdateStubServer(
    port: Int,
    private val packageFile: File,
    private val versionCode: Long,
    private val versionName: String,
    private val notes: String,
) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    val port: Int get() = http.address.port
    val releaseUrl get() = "http://127.0.0.1:$port/release.json"
    private val packagePath = "/wholphin-$versionName.apk"

    fun start() = apply {
        http.createContext("/") { ex ->
            when (ex.requestURI.path) {
                "/release.json" -> reply(ex, 200, "application/json", buildJsonObject {
                    put("versionCode", versionCode)
                    put("versionName", versionName)
                    put("notes", notes)
                    put("url", "http://127.0.0.1:$port$packagePath")
                }.toString().toByteArray())
                packagePath -> reply(ex, 200, "application/vnd.android.package-archive", packageFile.readBytes())
                else ->
                    reply(ex, 404, "text/plain", "no such file".toByteArray()).also {
                        System.err.println("update stand-in: ${ex.requestURI} -> 404")
                    }
            }
        }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun reply(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.write(body)
        ex.close()
    }
}

fun main(args: Array<String>) {
    val server =
        UpdateStubServer(
            args[0].toInt(),
            File(args[1]),
            args[2].toLong(),
            args[3],
            args.drop(4).joinToString(" "),
        ).start()
    println("Stand-in release host: ${server.releaseUrl}")
}
