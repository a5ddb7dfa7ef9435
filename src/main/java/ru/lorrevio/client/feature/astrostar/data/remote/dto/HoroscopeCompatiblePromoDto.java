package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import unnamed.d6f;

/**
 * Данные промо-блока по совместимому гороскопу
 */
public class HoroscopeCompatiblePromoDto extends HoroscopePersonalPromoDto {

    /**
     * Second person of the compatibility pair, read from the "compatible" key.
     */
    @d6f("compatible")
    private CompatibleHoroscopeTargetDto mTarget;

    public CompatibleHoroscopeTargetDto getTarget() {
        return mTarget;
    }
}
