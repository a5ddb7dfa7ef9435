package ru.lorrevio.client.model.api.graphql.call

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.profile.IProfilePhoto

/**
 * The profile of the other side of a call.
 */
interface IOpponentProfile {
    val age: Int?
    val gender: Gender
    val incognito: Boolean
    val isInFavorites: Boolean
    val name: String?
    val profilePhoto: IProfilePhoto?
    val userId: Long
    val verified: Boolean
}
