package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import com.google.gson.annotations.SerializedName;

/**
 * Only appId carries the SerializedName annotation; the other fields, nested ones included, have none.
 */
public class LoginOauthRequest extends RetrofitRequestApi5 {

    public String vendor;

    public String token;

    public String pushTypes;

    public AccessToken access_token;

    @SerializedName("appId")
    public String appId;

    public static class AccessToken {
        public String access_token;
        public String user_id;
        public String expires_in;
        public String email;
    }
}
