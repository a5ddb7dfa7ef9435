/*
 * Holds the latest call state, video state and the local and opponent participant states as
 * LiveData. Each setter only assigns the value, so observers always see the newest state.
 */
package ru.lorrevio.client.v3.mvp.call.model

import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.call.state.ConversationState
import ru.lorrevio.client.call.state.ConversationVideoState
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.CallStateViewModel2
import unnamed.ConversationParticipantState

class CallStateViewModel : BaseViewModel(), CallStateViewModel2 {
    override val opponentState: MutableLiveData<ConversationParticipantState> = MutableLiveData()
    override val myState: MutableLiveData<ConversationParticipantState> = MutableLiveData()
    override val callState = MutableLiveData<ConversationState>()
    override val conversationVideoState: MutableLiveData<ConversationVideoState> = MutableLiveData()

    /**
     * Assigns value rather than using postValue, so every setter here must run on the main thread.
     */
    override fun setCallState(state: ConversationState) {
        callState.value = state
    }

    override fun setConversationVideoState(state: ConversationVideoState) {
        conversationVideoState.value = state
    }

    override fun setMyState(state: ConversationParticipantState) {
        myState.value = state
    }

    override fun setOpponentState(state: ConversationParticipantState) {
        opponentState.value = state
    }
}
