/*
 * Adds a second profile field read from the "anketa" key, separate from the inherited one read
 * from "profile"; setting one leaves the other unchanged.
 */
package ru.lorrevio.client.model.response.v5;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.model.api.v5.ProfileMini;
import ru.lorrevio.client.model.response.MambaResponseApi5;

/**
 * Ответ сервера содержит краткую информацию о профайле - ProfileMini и авторизации
 */
public class ProfileMiniResponse extends MambaResponseApi5 {

    @SerializedName("anketa")
    public ProfileMini mProfile;

    public ProfileMini getProfile() {
        return mProfile;
    }

    public void setProfile(ProfileMini profile) {
        mProfile = profile;
    }
}
