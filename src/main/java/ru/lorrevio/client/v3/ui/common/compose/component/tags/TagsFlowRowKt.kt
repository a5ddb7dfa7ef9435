/*
 * Lays out tags as wrapping chips with 8dp gaps, optionally preceded by an empty-search caption.
 * When there are more than maxTagsOnShow tags, only that many are shown, followed by a "more"
 * button. Tags found in chooseTags get a per-tag color and the rest an outline. Chip shapes start
 * at Big and advance through next() in list order. Clicks are forwarded with the tapped TagItem.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.tags.shapes.TagSize
import ru.lorrevio.client.v3.ui.tags.compose.TagItem

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.TagChip
import unnamed.TagShape
import unnamed.TagSizeShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagsFlowRow(
    modifier: Modifier = Modifier,
    tagsList: TagsList,
    onTagClickListener: (TagItem) -> Unit,
    onOptionalClickListener: ((TagItem) -> Unit)? = null,
    isColored: Boolean,
    maxTagsOnShow: Int = Int.MAX_VALUE
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // The caption is a FlowRow child, so it appears before the chips in the same flow rather
        // than replacing them.
        if (tagsList.emptySearchMessage) {
            BasicText(
                text = stringResource(id = R.string.there_is_no_interests_choose_from_popular),
                modifier = Modifier.padding(vertical = 24.dp),
                style = AppTypography.caption1.copy(
                    color = AppTheme.colors.text.secondary,
                    textAlign = TextAlign.Center
                )
            )
        }

        // true while only the first maxTagsOnShow tags are shown and the "more" button is visible
        val isExpandedState = rememberSaveable(tagsList) {
            // Keyed on tagsList, so passing a different list recomputes the flag. Example: 12 tags
            // with a limit of 10 starts collapsed, while 5 tags, or the Int.MAX_VALUE default,
            // never do.
            mutableStateOf(tagsList.tags.size > maxTagsOnShow)
        }

        // Example: 12 tags with a limit of 10 give 10 chips while collapsed and 12 after "more" is
        // tapped.
        val listSize = if (isExpandedState.value) {
            maxTagsOnShow
        } else {
            tagsList.tags.size
        }
        // This is a local var, so the shape sequence restarts at Big on each recomposition and a
        // chip's shape depends only on its position.
        var tagSize: TagShape = TagSizeShape(TagSize.Big)
        repeat(listSize) { index ->
            val tag = tagsList.tags[index]
            val colorCase = if (tagsList.chooseTags.contains(tag)) {
                TagColor.forTag(tag)
            } else {
                TagColor.OUTLINE
            }

            // Each lambda captures its own tag. When onOptionalClickListener is null, the optional
            // click does nothing.
            TagChip(
                tagColor = colorCase,
                tagSize = tagSize,
                text = tag.text,
                isColored = isColored,
                onTagClickListener = {
                    onTagClickListener(tag)
                },
                onOptionalClickListener = {
                    onOptionalClickListener?.invoke(tag)
                }
            )
            tagSize = tagSize.next()
        }

        if (isExpandedState.value) {
            // fillMaxWidth makes the Box take a whole row of its own, with the button pinned to
            // the end.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp)
            ) {
                // Tapping clears the flag, which recomposes with every tag and removes this
                // button. Only a different tagsList can collapse the row again.
                TextButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    onClick = {
                        isExpandedState.value = false
                    }
                ) {
                    Text(text = stringResource(id = R.string.more_lowercase))
                }
            }
        }
    }
}
