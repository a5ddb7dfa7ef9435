/*
 * Carries the profile email and a separate domain string from the server, served through
 * IProfileEmail; each getter returns null when its key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.IProfileEmail;

import com.google.gson.annotations.SerializedName;

public class ProfileEmailResponse extends RetrofitResponseApi6 implements IProfileEmail {

    @SerializedName("domain")
    private String mDomain;

    @SerializedName("email")
    private String mEmail;

    @Override
    public String getDomain() {
        return mDomain;
    }

    @Override
    public String getEmail() {
        return mEmail;
    }
}
