package ru.lorrevio.client.v2.network.api.apollo.response.adapter.profile

import ru.lorrevio.client.model.api.graphql.profile.IProfilePhoto
import ru.lorrevio.client.model.api.graphql.profile.IProfilePhotos

import unnamed.ProfileQuery

/**
 * A null photos block gives a null avatar and a null count.
 */
class ProfilePhotosAdapter(private val photo: ProfileQuery.Photos?) : IProfilePhotos {

    companion object {
        /**
         * Создает объект с аватаром юзера
         * @param adapter
         * @return PhotoAdapter?
         */
        private fun createDefaultPhoto(adapter: ProfilePhotosAdapter): PhotoAdapter? {
            // Null when the photos block or its default photo is absent.
            return adapter.photo?.default?.let { PhotoAdapter(it) }
        }
    }

    /**
     * Аватар
     * @property IProfilePhoto
     */
    override val defaultPhoto: IProfilePhoto? by lazy { createDefaultPhoto(this) }

    /**
     * Общее количество фотографий
     * @property Int?
     */
    override val totalCount: Int?
        get() = photo?.photosCount
}
