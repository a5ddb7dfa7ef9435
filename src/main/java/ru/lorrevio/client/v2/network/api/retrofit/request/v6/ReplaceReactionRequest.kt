/*
 * Gson body holding the replacement reaction id as an Int under newReactionId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class ReplaceReactionRequest(
        @SerializedName("newReactionId") private val newReactionId: Int
): RetrofitRequestApi6()
