/*
 * Drives a settings screen that shows when personal-data consent was given and lets the user
 * reject or withdraw it. Creating the view model loads the consent status into State as a
 * formatted date plus a reject text. Rejecting turns on button loading and passes that reject text
 * to the controller. On success it logs out through a navigator held weakly since startRejectGdpr,
 * so logout does nothing until startRejectGdpr has run. Reject and logout failures, and requests
 * for a password, reach the view as one-shot events on eventsFlow.
 */
package ru.lorrevio.client.v3.ui.settings.personal_data

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import unnamed.ActivityNavigator
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BrandUrls
import unnamed.GdprStatusListener
import unnamed.GdprConsentController
import unnamed.LogoutCallback
import unnamed.PostAuthNavigator
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ConsentListener as RejectConsentCallback
import unnamed.logDebug
import unnamed.logVerbose

class PersonalDataSettingsViewModel(
    private val gdprController: GdprConsentController,
    private val logoutInteractor: PostAuthNavigator,
    private val resources: Resources
) : BaseViewModel() {

    /**
     * isLoading starts true, so the screen shows loading until the status listener answers;
     * agreementDate and rejectLexeme stay empty unless a date arrives.
     */
    data class State(
        val isLoading: Boolean = true,
        val btnLoading: Boolean = false,
        val agreementDate: String = "",
        val rejectLexeme: String = ""
    )

    sealed class ViewEvent {
        data object OpenPasswordVerification : ViewEvent()

        data object ShowCommonError : ViewEvent()
    }

    private val mutableState = MutableStateFlow(State())
    val state = mutableState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects eventsFlow is dropped rather than
     * held for a later collector.
     */
    private val events = MutableSharedFlow<ViewEvent>()
    val eventsFlow = events.asSharedFlow()

    /**
     * Held weakly so this view model does not keep the navigator alive; it is empty until
     * startRejectGdpr stores one.
     */
    private var startPointRef: WeakReference<ActivityNavigator> = WeakReference(null)

    init {
        loadConsentStatus()
    }

    fun loadConsentStatus() {
        gdprController.requestConsentStatus(object : GdprStatusListener {
            override fun onDateReceived(date: Date?) {
                // Loading is cleared on every listener branch, including a null date, so the
                // spinner cannot stay on.
                mutableState.update { it.copy(isLoading = false) }
                date?.let {
                    // The result is the day, the full month name in the device locale and the
                    // year, then "в" and the 24-hour time, all in one string.
                    val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    val time = timeFormat.format(it)
                    val formattedDate = dateFormat.format(it)
                    mutableState.update { current ->
                        current.copy(
                            agreementDate = "${formattedDate} в ${time}",
                            rejectLexeme = resources.getString(
                                R.string.setting_gdpr_reject_desc,
                                BrandUrls.getBrandDomain(3)
                            )
                        )
                    }
                }
            }

            override fun onNoData() {
                mutableState.update { it.copy(isLoading = false) }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                mutableState.update { it.copy(isLoading = false) }
            }
        })
    }

    /**
     * Stores the navigator first, replacing any earlier one, so the logout that follows a
     * successful reject can reach it.
     */
    fun startRejectGdpr(alreadyAgreed: Boolean, password: String? = null, startPoint: ActivityNavigator) {
        startPointRef = WeakReference(startPoint)

        rejectGdpr(alreadyAgreed, password)
    }

    fun logout() {
        // With no navigator held, or one already collected, this returns at once and btnLoading is
        // left as the reject call set it.
        val startPoint = startPointRef.get() ?: return

        logoutInteractor.logout(startPoint, object : LogoutCallback {

            override fun onLogout(message: String) {
                logVerbose("On Logout complete: ${message}")
                // A finished logout only clears button loading; no event is sent to the view.
                mutableState.update { it.copy(btnLoading = false) }
            }

            override fun onLogoutError(message: String?) {
                logDebug("On Logout error: ${message}")
                onRejectError()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                logDebug("On Logout unknown error: ${processErrorInfo}")
                onRejectError()
            }
        })
    }

    /**
     * Every reject or logout failure shows the common error.
     */
    private fun onRejectError() {
        mutableState.update { it.copy(btnLoading = false) }
        viewModelScope.launch { events.emit(ViewEvent.ShowCommonError) }
    }

    /**
     * Being public, this can run without startRejectGdpr; logout after success then depends on a
     * navigator stored by an earlier call.
     */
    fun rejectGdpr(alreadyAgreed: Boolean, password: String?) {
        mutableState.update { it.copy(btnLoading = true) }
        logVerbose("Trying to reject gdpr consent...")

        val rejectCallback: RejectConsentCallback = object : RejectConsentCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                logVerbose("Error reject gdpr consent...")
                onRejectError()
            }

            override fun onSuccess() {
                logVerbose("Reject gdpr consent success")
                logout()
            }

            // The controller wants a password, so loading stops and the view is told to open
            // password verification.
            override fun onNeedPassword() {
                mutableState.update { it.copy(btnLoading = false) }
                viewModelScope.launch { events.emit(ViewEvent.OpenPasswordVerification) }
            }
        }

        // alreadyAgreed picks withdrawal over rejection; both read the reject text from state at
        // the moment of the call.
        if (alreadyAgreed) {
            gdprController.withdrawConsent(state.value.rejectLexeme, password, rejectCallback)
        } else {
            gdprController.rejectAgreement(state.value.rejectLexeme, password, rejectCallback)
        }
    }
}
