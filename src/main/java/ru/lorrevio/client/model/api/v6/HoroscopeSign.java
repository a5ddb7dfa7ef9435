package ru.lorrevio.client.model.api.v6;

import ru.lorrevio.client.model.api.IHoroscopeSign;

import unnamed.ApiField;

/**
 * Horoscope sign from the API: a code and its display name.
 */
public class HoroscopeSign implements IHoroscopeSign {

    @ApiField("code")
    private String mCode;

    @ApiField("name")
    private String mName;

    @Override
    public String getCode() {
        return mCode;
    }

    @Override
    public String getName() {
        return mName;
    }
}
