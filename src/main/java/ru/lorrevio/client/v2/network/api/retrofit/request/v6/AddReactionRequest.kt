/*
 * Request body with one reaction id; Gson writes the private field as reactionId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class AddReactionRequest(
        @SerializedName("reactionId")
        private val reactionId: Int
) : RetrofitRequestApi6()
