package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.ITeamoToken
import com.google.gson.annotations.SerializedName as t0a

/**
 * Pairs the token with anketaId; both are declared non-null.
 */
class TeamoTokenResponse(
        @t0a("aid") override val anketaId: Int,
        @t0a("token") override val token: String
) : RetrofitResponseApi6(), ITeamoToken
