/*
 * Maps the aid and token JSON keys of a v6 API reply onto the ITeamoToken properties.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.ITeamoToken
import com.google.gson.annotations.SerializedName

class TeamoTokenResponse(
        @SerializedName("aid") override val anketaId: Int,
        @SerializedName("token") override val token: String
) : RetrofitResponseApi6(), ITeamoToken
