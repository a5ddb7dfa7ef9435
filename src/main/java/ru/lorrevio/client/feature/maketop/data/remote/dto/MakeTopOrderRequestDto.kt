/*
 * Declares the request body that carries a single order ID, serialized under the JSON key orderId.
 */
package ru.lorrevio.client.feature.maketop.data.remote.dto

import unnamed.JsonFieldName

class MakeTopOrderRequestDto(
    @JsonFieldName("orderId")
    val orderId: String
)
