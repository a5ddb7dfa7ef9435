/*
 * Mirrors one preference key as LiveData, passing the stored value through convertValue before
 * publishing it. On activation, and on each change to that key while it is active, it re-reads the
 * field through a typed delegate. The converted value is then set from a coroutine on the main
 * dispatcher. When it becomes inactive, the listener is removed.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import unnamed.AppScopes
import unnamed.PreferenceStorage
import unnamed.ProfileListener

/**
 * `LiveData`, которая следит и транслирует изменения определенного поля в [PreferencesStorage].
 */
open class PreferencesFieldLiveData<BaseType, ResultType>(
        private val storage: PreferenceStorage,
        private val scopes: AppScopes,
        private val prefName: String,
        private val defaultValue: BaseType,
        private val convertValue: (BaseType) -> ResultType
) : LiveData<ResultType>() {

    private val storageDelegate = TypedPrefDelegate.typedPref(storage, prefName, defaultValue)
    private var storageField: BaseType? by storageDelegate // TypedPrefDelegate reads T?
    private val listener = ProfileListener {
        onPreferenceChanged(it)
    }

    override fun onActive() {
        super.onActive()
        // Reading first gives a new observer the current value without waiting for the next
        // change.
        synchronizeValue()
        storage.register(prefName, listener)
    }

    override fun onInactive() {
        storage.unregister(listener)
        super.onInactive()
    }

    private fun onPreferenceChanged(key: String) {
        synchronizeValue()
    }

    internal fun synchronizeValue() {
        // LiveData.setValue must run on the main thread, so the coroutine uses the main
        // dispatcher.
        scopes.scope.launch(scopes.mainDispatcher()) { // AppScopes has no main scope: its scope on the main dispatcher
            val value = convertValue.invoke(storageField as BaseType)
            setValue(value)
        }
    }

}
