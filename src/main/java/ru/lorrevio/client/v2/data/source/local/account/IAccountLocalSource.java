/*
 * Contract for locally persisted account credentials and sign-in flags, implemented by
 * AccountSharedPreferences, where each setter and getter pair writes or reads one stored value and
 * clear drops them all.
 */
package ru.lorrevio.client.v2.data.source.local.account;

import androidx.annotation.Nullable;

public interface IAccountLocalSource {
    void setAuthSecret(String secret);

    void setFingerprintAuthProcessed(boolean processed);

    String getAuthSecret();

    /**
     * Reports whether fingerprint sign-in was handled; in AccountSharedPreferences it reads true
     * when nothing was stored.
     */
    boolean fingerprintAuthProcessed();

    void setAccountLogin(String login);

    String getAccountLogin();

    void setAccountPassword(String password);

    String getAccountPassword();

    void setAccountEmail(String email);

    String getAccountEmail();

    void setAccountEncrypted(boolean encrypted);

    boolean isAccountEncrypted();

    void setAccountOauth(boolean oauth);

    boolean isAccountOauth();

    void setInstagramUser(@Nullable String user);

    @Nullable
    String getInstagramUser();

    void setAuthVendor(String vendor);

    String getAuthVendor();

    void setIncognitoOn(boolean incognitoOn);

    boolean isIncognitoOn();

    void clear();
}
