/*
 * Request body for publishing a story's text, with a flag that says whether it is published
 * anonymously.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class PublishHappyStoryRequest(
    @SerializedName("text") val text: String,
    @SerializedName("anonymouslyPublished") val anonymouslyPublished: Boolean
): RetrofitRequestApi6()
