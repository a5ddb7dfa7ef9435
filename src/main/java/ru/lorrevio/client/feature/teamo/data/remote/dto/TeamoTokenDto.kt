/*
 * Implements ITeamoTokenDto as a RetrofitResponseApi6 response, with anketaId annotated as JSON
 * field aid and token as token.
 */
package ru.lorrevio.client.feature.teamo.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import unnamed.JsonFieldName

class TeamoTokenDto(

    @JsonFieldName("aid") override val anketaId: Long,
    @JsonFieldName("token") override val token: String,

) : RetrofitResponseApi6(), ITeamoTokenDto
