/*
 * Server settings: comet URLs, the FeaturedPhotoX3 time to end as a long, a geo relocation int, a
 * StartScreen, the New Year and VIP trial promo flags, and game promo info, over IApiData.
 */
package ru.lorrevio.client.v2.network.api.data;

import ru.lorrevio.client.model.api.ICometUrls;
import ru.lorrevio.client.model.api.StartScreen;

/**
 * The data that GetSystemSettingsResponse carries.
 */
public interface ISystemSettings extends IApiData {
    ICometUrls getCometUrls();

    long getFeaturedPhotoX3TimeToEnd();

    int getGeoRelocation();

    StartScreen getStartScreen();

    boolean isNewYearEnabled();

    boolean isVipTrialPromoAvailable();

    ru.lorrevio.client.model.api.v6.GamePromoInfo getGamePromoInfo();
}
