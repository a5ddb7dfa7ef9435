/*
 * Request body for GDPR calls: language, lexeme and application version, plus an optional
 * password. Gson serializes each field under its annotated key.
 */
package ru.lorrevio.client.feature.gdpr.data.remote.dto;

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RetrofitRequestApi6;

import com.google.gson.annotations.SerializedName;

/**
 * Request field names follow the SerializedName keys.
 */
public class GdprRequestDto extends RetrofitRequestApi6 {

    @SerializedName("language")
    private String mLanguage;

    @SerializedName("lexeme")
    private String mLexeme;

    @SerializedName("applicationVersion")
    private String mApplicationVersion;

    /**
     * The three-argument constructor leaves this null, so with Gson's default settings that
     * request has no password key.
     */
    @SerializedName("password")
    private String mPassword;

    public GdprRequestDto(String language, String lexeme, String applicationVersion) {
        this.mLanguage = language;
        this.mLexeme = lexeme;
        this.mApplicationVersion = applicationVersion;
    }

    /**
     * Sets the same three fields as the constructor above, plus the password. The two constructors
     * do not chain, so a new field has to be assigned in both.
     */
    public GdprRequestDto(String language, String lexeme, String applicationVersion, String password) {
        this.mLanguage = language;
        this.mLexeme = lexeme;
        this.mApplicationVersion = applicationVersion;
        this.mPassword = password;
    }
}
