/*
 * Steps through a cascade of profile fields that the profile controller picks one at a time. Every
 * request sends the full set of field names passed so far. The reply either shows a new field with
 * SUCCESS status, marks an unknown field as passed and asks again, ends the cascade, or sets
 * ERROR. setStartField begins either with a given field or with a first request.
 */
package ru.lorrevio.client.v3.domain.interactors

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.domain.controller.ProfileEditController
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.setValueIfNonEqual

class CascadeMovingInteractor @Inject constructor(
        private val profileController: ProfileEditController
) {

    /**
     * No method here removes names, so the set grows for the interactor's lifetime; a repeated
     * name is stored once.
     */
    private val selectedFieldNames = mutableSetOf<String>()

    val currentField = EventLiveData<CascadeField>()
    val currentFieldStatus = MutableLiveData<LoadingState>()

    val cascadeEnded = MutableLiveData<Boolean>().apply {
        value = false
    }

    private val nextFieldCallback = object : Callbacks.CascadeNextField {

        override fun onObjectReceived(field: CascadeField) {
            currentField.dispatch(field)
            currentFieldStatus.setValueIfNonEqual(LoadingState.SUCCESS)
        }

        override fun onUnknownField(fieldName: String) {
            selectedFieldNames.add(fieldName)
            requestNextField()
        }

        override fun onCascadeEnded() {
            cascadeEnded.value = true
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            currentFieldStatus.setValueIfNonEqual(LoadingState.ERROR)
        }
    }

    private fun requestNextField() {
        currentFieldStatus.setValueIfNonEqual(LoadingState.LOADING)
        profileController.loadCascadeFields(selectedFieldNames, nextFieldCallback)
    }

    fun goNext() {
        // The last dispatched field is taken as the one being left. If there is none yet, the
        // request goes out with the set unchanged.
        val nextField = currentField.value

        if (nextField != null) {
            selectedFieldNames.add(nextField.fieldName)
        }

        requestNextField()
    }

    fun setStartField(startField: CascadeField?) {
        if (startField == null) {
            goNext()
            return
        }

        currentField.dispatch(startField)
        currentFieldStatus.setValueIfNonEqual(LoadingState.SUCCESS)
    }
}
