package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.v2.network.api.data.ILogin;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;

import unnamed.JsonFieldName;

/**
 * Login result. It extends FormBuilderResponse, so a form can come back alongside the login, auth
 * secret and isNew flag.
 */
public class LoginResponse extends FormBuilderResponse implements ILogin {

    @JsonFieldName("isNew")
    private boolean mIsNew;

    @JsonFieldName("login")
    private String mLogin;

    @JsonFieldName("authSecret")
    private String mAuthSecret;

    /**
     * Read from "appUpdateReminderNotice", separate from the base "uniNotice" notice.
     */
    @JsonFieldName("appUpdateReminderNotice")
    private ApiNotice appUpdateReminderNotice;

    @Override
    public boolean isNew() {
        return mIsNew;
    }

    @Override
    public String getLogin() {
        return mLogin;
    }

    @Override
    public String getAuthSecret() {
        return mAuthSecret;
    }

    @Override
    public ApiNotice getAppUpdateReminderNotice() {
        return appUpdateReminderNotice;
    }
}
