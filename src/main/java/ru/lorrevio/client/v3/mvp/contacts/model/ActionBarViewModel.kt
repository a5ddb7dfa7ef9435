/*
 * Holds one Boolean action-mode flag as read-only LiveData; the only writer shown is
 * setActionModeEnabled, which passes the value to LiveDataUtils.updateValue.
 */
package ru.lorrevio.client.v3.mvp.contacts.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

import unnamed.LiveDataUtils

class ActionBarViewModel : BaseViewModel() {

    private val _actionModeEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val actionModeEnabled: LiveData<Boolean> = _actionModeEnabled

    fun setActionModeEnabled(enabled: Boolean) {
        LiveDataUtils.updateValue(_actionModeEnabled, enabled)
    }
}
