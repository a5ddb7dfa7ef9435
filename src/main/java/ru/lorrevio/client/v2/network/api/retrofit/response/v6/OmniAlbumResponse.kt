/*
 * Holds a possibly null list of album photos, together with totalPhotos, a count that is read
 * separately from the list.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.OmniAlbumPhoto
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList
import com.google.gson.annotations.SerializedName

class OmniAlbumResponse(
    @SerializedName("photos")
    override val photos: List<OmniAlbumPhoto>?,

    @SerializedName("totalPhotos")
    override val totalPhotos: Int

) : RetrofitResponseApi6(), IOmniAlbumList
