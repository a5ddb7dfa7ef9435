package ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresentProfile

import unnamed.VipPresentProfileFragment

/**
 * Exposes a VipPresentProfileFragment as IVipPresentProfile. Every property is a getter, so each
 * read is evaluated again and nothing is cached.
 */
class VipSenderProfileAdapter(private val profile: VipPresentProfileFragment) : IVipPresentProfile {
    override val age: Int? get() = TODO("Not yet implemented")
    override val deleted: Boolean get() = TODO("Not yet implemented")
    override val gender: Gender get() = TODO("Not yet implemented")
    override val locationName: String? get() = TODO("Not yet implemented")
    override val name: String? get() = TODO("Not yet implemented")
    override val squarePhotoUrl: String? get() = TODO("Not yet implemented")
    override val userId: Long get() = TODO("Not yet implemented")
    override val isOnline: Boolean? get() = TODO("Not yet implemented")
    override val isPhotosVerified: Boolean? get() = TODO("Not yet implemented")
}
