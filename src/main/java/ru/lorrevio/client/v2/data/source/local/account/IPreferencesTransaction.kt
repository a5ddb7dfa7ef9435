package ru.lorrevio.client.v2.data.source.local.account

/**
 * The puts that IPreferencesStorage.transaction hands to its block; they are stored together.
 */
interface IPreferencesTransaction {

    fun putBoolean(key: String, value: Boolean)

    fun putFloat(key: String, value: Float)

    fun putInteger(key: String, value: Int)

    fun putLong(key: String, value: Long)

    fun putString(key: String, value: String?)
}
