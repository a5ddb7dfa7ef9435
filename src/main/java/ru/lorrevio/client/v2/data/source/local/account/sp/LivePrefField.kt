/*
 * Exposes one preference as LiveData whose value type is the stored type, through an identity
 * mapping.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import unnamed.AppScopes
import unnamed.PreferenceStorage

class LivePrefField<T>(storage: PreferenceStorage, scopes: AppScopes, prefName: String, defaultValue: T) :
    PreferencesFieldLiveData<T, T>(storage, scopes, prefName, defaultValue, { it })
