package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.ILoveStory

import com.google.gson.annotations.SerializedName as t0a

/**
 * All fields are non-null, so text is required even when published anonymously.
 */
class LoveStoryResponse(
        @t0a("id") override val id: Int,
        @t0a("anonymouslyPublished") override val anonymouslyPublished: Boolean,
        @t0a("text") override val text: String

) : RetrofitResponseApi6(), ILoveStory
