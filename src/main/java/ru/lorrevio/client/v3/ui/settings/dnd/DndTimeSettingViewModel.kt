/*
 * Runs the Dnd time setting screen. When the ViewModel is created, it fetches the settings once
 * and fills the from/to times. After that, user edits change only the local state, and a submit
 * sends a PERIOD setting through SettingsController. The UI reads the state flow for the field
 * values and the two loading flags. It collects the events flow for the one-shot Close and
 * ShowError signals. Both come from the fetch result and from the callbacks of the save request.
 */
package ru.lorrevio.client.v3.ui.settings.dnd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.model.api.graphql.settings.DndMode
import ru.lorrevio.client.model.api.v6.DndTime
import ru.lorrevio.client.v3.domain.controller.SettingsController
import unnamed.ProcessCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.Result4
import unnamed.SettingsFetcher
import unnamed.toResult

class DndTimeSettingViewModel(
    private val settingsController: SettingsController,
    private val settingsQlController: SettingsFetcher,
) : ViewModel() {

    /**
     * isLoading starts as true and stays true until the init fetch returns, whether it succeeds or
     * fails.
     */
    private val mutableState = MutableStateFlow(State(isLoading = true))
    val state = mutableState.asStateFlow()

    /**
     * This flow has no replay, so an event emitted while nothing is collecting is lost.
     */
    private val eventChannel = MutableSharedFlow<Event>()
    val events = eventChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            val res = settingsQlController.fetchSettings().toResult()
            // This is cleared before the result is checked, so loading ends on both success and
            // failure.
            mutableState.update { state -> state.copy(isLoading = false) }
            when {
                res is Result4.Success -> {
                    // If data is null, dndSettings is null, the PERIOD check fails, and both times
                    // are cleared.
                    val dndSettings = res.data?.dndSettings
                    mutableState.update { state ->
                        // Only the PERIOD mode carries an interval; any other mode clears it
                        if (dndSettings?.mode == DndMode.PERIOD) {
                            state.copy(
                                from = dndSettings.periodFrom?.mapToHHMM(),
                                to = dndSettings.periodTo?.mapToHHMM(),
                            )
                        } else {
                            state.copy(
                                from = null as String?,
                                to = null as String?,
                            )
                        }
                    }
                }

                res is Result4.Failure -> eventChannel.emit(Event.ShowError)
            }
        }
    }

    /**
     * This changes only the local state; nothing is sent until the user submits.
     */
    fun setFrom(from: String) {
        mutableState.update { state -> state.copy(from = from) }
    }

    fun setTo(to: String) {
        mutableState.update { state -> state.copy(to = to) }
    }

    /**
     * This sends the strings it is given, not state.from or state.to, so the caller must pass the
     * values to save.
     */
    fun setDndPeriod(from: String, to: String) {
        val fromV6 = DndTime.create(from)
        val toV6 = DndTime.create(to)
        sendDndPeriod(fromV6, toV6)
    }

    fun sendDndPeriod(from: DndTime, to: DndTime) {
        // On success, btnLoading stays true and only Close is emitted.
        mutableState.update { state -> state.copy(btnLoading = true) }
        settingsController.setDndSettings(DndMode.PERIOD.rawValue, from, to, object : ProcessCallback {
            override fun onSettingsChangeSuccess() {
                // emit is a suspending call, so it runs in viewModelScope; if the ViewModel is
                // cleared first, the event is never sent.
                viewModelScope.launch {
                    eventChannel.emit(Event.Close)
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // This is reset before the error event, so the state no longer shows a pending
                // request.
                mutableState.update { state -> state.copy(btnLoading = false) }
                viewModelScope.launch {
                    eventChannel.emit(Event.ShowError)
                }
            }
        })
    }

    /**
     * from and to hold text times, and null means no time is set. isLoading covers the first fetch
     * and btnLoading covers the save.
     */
    data class State(
        val isLoading: Boolean = false,
        val from: String? = null,
        val to: String? = null,
        val btnLoading: Boolean = false,
    )

    /**
     * Close follows a successful save. ShowError follows a failed fetch or a failed save.
     */
    sealed class Event {
        data object Close : Event()

        data object ShowError : Event()
    }
}
