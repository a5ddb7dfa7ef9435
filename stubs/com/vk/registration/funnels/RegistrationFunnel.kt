// Stand-in for the sign-in kit's registration funnel (its stat events, sent to VK's stat servers, are not
// rebuilt): each event is dropped; the funnel only keeps in memory the fields that the flow sets on it
// (findField reads them back), as the kit's screens attach them to later events.
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import java.util.concurrent.ConcurrentHashMap

object RegistrationFunnel {

    private val fields = ConcurrentHashMap<RegistrationFieldItem.Name, RegistrationFieldItem>()

    /** The field of [name] that the flow set, or null when none was set. */
    fun findField(name: RegistrationFieldItem.Name): RegistrationFieldItem? = fields[name]

    fun onApiError() = Unit

    fun onAuthContinued() = Unit

    fun onContinueWithProfileClick() = Unit

    fun onCredentialsDeclined() = Unit

    fun onCredentialsSaveError() = Unit

    fun onCredentialsSaveStart() = Unit

    fun onCredentialsSaveSuccess() = Unit

    fun onCredentialsUsed() = Unit

    fun onEmailLoginPasswordCancel() = Unit

    fun onEmailLoginPasswordSuccess() = Unit

    fun onExtendPartialTokenCancel() = Unit

    fun onExtendSilentTokenCancel() = Unit

    fun onExtendTokenSuccess() = Unit

    fun onIncorrectLogin() = Unit

    fun onLandingOpen() = Unit

    fun onLoginClick() = Unit

    fun onLoginValidated() = Unit

    fun onLoginWithPasswordClick() = Unit

    fun onNextStepCancelled() = Unit

    fun onNoInternet() = Unit

    fun onOpenMethodSelector() = Unit

    fun onPasskeyUnavailable() = Unit

    fun onPasskeyUnavailableDismissed() = Unit

    fun onPasswordAccepted() = Unit

    fun onRegisterClick() = Unit

    fun onResendSmsFailed() = Unit

    fun onSatLoginPasswordCancel() = Unit

    fun onSatLoginPasswordSuccess() = Unit

    fun onSavedCredentialsSkipped() = Unit

    fun onSavedCredentialsUsed() = Unit

    fun onSelectAuthByPassword() = Unit

    fun onServerError() = Unit

    fun onExchangeUsersOpen(usersCount: Int) = Unit

    fun trackLoadUsers() = Unit

    fun trackAllowClick(ref: String, screen: SchemeStatSak.EventScreen, authAppTrackCode: String?, isAccountSelectionEnabled: Boolean) = Unit

    fun trackAlertShown(
        alert: SchemeStatSak.EventScreen,
        screen: SchemeStatSak.EventScreen,
        ref: String,
        authAppTrackCode: String?,
        isAccountSelectionEnabled: Boolean,
    ) = Unit

    fun trackScreenChange(from: SchemeStatSak.EventScreen, to: SchemeStatSak.EventScreen, ref: String, authAppTrackCode: String?) = Unit

    fun trackBrowserFallback(sessionId: String?, screen: SchemeStatSak.EventScreen, policyUrl: String?, isAccountSelectionEnabled: Boolean) = Unit

    fun trackUserSelect(ref: String, authAppTrackCode: String?, screen: SchemeStatSak.EventScreen) = Unit

    fun trackAccountSwitch(ref: String, authAppTrackCode: String?, screen: SchemeStatSak.EventScreen) = Unit

    fun trackLoadError() = Unit

    fun trackInvalidToken() = Unit

    fun trackCreateAccountClick() = Unit

    fun trackNoUsers(hasAccount: Boolean) = Unit

    fun trackUsersLoaded(usersCount: Int, okUsersCount: Int) = Unit

    /** The events of a screen's opening and closing. */
    object ScreenTracker {

        fun onScreenOpened() = Unit

        fun onScreenClosed() = Unit
    }

    /** The choice of a sign-in method. */
    object RegistrationFunnelTracker {

        fun onMethodChosen() = Unit
    }

    /** The events of the primary factor (verification method) choice screen. */
    object PrimaryFactorChoice {

        fun onProceedToPrimaryFactorChoice() = Unit

        fun onAvailableFactors() = Unit

        fun onChooseAppGenerator() = Unit

        fun onChooseCallReset() = Unit

        fun onChooseEcosystemPush() = Unit

        fun onChooseEmail() = Unit

        fun onChoosePasskey() = Unit

        fun onChooseReserveCode() = Unit

        fun onChooseRestore() = Unit

        fun onChooseSms() = Unit
    }

    /** The verification flow that later events carry (the VERIFICATION_FLOW field). */
    object VerificationTracker {

        fun setFlow(flow: String) {
            fields[RegistrationFieldItem.Name.VERIFICATION_FLOW] =
                RegistrationFieldItem(RegistrationFieldItem.Name.VERIFICATION_FLOW, "", "", flow)
        }
    }
}
