/*
 * Drives the rate-app screen. It turns button taps into analytics open events and updates the
 * repository's done and delay state. It also exposes the feedback topics and their loading state
 * as LiveData. Every event carries coubstatSource, so it should be set before the first tap.
 */
package ru.lorrevio.client.feature.rate.presentation.flow

import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.feature.rate.data.repository.RateAppRepository
import ru.lorrevio.client.model.api.v6.AppFeedbackTopic
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.AnalyticsController

import unnamed.AppScopes
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.Result4
import kotlinx.coroutines.launch
import unnamed.logVerbose
import androidx.lifecycle.viewModelScope

class RateAppViewModel @Inject constructor(
    private val scopes: AppScopes,
    private val repository: RateAppRepository,
    private val analyticsController: AnalyticsController
) : BaseViewModel() {
    /**
     * Wrapped into every analytics event sent by trackEvent and logEvent.
     */
    var coubstatSource = CoubstatEventSource.DIRECT
    val loadingState = MutableLiveData<LoadingState>()
    val feedbackTopics = MutableLiveData<List<AppFeedbackTopic>>()
    /**
     * Its handlers are empty, so analytics success and failure are both ignored.
     */
    private val callback = RateAppViewModelCallback()

    fun trackEvent(debugString : String, eventId: CoubstatEventId) {
        logVerbose(debugString)
        analyticsController.sendOpenEvent(eventId, CoubstatFromEvent(coubstatSource), callback)
    }

    /**
     * Does the same as trackEvent.
     */
    fun logEvent(debugString: String, eventId: CoubstatEventId) {
        logVerbose(debugString)
        analyticsController.sendOpenEvent(eventId, CoubstatFromEvent(coubstatSource), callback)
    }

    /**
     * LOADING is set synchronously with value before the coroutine starts, while later states use
     * postValue. A null topic list becomes an empty list, so observers never receive null.
     */
    fun loadFeedbackTopics() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            when (val result = repository.getFeedbackTopics()) {
                is Result4.Failure -> {
                    loadingState.postValue(LoadingState.ERROR)
                }
                is Result4.Success -> {
                    feedbackTopics.postValue(result.data ?: listOf())
                    loadingState.postValue(LoadingState.SUCCESS)
                }
            }
        }
    }

    fun onDislikeClicked() {
        logEvent("onDislikeClicked", CoubstatEventId.BEGGAR_SHOWN_DISLIKE)
    }

    fun onGoToFeedbackClicked() {
        trackEvent("onGoToFeedbackClicked", CoubstatEventId.BEGGAR_SHOWN_DISLIKE_FEEDBACK)
    }

    fun onGoToFeedbackLaterClicked() {
        logEvent("onGoToFeedbackLaterClicked", CoubstatEventId.BEGGAR_SHOWN_DISLIKE_FEEDBACK_LEFT)
    }

    /**
     * Marks rating done before tracking, unless the developer setting in setRateDone blocks it.
     */
    fun onGoToStore() {
        repository.setRateDone()
        trackEvent("onGoToStore", CoubstatEventId.BEGGAR_SHOWN_LIKE_GRADE)
    }

    fun onGoToStoreLaterClicked() {
        logEvent("onGoToStoreLaterClicked", CoubstatEventId.BEGGAR_SHOWN_LIKE_LATER)
    }

    fun onLikeClicked() {
        logEvent("onLikeClicked", CoubstatEventId.BEGGAR_SHOWN_LIKE)
    }

    /**
     * Each time the dialog is shown, delayRate increments the retry count, which lengthens the
     * next wait.
     */
    fun onRateShowed() {
        repository.delayRate()
        trackEvent("onRateShowed", CoubstatEventId.BEGGAR_SHOWN)
    }

    fun sendFeedback(
        topicId: Int,
        comment: String,
        rating: Int
    ) {
        // Rating is marked done before the request runs, so a failed send still counts as done.
        repository.setRateDone()
        logEvent("sendFeedback", CoubstatEventId.BEGGAR_SHOWN_DISLIKE_FEEDBACK_PLACED)
        // The post runs in the default scope rather than viewModelScope, so clearing the view
        // model does not cancel it.
        scopes.defaultScope().launch {
            repository.sendFeedback(
                rating = rating,
                topicId = topicId,
                comment = comment,
            )
        }
    }
}
