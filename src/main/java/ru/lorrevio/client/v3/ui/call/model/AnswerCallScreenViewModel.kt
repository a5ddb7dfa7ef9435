/*
 * Holds the answer-call screen's state and its one-off events. extractParams must be called first:
 * it reads the call id and the opponent profile id from the intent, starts listening for hang-ups,
 * and then requests the opponent's profile. A successful profile response replaces the opponent
 * field of the state. Each hang-up event goes through HangUpCollector and emits CloseScreen on
 * events.
 */
package ru.lorrevio.client.v3.ui.call.model

import android.content.Intent
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.ui.call.AnswerCallActivity
import unnamed.AnswerCallState
import unnamed.DataResult as ApiResult
import unnamed.BaseLogger
import unnamed.ChannelDataSource
import unnamed.ConfigStore
import unnamed.OpponentInfo
import unnamed.logDebug

internal class AnswerCallScreenViewModel(
    private val cometLiveDataProvider: ChannelDataSource,
    private val profileRepository: ConfigStore,
) : BaseLogger() {
    private var callId: String = ""
    /**
     * The value -1 means no opponent id was supplied, and loadOpponentInfo then still requests the
     * profile "-1".
     */
    private var opponentProfileId: Long = -1L

    private val mutableState = MutableStateFlow(AnswerCallState(ScreenType.ANSWER_CALL))
    val state = mutableState.asStateFlow()

    /**
     * There is no replay and no buffer, so emit waits for active collectors, and an event emitted
     * while nothing collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<ScreenEvent>()
    val events: SharedFlow<ScreenEvent> = eventChannel.asSharedFlow()

    fun closeAnswerScreen() {
        viewModelScope.launch {
            eventChannel.emit(ScreenEvent.CloseScreen)
        }
    }

    fun extractParams(intent: Intent) = with(AnswerCallActivity.AnswerCallIntentExtras) {
        callId = intent.conversationId ?: ""
        opponentProfileId = intent.opponentCallId ?: -1L

        viewModelScope.launch {
            // Collection lasts as long as viewModelScope does. Each hang-up event is passed to
            // HangUpCollector, which asks to close the screen.
            cometLiveDataProvider.observeHangUp(ChannelDataProcessAlgorithm.RESTRICT_ALL).asFlow().collect(HangUpCollector(this@AnswerCallScreenViewModel))
        }
        loadOpponentInfo()
    }

    private fun loadOpponentInfo() {
        viewModelScope.launch {
            val response = profileRepository.getOpponentProfile(opponentProfileId.toString())
            if (response is ApiResult.SuccessResult) {
                response.data?.let { profile ->
                    mutableState.update { oldState ->
                        val name = profile.name ?: ""
                        // A missing name or photo becomes an empty string, so OpponentInfo always
                        // gets non-null text.
                        val photo = profile.profilePhoto?.photoWithCenter?.photoUrl ?: ""
                        val age = profile.age
                        val isVerified = profile.verified
                        // The opponent is shown as incognito only when the profile is incognito
                        // and is not in favorites.
                        val isHidden = profile.incognito && !profile.isInFavorites
                        oldState.copy(
                            opponent = OpponentInfo(
                                name = name,
                                photoUrl = photo,
                                age = age,
                                verified = isVerified,
                                isIncognito = isHidden
                            )
                        )
                    }
                }
            } else {
                logDebug("Failed to load opponent Profile")
            }
        }
    }
}
