package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All three fields are non-null; a blank comment must still be passed as a string.
 */
class AppFeedbackPostRequest(
        @JsonFieldName("rating")
        val rating: Int,
        @JsonFieldName("topicId")
        val topicId: Int,
        @JsonFieldName("comment")
        val comment: String
) : RetrofitRequestApi6()
