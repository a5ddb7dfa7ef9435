/*
 * Keeps the selected items themselves in a set, tied to no list. After each toggle or clear it
 * pushes the set size into selectionCount, and hasSelection is derived from that count as true
 * when it is above zero. Membership relies on ContentItem equality.
 */
package ru.lorrevio.client.v3.ui.content.adapter.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.lorrevio.client.v3.mvp.content.model.ContentItem

/**
 * Тупой проброс коллекции получаемой пользователем для собственной обработки
 */
class NoItemsSelectionBridge : SelectionBridge{

    private val selectedItems = mutableSetOf<ContentItem>()

    private val selectionCount: MutableLiveData<Int> = MutableLiveData()
    /**
     * selectionCount must stay declared above this line: initializers run in declaration order,
     * and an earlier reference would find it still null.
     */
    private val hasSelection: LiveData<Boolean> = getSelectionCountLiveData().map {
        it > 0
    }

    override fun getHasSelectionLiveData(): LiveData<Boolean> {
        return hasSelection
    }

    override fun toggleSelection(contentItem: ContentItem): Boolean {
        if (!canSelect(contentItem)) {
            return false
        }
        // contains was checked first, so both remove and add return true here; the method returns
        // false only when canSelect refuses the item.
        val hasResult = if (selectedItems.contains(contentItem)) {
            selectedItems.remove(contentItem)
        } else {
            selectedItems.add(contentItem)
        }
        notifyCountChanged()
        return hasResult
    }

    override fun getSelectedItems(): List<ContentItem> {
        return selectedItems.toList()
    }

    override fun clear() {
        selectedItems.clear()
        notifyCountChanged()
    }

    override fun isSelected(contentItem: ContentItem): Boolean {
        return selectedItems.contains(contentItem)
    }

    fun getSelectedItemsCount(): Int {
        return selectedItems.size
    }

    override fun getSelectionCountLiveData(): MutableLiveData<Int> {
        return selectionCount
    }

    fun canSelect(contentItem: ContentItem): Boolean {
        return true
    }

    /**
     * Uses LiveData.setValue, so it must run on the main thread. hasSelection emits nothing until
     * the first call here.
     */
    fun notifyCountChanged() {
        getSelectionCountLiveData().value = getSelectedItemsCount()
    }
}
