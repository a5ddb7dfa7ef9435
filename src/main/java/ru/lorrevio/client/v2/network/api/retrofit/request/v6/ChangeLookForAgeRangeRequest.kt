/*
 * Request body carrying a required AgeRange object, which Gson serializes as the nested
 * "lookForAgeRange" field.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.model.api.v6.AgeRange
import com.google.gson.annotations.SerializedName

data class ChangeLookForAgeRangeRequest(
    @SerializedName("lookForAgeRange") val lookForAgeRange: AgeRange
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
