/*
 * Request body that replaces a story's text, sent as a single JSON field named text.
 */
package ru.lorrevio.client.feature.deleteprofile.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RetrofitRequestApi6

import unnamed.JsonFieldName

data class ChangeHappyStoryTextRequestDto(
    @JsonFieldName("text")
    val text: String
) : RetrofitRequestApi6()
