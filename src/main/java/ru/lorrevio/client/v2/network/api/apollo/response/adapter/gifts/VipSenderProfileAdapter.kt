/*
 * Maps a VIP present's presenter into an IVipPresentProfile. It converts the GraphQL gender enum,
 * the string id and the optional online and photo blocks. It reaches into nested location and
 * photo data for the city name and the small square photo.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresentProfile

import unnamed.MyGiftsQuery

/**
 * Exposes the present's presenter ([MyGiftsQuery.Presenter]) as IVipPresentProfile. Every property is a getter, so each
 * read is evaluated again and nothing is cached.
 */
class VipSenderProfileAdapter(private val profile: MyGiftsQuery.Presenter) : IVipPresentProfile {
    override val age: Int? get() = profile.age
    override val deleted: Boolean get() = profile.deleted
    /**
     * M and F map directly; any other value becomes UNKNOWN.
     */
    override val gender: Gender get() = when (profile.gender) {
        ru.lorrevio.client.api.ql.type.Gender.M -> Gender.MALE
        ru.lorrevio.client.api.ql.type.Gender.F -> Gender.FEMALE
        else -> Gender.UNKNOWN
    }
    /**
     * Only the city name is used as the location name.
     */
    override val locationName: String? get() = profile.location.city.name
    override val name: String? get() = profile.name
    /**
     * This is null when there is no default photo or it has no urls.
     */
    override val squarePhotoUrl: String? get() = profile.photos.default?.urls?.squareSmall
    /**
     * A non-numeric or overflowing id gives 0L, e.g. "abc" gives 0.
     */
    override val userId: Long get() = profile.id.toLongOrNull() ?: 0L
    /**
     * A missing online block counts as offline rather than unknown.
     */
    override val isOnline: Boolean get() = profile.online?.status ?: false
    override val isPhotosVerified: Boolean? get() = profile.verification.verifiedPhotos
}
