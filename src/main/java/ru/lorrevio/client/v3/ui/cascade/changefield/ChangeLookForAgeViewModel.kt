/*
 * Loads the account's look-for age range and lets the user pick a new range, then saves it. On
 * creation, one coroutine fetches the range from the account repository and turns it into a Normal
 * screen state, or posts an Error event if nothing was loaded. Screen content goes through state,
 * and outcomes go through events. The selection and the submit step only work once the state is
 * Normal. Saving goes to the profile controller, whose callback reports either a success event
 * carrying the saved range or an error.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.model.api.graphql.account.LookForAgeField
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v3.domain.controller.ProfileDataController
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForAgeRangeFragment.ScreenState
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.RangeCallback
import unnamed.RequestResult

class ChangeLookForAgeViewModel(
    private val profileEditController: ProfileDataController,
    private val accountRepository: AccountRepository,
    private val systemSettingsController: SystemSettingsController
) : ViewModel() {

    /**
     * Starts as Init, so selections and submits are ignored until loading succeeds.
     */
    val state = MutableStateFlow<ScreenState>(ScreenState.Init)

    /**
     * Being a StateFlow, setting Error while it already holds Error does not notify collectors
     * again.
     */
    val events = MutableStateFlow<LookForAgeState?>(null)

    init {
        initLoading()
    }

    private fun initLoading() {
        viewModelScope.launch {
            val result = accountRepository.getAccountLookForAgeRange()

            (result as? RequestResult.Success)?.data?.let {
                // When the feature is off, Int.MAX_VALUE means there is no cap on the range
                // length.
                state.value = ScreenState.Normal(
                    selectedRange = IntRange(start = it.lookForAgeFrom, endInclusive = it.lookForAgeTo),
                    initialRange = IntRange(start = it.lookForAgeFrom, endInclusive = it.lookForAgeTo),
                    maxRange = if (isAccountAgeRangeLengthLimitEnabled()) it.lookForAgeRangeMaxLength else Int.MAX_VALUE,
                    saveEnabled = false,
                    saving = false
                )
            }

            // The Error event is posted for a Failure and for any other result that carries no
            // data, and the state then stays Init.
            when (result) {
                is RequestResult.Failure ->
                    events.value = LookForAgeState.Error
                else ->
                    if ((result as? RequestResult.Success)?.data == null) {
                        events.value = LookForAgeState.Error
                    }
            }
        }
    }

    fun onRangeSelected(range: IntRange) {
        val currentState = (state.value as? ScreenState.Normal) ?: return

        // Save is enabled only while the selection differs from the loaded range; for example,
        // moving from 20..30 to 18..30 and back to 20..30 disables it again.
        state.value = currentState.copy(
            selectedRange = range,
            saveEnabled = currentState.initialRange != range
        )
    }

    fun submitChange() {
        val currentState = (state.value as? ScreenState.Normal) ?: return

        // Only onError sets saving back to false.
        state.value = currentState.copy(saving = true)

        profileEditController.requestRange(
            from = currentState.selectedRange.first,
            to = currentState.selectedRange.last,
            callback = createSaveCallback(currentState.selectedRange)
        )
    }

    /**
     * The range is captured at submit time, so the success event reports what was sent even if the
     * selection changes afterwards.
     */
    fun createSaveCallback(targetRange: IntRange): RangeCallback {
        return object : RangeCallback {
            override fun onSuccess() {
                events.value = LookForAgeState.SuccessChange(
                    field = LookForAgeField(
                        value = AgeRange(
                            targetRange.first,
                            targetRange.last
                        )
                    )
                )
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // The state may no longer be Normal when the callback fires, so it is checked
                // again here.
                val currentState = (state.value as? ScreenState.Normal)

                if (currentState != null) {
                    state.value = currentState.copy(saving = false)
                }

                events.value = LookForAgeState.Error
            }
        }
    }

    private fun isAccountAgeRangeLengthLimitEnabled(): Boolean {
        return systemSettingsController.isFeatureEnabled(Feature.ACCOUNT_AGE_RANGE_LENGTH_LIMIT)
    }

    sealed class LookForAgeState {

        data class SuccessChange(
            val field: LookForAgeField
        ) : LookForAgeState()

        data object Error : LookForAgeState()

    }

}
