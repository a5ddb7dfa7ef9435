/*
 * Request body carrying a nullable list of dating goals, serialized under the "datingGoals" key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeDatingGoalsRequest(
    @SerializedName("datingGoals") val datingGoals: List<String>?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
