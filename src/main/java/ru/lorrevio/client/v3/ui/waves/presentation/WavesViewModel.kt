/*
 * Holds the search-waves screen state as a read-only StateFlow fed by the use case's wave stream,
 * and sends analytics events. Construction starts collecting in viewModelScope, which stops when
 * the view model is cleared, and sends the list-shown event at most once per sessionState flag.
 */
package ru.lorrevio.client.v3.ui.waves.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.model.coubstat.CoubstatClickhouseType
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.SessionState
import unnamed.WavesUseCase

internal class WavesViewModel(
    private val wavesInteractor: WavesUseCase,
    private val analyticsController: AnalyticsController,
    private val sessionState: SessionState,
) : BaseViewModel() {

    data class State(
        val items: List<WaveCardUiModel> = emptyList()
    )

    /**
     * This is private, so outside code can only read it through state. WavesStateCollector is its
     * only writer here.
     */
    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    init {
        observeWaves()

        trackListShownOnce()
    }

    private fun observeWaves() {
        viewModelScope.launch {
            wavesInteractor.observeWaves().collect(WavesStateCollector(mutableState))
        }
    }

    fun onBasicSearchSwitched() {
        trackEvent(CoubstatClickhouseType.SEARCH_WAVES_TO_BASIC_SEARCH_SWITCHED)
    }

    private fun trackListShownOnce() {
        if (sessionState.isListShownTracked()) return

        // The flag is set before the event is sent, so a repeat construction skips the event even
        // if sending fails.
        sessionState.setListShownTracked(true)
        trackEvent(CoubstatClickhouseType.SEARCH_WAVES_LIST_SHOWN)
    }

    /**
     * All events share one event id and one search source, and only the type differs.
     */
    private fun trackEvent(eventType: CoubstatClickhouseType) {
        analyticsController.sendClickhouseEvent(
            eventId = CoubstatEventId.SEARCH_WAVES_EVENTS,
            eventSource = CoubstatFromEvent(CoubstatEventSource.SEARCH),
            eventType = eventType,
        )
    }
}
