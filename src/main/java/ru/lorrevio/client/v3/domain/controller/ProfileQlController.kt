/*
 * Fetches a user's Teamo results through the GraphQL API and converts the response to a Result4
 * with toResult.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.model.api.graphql.profile.ITeamoResult
import unnamed.GraphQlApi
import unnamed.Result4
import unnamed.toResult

class ProfileQlController(
    private val graphQl: GraphQlApi
) {

    suspend fun getProfileTeamoScores(userId: String): Result4<ITeamoResult> {
        val result = graphQl.getProfileTeamoResult(userId)
        return result.toResult()
    }
}
