/*
 * Holds the items of a multi-select list as Compose snapshot state and applies click rules to
 * them. setup fills the list once from variants and preselected values. A click on an enabled item
 * toggles it, unless that would empty a list that must not be empty or go past the maximum count.
 * The code then works out again which unselected items stay enabled and publishes limitReached and
 * hasSelection through state flows. A click on a disabled item is reported as an event instead.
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

class MultiChoiceState : BaseLogger() {

    sealed class MultiChoiceEvent {
        data class DisabledItemChoosen(val listVariant: Variant) : MultiChoiceEvent()
    }

    private var canBeEmpty = true

    private var maxChosenCount: Int = Int.MAX_VALUE

    val choices: SnapshotStateList<ChoiceItem> = mutableStateListOf()

    val selectedValues: List<String>
        get() = choices.filter { it.isSelected }.map { it.value }

    val events = MutableStateFlow<MultiChoiceEvent?>(null)

    val limitReached = MutableStateFlow(false)

    val hasSelection = MutableStateFlow(false)

    private var initialized = false

    fun setup(
        items: List<Variant>,
        selectedValues: List<String>,
        canBeEmpty: Boolean,
        maxChoosenCount: Int,
    ) {
        // This guard makes setup take effect once per instance, so a repeated call cannot reset
        // the user's choices or limits.
        if (initialized) {
            return
        }
        initialized = true
        this.canBeEmpty = canBeEmpty
        this.maxChosenCount = maxChoosenCount

        if (choices.isNotEmpty()) {
            choices.clear()
        }
        choices.addAll(
            toChoiceItems(
                items = items,
                selectedValues = selectedValues.toSet()
            )
        )
        updateHasSelection()
    }

    private fun updateHasSelection() {
        val selected = choices.any { it.isSelected }
        hasSelection.update { selected }
    }

    /**
     * При выборе - меняем состояние выбран на противоположное
     */
    fun onItemClicked(item: ChoiceItem) {
        val itemIndex = choices.indexOf(item)
        if (itemIndex < 0) {
            return
        }
        if (item.isEnabled) {
            // The count is taken before the toggle, so with canBeEmpty false and one item
            // selected, clicking that item leaves it selected.
            if (choices.count { it.isSelected } == 1 && item.isSelected && !canBeEmpty) {
                // Запрещаем снять последнее выделение
                return
            }
            // Example: with maxChosenCount 2 and two items already selected, clicking a third,
            // unselected item returns early, while clicking a selected one still deselects it.
            if (choices.count { it.isSelected } >= maxChosenCount && !item.isSelected) {
                // Больше не даем выбирать
                return
            }

            choices[itemIndex] = item.copy(
                isSelected = item.isSelected.not(),
            )
            // Check limits
            val currentScreenSelections = choices.count { it.isSelected }
            // This is recomputed after the toggle. With max 2, selecting the second item gives 2
            // >= 2, so every unselected item becomes disabled; deselecting one gives 1 and enables
            // them again.
            val limitReached = currentScreenSelections >= maxChosenCount

            val newItems = choices.mapIndexed { index, item ->
                if (item.isSelected.not()) {
                    // disableWith/disableTill marks dropped: nothing in the tree computes or reads them.
                    item.copy(
                        isEnabled = limitReached.not(),
                    )
                } else {
                    item.copy(
                        isEnabled = true,
                    )
                }
            }
            choices.clear()
            choices.addAll(newItems)
            this.limitReached.update { limitReached }
        } else {
            events.update {
                MultiChoiceEvent.DisabledItemChoosen(
                    Variant(
                        value = item.value.orEmpty(),
                        name = item.title.orEmpty(),
                    )
                )
            }
        }
        updateHasSelection()
    }
}
