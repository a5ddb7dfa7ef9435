/*
 * Registration reply layered on the form-builder response, adding whether the account is new, an
 * auth secret and a profile under "anketa". These fields are public, so other code can read or set
 * them directly as well as through the getters.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.model.api.IProfile;
import ru.lorrevio.client.model.api.v5.Profile;
import ru.lorrevio.client.v2.network.api.data.IRegistration;

import com.google.gson.annotations.SerializedName;

public class RegistrationResponse extends FormBuilderResponse implements IRegistration {

    @SerializedName("isNew")
    public boolean mIsNew;

    @SerializedName("authSecret")
    public String mAuthSecret;

    @SerializedName("anketa")
    public Profile mAnketa;

    public boolean isNew() {
        return mIsNew;
    }

    @Override
    public String getAuthSecret() {
        return mAuthSecret;
    }

    @Override
    public IProfile getProfile() {
        return mAnketa;
    }

}
