/*
 * Renders one PersonCard for a sample actor named John Smith, sized by the shared
 * personRowCardWidth, with both click handlers doing nothing
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.github.solridex.wholphin.data.model.Person

import java.util.UUID

import org.jellyfin.sdk.model.api.PersonKind

/**
 * The Person is rebuilt with a fresh random UUID on every recomposition, and PersonKind.ACTOR
 * comes from the Jellyfin SDK model
 */
internal val personCardPreview: @Composable () -> Unit = {
    val item = Person(UUID.randomUUID(), "John Smith", "Actor", PersonKind.ACTOR, null, false)
    PersonCard(item = item,
    onClick = {}, onLongClick = {
                }, modifier =
        Modifier.width(personRowCardWidth))
}
