// Stand-in for the native mpv library (libmpv, a native renderer, and its JNI bridge): mpv's
// properties are kept in memory in mpv's string form, and typed reads convert from it as mpv does.
package com.github.solridex.wholphin.util.mpv

object MPVLib {
    private val properties = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun setPropertyString(
        name: String,
        value: String,
    ) {
        properties[name] = value
    }

    fun getPropertyString(name: String): String? = properties[name]

    fun getPropertyInt(name: String): Int? = properties[name]?.toIntOrNull()

    /** mpv writes flags as "yes" and "no". */
    fun getPropertyBoolean(name: String): Boolean? =
        when (properties[name]) {
            "yes" -> true
            "no" -> false
            else -> null
        }
}
