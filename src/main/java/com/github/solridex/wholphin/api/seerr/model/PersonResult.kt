/*
 * Models a person record for kotlinx.serialization, where absent fields decode as null except
 * mediaType, which defaults to "person".
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * An explicit JSON null for mediaType still decodes as null, because the type is nullable.
 */
@Serializable
data class PersonResult(
    val id: Int? = null,
    val profilePath: String? = null,
    val adult: Boolean? = null,
    val mediaType: String? = "person",
    val knownFor: List<PersonResultKnownForInner>? = null,
)
