package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.component.contact.Dimens

/**
 * The contact list's headers over its vertical list (CombinedContactList): the matches row with its
 * title and the filter row below it. As a nested-scroll connection it slides the matches part up
 * while the list scrolls down and brings it back while the list scrolls up; it consumes no scroll.
 * [progress] is 1 with the matches shown and 0 with them slid away; [contentHeight] is the headers'
 * full height, the list's top padding.
 */
class ScrollbarState(
    val hasGeneralSubheader: Boolean,
    val hasHorizontalContacts: Boolean,
    private val density: Density
) : NestedScrollConnection {

    val avatarSize: Dp = 64.dp

    val matchesBottomPadding: Dp = Dimens.doubleVerticalMargin

    /** The matches part: its title, the row of avatars and the space below them. */
    private val matchesHeight: Dp =
        if (hasHorizontalContacts) {
            Dimens.doubleVerticalMargin + Dimens.headerHeight + Dimens.verticalMargin + avatarSize + matchesBottomPadding
        } else 0.dp

    /** The filter row, drawn only with the general subheader. */
    private val filterRowHeight: Dp =
        if (hasGeneralSubheader) Dimens.doubleVerticalMargin * 2 + Dimens.headerHeight else 0.dp

    val contentHeight: Dp = matchesHeight + filterRowHeight

    private val maxOffsetPx: Float = with(density) { matchesHeight.toPx() }

    private var offsetPx by mutableFloatStateOf(0f)

    val matchesHeaderOffset: Dp
        get() = with(density) { offsetPx.toDp() }

    val progress: Float
        get() = if (maxOffsetPx == 0f) 1f else 1f - offsetPx / maxOffsetPx

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        offsetPx = (offsetPx - available.y).coerceIn(0f, maxOffsetPx)
        return Offset.Zero
    }
}
