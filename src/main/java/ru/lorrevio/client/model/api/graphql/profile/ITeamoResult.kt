/*
 * A nullable compatibility value plus a non-null list of TeamoScore entries.
 */
package ru.lorrevio.client.model.api.graphql.profile

interface ITeamoResult {
    val compatibility: Int?
    val scores: List<TeamoScore>
}
