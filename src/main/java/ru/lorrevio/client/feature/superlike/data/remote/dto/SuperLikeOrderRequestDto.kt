/*
 * Describes a super like order request with a numeric photoId, each property serialized under the
 * JSON key named in its JsonFieldName annotation.
 */
package ru.lorrevio.client.feature.superlike.data.remote.dto

import unnamed.JsonFieldName

public class SuperLikeOrderRequestDto(
    @field:JsonFieldName("orderId")
    public val orderId: String,
    @field:JsonFieldName("tariff")
    public val tariff: Int,
    @field:JsonFieldName("userId")
    public val userId: Long,
    @field:JsonFieldName("photoId")
    public val photoId: Long,
    @field:JsonFieldName("source")
    public val source: Int,
)
