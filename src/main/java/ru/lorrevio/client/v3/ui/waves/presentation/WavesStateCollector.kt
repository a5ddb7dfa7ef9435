/*
 * Receives each list from the waves flow, maps the items to card UI models, and writes them into
 * the view model's shared state. Other State fields are left unchanged.
 */
package ru.lorrevio.client.v3.ui.waves.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Wave as WaveItem
import unnamed.toWaveCardUiModel

internal class WavesStateCollector(
    private val mutableState: MutableStateFlow<WavesViewModel.State>,
) : FlowCollector<List<WaveItem>> {

    override suspend fun emit(value: List<WaveItem>) {
        updateItems(value)
    }

    private suspend fun updateItems(list: List<WaveItem>) {
        var isUpdated: Boolean

        // compareAndSet fails if another writer changed the state after it was read. The loop then
        // re-reads and reapplies, so concurrent changes to other fields are kept. The mapping is
        // redone on each retry.
        do {
            val current = mutableState.value

            val items = list.map { item ->
                item.toWaveCardUiModel()
            }

            isUpdated = mutableState.compareAndSet(
                expect = current,
                update = current.copy(items = items),
            )
        } while (!isUpdated)
    }
}
