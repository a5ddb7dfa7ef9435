/*
 * Gives a country list, the current country's code, name and phone prefix, a landing URL and a
 * call-availability flag, over IApiData.
 */
package ru.lorrevio.client.v2.network.api.data;

import java.util.List;
import ru.lorrevio.client.model.api.v6.Country;

/**
 * The data that RealUserSettingResponse carries.
 */
public interface IRealUserSetting extends IApiData {
    List<Country> getCountries();

    String getCurrCountryCode();

    String getCurrCountryName();

    String getCurrPhonePrefix();

    String getLandingUrl();

    boolean isAvailableCall();
}
