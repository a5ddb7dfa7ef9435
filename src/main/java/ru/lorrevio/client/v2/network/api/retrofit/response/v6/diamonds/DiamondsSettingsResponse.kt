/*
 * Decodes the diamond exchange rates and a currency string into a value-equal data class exposed
 * as IDiamondsSettings.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds

import ru.lorrevio.client.model.api.v6.diamonds.DiamondRates
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsSettings
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName

data class DiamondsSettingsResponse(
    @SerializedName("rates")
    override val rates: DiamondRates,
    @SerializedName("currency")
    override val currency: String
) : RetrofitResponseApi6(), IDiamondsSettings
