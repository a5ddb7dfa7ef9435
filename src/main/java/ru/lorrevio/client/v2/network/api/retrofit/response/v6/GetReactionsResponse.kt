/*
 * Holds the reaction list that Gson reads from the JSON field reactions as ReactionData items.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v5.chat.ReactionData
import com.google.gson.annotations.SerializedName

class GetReactionsResponse(
    @SerializedName("reactions") val reactions: List<ReactionData>
) : RetrofitResponseApi6()
