/*
 * Drives a screen for editing the user's name. On creation it loads the "personal" settings form
 * through profileEditController, publishes the stored name and reports progress in
 * screenLoadingStatus. confirmValue writes the new name into that cached form and posts the whole
 * form back, so a save can only happen after a successful load. Save results go to inputError for
 * validation messages, showServerError for request failures and moveBackSuccess on success, while
 * btnShowProgress tracks the pending save.
 */
package ru.lorrevio.client.v3.mvp.cascade.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.graphql.account.NameField
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.formbuilder.model.v5.field.FieldValue
import ru.lorrevio.client.v3.domain.controller.ProfileEditController
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.FormGetCallback as FormLoadCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.FormPostCallback as FormSaveCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.updateValue

class ChangeNameViewModel(
    private val profileEditController: ProfileEditController
) : ViewModel() {

    /**
     * Stays null until a form arrives, and while it is null confirmValue does nothing.
     */
    private var settingsForm: FormBuilder? = null

    /**
     * When true, the confirm button stays enabled even if the input equals the loaded name.
     */
    var canBeSame: Boolean = true

    val btnShowProgress = MutableLiveData<Boolean>()
    val inputError = MutableLiveData<String?>()
    val screenLoadingStatus = MutableLiveData<LoadingState>()
    val showServerError = NoDataEventLiveData()
    val moveBackSuccess = EventLiveData<NameField>()
    val currentName = EventLiveData<String>()

    /**
     * Starts enabled so the button works before checkConfirmEnabled is first called.
     */
    val confirmEnabled = MutableLiveData<Boolean>().apply { value = true }

    init {
        initLoading()
    }

    private fun initLoading() {
        btnShowProgress.value = false
        screenLoadingStatus.value = LoadingState.LOADING

        profileEditController.loadSettingForm("personal", object : FormLoadCallback {
            override fun onFormReceived(settingsForm: FormBuilder?) {
                this@ChangeNameViewModel.settingsForm = settingsForm
                // A missing form or name field publishes an empty string rather than null.
                currentName.dispatch(settingsForm?.getFieldByFormField("name")?.stringValue ?: "")
                screenLoadingStatus.value = LoadingState.SUCCESS
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                screenLoadingStatus.value = LoadingState.ERROR
            }

        })
    }

    /**
     * With canBeSame false and a loaded name of "Anna", typing "Anna" disables confirm and typing
     * "Anne" enables it.
     */
    fun checkConfirmEnabled(value: String) {
        confirmEnabled.updateValue(
            if (canBeSame) true
            else value != currentName.value
        )
    }

    fun confirmValue(value: String) {
        settingsForm?.apply {
            btnShowProgress.value = true

            // 4 is the value type used for the name field
            this.getFieldByFormField("name")?.setFieldValue(
                FieldValue.Builder()
                    .setType(4)
                    .setValue(value)
                    .build())

            val userPrefsForm: String = this.jsonString
            profileEditController.saveSettingForm(
                "personal", userPrefsForm,
                object : FormSaveCallback {
                    override fun onFormInvalid(formAnswer: FormBuilder?) {
                        // Each erroring field overwrites this, so the message of the last such
                        // field wins. If none is found, null is posted and any shown error is
                        // cleared.
                        var inErrorMsg: String? = null

                        if (formAnswer?.isInErrorState == true) {
                            formAnswer.blocks.forEach { block ->
                                if (block.isInErrorState) {
                                    block.fields.forEach { field ->
                                        if (field.hasError()) {
                                            inErrorMsg = field.error
                                        }
                                    }
                                }
                            }

                        }
                        inputError.updateValue(inErrorMsg)
                        btnShowProgress.value = false
                    }

                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                        showServerError.dispatch()
                        btnShowProgress.value = false
                    }

                    // Emits the submitted value wrapped in NameField, not anything read from the
                    // server's answer.
                    override fun onSuccess(success: String?) {
                        moveBackSuccess.dispatch(NameField(value))
                    }

                })
        }
    }

    fun invalidateInputError() {
        inputError.updateValue(null)
    }

    /**
     * Reruns the whole load, which hides the button progress and shows LOADING again, for example
     * after an ERROR state.
     */
    fun retryInit() {
        initLoading()
    }

}
