package ru.lorrevio.client.model.response.v5;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.model.response.MambaResponseApi5;

/**
 * Ответ сервера содержит только информацию о том, включена ли фича или нет
 */
public class EnabledFlagResponse extends MambaResponseApi5 {

    /**
     * Stays false when the "enabled" key is absent from the response.
     */
    @SerializedName("enabled")
    private boolean mIsEnabled;

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        mIsEnabled = isEnabled;
    }

}
