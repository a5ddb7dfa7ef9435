package ru.lorrevio.client.model.api.graphql.gifts

import ru.lorrevio.client.model.api.graphql.IProfile

interface IVipPresentProfile : IProfile {
    /**
     * Adds a deletion flag and the square photo URL (null without a default photo) to IProfile.
     */
    val deleted: Boolean
    val squarePhotoUrl: String?
}
