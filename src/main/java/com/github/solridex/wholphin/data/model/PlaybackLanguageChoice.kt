package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import java.util.UUID

/**
 * The audio and subtitle languages a user chose while watching a series, so later episodes start
 * with the same choice.
 */
@Entity(
    primaryKeys = ["userId", "seriesId"],
    foreignKeys = [
        ForeignKey(
            entity = JellyfinUser::class,
            parentColumns = ["rowId"],
            childColumns = ["userId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
    ],
)
data class PlaybackLanguageChoice(
    val userId: Int,
    val seriesId: UUID,
    val itemId: UUID?,
    val audioLanguage: String?,
    val subtitleLanguage: String?,
    val subtitlesDisabled: Boolean?,
)
