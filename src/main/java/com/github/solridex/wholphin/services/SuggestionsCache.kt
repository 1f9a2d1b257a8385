package com.github.solridex.wholphin.services

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The suggested items per user and library, kept in a file so they outlast the app's process.
 */
@Singleton
class SuggestionsCache
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) {
        private val file get() = File(context.filesDir, "suggestions.json")

        private val suggestions: MutableMap<String, List<String>> by lazy {
            try {
                if (file.exists()) {
                    Json.decodeFromString<Map<String, List<String>>>(file.readText()).toMutableMap()
                } else {
                    mutableMapOf()
                }
            } catch (e: Exception) {
                Timber.w(e, "Could not read suggestions")
                mutableMapOf()
            }
        }

        private fun key(
            userId: UUID,
            parentId: UUID,
        ) = "$userId:$parentId"

        /**
         * Null when none were computed yet.
         */
        @Synchronized
        fun get(
            userId: UUID,
            parentId: UUID,
        ): List<UUID>? = suggestions[key(userId, parentId)]?.map(UUID::fromString)

        @Synchronized
        fun put(
            userId: UUID,
            parentId: UUID,
            itemIds: List<UUID>,
        ) {
            suggestions[key(userId, parentId)] = itemIds.map { it.toString() }
            file.writeText(Json.encodeToString(suggestions.toMap()))
        }
    }
