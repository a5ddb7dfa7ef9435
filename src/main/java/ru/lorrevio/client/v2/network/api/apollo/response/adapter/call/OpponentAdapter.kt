/*
 * Exposes an OpponentProfileQuery result as IOpponentProfile. Each getter reads data.user afresh,
 * so a missing user gives defaults rather than an error: null age and name, UNKNOWN gender, false
 * flags and id 0. Only the photo is cached, built lazily through the companion factory.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.call

import ru.lorrevio.client.model.api.graphql.call.IOpponentProfile
import ru.lorrevio.client.model.api.graphql.profile.IProfilePhoto

import unnamed.IntParser
import unnamed.OpponentProfileQuery

class OpponentAdapter(
    private val data: OpponentProfileQuery.Data
): IOpponentProfile {

    companion object {
        @JvmStatic
        fun createProfilePhoto(data: OpponentAdapter): PhotoAdapter? {
            return data.data.user?.photos?.default?.let {
                PhotoAdapter(it)
            }
        }
    }

    override val age: Int?
        get() = data.user?.age

    override val gender: ru.lorrevio.client.model.Gender
        get() = when(data.user?.gender) {
            ru.lorrevio.client.api.ql.type.Gender.M -> ru.lorrevio.client.model.Gender.MALE
            ru.lorrevio.client.api.ql.type.Gender.F -> ru.lorrevio.client.model.Gender.FEMALE
            else -> ru.lorrevio.client.model.Gender.UNKNOWN
        }

    override val incognito: Boolean
        get() = data.user?.incognito ?: false

    override val isInFavorites: Boolean
        get() = data.user?.relations?.contact?.favoriteByThem ?: false

    override val name: String?
        get() = data.user?.name

    override val profilePhoto: IProfilePhoto? by lazy {
        createProfilePhoto(this)
    }

    override val userId: Long
        get() = data.user?.id?.let { IntParser.parseLongOrNull(it) } ?: 0

    override val verified: Boolean
        get() = data.user?.verification?.verifiedAccount ?: false
}
