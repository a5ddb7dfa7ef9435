/*
 * Request body that publishes a story with its text and anonymity flag, using the same JSON keys
 * as the edit requests.
 */
package ru.lorrevio.client.feature.deleteprofile.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RetrofitRequestApi6

import unnamed.JsonFieldName

data class PublishHappyStoryRequestDto(
    @JsonFieldName("text")
    val text: String,
    @JsonFieldName("anonymouslyPublished")
    val anonymouslyPublished: Boolean
) : RetrofitRequestApi6()
