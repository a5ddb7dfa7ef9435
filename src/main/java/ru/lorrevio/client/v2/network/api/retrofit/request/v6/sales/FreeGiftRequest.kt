/*
 * Gson request body for a gift; the Kotlin names userId and sourceScreen are written as the JSON
 * keys toUserId and screen.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName

class FreeGiftRequest constructor(

    @JsonFieldName("toUserId")
    val userId: Long,

    @JsonFieldName("giftId")
    val giftId: Int,

    @JsonFieldName("text")
    val text: String?,

    @JsonFieldName("isAnonymous")
    val isAnonymous: Boolean,

    @JsonFieldName("screen")
    val sourceScreen: String
)
