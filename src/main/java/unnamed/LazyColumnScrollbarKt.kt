package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.ui.common.compose.lazycolumnscrollbar.generic.ElementScrollbar
import ru.lorrevio.client.v3.ui.common.compose.lazycolumnscrollbar.controller.LazyListStateController
import ru.lorrevio.client.v3.ui.common.compose.lazycolumnscrollbar.controller.rememberLazyListStateController

/**
 * Wraps content with a vertical scrollbar for a [LazyListState].
 *
 * The scrollbar is shown only when it is enabled in [settings]; otherwise only the content is displayed.
 *
 * @param state The [LazyListState] to observe for scroll information.
 * @param modifier The [Modifier] to be applied to the containing [Box].
 * @param settings Configuration for the scrollbar's appearance and behavior. See [ScrollbarSettings.default] for defaults.
 * @param listener An optional [ScrollbarListener] to receive callbacks for scrolling.
 * @param thumbContent An optional composable to display custom content inside the scrollbar thumb.
 * @param content The content to be displayed inside the scrollbar container.
 */
@Composable
fun LazyColumnScrollbar(
    state: LazyListState,
    modifier: Modifier = Modifier,
    settings: ScrollbarSettings = ScrollbarSettings.default(),
    listener: ScrollbarListener? = null,
    thumbContent: (@Composable (alpha: Int, isHorizontal: Boolean) -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // When disabled, content is emitted without the Box, so modifier is not applied at all.
    if (!settings.isEnabled()) {
        content()
        return
    }

    // The scrollbar is composed after content so it draws on top of it inside the same Box.
    Box(modifier = modifier) {
        content()

        // modifier is not forwarded here because the Box already used it; the scrollbar gets the
        // default Modifier.
        InternalLazyColumnScrollbar(
            state = state,
            settings = settings,
            listener = listener,
            thumbContent = thumbContent,
        )
    }
}

/**
 * Does not check settings.isEnabled() itself, so a direct call draws the scrollbar even when it is
 * disabled.
 */
@Composable
internal fun InternalLazyColumnScrollbar(
    state: LazyListState,
    modifier: Modifier = Modifier,
    settings: ScrollbarSettings = ScrollbarSettings.default(),
    listener: ScrollbarListener? = null,
    thumbContent: (@Composable (alpha: Int, isHorizontal: Boolean) -> Unit)? = null,
) {
    // Hide delay, fade duration and colors all come from settings; the listener is handed to the
    // controller for scroll callbacks.
    val controller: LazyListStateController = rememberLazyListStateController(
        state = state,
        scrollbarHideDelay = settings.hideDelayMillis,
        scrollbarFadeDuration = settings.fadeDurationMillis,
        scrollbarThumbColor = settings.thumbColor,
        scrollbarTrackColor = settings.trackColor,
        scrollbarListener = listener,
    )

    ElementScrollbar(
        orientation = Orientation.Vertical,
        controller = controller,
        modifier = modifier,
        settings = settings,
        thumbContent = thumbContent,
    )
}
