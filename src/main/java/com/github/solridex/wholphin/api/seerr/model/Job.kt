/*
 * Holds one scheduled job as read from or written to JSON with kotlinx.serialization. Every field
 * is nullable and defaults to null, so absent keys decode to null. The nested enums map lowercase
 * JSON strings to constants.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Job(
    val id: String? = null,
    val type: Type? = null,
    val interval: Interval? = null,
    val name: String? = null,
    val nextExecutionTime: String? = null,
    val running: Boolean? = null,
) {
    /**
     * Values: short,long,fixed
     */
    @Serializable
    enum class Interval(
        val value: String,
    ) {
        @SerialName(value = "short")
        SHORT("short"),

        @SerialName(value = "long")
        LONG("long"),

        @SerialName(value = "fixed")
        FIXED("fixed"),
    }

    /**
     * Values: process,command
     */
    @Serializable
    enum class Type(
        val value: String,
    ) {
        @SerialName(value = "process")
        PROCESS("process"),

        @SerialName(value = "command")
        COMMAND("command"),
    }
}
