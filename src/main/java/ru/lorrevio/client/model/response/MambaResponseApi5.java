/*
 * Base of the API response objects: Gson fills the error, auth and message fields, and the current
 * user's profile comes from the "profile" key.
 */
package ru.lorrevio.client.model.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.api.ApiErrorCode;
import ru.lorrevio.client.model.api.v5.ProfileMini;

public class MambaResponseApi5 {

    public String errorMessage;

    public boolean isAuth; //Авторизирован ли

    @SerializedName("profile")
    protected ProfileMini mProfileMini; //Мои данные

    public String message;

    /**
     * Starts at the NONE code, so isApiError stays false unless the response sets a different
     * errorCode.
     */
    public int errorCode = ApiErrorCode.NONE.getCode();

    /**
     * Информация о текущем пользователе.
     */
    @Nullable
    public ProfileMini getProfileMini() {
        return mProfileMini;
    }

    public boolean isApiError() {
        return errorCode != ApiErrorCode.NONE.getCode();
    }

    public void setProfileMini(ProfileMini profile) {
        mProfileMini = profile;
    }
}
