/*
 * Wraps content in a swipe-to-dismiss box that is used as a reply gesture. Only an end-to-start
 * swipe is allowed. When the box is asked to settle at that end it calls onReply and refuses the
 * change, so the content springs back instead of being dismissed. During such a swipe a circular
 * reply icon appears behind the right edge, and the content gets a full-width secondary backing.
 * The enabled flag switches the gesture on and off, and content is drawn normally when no swipe is
 * in progress.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

@Composable
fun SwipeToReply(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onReply: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The swipe never settles: an end-to-start swipe only triggers the reply
    val state = rememberSwipeToDismissBoxState(
        confirmValueChange = remember(onReply) {
            { value: SwipeToDismissBoxValue ->
                if (value == SwipeToDismissBoxValue.EndToStart) {
                    // Runs each time the state is asked to move to the end-to-start position, once
                    // per completed swipe past the threshold.
                    onReply()
                }
                // Rejecting every target value keeps the box in its current state, so the row
                // slides back after the reply fires.
                false
            }
        }
    )
    // Start-to-end dismissal is disabled, and gestures follow enabled, so a disabled row cannot be
    // swiped at all.
    SwipeToDismissBox(
        state = state,
        backgroundContent = {
            when (state.dismissDirection) {
                // The background is drawn only while swiping end to start; otherwise nothing sits
                // behind the content.
                SwipeToDismissBoxValue.EndToStart -> {
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .fillMaxSize(),
                    ) {
                        // align(CenterEnd) overrides the box's TopStart alignment. The inner 8dp
                        // padding sits inside the circle, so the circle is the icon plus 8dp on
                        // each side, placed 24dp from the end.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_return),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 24.dp)
                                .align(Alignment.CenterEnd)
                                .background(
                                    shape = CircleShape,
                                    color = AppTheme.colors.background.primary,
                                )
                                .padding(8.dp),
                            tint = AppTheme.colors.icon.primary,
                        )
                    }
                }

                else -> Unit
            }
        },
        modifier = modifier,
        enableDismissFromStartToEnd = false,
        gesturesEnabled = enabled,
    ) {
        // While dragged, the content is wrapped in a full-width box with the secondary background,
        // giving it a solid backing as it slides over the icon.
        when (state.dismissDirection) {
            SwipeToDismissBoxValue.EndToStart -> {
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.background.secondary),
                ) {
                    content()
                }
            }

            else -> content()
        }
    }
}
