// Stand-in for the native mpv library (libmpv, a native renderer, and its JNI bridge): mpv's
// properties are kept in memory in mpv's string form, and typed reads convert from it as mpv does; the
// commands the player sends change them as mpv would. Nothing is decoded or rendered, so time does not run.
package com.github.solridex.wholphin.util.mpv

object MPVLib {
    private val properties = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun setPropertyString(
        name: String,
        value: String,
    ) {
        properties[name] = value
        // Choosing a track (aid, sid, vid) selects it in the track list and deselects the others of its type.
        val type = mapOf("aid" to "audio", "sid" to "sub", "vid" to "video")[name] ?: return
        for (i in 0 until (getPropertyInt("track-list/count") ?: 0)) {
            if (properties["track-list/$i/type"] == type) properties["track-list/$i/selected"] = if (properties["track-list/$i/id"] == value) "yes" else "no"
        }
    }

    fun getPropertyString(name: String): String? = properties[name]

    fun getPropertyInt(name: String): Int? = properties[name]?.toIntOrNull()

    /**
     * The mpv commands the player sends, applied to the properties as mpv would: loadfile (path and
     * "start=" seconds), seek (absolute seconds), stop, and sub-add (an external subtitle track).
     */
    fun command(cmd: Array<String>) {
        when (cmd[0]) {
            "loadfile" -> {
                properties["path"] = cmd[1]
                properties["time-pos"] = cmd.firstOrNull { it.startsWith("start=") }?.substringAfter('=') ?: "0"
                properties["eof-reached"] = "no"
                properties["track-list/count"] = "0"
            }
            "seek" -> properties["time-pos"] = cmd[1]
            "stop" -> listOf("path", "time-pos", "track-list/count").forEach { properties.remove(it) }
            "sub-add" -> {
                val n = getPropertyInt("track-list/count") ?: 0
                mapOf("type" to "sub", "id" to "${n + 1}", "external" to "yes", "selected" to "no", "title" to cmd[3], "lang" to cmd[4])
                    .forEach { (k, v) -> properties["track-list/$n/$k"] = v }
                properties["track-list/count"] = "${n + 1}"
            }
        }
    }

    /** mpv writes flags as "yes" and "no". */
    fun getPropertyBoolean(name: String): Boolean? =
        when (properties[name]) {
            "yes" -> true
            "no" -> false
            else -> null
        }
}
