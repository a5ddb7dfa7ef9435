package ru.lorrevio.client.model.api.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Topic that the user picks for app feedback; its id goes back in the feedback request.
 */
data class AppFeedbackTopic(
        @JsonFieldName("id") val id: Int,
        @JsonFieldName("name") val name: String
)
