/*
 * Request body naming an order, one photo in it and an impressions count, each serialized under
 * the key matching its property name.
 */
package ru.lorrevio.client.feature.featurephoto.data.remote.dto

import unnamed.JsonFieldName

data class FeaturePhotosRequestDto(

    /**
     * Идентификатор заказа
     */
    @JsonFieldName("orderId")
    val orderId: String,

    /**
     * Идентификатор фото
     */
    @JsonFieldName("photoId")
    val photoId: Long,

    /**
     * Кол-во показов
     */
    @JsonFieldName("impressions")
    val impressions: Int,
)
