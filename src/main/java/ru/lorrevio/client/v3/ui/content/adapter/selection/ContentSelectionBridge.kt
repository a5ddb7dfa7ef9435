/*
 * Tracks selection over a list delivered by LiveData. Selected ids are kept by the base class, and
 * selected items are rebuilt from the current list value on each call, so selected ids that are
 * absent from the list yield no items.
 */
package ru.lorrevio.client.v3.ui.content.adapter.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.lorrevio.client.v3.mvp.content.model.ContentItem

/**
 * Выбор элементов из списка, получаемого через LiveData
 */
class ContentSelectionBridge(
    private val itemsLiveData:  LiveData<List<ContentItem>>
): BaseSelectionBridge(), SelectionBridge {

    /**
     * Adding itemsLiveData as a source with a no-op observer gives it an active observer whenever
     * that mediator is active.
     */
    init {
        // Источник списка элементов без обработки значений
        createMediatorLiveData<Boolean>().addSource(itemsLiveData) { }
    }

    private val hasSelectionLiveData = createMediatorLiveData<Boolean>()

    override fun getHasSelectionLiveData(): MediatorLiveData<Boolean> {
        return hasSelectionLiveData
    }

    override fun getSelectedItems(): List<ContentItem> {
        // Example: list ids 1, 2 and 3 with selected ids 2 and 5 give only item 2; a null list
        // value gives an empty list.
        return itemsLiveData.value?.filter { it.id in selectedIds() } ?: listOf()
    }

    override fun getSelectableIds(): List<Long> {
        // isIdSelectable always returns true, so this yields every id in the current list.
        return itemsLiveData.value?.map { it.id }?.filter { isIdSelectable(it) } ?: listOf()
    }

    override fun isSelected(contentItem: ContentItem): Boolean {
        return this.isIdSelected(contentItem.id)
    }

    override fun isIdSelectable(id: Long): Boolean {
        return true
    }

    override fun toggleSelection(contentItem: ContentItem): Boolean {
        return isSelectableId(contentItem.id)
    }
}
