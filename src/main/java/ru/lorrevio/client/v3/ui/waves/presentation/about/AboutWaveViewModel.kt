/*
 * Keeps the screen state in a MutableStateFlow and exposes it only as a read-only StateFlow. The
 * state starts from WaveCardUiModel.empty until the fragment supplies a model.
 */
package ru.lorrevio.client.v3.ui.waves.presentation.about

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel
import unnamed.BaseLogger

class AboutWaveViewModel : BaseLogger() {

    data class State(
        val model: WaveCardUiModel
    ) {

        fun updateModel(model: WaveCardUiModel): State {
            return State(model = model)
        }
    }

    private val mState = MutableStateFlow(State(model = WaveCardUiModel.empty))

    val state: StateFlow<State>
        get() = mState

    fun updateModel(model: WaveCardUiModel) {
        // update applies the change atomically, and State.updateModel builds a fresh State.
        mState.update {
            it.updateModel(model)
        }
    }
}
