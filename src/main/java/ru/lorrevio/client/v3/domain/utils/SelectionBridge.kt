/*
 * Tracks list selection in two modes: an explicit set of chosen ids, or an all-selected flag that
 * stands for every id the subclass marks selectable. Subclasses supply getAllIds and isSelectable.
 * Every method that changes the selection ends in refreshState, which pushes the count and the
 * has-any flag into LiveData for observers. deselect switches from the all-selected mode to the
 * explicit set, filling the set with the selectable ids first.
 */
package ru.lorrevio.client.v3.domain.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.util.LinkedHashSet
import ru.lorrevio.client.v3.mvp.common.model.setValueIfNonEqual

/**
 * Универсальная обёртка над выделением элементов списка.
 * Хранит выделенные идентификаторы и предоставляет реактивное состояние выделения.
 */
abstract class SelectionBridge {

    /**
     * Keeps insertion order, so selected returns ids in the order they were picked. While the
     * all-selected flag is set, selected and the count come from getAllIds instead of this set.
     */
    val selectedIds = LinkedHashSet<Int>()

    val _allSelected = MutableLiveData<Boolean>()
    private val allSelectedLiveData: LiveData<Boolean> = _allSelected

    /**
     * Gets no initial value, so haveSelected stays empty until the first refreshState call.
     */
    val _haveSelected = MediatorLiveData<Boolean>()
    private val haveSelectedLiveData: LiveData<Boolean> = _haveSelected

    private val selectedCountMutable = MutableLiveData<Int>()
    private val selectedCountLiveData: LiveData<Int> = selectedCountMutable

    init {
        // Начальное состояние: ничего не выделено.
        _allSelected.value = false
        selectedCountMutable.value = 0
    }

    abstract fun getAllIds(): List<Int>

    abstract fun isSelectable(id: Int): Boolean

    val allSelected: LiveData<Boolean>
        get() = allSelectedLiveData

    val haveSelected: LiveData<Boolean>
        get() = haveSelectedLiveData

    val selectedCount: LiveData<Int>
        get() = selectedCountLiveData

    val selected: List<Int>
        get() {
            if (isAllSelected()) {
                // Returns every id that isSelectable accepts.
                return getAllIds().filter { isSelectable(it) }
            }
            return selectedIds.toList()
        }

    fun isAllSelected(): Boolean {
        return _allSelected.value ?: false
    }

    fun isSelected(id: Int): Boolean {
        if (!isSelectable(id)) {
            return false
        }
        return isAllSelected() || selectedIds.contains(id)
    }

    fun select(id: Int) {
        // In all-selected mode every selectable id already counts, so adding it would change
        // nothing.
        if (isAllSelected()) {
            return
        }
        selectedIds.add(id)
        refreshState()
    }

    fun deselect(id: Int) {
        if (isAllSelected()) {
            // Переход от "выделено всё" к явному списку выделенных идентификаторов.
            selectedIds.addAll(getAllIds().filter { isSelectable(it) })
        }
        // Example: ids 1 to 4 are all selectable and all-selected is on. deselect(2) fills the set
        // with 1 to 4, removes 2 and clears the flag, which leaves 1, 3 and 4 and a count of 3.
        selectedIds.remove(id)
        _allSelected.setValueIfNonEqual(false)
        refreshState()
    }

    fun toggleSelection(id: Int): Boolean {
        if (!isSelectable(id)) {
            return false
        }
        // This is checked after isSelectable, so the returned value is the new state: true when
        // the id has just become selected.
        val currentlySelected = isSelected(id)
        if (currentlySelected) {
            deselect(id)
        } else {
            select(id)
        }
        return !currentlySelected
    }

    fun clearSelection() {
        selectedIds.clear()
        _allSelected.setValueIfNonEqual(false)
        refreshState()
    }

    fun selectAll() {
        // selectedIds keeps its contents, but while the flag is set, the count and selected are
        // computed from getAllIds.
        _allSelected.value = true
        refreshState()
    }

    protected fun refreshState() {
        selectedCountMutable.setValueIfNonEqual(computeSelectedCount())
        _haveSelected.setValueIfNonEqual(hasSelection())
    }

    protected fun computeSelectedCount(): Int {
        val allSelectedEnabled = isAllSelected()
        if (allSelectedEnabled) {
            // Counts only the selectable ids.
            return getAllIds().count { isSelectable(it) }
        }
        return selectedIds.size
    }

    protected fun hasSelection(): Boolean {
        val allSelectedEnabled = isAllSelected()
        return allSelectedEnabled || selectedIds.isNotEmpty()
    }
}
