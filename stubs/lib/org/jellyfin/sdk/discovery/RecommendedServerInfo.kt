// Stand-in for jellyfin-core (server discovery), which is not served at a version matching the
// served Jellyfin SDK 1.7.1 API jars. Written from the app's callers.
package org.jellyfin.sdk.discovery

import org.jellyfin.sdk.model.ServerVersion
import org.jellyfin.sdk.model.api.PublicSystemInfo

/** Best first: a comparator on the natural order puts GREAT before BAD. */
enum class RecommendedServerInfoScore { GREAT, GOOD, OK, BAD }

/** Why a candidate address scored below GREAT. */
sealed class RecommendedServerIssue(
    val score: RecommendedServerInfoScore,
) {
    data class MissingSystemInfo(val error: Throwable) : RecommendedServerIssue(RecommendedServerInfoScore.BAD)

    data class InvalidProductName(val productName: String?) : RecommendedServerIssue(RecommendedServerInfoScore.BAD)

    data class MissingVersion(val version: String?) : RecommendedServerIssue(RecommendedServerInfoScore.BAD)

    data class OutdatedServerVersion(val version: ServerVersion) : RecommendedServerIssue(RecommendedServerInfoScore.OK)

    data class SlowResponse(val responseTime: Long) : RecommendedServerIssue(RecommendedServerInfoScore.GOOD)
}

data class RecommendedServerInfo(
    val address: String,
    val responseTime: Long,
    val score: RecommendedServerInfoScore,
    val issues: Collection<RecommendedServerIssue>,
    val systemInfo: Result<PublicSystemInfo>,
)
