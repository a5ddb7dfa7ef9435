/*
 * Presents Teamo survey results as an ITeamoResult. Compatibility is read from the query data on
 * each access. Scores are built on first access through lazy and kept after that, one TeamoScore
 * per survey result.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.profile

import ru.lorrevio.client.model.api.graphql.profile.ITeamoResult
import ru.lorrevio.client.model.api.graphql.profile.TeamoScore

import unnamed.ProfileTeamoQuery

class ProfileTeamoResultAdapter(private val teamo: ProfileTeamoQuery.SurveyResults) : ITeamoResult {

    companion object {
        /**
         * Source order is kept. A null survey result gives an empty list rather than null.
         */
        private fun buildScores(adapter: ProfileTeamoResultAdapter): ArrayList<TeamoScore> {
            val items = ArrayList<TeamoScore>()
            adapter.teamo.surveyResult?.forEach {
                // The TeamoScore arguments are passed in the order id, description, points, title.
                items.add(TeamoScore(it.id, it.description, it.points, it.title))
            }
            return items
        }
    }

    /**
     * A getter with no stored value, so each read goes to teamo.
     */
    override val compatibility: Int?
        get() = teamo.compatibility

    override val scores: List<TeamoScore> by lazy { buildScores(this) }
}
