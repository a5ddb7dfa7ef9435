/*
 * Holds the topic list read from the "topics" key, with each element decoded as an
 * AppFeedbackTopic.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.AppFeedbackTopic

import com.google.gson.annotations.SerializedName

class AppFeedbackTopicListResponse(
        @SerializedName("topics") val topics: List<AppFeedbackTopic>
) : RetrofitResponseApi6()
