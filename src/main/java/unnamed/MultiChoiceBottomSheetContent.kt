/*
 * Lays out a column with the title, the checkbox list and the save button. Each row's enabled
 * state combines the item's own flag with the limit, so rows that are already checked stay enabled
 * and can be unchecked. Rows are drawn joined to their neighbours, so the list reads as one
 * grouped block.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton

/**
 * Body of the multi-choice sheet (MultiChoiceBottomSheetFragment): the title, the [choices] with
 * checkboxes and the confirm button ([onConfirmClick]). Taps go to [onItemClick]; once
 * [limitReached], the unchecked rows are drawn disabled. A [isHugeList] fills the sheet's height,
 * the list scrolling above the button.
 */
@Composable
fun MultiChoiceBottomSheetContent(
    title: String,
    choices: List<ChoiceItem>,
    isHugeList: Boolean,
    limitReached: Boolean,
    onItemClick: (ChoiceItem) -> Unit,
    onConfirmClick: () -> Unit,
) {
    // fillMaxHeight is added only for a huge list; otherwise the column is as tall as its content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (isHugeList) it.fillMaxHeight() else it }
            .navigationBarsPadding()
    ) {
        ChoiceSheetTitle(title)
        // With isHugeList the list takes all the height left over in the filled column, keeping
        // the button at the bottom; with fill false it can be shorter than its share.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f, fill = isHugeList)) {
            // For example, with limitReached true an enabled unchecked item gets enabled false,
            // while a checked one stays true. The first row has no top join and the last no bottom
            // join, so a single choice has neither.
            itemsIndexed(choices) { index, item ->
                ListItemCheckbox(
                    title = item.title,
                    enabled = item.isEnabled && !(limitReached && !item.isSelected),
                    joinedTop = index > 0,
                    checked = item.isSelected,
                    joinedBottom = index < choices.lastIndex,
                    onClick = { onItemClick(item) },
                )
            }
        }
        // The button always saves, whatever is checked; what confirming means is left to
        // onConfirmClick.
        PrimaryAccentButton(
            onClick = onConfirmClick,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            size = ComponentSize.LARGE,
            text = stringResource(R.string.button_save),
        )
    }
}
