/*
 * Orders recommended-server results by score, ascending, through compareValues; reverse it to get
 * descending order.
 */
package com.github.solridex.wholphin.ui.setup

import kotlin.comparisons.compareValues

import org.jellyfin.sdk.discovery.RecommendedServerInfo

class RecommendedServerScoreComparator : Comparator<RecommendedServerInfo> {
    override fun compare(
        a: RecommendedServerInfo,
        b: RecommendedServerInfo,
    ) = compareValues(a.score, b.score)
}
