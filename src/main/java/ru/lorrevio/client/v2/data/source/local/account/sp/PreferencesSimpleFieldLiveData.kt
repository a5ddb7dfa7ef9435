/*
 * Specializes PreferencesFieldLiveData for values stored in their own type, passing an identity
 * converter so no parsing happens between stored and exposed value.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import unnamed.CoroutineScopes
import unnamed.PreferencesStorage

class PreferencesSimpleFieldLiveData<T : Any>(
        storage: PreferencesStorage,
        scopes: CoroutineScopes,
        prefName: String,
        defaultValue: T
) : PreferencesFieldLiveData<T, T>(
        preferences = storage,
        key = prefName,
        scope = scopes,
        default = defaultValue,
        convert = { it }
)
