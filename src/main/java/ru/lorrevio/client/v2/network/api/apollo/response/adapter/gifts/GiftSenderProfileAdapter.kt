/*
 * Gives an IProfile whose properties are all constants: null age, name, location and photo
 * verification, UNKNOWN gender, userId -1 and offline.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.IProfile

import unnamed.GiftFragment

class GiftSenderProfileAdapter(private val profile: GiftFragment.Sender) : IProfile {
    override val age: Int? = null
    override val gender: Gender = Gender.UNKNOWN
    override val locationName: String? = null
    override val name: String? = null
    override val userId: Long = -1
    override val isOnline: Boolean = false
    override val isPhotosVerified: Boolean? = null
}
