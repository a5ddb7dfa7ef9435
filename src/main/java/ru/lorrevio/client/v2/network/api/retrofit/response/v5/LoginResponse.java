/*
 * Login reply layered on the form-builder response, adding whether the account is new, the login
 * name, an auth secret and an app-update reminder notice. Each is returned exactly as parsed, and
 * the inherited base supplies the shared envelope and the profile sync done in preprocess.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.v2.network.api.data.ILogin;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends FormBuilderResponse implements ILogin {

    @SerializedName("isNew")
    private boolean mIsNew;

    @SerializedName("login")
    private String mLogin;

    @SerializedName("authSecret")
    private String mAuthSecret;

    @SerializedName("appUpdateReminderNotice")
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
