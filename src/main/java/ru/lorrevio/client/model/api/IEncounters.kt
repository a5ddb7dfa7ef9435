/*
 * Holds a list of encounter photos and an optional offset photo id.
 */
package ru.lorrevio.client.model.api

interface IEncounters {

    val encountersPhotos: List<IEncountersPhoto>

    val offsetPhotoId: Long?

}
