/*
 * Drives a screen that edits the profile name through a server-described form. On construction it
 * asks the controller for the "personal" form, and the state stays at Initialization until that
 * callback arrives. Input events update a Default state. A save click writes the new name into the
 * form's "name" field, serialises the whole form and submits it under the same tag. Field errors
 * flow back into the screen state, failures go to the separate result flow as FailedNetwork, and
 * success updates the account gateway and ednaRepository before ChangeSuccess is published.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.model.api.graphql.account.NameField
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v3.domain.controller.ProfileDataController
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment.ChangeNameScreenState
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment.ChangeNameScreenUiEvent
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment.ChangeNameScreenUiEvent.NameInput as NameInputEvent
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment.ChangeNameScreenUiEvent.SaveClick as SaveClickEvent
import unnamed.FormCallback
import unnamed.FormMessageCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.InputError
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.EdnaRepository
import unnamed.AccountGateway

class ChangeNameViewModel(
    private val controller: ProfileDataController,
    private val ednaRepository: EdnaRepository,
    private val accountGateway: AccountGateway
) : BaseViewModel() {

    /**
     * One-off outcomes, kept apart from the rendered screen state; result stays null until a load
     * fails or a submit reports back.
     */
    sealed class Outcome {
        data class ChangeSuccess(
            val field: NameField
        ) : Outcome()
        data object FailedNetwork : Outcome()
    }

    /**
     * The form from the last load; submitName mutates and serialises this same object, and while
     * it is null a save click does nothing.
     */
    var form: FormBuilder? = null

    private val _state: MutableStateFlow<ChangeNameScreenState> =
        MutableStateFlow(ChangeNameScreenState.Initialization)
    private val _result: MutableStateFlow<Outcome?> = MutableStateFlow(null)

    val state
        get() = _state
    val result
        get() = _result


    /**
     * State stays InitializationState until the form callback fires. Input and save events act
     * only on Default, so they are ignored until then.
     */
    init {
        loadForm()
    }

    fun handleEvent(event: ChangeNameScreenUiEvent) {
        when (event) {
            is NameInputEvent -> {
                (_state.value as? ChangeNameScreenState.Default)?.let {
                    // Save is enabled only for a non-empty name that differs from the loaded one:
                    // with currentName "Anna", typing "Anna" disables it and "Ann" enables it. Any
                    // new input also clears a previous server error.
                    val enabled =
                        event.name.isNotEmpty() && event.name != it.currentName
                    _state.value = it.copy(
                        nameInput = event.name,
                        inputError = null,
                        saveEnabled = enabled
                    )
                }
            }

            SaveClickEvent -> {
                (_state.value as? ChangeNameScreenState.Default)?.let {
                    // The return leaves handleEvent entirely, so a null input never reaches
                    // submitName.
                    val name = it.nameInput ?: return
                    submitName(name)
                }
            }
        }
    }

    private fun loadForm() {
        controller.sendTag("personal", object : FormCallback {
            override fun onFormBuilder(form: FormBuilder?) {
                this@ChangeNameViewModel.form = form
                // A null form or a missing field still moves to Default, with the current name and
                // the input set to the same fallback, so save starts disabled.
                val name =
                    form?.getFieldByFormField("name")?.stringValue ?: ""
                _state.value = ChangeNameScreenState.Default(
                    currentName = name,
                    nameInput = name,
                    inputError = null,
                    saveInProgress = false,
                    saveEnabled = false
                )
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // Only result changes here, so state stays Initialization and input and save
                // events keep being ignored.
                _result.value = Outcome.FailedNetwork // todo special errors
            }
        })
    }

    private fun submitName(name: String) {
        form?.let {
            // Marks the save as in progress before the request; update leaves any non-Default
            // state untouched.
            _state.update { s ->
                (s as? ChangeNameScreenState.Default)
                    ?.copy(saveInProgress = true) ?: s
            }
            // The name is written into the form object itself, so the JSON built next carries it
            // together with every other value loaded with the form.
            val nameField = it.getFieldByFormField("name")
            (nameField)?.stringValue = name

            val formData = it.jsonString
            controller.submitForm("personal", formData, object : FormMessageCallback {

                override fun onFormError(form: FormBuilder?) {
                    val error: InputError? = if (form?.isInErrorState == true) {
                        // here we can get messages
                        var catchedError: InputError? = null
                        // Every field of every block in error is checked, and each hit overwrites
                        // the variable, so the last erroring field in iteration order decides the
                        // message shown.
                        form.blocks.forEach { block ->
                            if (block.isInErrorState) {
                                block.fields.forEach { field ->
                                    if (field.hasError()) {
                                        // unable to break
                                        catchedError = InputError(field.error)
                                    }
                                }
                            }
                        }
                        catchedError
                    } else {
                        null
                    }
                    // Ends the progress flag and shows the found error, or null when the returned
                    // form is not in an error state.
                    _state.update { s ->
                        (s as? ChangeNameScreenState.Default)
                            ?.copy(saveInProgress = false, inputError = error) ?: s
                    }
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    _result.value = Outcome.FailedNetwork
                    _state.update { s ->
                        (s as? ChangeNameScreenState.Default)
                            ?.copy(saveInProgress = false) ?: s
                    }
                }

                override fun onSuccess(successMessage: String) {
                    // The account data is updated before ChangeSuccess is published, so observers
                    // of result see the new name already applied.
                    applyName(name)
                    _result.value = Outcome.ChangeSuccess(NameField(name))
                }
            })
        }
    }

    /**
     * Stores the accepted name in the account gateway, then asks ednaRepository to refresh its
     * user data.
     */
    private fun applyName(name: String) {
        accountGateway.setUsername(name)
        ednaRepository.refreshEdnaUserData()
    }
}
