/*
 * Request body carrying language, lexeme and application version, plus an optional password. There
 * are two constructors, one with a password and one without.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

public class GdprRequest extends RetrofitRequestApi6 {

    @SerializedName("language")
    private String mLanguage;

    @SerializedName("lexeme")
    private String mLexeme;

    @SerializedName("applicationVersion")
    private String mApplicationVersion;

    @SerializedName("password")
    private String mPassword;

    public GdprRequest(String language, String lexeme, String version, String password) {
        this.mLanguage = language;
        this.mLexeme = lexeme;
        this.mApplicationVersion = version;
        this.mPassword = password;
    }

    /**
     * Leaves the password null. With Gson's default settings, null fields are left out of the
     * JSON, so no "password" key is sent.
     */
    public GdprRequest(String language, String lexeme, String version) {
        this.mLanguage = language;
        this.mLexeme = lexeme;
        this.mApplicationVersion = version;
        this.mPassword = null;
    }
}
