package ru.lorrevio.client.feature.promocode.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RetrofitRequestApi6
import unnamed.JsonFieldName

/**
 * Модель данных для запроса активации промокода
 */
class PromoCodeRequestDto(

    @JsonFieldName("promoCode")
    private val promoCode: String,

    ) : RetrofitRequestApi6()
