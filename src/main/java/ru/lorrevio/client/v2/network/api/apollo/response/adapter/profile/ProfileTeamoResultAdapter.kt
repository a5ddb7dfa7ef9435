package ru.lorrevio.client.v2.network.api.apollo.response.adapter.profile

import ru.lorrevio.client.model.api.graphql.profile.ITeamoResult
import ru.lorrevio.client.model.api.graphql.profile.TeamoScore

import unnamed.TeamoQuery

class ProfileTeamoResultAdapter(private val teamo: TeamoQuery.Teamo) : ITeamoResult {

    companion object {
        /**
         * Source order is kept. Null items give an empty list rather than null.
         */
        private fun buildScores(adapter: ProfileTeamoResultAdapter): ArrayList<TeamoScore> {
            val items = ArrayList<TeamoScore>()
            adapter.teamo.items?.forEach {
                items.add(TeamoScore(it.name, it.score, it.min, it.max))
            }
            return items
        }
    }

    override val compatibility: Int?
        get() = teamo.compatibility

    /**
     * Built on first access and then reused.
     */
    override val scores: List<TeamoScore> by lazy { buildScores(this) }
}
