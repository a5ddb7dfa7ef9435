package ru.lorrevio.client.model.api.graphql

import ru.lorrevio.client.model.Gender

/**
 * The short profile that a GraphQL answer gives for another user, such as a gift's sender.
 */
interface IProfile {

    val userId: Long

    val name: String?

    val age: Int?

    val gender: Gender

    val locationName: String?

    val isOnline: Boolean

    val isPhotosVerified: Boolean?

}
