/*
 * Message is the only mutable member; image and sender may be null.
 */
package ru.lorrevio.client.model.api.graphql.gifts

import ru.lorrevio.client.model.api.graphql.IProfile

interface IGift {
    val id: Int
    val imageUrl: String?
    var message: String
    val senderProfile: IProfile?
}
