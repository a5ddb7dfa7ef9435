/*
 * Follows which card sits on top of the stack. The stack's current index and the view model's
 * state are combined through CardItemSelector.select, and each resulting card goes to
 * ItemCollector, which reports only non-null cards.
 */
package ru.lorrevio.client.v3.ui.encounters

import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.LazyCardStackState
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import unnamed.FlowUtils
import unnamed.SnapshotFlows

class CardFlowCollector(
    private val fragment: EncountersFragment,
    private val lazyCardState: LazyCardStackState
) {

    suspend operator fun invoke() {
        val currentCardIndexFlow = SnapshotFlows.observe {
            currentCardIndex(lazyCardState)
        }
        val cardFlow = FlowUtils.combine(
            currentCardIndexFlow,
            EncountersFragment.getEncountersViewModelOf(fragment).getViewModel(),
            CardItemSelector()::select
        )
        // Only a change of the card's id is passed on to the collector
        val flowId = FlowUtils.distinctUntilChangedBy(cardFlow, ::itemId)
        flowId.collect(ItemCollector(fragment))
    }

    fun currentCardIndex(state: LazyCardStackState): Int = state.currentIndex

    /**
     * A null card yields a null id, so a run of nulls also counts as one value.
     */
    fun itemId(item: CardItem?): Any? = item?.stableId
}
