/*
 * Callback that receives the key of a setting whose stored value changed.
 */
package ru.lorrevio.client.v2.data.source.local.account;

public interface OnSettingChangedListener {
    void onSettingChanged(String key);
}
