/*
 * Carries the same order fields under the same JSON keys as SuperLikeOrderRequestDto, except that
 * photoId is sent as a string.
 */
package ru.lorrevio.client.feature.superlike.data.remote.dto

import unnamed.JsonFieldName

public class SuperLikeOrderWithoutPhotoRequestDto(
    @field:JsonFieldName("orderId")
    public val orderId: String,
    @field:JsonFieldName("tariff")
    public val tariff: Int,
    @field:JsonFieldName("userId")
    public val userId: Long,
    @field:JsonFieldName("photoId")
    public val photoId: String,
    @field:JsonFieldName("source")
    public val source: Int,
)
