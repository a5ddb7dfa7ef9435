package ru.lorrevio.client.feature.promocode.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import unnamed.BonusReward
import unnamed.JsonFieldName

/**
 * Модель данных с информацией о промокоде
 */
class AboutCodeDto(

    @JsonFieldName("promoCode")
    val promoCode: String,

    // Тип бонуса
    @JsonFieldName("bonusType")
    override val bonusType: String,

    // Количество дней, которое получит пользователь, в случае активации промокода
    @JsonFieldName("vipDays")
    override val vipDays: Int?,

    @JsonFieldName("coinsAmount")
    override val coinsAmount: Int?,

    @JsonFieldName("canBeApplied")
    val canBeApplied: Boolean,

    ) : RetrofitResponseApi6(), BonusReward
