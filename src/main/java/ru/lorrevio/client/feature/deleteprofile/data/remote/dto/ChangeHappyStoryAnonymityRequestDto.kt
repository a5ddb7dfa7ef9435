/*
 * Request body that changes whether a story is shown anonymously, sent under the JSON key
 * anonymouslyPublished.
 */
package ru.lorrevio.client.feature.deleteprofile.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RetrofitRequestApi6

import unnamed.JsonFieldName

data class ChangeHappyStoryAnonymityRequestDto(
    @JsonFieldName("anonymouslyPublished")
    val anonymity: Boolean
) : RetrofitRequestApi6()
