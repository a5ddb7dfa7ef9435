package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context

/**
 * Местное отображение аккаунта для хранения в общих настройках.
 */
class AccountPreferences(context: Context)
    : BasePreferences(context, PREFERENCES_NAME), AccountLocalSource {

    companion object {
        private const val PREFERENCES_NAME = "preferences.account"
        private const val INCOGNITO_KEY = "incognito_status"
        private const val EMAIL_KEY = "ACCOUNT_EMAIL"
        private const val AUTH_SECRET_KEY = "AUTH_SECRET_KEY"
    }

    /**
     * The listener is registered only for the incognito key and is not removed here.
     */
    override fun addIncognitoListener(listener: ProfileListener?) {
        storage.register(INCOGNITO_KEY, listener)
    }

    override fun isIncognitoOn(): Boolean {
        return storage.getBoolean(INCOGNITO_KEY, false)
    }

    override fun setIncognitoOn(incognitoOn: Boolean) {
        storage.putBoolean(INCOGNITO_KEY, incognitoOn)
    }

    /**
     * Null when no email is stored.
     */
    override fun getAccountEmail(): String? {
        return storage.getString(EMAIL_KEY, null)
    }

    override fun setAccountEmail(email: String?) {
        storage.putString(EMAIL_KEY, email)
    }

    /**
     * Returns "" when no secret is stored, so callers must treat an empty result as absent.
     */
    override fun getAuthSecret(): String {
        return storage.getString(AUTH_SECRET_KEY, "")
    }

    override fun setAuthSecret(authSecret: String) {
        storage.putString(AUTH_SECRET_KEY, authSecret)
    }

}
