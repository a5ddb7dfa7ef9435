/*
 * Feedback body with an integer rating, a topic id and a free-text comment, each under its own
 * key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class AppFeedbackPostRequest(
        @SerializedName("rating")
        val rating: Int,
        @SerializedName("topicId")
        val topicId: Int,
        @SerializedName("comment")
        val comment: String
) : RetrofitRequestApi6()
