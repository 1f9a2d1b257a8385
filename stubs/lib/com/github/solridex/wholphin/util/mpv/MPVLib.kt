// Stand-in for the native mpv library (libmpv, a native renderer, and its JNI bridge): mpv's
// properties are kept in memory in mpv's string form, and typed reads convert from it as mpv does; the
// commands the player sends change them as mpv would. Nothing is decoded or rendered: a loaded file's
// position runs with the clock while it is not paused, up to the length its header gives. Options set
// before init() are kept as properties; init() then reads mpv.conf from the "config-dir" folder when
// "config" is "yes", as mpv does, and applies its name=value lines (skipping blank and # lines) to them.
package com.github.solridex.wholphin.util.mpv

object MPVLib {
    private val properties = java.util.concurrent.ConcurrentHashMap<String, String>()
    private var clock = 0L

    /** Plays on: time-pos moves with the clock while a file plays, and reaching its duration ends it. */
    @Synchronized
    private fun advance() {
        val now = android.os.SystemClock.uptimeMillis()
        val pos = properties["time-pos"]?.toDoubleOrNull()
        if (pos != null && properties["pause"] == "no" && properties["eof-reached"] == "no") {
            val end = properties["duration"]?.toDoubleOrNull() ?: Double.MAX_VALUE
            val next = pos + (now - clock) / 1000.0
            properties["time-pos"] = minOf(end, next).toString()
            if (next >= end) properties["eof-reached"] = "yes"
        }
        clock = now
    }

    fun setPropertyString(
        name: String,
        value: String,
    ) {
        advance()
        properties[name] = value
        // Choosing a track (aid, sid, vid) selects it in the track list and deselects the others of its type.
        val type = mapOf("aid" to "audio", "sid" to "sub", "vid" to "video")[name] ?: return
        for (i in 0 until (getPropertyInt("track-list/count") ?: 0)) {
            if (properties["track-list/$i/type"] == type) {
                properties["track-list/$i/selected"] = if (properties["track-list/$i/id"] == value) "yes" else "no"
            }
        }
    }

    /** An option set before [init]; mpv then reads it back as the property of the same name. */
    fun setOptionString(
        name: String,
        value: String,
    ) {
        properties[name] = value
    }

    /** Starts mpv: with "config" on, the lines of mpv.conf in "config-dir" set their options. */
    fun init() {
        val conf = java.io.File(properties["config-dir"] ?: return, "mpv.conf")
        if (properties["config"] != "yes" || !conf.isFile) return
        conf.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") && "=" in it }.forEach {
            properties[it.substringBefore('=').trim()] = it.substringAfter('=').trim()
        }
    }

    /** Ends mpv, as a released player does: its properties go, and the next [init] starts afresh. */
    fun destroy() = properties.clear()

    fun getPropertyString(name: String): String? = advance().let { properties[name] }

    fun getPropertyInt(name: String): Int? = getPropertyString(name)?.toIntOrNull()

    /**
     * The mpv commands the player sends, applied to the properties as mpv would: loadfile (path and
     * "start=" seconds; the duration comes from the file's WAV header, as the stand-in server streams),
     * seek (absolute seconds), stop, and sub-add (an external subtitle track).
     */
    fun command(cmd: Array<String>) {
        advance()
        when (cmd[0]) {
            "loadfile" -> {
                properties["path"] = cmd[1]
                properties["time-pos"] = cmd.firstOrNull { it.startsWith("start=") }?.substringAfter('=') ?: "0"
                properties["eof-reached"] = "no"
                properties["track-list/count"] = "0"
                properties.remove("duration")
                kotlin.concurrent.thread(isDaemon = true) {
                    runCatching {
                        val connection =
                            java.net.URL(cmd[1]).openConnection().apply { setRequestProperty("Range", "bytes=0-43") }
                        val header =
                            java.nio.ByteBuffer
                                .wrap(connection.getInputStream().use { it.readNBytes(44) })
                                .order(java.nio.ByteOrder.LITTLE_ENDIAN)
                        if (properties["path"] == cmd[1]) {
                            properties["duration"] = (header.getInt(40).toDouble() / header.getInt(28)).toString()
                        }
                    }
                }
            }
            "seek" -> {
                properties["time-pos"] = cmd[1]
                properties["eof-reached"] = "no"
            }
            "stop" -> listOf("path", "time-pos", "track-list/count", "duration").forEach { properties.remove(it) }
            "sub-add" -> {
                val n = getPropertyInt("track-list/count") ?: 0
                mapOf(
                    "type" to "sub",
                    "id" to "${n + 1}",
                    "external" to "yes",
                    "selected" to "no",
                    "title" to cmd[3],
                    "lang" to cmd[4],
                ).forEach { (k, v) -> properties["track-list/$n/$k"] = v }
                properties["track-list/count"] = "${n + 1}"
            }
        }
    }

    /** mpv writes flags as "yes" and "no". */
    fun getPropertyBoolean(name: String): Boolean? =
        when (getPropertyString(name)) {
            "yes" -> true
            "no" -> false
            else -> null
        }
}
