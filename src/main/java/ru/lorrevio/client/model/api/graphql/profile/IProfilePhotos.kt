/*
 * Exposes a profile's photo count and default photo, both nullable.
 */
package ru.lorrevio.client.model.api.graphql.profile

interface IProfilePhotos {
    val totalCount: Int?
    val defaultPhoto: IProfilePhoto?
}
