/*
 * Key-value storage abstraction used by BaseSharedPreferencesSource and its subclasses. The typed
 * getters return the supplied default when a key is absent, each typed putter writes one value,
 * and transaction groups several writes into one call.
 */
package ru.lorrevio.client.v2.data.source.local.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IPreferencesStorage {
    boolean contains(String key);

    void remove(String key);

    void clear();

    boolean getBoolean(String key, boolean def);

    String getString(String key, String def);

    int getInteger(String key, int def);

    long getLong(String key, long def);

    float getFloat(String key, float def);

    void putBoolean(String key, boolean value);

    void putString(String key, String value);

    void putInteger(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    /**
     * ProfileSharedPreferences.setAdvertiseAvailable uses this to write a timestamp and a flag
     * inside one call.
     */
    void transaction(Function1<IPreferencesTransaction, Unit> exec);

    /**
     * Register setting changes listener
     *
     * @param key Setting key
     */
    void registerSettingChangedListener(String key, OnSettingChangedListener listener);

    /**
     * Unregister listener
     */
    void unregisterSettingChangedListener(OnSettingChangedListener listener);
}
