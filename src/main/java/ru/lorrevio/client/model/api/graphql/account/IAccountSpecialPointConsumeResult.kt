/*
 * Result of consuming a special point: the hit author's profile ID and the points left.
 */
package ru.lorrevio.client.model.api.graphql.account

interface IAccountSpecialPointConsumeResult {
    val hitAuthorProfileId: Int
    val pointsLeft: Int
}
