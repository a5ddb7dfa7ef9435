/*
 * Holds the call id read from the answer screen's launch intent and exposes a no-data event that
 * asks the screen to close.
 */
package ru.lorrevio.client.v3.mvp.call.model

import android.content.Intent
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.call.AnswerCallActivity
import unnamed.AnswerCallScreenViewModel2

class AnswerCallScreenViewModel : BaseViewModel(), AnswerCallScreenViewModel2 {

    override val closeAnswerScreen = NoDataEventLiveData()

    /**
     * For Answer
     */
    override var callId = ""
        private set

    override fun closeAnswerScreen() {
        closeAnswerScreen.dispatch()
    }

    override fun extractParams(intent: Intent) {
        // A missing id becomes an empty string, so callId is never null but may be empty.
        callId = AnswerCallActivity.Args.extractCallId(intent) ?: ""
    }
}
