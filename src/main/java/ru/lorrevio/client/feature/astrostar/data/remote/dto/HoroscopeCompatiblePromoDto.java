/*
 * Extends the personal promo response with the compatibility target that Gson reads from the
 * compatible key. getTarget returns null when the response has no such key.
 */
package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Данные промо-блока по совместимому гороскопу
 */
public class HoroscopeCompatiblePromoDto extends HoroscopePersonalPromoDto {

    @SerializedName("compatible")
    private CompatibleHoroscopeTargetDto mTarget;

    public CompatibleHoroscopeTargetDto getTarget() {
        return mTarget;
    }
}
