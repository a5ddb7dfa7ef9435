/*
 * Keeps the account's incognito flag, email and auth secret in the "preferences.account"
 * preferences, one key each, using the inherited storage. When a key has no stored value, the
 * getters return a fallback: false for the flag, null for the email and an empty string for the
 * secret. Listeners added here are registered on the incognito key only, so changes to the email
 * or secret do not reach them.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import unnamed.AccountLocalSource
import unnamed.ProfileListener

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

    override fun addListener(listener: ProfileListener) { // AccountLocalSource's one listener: the incognito key's
        storage.register(INCOGNITO_KEY, listener)
    }

    override val isIncognitoOn: Boolean
        get() = storage.getBoolean(INCOGNITO_KEY, false)

    override fun setVisible(incognitoOn: Boolean) { // AccountLocalSource's one Boolean setter: the incognito flag
        storage.putBoolean(INCOGNITO_KEY, incognitoOn)
    }

    override val name: String? // AccountLocalSource's nullable String: the account email
        get() = storage.getString(EMAIL_KEY, null)

    /**
     * A null email is passed to putString unchanged, so name can later read back null.
     */
    override fun setName(email: String?) {
        storage.putString(EMAIL_KEY, email)
    }

    override val authSecret: String
        get() = storage.getString(AUTH_SECRET_KEY, "")

    override fun setAuthSecret(authSecret: String) {
        storage.putString(AUTH_SECRET_KEY, authSecret)
    }

}
