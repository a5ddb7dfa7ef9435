/*
 * Keeps the account's credentials and sign-in flags in the storage named "preferences.account",
 * one fixed key per value, as the IAccountLocalSource implementation. The
 * BaseSharedPreferencesSource constructor opens that storage and, while the copied mark is absent,
 * calls copyOldStorage to import legacy values under the same key names. Getters fall back to a
 * per-key default when nothing is stored. clear empties the storage while the base class keeps the
 * copied mark.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.v2.data.source.local.account.IAccountLocalSource;
import ru.lorrevio.client.v2.data.source.local.account.IPreferencesStorage;

@Singleton
public class AccountSharedPreferences extends BaseSharedPreferencesSource implements IAccountLocalSource {
    private static final String SP_AUTH_SECRET_KEY = "AUTH_SECRET_KEY";
    private static final String SP_AUTH_FINGERPRINT = "AUTH_FINGERPRINT";
    private static final String SP_ACCOUNT_LOGIN = "ACCOUNT_LOGIN";
    private static final String SP_ACCOUNT_EMAIL = "ACCOUNT_EMAIL";
    private static final String SP_ACCOUNT_PASSWORD = "ACCOUNT_PASSWORD";
    private static final String SP_ACCOUNT_ENCRYPTED = "ACCOUNT_ENCRYPTED";
    private static final String SP_ACCOUNT_IS_OAUTH = "ACCOUNT_IS_OAUTH";
    private static final String SP_INSTAGRAM_USER = "instagram_user";
    private static final String SP_AUTH_VENDOR = "auth_vendor";
    private static final String SP_INCOGNITO_STATUS = "incognito_status";

    @Inject
    public AccountSharedPreferences(Context context) {
        super(context);
    }

    @Override
    public String getPreferencesName() {
        return "preferences.account";
    }

    @Override
    public void copyOldStorage(@NonNull IPreferencesStorage old) {
        // Eight values are imported. The fingerprint flag and incognito status are not, so they
        // read as their getter defaults until set. Missing legacy strings are written as "": for
        // example, a legacy storage without a login leads to setAccountLogin(""), so
        // getAccountLogin returns "" instead of its usual null default.
        setAuthSecret(old.getString(SP_AUTH_SECRET_KEY, ""));
        setAccountEmail(old.getString(SP_ACCOUNT_EMAIL, ""));
        setAccountLogin(old.getString(SP_ACCOUNT_LOGIN, ""));
        setAccountPassword(old.getString(SP_ACCOUNT_PASSWORD, ""));
        setAccountEncrypted(old.getBoolean(SP_ACCOUNT_ENCRYPTED, false));
        // This writes "" when the legacy value is absent, although the matching getter defaults to
        // null.
        setInstagramUser(old.getString(SP_INSTAGRAM_USER, ""));
        setAuthVendor(old.getString(SP_AUTH_VENDOR, ""));
        setAccountOauth(old.getBoolean(SP_ACCOUNT_IS_OAUTH, false));
    }

    @Override
    public void setAuthSecret(String secret) {
        getPreferences().putString(SP_AUTH_SECRET_KEY, secret);
    }

    @Override
    public void setFingerprintAuthProcessed(boolean processed) {
        getPreferences().putBoolean(SP_AUTH_FINGERPRINT, processed);
    }

    @Override
    public String getAuthSecret() {
        return getPreferences().getString(SP_AUTH_SECRET_KEY, "");
    }

    @Override
    public boolean fingerprintAuthProcessed() {
        // Defaults to true, so an untouched storage reports fingerprint sign-in as already
        // handled.
        return getPreferences().getBoolean(SP_AUTH_FINGERPRINT, true);
    }

    @Override
    public void setAccountLogin(String login) {
        getPreferences().putString(SP_ACCOUNT_LOGIN, login);
    }

    @Override
    public String getAccountLogin() {
        // Login, password, email and vendor default to null when unset, unlike getAuthSecret,
        // which returns "".
        return getPreferences().getString(SP_ACCOUNT_LOGIN, null);
    }

    @Override
    public void setAccountPassword(String password) {
        getPreferences().putString(SP_ACCOUNT_PASSWORD, password);
    }

    @Override
    public String getAccountPassword() {
        return getPreferences().getString(SP_ACCOUNT_PASSWORD, null);
    }

    @Override
    public void setAccountEmail(String email) {
        getPreferences().putString(SP_ACCOUNT_EMAIL, email);
    }

    @Override
    public String getAccountEmail() {
        return getPreferences().getString(SP_ACCOUNT_EMAIL, null);
    }

    @Override
    public void setAccountEncrypted(boolean encrypted) {
        getPreferences().putBoolean(SP_ACCOUNT_ENCRYPTED, encrypted);
    }

    @Override
    public boolean isAccountEncrypted() {
        // The encryption and OAuth flags both default to false.
        return getPreferences().getBoolean(SP_ACCOUNT_ENCRYPTED, false);
    }

    @Override
    public void setAccountOauth(boolean oauth) {
        getPreferences().putBoolean(SP_ACCOUNT_IS_OAUTH, oauth);
    }

    @Override
    public boolean isAccountOauth() {
        return getPreferences().getBoolean(SP_ACCOUNT_IS_OAUTH, false);
    }

    @Override
    public void setInstagramUser(@Nullable String user) {
        getPreferences().putString(SP_INSTAGRAM_USER, user);
    }

    @Override
    @Nullable
    public String getInstagramUser() {
        return getPreferences().getString(SP_INSTAGRAM_USER, null);
    }

    @Override
    public void setAuthVendor(String vendor) {
        getPreferences().putString(SP_AUTH_VENDOR, vendor);
    }

    @Override
    public String getAuthVendor() {
        return getPreferences().getString(SP_AUTH_VENDOR, null);
    }

    @Override
    public void setIncognitoOn(boolean incognitoOn) {
        getPreferences().putBoolean(SP_INCOGNITO_STATUS, incognitoOn);
    }

    @Override
    public boolean isIncognitoOn() {
        // Not part of the legacy import, so it starts false on a fresh storage.
        return getPreferences().getBoolean(SP_INCOGNITO_STATUS, false);
    }

    @Override
    public void clear() {
        // Delegates to the base class, which empties every key here but restores the copied mark
        // so the legacy import does not run again.
        super.clear();
    }
}
