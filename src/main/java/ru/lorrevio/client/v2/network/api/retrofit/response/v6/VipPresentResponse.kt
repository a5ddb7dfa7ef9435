package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.v2.network.api.data.IVipPresent
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is non-null, as IVipPresent declares them.
 */
class VipPresentResponse(
    @JsonFieldName("description")
    override val description: String,
    @JsonFieldName("profile")
    override val profile: Profile,
    @JsonFieldName("vip")
    override val vip: Boolean,
    @JsonFieldName("bot")
    override val bot: Boolean
) : RetrofitResponseApi6(), IVipPresent
