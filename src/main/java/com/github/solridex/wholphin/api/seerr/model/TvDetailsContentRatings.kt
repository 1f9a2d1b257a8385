/*
 * Wraps the JSON results array of content-rating entries; a missing key decodes to null, not an
 * empty list.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class TvDetailsContentRatings(

    @SerialName(value = "results") val results: kotlin.collections.List<TvDetailsContentRatingsResultsInner>? = null

) {

}
