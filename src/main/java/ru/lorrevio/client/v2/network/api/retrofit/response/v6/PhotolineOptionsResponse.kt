package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.model.api.v6.Photo

/**
 * What the user may put on the photoline: the photos allowed there and the packs of views on sale.
 */
class PhotolineOptionsResponse(
    @SerializedName("photos") val photos: Photos?,
    @SerializedName("packs") val packs: List<Pack>?
) : RetrofitResponseApi6() {

    class Photos(@SerializedName("allowed") val allowed: List<Photo>?)

    /**
     * A pack of views of a photoline post and its price in coins.
     */
    class Pack(
        @SerializedName("numberOfViews") val numberOfViews: Int,
        @SerializedName("coins") val coins: Int
    )
}
