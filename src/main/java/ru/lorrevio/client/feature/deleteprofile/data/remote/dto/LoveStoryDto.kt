package ru.lorrevio.client.feature.deleteprofile.data.remote.dto

import ru.lorrevio.client.v2.network.api.data.ILoveStory
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

import unnamed.JsonFieldName

/**
 * Each JSON key matches its property name; anonymouslyPublished is the same key the publish and
 * anonymity requests send. It is also the [ILoveStory] that HappyStoriesController's listener reads.
 */
class LoveStoryDto(
    @JsonFieldName("id")
    override val id: Int,
    @JsonFieldName("anonymouslyPublished")
    override val anonymouslyPublished: Boolean,
    @JsonFieldName("text")
    override val text: String
) : RetrofitResponseApi6(), ILoveStoryDto, ILoveStory
