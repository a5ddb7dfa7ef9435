package ru.lorrevio.client.model.api.graphql.gifts

import ru.lorrevio.client.model.api.graphql.IProfile

interface IVipPresentProfile : IProfile {
    /**
     * Adds a deletion flag and a non-null square photo URL to IProfile.
     */
    val deleted: Boolean
    val squarePhotoUrl: String
}
