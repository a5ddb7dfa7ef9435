/*
 * Holds the push token, its registration flag, and the language and OS version it was recorded
 * with. isValid compares the stored language and OS version with the current ones, and
 * isTokenAvailable treats null and empty tokens alike.
 */
package ru.lorrevio.client.gcm;

import android.os.Build;
import android.text.TextUtils;

import ru.lorrevio.client.util.LocaleUtils;

public class GcmModel {

    public String language;
    public int appVersion;
    public String token;
    public String osVersion;
    public boolean tokenRegistered;

    /**
     * GcmManager keeps the model loaded from session settings rather than this shared instance.
     */
    public static GcmModel instance;

    public static synchronized GcmModel getInstance() {
        if (instance == null) {
            instance = new GcmModel();
        }

        return instance;
    }

    public boolean isValid() {
        // True only when both language and OS version match the current ones; a null stored value
        // throws.
        return language.equals(LocaleUtils.getLanguageCode()) && osVersion.equals(Build.VERSION.RELEASE);
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isTokenAvailable(){
        // A null or empty token counts as unavailable.
        return !TextUtils.isEmpty(token);
    }

    public boolean isTokenRegistered() {
        return tokenRegistered;
    }

    public void setTokenRegistered(boolean tokenRegistered) {
        this.tokenRegistered = tokenRegistered;
    }

}
