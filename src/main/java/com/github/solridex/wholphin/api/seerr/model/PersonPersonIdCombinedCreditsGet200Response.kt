/*
 * Decodes cast and crew credit lists plus an id; any field absent from the input becomes null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonPersonIdCombinedCreditsGet200Response(
    val cast: List<CreditCast>? = null,
    val crew: List<CreditCrew>? = null,
val id: Int? = null, 
)
