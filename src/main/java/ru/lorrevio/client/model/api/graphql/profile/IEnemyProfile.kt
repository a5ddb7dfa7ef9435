package ru.lorrevio.client.model.api.graphql.profile

/**
 * Another user's profile as the profile screen shows it, with the user's relations to it.
 */
interface IEnemyProfile {
    val isInFavorite: Boolean?
    val isIgnoredByHim: Boolean?
    val isWinkedByMe: Boolean?
}
