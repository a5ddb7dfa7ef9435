/*
 * Holds a single-select list as Compose snapshot state, where a click on an enabled item makes it
 * the selected one. populate replaces the whole list on every call. Clicks report through the
 * events state flow either the chosen value or the disabled item as a Variant.
 */
package ru.lorrevio.client.v3.ui.common.compose.fragment

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.v3.domain.model.Variant
import unnamed.BaseLogger
import unnamed.ChoiceItem
import unnamed.toChoiceItems

class SingleChoiceState : BaseLogger() {

    sealed class SingleChoiceEvent {
        data class ItemChoosen(val value: String?) : SingleChoiceEvent()
        data class DisabledItemChoosen(val item: Variant) : SingleChoiceEvent()
    }

    val choices: SnapshotStateList<ChoiceItem> = mutableStateListOf()

    /**
     * This is the first selected item, or null when nothing is selected or the list is empty.
     */
    val selectedChoice: ChoiceItem?
        get() = choices.firstOrNull { it.isSelected }

    val events = MutableStateFlow<SingleChoiceEvent?>(null)

    fun populate(
        items: List<Variant>,
        selectedItemValue: String?,
    ) {
        // Replaces the current list. The selection is passed as zero or one value.
        choices.clear()
        choices.addAll(
            toChoiceItems(
                items = items,
                selectedValues = selectedItemValue?.let { listOf(it) } ?: listOf()
            )
        )
    }

    fun onItemClicked(item: ChoiceItem) {
        if (item.isEnabled) {
            // Selection is matched by value, so every item that has the clicked value becomes
            // selected and all others are cleared; isMarked is carried over unchanged.
            val newItems = choices.map {
                it.copy(
                    isSelected = it.value == item.value,
                    isMarked = it.isMarked,
                )
            }
            choices.clear()
            choices.addAll(newItems)
            events.update { SingleChoiceEvent.ItemChoosen(item.value) }
        } else {
            events.update {
                SingleChoiceEvent.DisabledItemChoosen(
                    Variant(
                        value = item.value.orEmpty(),
                        name = item.title.orEmpty(),
                    )
                )
            }
        }
    }
}
