/*
 * Turns the teamo part of an AccountTeamoScoresQuery result into ITeamoResult; compatibility is
 * always null, and scores are built lazily on first read.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.model.api.graphql.profile.ITeamoResult
import ru.lorrevio.client.model.api.graphql.profile.TeamoScore

import unnamed.AccountTeamoScoresQuery

class AccountTeamoResultAdapter(private val teamo: AccountTeamoScoresQuery.Teamo): ITeamoResult {

    override val compatibility: Int?
        get() = null

    override val scores by lazy {
        buildScores()
    }

    /**
     * Missing survey results give an empty list; null entries are dropped, and the rest keep their
     * order, each copied field by field into a TeamoScore.
     */
    private fun buildScores(): List<TeamoScore> {
        val result = mutableListOf<TeamoScore>()
        teamo.surveyResults?.let {
            for (item in it.filterNotNull()) {
                result += TeamoScore(
                        id = item.id,
                        description = item.description,
                        points = item.points,
                        title = item.title
                )
            }
        }
        return result
    }
}
