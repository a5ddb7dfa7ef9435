/*
 * Holds the uploaded photo, null until deserialization fills it; the private setter blocks writes
 * from other code.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.api.IPhotoHolder

class UploadPhotoResponse : RetrofitResponseApi6(), IPhotoHolder {
    override var photo: IPhoto? = null
        private set
}
