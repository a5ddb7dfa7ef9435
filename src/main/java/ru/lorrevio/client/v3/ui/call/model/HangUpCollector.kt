/*
 * Adapts the view model to a FlowCollector of hang-up events. Every emitted event, whatever its
 * content, makes the view model close the answer screen.
 */
package ru.lorrevio.client.v3.ui.call.model

import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.model.api.IHangUpEvent

internal class HangUpCollector(private val model: AnswerCallScreenViewModel) : FlowCollector<IHangUpEvent> {
    override suspend fun emit(value: IHangUpEvent) {
        onHangUpEvent(value)
    }

    private suspend fun onHangUpEvent(value: IHangUpEvent) {
        model.closeAnswerScreen()
    }
}
