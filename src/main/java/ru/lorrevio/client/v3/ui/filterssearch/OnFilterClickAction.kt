/*
 * Handles a tap on one filter list item by first letting the view model check the item's required
 * action, then opening the matching editor. The editor opens by replacing the view model's
 * editorState with an EditorState built from the item's own data, so the item's category, options,
 * selection and title pass straight into the editor.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import kotlinx.coroutines.flow.update
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.filterssearch.domain.RequiredAction

/**
 * Действия по нажатию на фильтры в списке
 */
internal class OnFilterClickAction(
    private val item: FilterListItem,
    private val model: SearchFilterViewModel
) {

    /**
     * Runs once per tap and returns after at most one editorState update.
     */
    suspend fun perform() {
        // True only for non-promo items whose required action is
        // FILL_DATING_FIELD_OR_ACTIVATE_VIP. A PromoItem is never treated this way.
        val needDatingField = item !is FilterListItem.PromoItem &&
                item.requiredAction == RequiredAction.FILL_DATING_FIELD_OR_ACTIVATE_VIP
        // When needDatingField is true, the && short-circuits and callFilterActionRequired is not
        // called at all. Otherwise a true result from it stops the tap here and leaves editorState
        // unchanged.
        if (!needDatingField && model.callFilterActionRequired(item.requiredAction, item.category)) return

        // Only the four listed item types open an editor. Any other item, such as a PromoItem,
        // leaves editorState as it was.
        when(item) {
            is FilterListItem.GeoSelectItem -> model.editorState.update {
                SearchFilterViewModel.EditorState.GeoSelect(item.location)
            }
            is FilterListItem.SingleChoiceItem -> model.editorState.update {
                SearchFilterViewModel.EditorState.SingleChoice(item.category, item.options, item.selected, item.title)
            }
            is FilterListItem.MultiChoiceItem -> model.editorState.update {
                SearchFilterViewModel.EditorState.MultiChoice(item.category, item.options, item.selected, item.title)
            }
            is FilterListItem.TagSelectItem -> model.editorState.update {
                SearchFilterViewModel.EditorState.TagSelect(item.tags)
            }
            else -> Unit
        }
    }
}
