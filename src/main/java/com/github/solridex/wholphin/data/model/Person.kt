/*
 * Builds cast and crew entries from Jellyfin BaseItemPerson records: fromDto copies id, name and
 * kind, uses the dto's role unless it is missing or blank, then falls back to a localized name for
 * the person's kind, and builds an image URL only when the person has a primary image tag.
 */
package com.github.solridex.wholphin.data.model

import android.content.Context
import com.github.solridex.wholphin.R
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.model.api.BaseItemPerson
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.PersonKind

/**
 * A member of an item's cast or crew; [role] is the character, else the kind of work.
 */
data class Person(
    val id: UUID,
    val name: String?,
    val role: String?,
    val type: PersonKind,
    val imageUrl: String?,
    val favorite: Boolean,
) {
    companion object {
        /**
         * favorite is not read from dto; it stays false unless the caller passes it, and imageUrl
         * stays null when there is no primaryImageTag.
         */
        fun fromDto(
            context: Context,
            dto: BaseItemPerson,
            api: ApiClient,
            favorite: Boolean = false,
        ): Person =
            Person(
                id = dto.id,
                name = dto.name,
                role = dto.role?.takeIf { it.isNotBlank() } ?: kindName(context, dto.type),
                type = dto.type,
                imageUrl =
                    dto.primaryImageTag?.let { api.imageApi.getItemImageUrl(dto.id, ImageType.PRIMARY, tag = it) },
                favorite = favorite,
            )

        /**
         * Only six kinds have a name; any other kind gives null, so a dto with a blank role and,
         * say, an unlisted kind ends with a null role, while a DIRECTOR with role "" gets the
         * director string.
         */
        private fun kindName(
            context: Context,
            kind: PersonKind,
        ): String? =
            when (kind) {
                PersonKind.ACTOR -> R.string.actor
                PersonKind.DIRECTOR -> R.string.director
                PersonKind.WRITER -> R.string.writer
                PersonKind.PRODUCER -> R.string.producer
                PersonKind.COMPOSER -> R.string.composer
                PersonKind.GUEST_STAR -> R.string.guest_star
                else -> null
            }?.let(context::getString)
    }
}
