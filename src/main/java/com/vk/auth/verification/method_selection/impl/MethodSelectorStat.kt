/*
 * Reports the verification method selector's events to registration funnel analytics. Every event
 * ends in handleState, which sends fields for the primary factor choice screen and then either
 * runs a funnel callback or reports the current error state. Events that depend on the displayed
 * methods first pass through updateAvailabilityAndProceed, which refreshes typeAvailabilities from
 * the current content items and sends one field per method. The state is read at each event and
 * replaced only through setState, so it must be updated before the event it should affect.
 */
package com.vk.auth.verification.method_selection.impl

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import unnamed.ErrorHandler
import unnamed.SelectorItem
import unnamed.toAvailability

class MethodSelectorStat(
    private var state: MethodSelectorState
) {

    /**
     * All eight methods start as GONE. An entry changes only when a matching item appears in a
     * ContentState and is never reset, so a method shown once and later hidden keeps its last
     * availability. Every availability report therefore sends eight fields, in HashMap iteration
     * order.
     */
    private val typeAvailabilities =
        hashMapOf<RegistrationFieldItem.Name, TypeAvailability>(
            RegistrationFieldItem.Name.PASSKEY to TypeAvailability.GONE,
            RegistrationFieldItem.Name.APP to TypeAvailability.GONE,
            RegistrationFieldItem.Name.ECOSYSTEM_PUSH to TypeAvailability.GONE,
            RegistrationFieldItem.Name.SMS to TypeAvailability.GONE,
            RegistrationFieldItem.Name.CALL_RESET to TypeAvailability.GONE,
            RegistrationFieldItem.Name.EMAIL to TypeAvailability.GONE,
            RegistrationFieldItem.Name.RESERVE_CODE to TypeAvailability.GONE,
            RegistrationFieldItem.Name.PASSWORD to TypeAvailability.GONE,
        )
    /**
     * Stays null until selectMethod runs and is read only by onCloseMethodSelector.
     */
    private var selectedMethod: VerificationMethodTypes? = null

    init {
        // Runs during construction against the state passed in. Because withFlow defaults to true,
        // the verification flow field is added when the funnel has one.
        handleState({ RegistrationFunnel.PrimaryFactorChoice.onProceedToPrimaryFactorChoice() })
    }

    fun onCloseMethodSelector() {
        // withFlow is false here, so the flow field is sent only by the passkey branch, not by
        // handleState.
        handleState({
            when (selectedMethod) {
                // A null value means the selector was closed without a selection, which is tracked
                // the same way as the non-passkey methods.
                null,
                VerificationMethodTypes.CALLRESET,
                VerificationMethodTypes.CODEGEN,
                VerificationMethodTypes.EMAIL,
                VerificationMethodTypes.PUSH,
                VerificationMethodTypes.SMS,
                VerificationMethodTypes.PASSWORD,
                VerificationMethodTypes.RESERVE_CODE -> {
                    trackPrimaryFactorChoice()
                }

                // A passkey choice also sends the flow field to the failed-confirmation and
                // passkey screens before tracking the choice screen.
                VerificationMethodTypes.PASSKEY -> {
                    trackPasskeyFlowAndChoice()
                }

                else -> Unit
            }
        }, withFlow = false)
    }

    fun setState(newState: MethodSelectorState) {
        // Only stores the state and sends nothing, so the new state takes effect at the next
        // event.
        state = newState
    }

    fun chooseRestore() {
        // Restore items do not change availability, but this event still reports all eight method
        // availabilities.
        updateAvailabilityAndProceed { RegistrationFunnel.PrimaryFactorChoice.onChooseRestore() }
    }

    fun onResendSmsFailed() {
        // Skips the availability step, so only the flow field is sent with the screen.
        handleState({ RegistrationFunnel.onResendSmsFailed() })
    }

    fun onAvailableFactors() {
        updateAvailabilityAndProceed { RegistrationFunnel.PrimaryFactorChoice.onAvailableFactors() }
    }

    fun selectMethod(type: VerificationMethodTypes) {
        // The selection is set before the branch. A type that falls into else still replaces an
        // earlier choice, so a later close sends no extra screen tracking.
        selectedMethod = type
        when (type) {
            VerificationMethodTypes.SMS -> {
                updateAvailabilityAndProceed { RegistrationFunnel.PrimaryFactorChoice.onChooseSms() }
            }

            VerificationMethodTypes.CODEGEN -> {
                updateAvailabilityAndProceed { RegistrationFunnel.PrimaryFactorChoice.onChooseAppGenerator() }
            }

            VerificationMethodTypes.CALLRESET -> {
                updateAvailabilityAndProceed { RegistrationFunnel.PrimaryFactorChoice.onChooseCallReset() }
            }

            VerificationMethodTypes.PUSH -> {
                updateAvailabilityAndProceed { RegistrationFunnel.PrimaryFactorChoice.onChooseEcosystemPush() }
            }

            VerificationMethodTypes.EMAIL -> {
                updateAvailabilityAndProceed { RegistrationFunnel.PrimaryFactorChoice.onChooseEmail() }
            }

            VerificationMethodTypes.PASSKEY -> {
                updateAvailabilityAndProceed { RegistrationFunnel.PrimaryFactorChoice.onChoosePasskey() }
            }

            VerificationMethodTypes.PASSWORD -> {
                // Password uses a top-level funnel callback rather than one under
                // PrimaryFactorChoice.
                updateAvailabilityAndProceed { RegistrationFunnel.onSelectAuthByPassword() }
            }

            VerificationMethodTypes.RESERVE_CODE -> {
                updateAvailabilityAndProceed { RegistrationFunnel.PrimaryFactorChoice.onChooseReserveCode() }
            }

            else -> Unit
        }
    }

    private fun trackPrimaryFactorChoice() {
        RegistrationFunnelsTracker.trackScreen(EventScreen.PRIMARY_FACTOR_CHOICE, null)
    }

    private fun trackPasskeyFlowAndChoice() {
        // When the funnel has no verification flow field, only the choice screen is tracked.
        RegistrationFunnel.findField(RegistrationFieldItem.Name.VERIFICATION_FLOW)?.let { flowField ->
            val commonFlowFields = arrayListOf<RegistrationFieldItem>()
            commonFlowFields.add(flowField)
            RegistrationFunnelsTracker.trackFields(EventScreen.CONFIRM_AUTH_FAILED, commonFlowFields)
            // The list is cleared and refilled so that each trackFields call receives a list
            // holding only the flow field.
            commonFlowFields.clear()
            commonFlowFields.add(flowField)
            RegistrationFunnelsTracker.trackFields(EventScreen.VERIFICATION_PASSKEY, commonFlowFields)
        }

        RegistrationFunnelsTracker.trackScreen(EventScreen.PRIMARY_FACTOR_CHOICE, null)
    }

    /**
     * Outside a ContentState this does nothing: no fields are sent and the action is dropped.
     * Inside one, handleState always takes the branch that invokes the action.
     */
    private fun updateAvailabilityAndProceed(action: () -> Unit) {
        (state as? MethodSelectorState.ContentState)?.let { contentState ->
            contentState.items.forEach {
                // A RestoreItem carries no method, so it leaves the map unchanged.
                when (it) {
                    is SelectorItem.MethodItem.AppItem -> {
                        typeAvailabilities[RegistrationFieldItem.Name.APP] = it.toAvailability()
                    }

                    is SelectorItem.MethodItem.EmailItem -> {
                        typeAvailabilities[RegistrationFieldItem.Name.EMAIL] = it.toAvailability()
                    }

                    is SelectorItem.MethodItem.PasskeyItem -> {
                        typeAvailabilities[RegistrationFieldItem.Name.PASSKEY] = it.toAvailability()
                    }

                    is SelectorItem.MethodItem.PasswordItem -> {
                        typeAvailabilities[RegistrationFieldItem.Name.PASSWORD] = it.toAvailability()
                    }

                    is SelectorItem.MethodItem.EcosystemPushItem -> {
                        typeAvailabilities[RegistrationFieldItem.Name.ECOSYSTEM_PUSH] =
                            it.toAvailability()
                    }

                    is SelectorItem.MethodItem.ReserveCodeItem -> {
                        typeAvailabilities[RegistrationFieldItem.Name.RESERVE_CODE] =
                            it.toAvailability()
                    }

                    is SelectorItem.MethodItem.SmsItem -> {
                        typeAvailabilities[RegistrationFieldItem.Name.SMS] = it.toAvailability()
                    }

                    is SelectorItem.MethodItem.CallResetItem -> {
                        typeAvailabilities[RegistrationFieldItem.Name.CALL_RESET] =
                            it.toAvailability()
                    }

                    is SelectorItem.RestoreItem -> Unit
                }
            }

            // One field is built per map entry. For example, if only an SmsItem and an AppItem are
            // shown, SMS and APP take their mapped availability, and the other six are still sent
            // as GONE.
            val availabilityFields = arrayListOf<RegistrationFieldItem>()
            typeAvailabilities.forEach {
                availabilityFields.add(
                    it.value.createRegistrationField(it.key)
                )
            }
            // withFlow is false, so only the eight availability fields are sent.
            handleState(action = action, fields = availabilityFields, withFlow = false)
        }
    }

    // Reports the primary factor choice screen, then runs the action or the funnel's error reporting for the current state.
    private fun handleState(
        action: () -> Unit,
        fields: ArrayList<RegistrationFieldItem> = arrayListOf(),
        withFlow: Boolean = true
    ) {
        // Scoping to RegistrationFunnel lets findField and the error callbacks below resolve on
        // it.
        with(RegistrationFunnel) {
            findField(RegistrationFieldItem.Name.VERIFICATION_FLOW)?.let {
                if (withFlow) {
                    // This adds to the caller's list. The default argument builds a fresh list on
                    // each call, so fields do not pile up across events.
                    fields += it
                }
            }
            // Fields are sent before the state check, so error states still report the screen.
            RegistrationFunnelsTracker.trackFields(EventScreen.PRIMARY_FACTOR_CHOICE, fields)
            // Copying the mutable property into a local makes the smart casts below possible.
            when (val currentState = state) {
                is MethodSelectorState.ContentState,
                is MethodSelectorState.InitialState ->
                    action.invoke()

                is MethodSelectorState.ErrorState -> {
                    when (currentState) {
                        is MethodSelectorState.ErrorState.ApiErrorState -> {
                            onApiError()
                        }

                        is MethodSelectorState.ErrorState.ServerErrorState -> {
                            onServerError()
                        }

                        is MethodSelectorState.ErrorState.NoInternetState -> {
                            onNoInternet()
                        }

                        is MethodSelectorState.ErrorState.ExecutionErrorState -> {
                            // An execution error passes its own error to ErrorHandler instead of a
                            // funnel callback.
                            ErrorHandler.handle(
                                currentState.error
                            )
                        }
                    }
                }
            }
        }
    }
}
