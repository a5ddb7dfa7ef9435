/*
 * Loads message suggestions for one target user in two phases. A call to `api6` starts the work,
 * and the finished messages arrive later as a complete event on a comet channel. The state moves
 * from Initializing to Normal, which holds messages per tone with FRIENDLY selected, or to Error
 * if the request fails or no event arrives before the timeout. Bottom-sheet events switch the
 * tone, store a chosen message in `selectedMessage`, or retry. Each step reports to two analytics
 * sinks through `sendAnalytics`.
 */
package ru.lorrevio.client.feature.icebreaker.presentation.variants

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.comet.CometChannelDataProvider
import ru.lorrevio.client.feature.icebreaker.data.remote.dto.IcebreakerRequestDto
import ru.lorrevio.client.model.api.v6.IIcebreakerCompleteEvent
import ru.lorrevio.client.model.api.v6.IIcebreakerTopic
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.EventCollectorHandler
import unnamed.FunctionConsumer
import unnamed.Result4
import unnamed.StringResultCallback
import unnamed.logVerbose
import unnamed.toResult

internal class IceBreakerVariantsViewModel(
    private val api6: Api6,
    cometChannelDataProvider: CometChannelDataProvider,
    private val analyticsController: AnalyticsController,
    private val eventCollectorAnalytics: EventCollectorHandler,
) : BaseViewModel() {

    /**
     * Set on the first `suggest` call, so any later call is ignored, even one with a different
     * `targetId`.
     */
    private var isRequestSent: Boolean = false
    /**
     * Zero until `suggest` runs; it supplies the request body and filters incoming complete
     * events.
     */
    private var targetId: Long = 0
    /**
     * Holds only the timeout coroutine launched after a successful request, so the next `refresh`
     * can cancel it.
     */
    private var refreshJob: Job? = null
    /**
     * Observed with `observeForever`, which has no lifecycle owner, so the observer must be
     * removed in `onCleared`.
     */
    private val completeEvents = cometChannelDataProvider.getIcebreakerCompleteEvents()
    private val state = MutableStateFlow<IcebreakerVariantsBottomSheetFragment.State>(
        IcebreakerVariantsBottomSheetFragment.State.Initializing
    )
    private val selectedMessage = MutableStateFlow<SelectedMessage?>(null)

    fun onEvent(event: IcebreakerVariantsBottomSheetFragment.Event) {
        when (event) {
            is IcebreakerVariantsBottomSheetFragment.Event.TabClick -> {
                // `selectTopic` changes nothing unless the state is Normal, but the tone analytics
                // below are sent in every state.
                selectTopic(event.topicType)
                when (event.topicType) {
                    IceBreakerTopicType.FRIENDLY -> {
                        sendAnalytics(CoubstatEventId.ICEBREAKER_TONE_CHANGED_TO_FRIENDLY, CoubstatEventExtra.FriendlyTone)
                    }

                    IceBreakerTopicType.ROMANTIC -> {
                        sendAnalytics(CoubstatEventId.ICEBREAKER_TONE_CHANGED_TO_ROMANTIC,CoubstatEventExtra.RomanticTone)
                    }

                    IceBreakerTopicType.PLAYFUL -> {
                        sendAnalytics(CoubstatEventId.ICEBREAKER_TONE_CHANGED_TO_PLAYFUL, CoubstatEventExtra.PlayfulTone)
                    }
                }
            }

            is IcebreakerVariantsBottomSheetFragment.Event.MessageClick -> {
                // StateFlow skips values equal to the current one, so clicking the same text twice
                // emits only once.
                selectedMessage.value = SelectedMessage.MessageChoosen(event.message)
                sendAnalytics(CoubstatEventId.ICEBREAKER_SUGGESTION_SELECTED, CoubstatEventExtra.SuggestionSelected)
            }

            IcebreakerVariantsBottomSheetFragment.Event.OnRetryClick -> {
                // `refresh` resets the state to Initializing, which lets `onCompleteEvent` accept
                // a new event.
                refresh()
                sendAnalytics(CoubstatEventId.ICEBREAKER_RETRY_CLICKED, CoubstatEventExtra.RetryClicked)
            }
        }
    }

    fun suggest(targetId: Long) {
        if (isRequestSent) return
        isRequestSent = true
        this.targetId = targetId
        // The observer is registered before the request starts, so an event arriving right after
        // the response is not missed.
        completeEvents.observeForever(completeEventObserver)
        refresh()
        sendAnalytics(CoubstatEventId.ICEBREAKER_SUGGEST_CLICKED, CoubstatEventExtra.SuggestClicked)
    }

    private fun refresh() {
        // `onCompleteEvent` rejects events while the state is Normal, so the state must leave
        // Normal before a new load.
        state.value = IcebreakerVariantsBottomSheetFragment.State.Initializing
        // Cancels a pending timeout from an earlier refresh so that it cannot later overwrite the
        // new load with Error.
        refreshJob?.takeIf { it.isActive }?.let { compensatedJob -> compensatedJob.cancel() }
        viewModelScope.launch {
            val response =
                api6.requestIcebreaker(
                        IcebreakerRequestDto(withUserId = targetId)
                    )
            when (response.toResult()) {
                is Result4.Failure -> {
                    state.value = IcebreakerVariantsBottomSheetFragment.State.Error
                    sendAnalytics(CoubstatEventId.ICEBREAKER_TEXT_ERROR, CoubstatEventExtra.TextError)
                }
                is Result4.Success -> {
                    // The final messages arrive through the comet channel; give up waiting after 30 seconds
                    refreshJob = viewModelScope.launch {
                        delay(30000)
                        // If the complete event already produced Normal, the timeout does nothing.
                        if (state.value is IcebreakerVariantsBottomSheetFragment.State.Normal) return@launch
                        state.value = IcebreakerVariantsBottomSheetFragment.State.Error
                        sendAnalytics(CoubstatEventId.ICEBREAKER_TEXT_ERROR, CoubstatEventExtra.TextError)
                    }
                }
            }
        }
    }

    /**
     * Kept as a single instance so that `onCleared` removes the same observer that `suggest`
     * registered.
     */
    private val completeEventObserver = FunctionConsumer<IIcebreakerCompleteEvent> {
        onCompleteEvent(it)
    }

    override fun onCleared() {
        // Without this call, the forever-observer would keep this ViewModel reachable after it is
        // cleared.
        completeEvents.removeObserver(completeEventObserver)
        super.onCleared()
    }

    private fun onCompleteEvent(event: IIcebreakerCompleteEvent) {
        // Example: with `targetId` 42, an event for user 7 is dropped, and so is a second event
        // for 42 once the state is Normal.
        if (event.targetId != targetId || state.value is IcebreakerVariantsBottomSheetFragment.State.Normal) return
        state.value = IcebreakerVariantsBottomSheetFragment.State.Normal(
            event.mapMessages(),
            IceBreakerTopicType.FRIENDLY
        )
        sendAnalytics(CoubstatEventId.ICEBREAKER_TEXT_LOADED, CoubstatEventExtra.TextLoaded)
    }

    /**
     * Reads the state once; Initializing and Error are left unchanged.
     */
    private fun selectTopic(type: IceBreakerTopicType) = state.value.let {
        if (it is IcebreakerVariantsBottomSheetFragment.State.Normal) {
            state.update { _ -> it.copy(choosenTopic = type) }
        }
    }

    /**
     * A tone whose topic is null gets no key; for example, if only friendly and playful arrive,
     * the map has two entries.
     */
    private fun IIcebreakerCompleteEvent.mapMessages(): Map<IceBreakerTopicType, List<String>> {
        val map = mutableMapOf<IceBreakerTopicType, List<String>>()
        messages?.friendly?.toMessageList()?.let { map.put(IceBreakerTopicType.FRIENDLY, it) }
        messages?.romantic?.toMessageList()?.let { map.put(IceBreakerTopicType.ROMANTIC, it) }
        messages?.playful?.toMessageList()?.let { map.put(IceBreakerTopicType.PLAYFUL, it) }
        return map
    }

    /**
     * Always three entries, in the order short, medium, large.
     */
    private fun IIcebreakerTopic.toMessageList() = listOf(short, medium, large)

    fun getState(): MutableStateFlow<IcebreakerVariantsBottomSheetFragment.State> = state

    fun getSelectedMessage(): MutableStateFlow<SelectedMessage?> = selectedMessage

    sealed class SelectedMessage {
        data class MessageChoosen(val message: String) : SelectedMessage()
    }

    private fun sendAnalytics(eventId: CoubstatEventId,eventType: CoubstatEventExtra) {
        logVerbose("sendAnalytics: $eventId")
        // Source UNKNOWN and type CLICK are fixed for every event, including loads and errors.
        analyticsController.sendCoubstatEvents(
            eventId = eventId,
            eventSource = CoubstatEventSource.UNKNOWN,
            eventType = CoubstatEventType.CLICK,
            callback = callback
        )
        // The same step is also reported to the event collector with its matching extra.
        eventCollectorAnalytics.handleEvent(eventType)
    }
    /**
     * Both outcomes are ignored, so analytics results never affect the screen state.
     */
    private val callback = object : StringResultCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) = Unit
        override fun onSuccess(successMessage: String) = Unit
    }
}
