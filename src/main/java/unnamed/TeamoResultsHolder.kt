package unnamed

import ru.lorrevio.client.model.api.graphql.profile.ITeamoResult
import ru.lorrevio.client.model.api.graphql.profile.TeamoScore

/**
 * The rows of the Teamo scores list (TeamoResultsAdapter): a title (view type 1), the points header
 * (view type 2) and one row per score (view type 3). Immutable: ListUpdater diffs the old holder
 * against the one withResult returns. Empty until the first result arrives.
 */
class TeamoResultsHolder(private val result: ITeamoResult? = null) {

    fun withResult(result: ITeamoResult): TeamoResultsHolder = TeamoResultsHolder(result)

    fun size(): Int = result?.let { HEADER_ROWS + it.scores.size } ?: 0

    fun viewTypeAt(position: Int): Int = when (position) {
        0 -> TYPE_TITLE
        1 -> TYPE_POINTS
        else -> TYPE_SCORE
    }

    fun itemAt(position: Int): TeamoScore? = result?.scores?.getOrNull(position - HEADER_ROWS)

    /**
     * True when the result carries no compatibility, as the own results do (there is no one to be
     * compatible with); the points header then hides the points and the title picks its own-results text.
     */
    fun isHigherScore(): Boolean = result?.compatibility == null

    /** The compatibility points the header shows; 0 when there are none. */
    fun graphData(): Int = result?.compatibility ?: 0

    private companion object {
        const val HEADER_ROWS = 2
        const val TYPE_TITLE = 1
        const val TYPE_POINTS = 2
        const val TYPE_SCORE = 3
    }
}
