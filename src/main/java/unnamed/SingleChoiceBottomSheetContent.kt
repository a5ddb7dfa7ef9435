package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Body of the single-choice sheet (SingleChoiceBottomSheetFragment): the title over the list of
 * [choices], the selected one checked. Every row reports its tap to [onItemClick], disabled rows
 * too (the view model tells the two apart).
 */
@Composable
fun SingleChoiceBottomSheetContent(
    title: String,
    choices: List<ChoiceItem>,
    onItemClick: (ChoiceItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) {
        ChoiceSheetTitle(title)
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            itemsIndexed(choices) { index, item ->
                ListItemCheck(
                    title = item.title,
                    enabled = item.isEnabled,
                    joinedTop = index > 0,
                    checked = item.isSelected,
                    joinedBottom = index < choices.lastIndex,
                    isNew = item.isMarked,
                    onClick = { onItemClick(item) },
                )
            }
        }
    }
}

/** The title line of the choice sheets. */
@Composable
internal fun ChoiceSheetTitle(title: String) {
    Text(
        text = title,
        style = AppTypography.title2,
        color = AppTheme.colors.text.primary,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)
    )
}
