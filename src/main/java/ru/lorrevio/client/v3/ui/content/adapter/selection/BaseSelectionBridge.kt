package ru.lorrevio.client.v3.ui.content.adapter.selection

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * A selection kept as the items' ids: the count and the has-selection flag follow every change.
 */
abstract class BaseSelectionBridge : SelectionBridge {

    private val selectedIds = linkedSetOf<Long>()

    private val selectionCount = MutableLiveData(0)

    abstract fun getSelectableIds(): List<Long>

    abstract fun isIdSelectable(id: Long): Boolean

    fun selectedIds(): Set<Long> = selectedIds

    fun isIdSelected(id: Long): Boolean = id in selectedIds

    /**
     * Toggles a selectable id; answers false, changing nothing, for an id that can't be selected.
     */
    fun isSelectableId(id: Long): Boolean {
        if (!isIdSelectable(id)) {
            return false
        }
        if (!selectedIds.remove(id)) {
            selectedIds.add(id)
        }
        notifySelectionChanged()
        return true
    }

    fun <T> createMediatorLiveData(): MediatorLiveData<T> = MediatorLiveData<T>()

    override fun getSelectionCountLiveData(): MutableLiveData<Int> = selectionCount

    override fun clear() {
        selectedIds.clear()
        notifySelectionChanged()
    }

    @Suppress("UNCHECKED_CAST")
    private fun notifySelectionChanged() {
        selectionCount.value = selectedIds.size
        (getHasSelectionLiveData() as? MutableLiveData<Boolean>)?.value = selectedIds.isNotEmpty()
    }
}
