package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Both keys match the property names; the flag travels alongside the text.
 */
data class PublishHappyStoryRequest(
    @ApiField("text") val text: String,
    @ApiField("anonymouslyPublished") val anonymouslyPublished: Boolean
): RetrofitRequestApi6()
