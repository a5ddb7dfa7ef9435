package ru.lorrevio.client.feature.gdpr.data.remote.dto;

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RetrofitRequestApi6;

import unnamed.d6f;

/**
 * Request field names follow the d6f keys.
 */
public class GdprRequestDto extends RetrofitRequestApi6 {

    @d6f("language")
    private String mLanguage;

    @d6f("lexeme")
    private String mLexeme;

    @d6f("applicationVersion")
    private String mApplicationVersion;

    /**
     * Stays null when the three-argument constructor is used.
     */
    @d6f("password")
    private String mPassword;

    public GdprRequestDto(String language, String lexeme, String applicationVersion) {
        this.mLanguage = language;
        this.mLexeme = lexeme;
        this.mApplicationVersion = applicationVersion;
    }

    public GdprRequestDto(String language, String lexeme, String applicationVersion, String password) {
        this.mLanguage = language;
        this.mLexeme = lexeme;
        this.mApplicationVersion = applicationVersion;
        this.mPassword = password;
    }
}
