/*
 * Gson fills this love story, which is exposed through ILoveStory and holds an integer id, the
 * story text and whether it was published anonymously.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.ILoveStory

import com.google.gson.annotations.SerializedName

class LoveStoryResponse(
        @SerializedName("id") override val id: Int,
        @SerializedName("anonymouslyPublished") override val anonymouslyPublished: Boolean,
        @SerializedName("text") override val text: String

) : RetrofitResponseApi6(), ILoveStory
