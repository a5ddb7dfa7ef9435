package ru.lorrevio.client.v3.mvp.login.model

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.formbuilder.model.IField
import ru.lorrevio.client.v2.formbuilder.model.options.IOptions
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.formbuilder.view.component.widget.FormBuilderFieldWidget
import ru.lorrevio.client.v2.network.api.data.IRegistration
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.AppSettingsGateway
import ru.lorrevio.client.core_module.auth.RegistrationNetworkSource
import ru.lorrevio.client.v3.ui.login.RegistrationFormBuilderHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.FormBuilderCallback as FormLoadCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.RegistrationCallback
import unnamed.VerificationCallback
import unnamed.updateValue

/**
 * Registration view model.
 */
class RegistrationViewModel(
        private val appSettingsGateway: AppSettingsGateway,
        private val authorizeRepository: RegistrationNetworkSource,
        private val verificationController: VerificationController
) : BaseViewModel() {

    /**
     * 1000 * 60 * 60 * 4 = 14,400,000 ms, i.e. four hours. Because the check below is "greater
     * than", the third invalid change triggers the block.
     */
    companion object {
        /**
         * After this many unsuccessful attempts allow to block the registration.
         */
        private const val MAX_BLOCKABLE_REGISTRATION_ATTEMPTS = 2

        /**
         * Block the registration for a while.
         */
        private const val REGISTRATION_BLOCK_TIMER_MS = 1000 * 60 * 60 * 4L
    }

    // region fields

    private lateinit var formHelper: RegistrationFormBuilderHelper

    /**
     * Number of unsuccessful fillings of a form input fields,
     * that allows registration blocking.
     */
    private var blockableRegistrationAttempts = 0

    // endregion fields

    // region observables

    /**
     * Form data for a registration form.
     */
    val registrationForm = MutableLiveData<FormBuilder>()

    /**
     * Whether the registration is sending to a server.
     */
    val registrationInProgress = MutableLiveData<Boolean>()

    /**
     * Whether the form is loading from server.
     */
    val loadingState = MutableLiveData<LoadingState>()

    /**
     * Event to show a popup, that notifies user about blocked registration.
     */
    val showRegistrationBlockedPopup = NoDataEventLiveData()

    /**
     * Event to show an error popup
     */
    val showError = NoDataEventLiveData()

    /**
     * Whether "registration" action is available.
     */
    val registerEnabled = MutableLiveData<Boolean>()

    /**
     * Registration success event.
     */
    val registrationSuccess = NoDataEventLiveData()

    // endregion observables

    // region listeners

    private val fieldValueChangeListener = FormBuilderFieldWidget.OnValueChangeListener { field ->
        onFieldValueChanged(field)
    }

    // endregion listeners

    // region private methods

    /**
     * Registration is successful; the user's verification is checked
     * before the success event is dispatched.
     */
    private fun checkVerificationBeforeSuccess() {
        // All three outcomes dispatch success. The verification result only delays the event and
        // never cancels a registration that already succeeded.
        verificationController.checkVerification(object : VerificationCallback {

            override fun onVerificationSuccess() {
                registrationSuccess.dispatch()
            }

            override fun onVerificationSkipped() {
                registrationSuccess.dispatch()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                registrationSuccess.dispatch()
            }
        })
    }

    /**
     * Once filed with form input data,
     * check validity of displayed form by registration rules.
     */
    private fun onFieldValueChanged(field: IField) {
        // Field changes that arrive before a form has loaded are ignored.
        val formCopy = registrationForm.value ?: return
        if (this.formHelper.isBirthdateField(field)) {
            if (!this.formHelper.validateBirthDate(formCopy)) {
                // Re-setting the same instance notifies observers again, so the view redraws the
                // validation errors.
                registrationForm.value = formCopy
                // Nothing shown resets this counter. Invalid relevant changes add up for the
                // lifetime of this view model.
                this.blockableRegistrationAttempts++

                if (this.blockableRegistrationAttempts > MAX_BLOCKABLE_REGISTRATION_ATTEMPTS) {
                    // The block is persisted in settings, so it outlives this view model. Blocked
                    // at time t, registration stays blocked until t + 14,400,000.
                    this.appSettingsGateway.registrationBlockedUntilMs =
                        System.currentTimeMillis() + REGISTRATION_BLOCK_TIMER_MS

                    this.showRegistrationBlockedPopup.dispatch()
                    // Returns early, so registerEnabled keeps its previous value once the block is
                    // set.
                    return
                }
            }
        }

        // Reached for irrelevant fields, for a valid form, and for an invalid one still under the
        // threshold.
        this.registerEnabled.setValue(RegistrationFormBuilderHelper.checkOneFieldFilled(formCopy))
    }

    private fun loadRegistrationForm() {
        loadingState.updateValue(LoadingState.LOADING)

        this.authorizeRepository.getForm(object : FormLoadCallback {

            // A null form is treated the same as a load error.
            override fun onFormAvailable(form: FormBuilder?) {
                if (form == null) {
                    loadingState.updateValue(LoadingState.ERROR)
                    return
                }

                this@RegistrationViewModel.registrationForm.value = form
                loadingState.updateValue(LoadingState.SUCCESS)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                loadingState.updateValue(LoadingState.ERROR)
            }
        })
    }

    // endregion private methods

    fun getFormOptions(): IOptions = RegistrationFormBuilderHelper.createOptions(fieldValueChangeListener)

    fun initIfNeed(savedInstanceState: Bundle?) {
        // The view model survives recreation, so a second call must not replace the helper or
        // reload the form.
        if (this::formHelper.isInitialized) {
            return
        }

        this.formHelper = if (savedInstanceState == null) {
            RegistrationFormBuilderHelper()
        } else {
            RegistrationFormBuilderHelper.fromBundle(savedInstanceState)
        }

        // While blocked, the form is not loaded here. registrationForm stays null and
        // onRegisterClick returns at once.
        if (this.appSettingsGateway.registrationBlockedUntilMs > System.currentTimeMillis()) {
            this.showRegistrationBlockedPopup.dispatch()
        } else {
            loadRegistrationForm()
        }
    }

    fun onRegisterClick() {
        val formCopy = this.registrationForm.value ?: return

        if (!this.formHelper.validateBirthDate(formCopy)) {
            // Re-publishes the current form only to trigger observers; nothing is sent.
            this.registrationForm.value = this.registrationForm.value
            return
        }

        this.registrationInProgress.updateValue(true)

        // The form is submitted by the registration source (RegistrationController, the component's
        // registration source for the repository). AuthApi has no form submission; a local session save
        // after an authorized response, if the absent AuthorizeRepository did one, is not done here.
        this.authorizeRepository.registerUser(formCopy, object : RegistrationCallback {

            override fun onRegistrationComplete(registration: IRegistration) {
                checkVerificationBeforeSuccess()
            }

            override fun onFormInvalid(formBuilder: FormBuilder) {
                this@RegistrationViewModel.registrationForm.value = formBuilder
                registrationInProgress.updateValue(false)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                registrationInProgress.updateValue(false)

                showError.dispatch()
            }
        })
    }

    fun onRetryClick() {
        loadRegistrationForm()
    }

    fun saveInstanceState(outState: Bundle) {
        // Requires initIfNeed to have run first, otherwise reading the lateinit formHelper throws
        // UninitializedPropertyAccessException.
        this.formHelper.toBundle(outState, this.registrationForm.value)
    }
}
