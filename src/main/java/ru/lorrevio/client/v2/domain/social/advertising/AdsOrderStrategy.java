package ru.lorrevio.client.v2.domain.social.advertising;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Интерфейс для реализации стратегии разбора объявлений
 */
public interface AdsOrderStrategy {
    /**
     * Функция получает лист с прогруженными адами и решает, в каком порядке их возвращать.
     */
    @Nullable
    IAd getNextAd(PlacementType placementType, @NonNull List<IAdsSource> loadedSrcs);
}
