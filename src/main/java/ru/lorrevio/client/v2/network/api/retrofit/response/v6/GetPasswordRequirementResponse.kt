package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.verification.IPasswordRequirement
import com.google.gson.annotations.SerializedName

/**
 * Ответ на запрос требования к вводу пароля
 */
class GetPasswordRequirementResponse(
    @SerializedName("required") override val isRequired: Boolean
) : RetrofitResponseApi6(),
    IPasswordRequirement
