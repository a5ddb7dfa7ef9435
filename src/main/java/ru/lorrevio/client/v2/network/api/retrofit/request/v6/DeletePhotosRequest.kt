/*
 * Lists the ids of photos to delete, as strings, under "photosIds". It extends no request base.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class DeletePhotosRequest(
    @SerializedName("photosIds") val photosIds: List<String>
)
