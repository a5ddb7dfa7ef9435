/*
 * Adapts an Android SharedPreferences editor to the transaction interface; puts only stage changes
 * on the editor until it is applied or committed.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.SharedPreferences
import ru.lorrevio.client.v2.data.source.local.account.IPreferencesTransaction

class SharedPreferencesTransaction(private val editor: SharedPreferences.Editor) : IPreferencesTransaction {

    override fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        editor.putFloat(key, value)
    }

    override fun putInteger(key: String, value: Int) {
        editor.putInt(key, value)
    }

    override fun putLong(key: String, value: Long) {
        editor.putLong(key, value)
    }

    /**
     * A null value is handed to the editor, which treats it as removing the key.
     */
    override fun putString(key: String, value: String?) {
        editor.putString(key, value)
    }
}
