/*
 * Lays out the interests tag picker: a centred title, a search field with search and clear icons,
 * a body chosen by TagsListState, and a bottom spacer. The composable holds no state of its own:
 * query and state come from the caller, and every edit, clear, tag tap or retry goes back through
 * the callbacks. Idle shows the loading indicator with no tags, Content shows the tags, and Error
 * shows a retry stub.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsFlowRow
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldHeight
import ru.lorrevio.client.v3.ui.tags.compose.TagItem

@Composable
fun TagsChooseBottomSheetScreen(
    query: String,
    state: TagsListState,
    onQueryChange: (String) -> Unit,
    onClearClick: () -> Unit,
    onTagClick: (TagItem) -> Unit,
    onRetryClick: () -> Unit
) {
    Text(
        text = stringResource(R.string.profile_interests),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp, bottom = 12.dp)
            .padding(horizontal = 16.dp),
        style = AppTypography.subtitle2.copy(
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center
        )
    )
    InputField(
        modifierWrapper = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp),
        value = query,
        onValueChange = onQueryChange,
        height = InputFieldHeight.Medium,
        leadingIcon = remember {
            // The leading icon has no click handler and no keys, so it is built once and kept
            // across recompositions.
            InputIcon(
                iconRes = R.drawable.ic_bottom_nav_search
            )
        },
        trailingIcon = remember(onClearClick) {
            // Keyed on onClearClick, so a new callback from the caller rebuilds the icon instead
            // of keeping a stale click handler.
            InputIcon(
                iconRes = R.drawable.ic_cross_in_circle,
                onClick = onClearClick
            )
        }
    )
    // Idle and Content share one LoadingIndicator, which flips isLoading to false once Content
    // arrives.
    when (state) {
        is TagsListState.Idle,
        is TagsListState.Content -> {
            LoadingIndicator(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                isLoading = state is TagsListState.Idle
            ) {
                // Tags are shown only for loaded content
                val tags = (state as? TagsListState.Content)?.tags ?: return@LoadingIndicator
                TagsFlowRow(
                    modifier = Modifier.fillMaxSize(),
                    tagsList = tags,
                    onTagClickListener = onTagClick,
                    isColored = true,
                )
            }
        }

        is TagsListState.Error -> {
            RefreshStub(
                onClick = onRetryClick
            )
        }
    }

    // Reserves space equal to the navigation bar inset so the last content is not covered by it.
    Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}
