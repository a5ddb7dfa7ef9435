/*
 * Nullable selection local (default null) plus isSelected, which returns false for a null
 * selection.
 */
package unnamed

internal val SelectionLocal: ProvidableLocal<e3f?> = createStateWithPolicy { null }

fun isSelected(
    selection: e3f?,
    selectableId: Long,
): Boolean = selection?.selectables?.contains(selectableId) == true
