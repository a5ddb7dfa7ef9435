package ru.lorrevio.client.v3.ui.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.model.api.ICompatibilityCheckEvent
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.ui.profile.CompatibilityBottomSheetFragment.ScreenEvent
import ru.lorrevio.client.v3.ui.profile.CompatibilityBottomSheetFragment.ScreenState
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.FunctionConsumer
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import unnamed.ChannelDataSource
import unnamed.ConfigStore
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.Result4 as Result
import unnamed.StringResultCallback
import unnamed.logVerbose

/**
 * Fetches compatibility text for one profile. The first call to checkCompatibility fixes the
 * target, and later calls do nothing.
 */
class CompatibilityViewModel(
    private val cometChannelDataProvider: ChannelDataSource,
    private val profileRepository: ConfigStore,
    private val analyticsController: AnalyticsController
) : BaseViewModel() {

    sealed class ViewState {
        data class GotoChat(val profileId: Long) : ViewState()
    }

    // если == true, то уже был трай запросить данные
    private var requested: Boolean = false

    // текущий профиль
    private var targetId: Long = 0

    private var refreshJob: Job? = null

    /**
     * checkCompatibility subscribes to this with observeForever, and onCleared removes the
     * observer.
     */
    private val checkResult = cometChannelDataProvider.observeCompatibilityCheck(ChannelDataProcessAlgorithm.RESTRICT_ALL)

    // состояние UI
    val state = MutableStateFlow<ScreenState>(ScreenState.Initializing)

    // события навигации для экрана
    val navigation = MutableStateFlow<ViewState?>(null)

    // обсервер результата запроса данных
    private val checkResultObserver: FunctionConsumer<ICompatibilityCheckEvent> =
        FunctionConsumer {
            logVerbose("checkResultObserver: ${it.targetId} ?= $targetId")
            // игнорируем результат, если не наш профиль, или если данные уже получены!
            if (it.targetId != targetId || state.value is ScreenState.Ready) return@FunctionConsumer
            // After each refresh only the first matching event is shown. Refresh resets the state
            // to InitializingState, so a retry accepts a new event.
            state.value = ScreenState.Ready(it.text)
            sendAnalytics(CoubstatEventType.COMPATIBILITY_TEXT_LOADED)
        }

    val callback = CompatibilityViewModel.ResultCallback()

    /**
     * Removes the observeForever subscription. Otherwise the provider would keep calling this
     * cleared ViewModel.
     */
    override fun onCleared() {
        checkResult.removeObserver(checkResultObserver)
        super.onCleared()
    }

    // вызов запроса данных от UI
    fun checkCompatibility(targetId: Long) {
        // если был трай запросить данные, то игнорируем
        if (requested) {
            return
        }
        // Set before subscribing, so a repeated call never adds a second observer or sends a
        // second request.
        requested = true
        // запоминаем, для какого профиля запрошено
        this.targetId = targetId
        // подписываемся на событие окончания запроса данных
        checkResult.observeForever(checkResultObserver)
        // запрос на данные
        refresh()
        // аналитика
        sendAnalytics(CoubstatEventType.COMPATIBILITY_BUTTON_CLICKED)
    }

    // обработчик событий экрана
    fun handleEvent(event: CompatibilityBottomSheetFragment.ScreenEvent) {
        logVerbose("onEvent: $event")
        when (event) {
            ScreenEvent.GoChatClick -> {
                // targetId is 0 until checkCompatibility has run.
                navigation.value = ViewState.GotoChat(targetId)
                sendAnalytics(CoubstatEventType.COMPATIBILITY_GO_TO_CHAT_CLICKED)
            }
            ScreenEvent.RetryClick -> {
                refresh()
                sendAnalytics(CoubstatEventType.COMPATIBILITY_RETRY_CLICKED)
            }
        }
    }

    // запрос данных от сети, а также подсчет 30 секунд таймаута
    private fun refresh() {
        state.value = ScreenState.Initializing
        // отменяем прошлый запрос на проверку таймаута
        refreshJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        viewModelScope.launch {
            when (val result = profileRepository.compatibilityCheckInitiate(targetId)) {
                // если при запросе данных произошел сбой
                is Result.Failure -> {
                    sendAnalytics(CoubstatEventType.COMPATIBILITY_TEXT_ERROR)
                    state.value = ScreenState.Error
                }
                // при запросе ничего не случилось
                is Result.Success<*> -> {
                    // запускаем процесс проверки таймаута в 30 секунд...
                    refreshJob = viewModelScope.launch {
                        // Success only means the request went through, and the text arrives later
                        // through checkResult. If nothing is ready after 30 s, the screen shows
                        // ErrorState, as on a network failure.
                        delay(30_000)
                        // если за 30 секунд данные не получены, то принудительно
                        // откатываем всю загрузку данных, как будто получили сбой от сети
                        if (state.value is ScreenState.Ready) {
                            return@launch
                        }
                        sendAnalytics(CoubstatEventType.COMPATIBILITY_TEXT_ERROR)
                        state.value = ScreenState.Error
                    }
                }
            }
        }
    }

    private fun sendAnalytics(type: CoubstatEventType) {
        logVerbose("sendAnalytics: $type")
        // Every event shares the COMPATIBILITY_EVENTS id, so only the type tells them apart.
        analyticsController.sendCoubstatEvents(
            eventId = CoubstatEventId.COMPATIBILITY_EVENTS,
            eventSource = CoubstatEventSource.UNKNOWN,
            eventType = type,
            callback = callback
        )
    }

    class ResultCallback : StringResultCallback {

        override fun onError(processErrorInfo: ProcessErrorInfo?) {

        }

        override fun onSuccess(successMessage: String?) {

        }
    }

}
