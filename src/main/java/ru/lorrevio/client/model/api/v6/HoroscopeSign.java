/*
 * Gson-filled horoscope sign holding a code and a display name, both returned unchanged through
 * IHoroscopeSign; either stays null when the JSON omits it.
 */
package ru.lorrevio.client.model.api.v6;

import ru.lorrevio.client.model.api.IHoroscopeSign;

import com.google.gson.annotations.SerializedName;

public class HoroscopeSign implements IHoroscopeSign {

    @SerializedName("code")
    private String mCode;

    @SerializedName("name")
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
