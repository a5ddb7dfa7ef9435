/*
 * Draws an events-feed teaser card. TeaserCardEvents hands the photo, name and age to TeaserCard
 * and fills its content slot with EventsContent. EventsContent puts the event type icon at the
 * bottom-left and, when enabled, a round like button at the bottom-right. EventLikeState sets the
 * button's look: NONE gets the warm circular background and a default-size heart, LIKED gets a
 * hard-tinted 32dp heart with taps disabled, and MATCH gets a 32dp chat icon in the accent color.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventLikeState
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventType
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.TeaserCardEventsStyle

/**
 * Receives the TeaserCard's BoxScope as a parameter and runs inside it through with(scope), so
 * align can place children in that box.
 */
@Composable
fun EventsContent(
    type: EventType,
    showLikeButton: Boolean,
    eventLikeState: EventLikeState,
    onLoverAddClick: () -> Unit,
    scope: BoxScope
) = with(scope) {
    Icon(
        painter = painterResource(
            when (type) {
                // This when has no else branch and is exhaustive over EventType, so a new event
                // type will not compile until it is given an icon.
                EventType.VIEW -> R.drawable.ic_eye_open
                EventType.LIKE -> R.drawable.ic_heart_24dp
                EventType.FAVORITE -> R.drawable.ic_favourite_on
            }
        ),
        contentDescription = null,
        tint = AppTheme.colors.warm.opacityHard,
        modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(
                start = 12.dp,
                bottom = 24.dp
            )
    )
    // Without the like button no like control exists.
    if (showLikeButton) {
        // A 40dp tap area. The circular background appears only for NONE, and clicks are enabled
        // for NONE and MATCH. The ripple is unbounded with a 24dp radius, so it reaches 4dp past
        // the box's 20dp half-width.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = 12.dp,
                    bottom = 16.dp
                )
                .size(40.dp)
                .conditional(
                    condition = eventLikeState == EventLikeState.NONE,
                    modifier = { eventsBackground() }
                )
                .clickable(
                    interactionSource = null,
                    indication = ripple(bounded = false, radius = 24.dp),
                    enabled = eventLikeState != EventLikeState.LIKED,
                    onClick = onLoverAddClick
                ),
            contentAlignment = Alignment.Center
        ) {
            EventLikeContent(eventLikeState)
        }
    }
}

/**
 * An event of the events feed as a teaser card: the user's photo, name and age, the event's icon
 * and the like button.
 */
@Composable
fun TeaserCardEvents(
    modifier: Modifier = Modifier,
    style: TeaserCardEventsStyle,
    eventType: EventType,
    photoWithCenter: PhotoWithCenter?,
    name: String,
    age: Int?,
    verified: Boolean,
    online: Boolean,
    likeState: EventLikeState,
    showLikeButton: Boolean,
    onOpen: () -> Unit,
    onAction: () -> Unit
) {
    // The online flag is passed as showOnline while TeaserCard's own online argument stays null.
    // The verified flag drives showBorder, and both the badge and the action are always shown.
    TeaserCard(
        modifier = modifier,
        photo = photoWithCenter,
        name = name,
        age = age,
        online = null,
        showOnline = online,
        showBorder = verified,
        showBadge = true,
        type = UserServiceType.EVENTS,
        showAction = true,
        content = {
            EventsContent(
                type = eventType,
                showLikeButton = showLikeButton,
                scope = this,
                eventLikeState = likeState,
                onLoverAddClick = onAction
            )
        },
        onClick = onOpen
    )
}

/**
 * Uses the same warm opacityHard color as the event icon tint, drawn as a circle behind the
 * NONE-state heart.
 */
@Composable
private fun Modifier.eventsBackground() =
    background(
        color = AppTheme.colors.warm.opacityHard,
        shape = CircleShape
    )

@Composable
private fun EventLikeContent(
    eventLikeState: EventLikeState
) {
    Icon(
        painter = painterResource(
            when (eventLikeState) {
                // Every state except MATCH shows the heart icon.
                EventLikeState.MATCH -> R.drawable.ic_chat_24dp
                else -> R.drawable.ic_heart_24dp
            }
        ),
        contentDescription = null,
        tint = when (eventLikeState) {
            // The tint when is exhaustive with no else, so it names every EventLikeState.
            EventLikeState.MATCH -> AppTheme.colors.accent.defaultColor
            EventLikeState.LIKED -> AppTheme.colors.warm.hard
            EventLikeState.NONE -> AppTheme.colors.warm.default
        },
        modifier = Modifier.conditional(
            condition = eventLikeState != EventLikeState.NONE,
            modifier = { withIconSize() }
        )
    )
}

/**
 * Applied only to LIKED and MATCH icons, through conditional in EventLikeContent. A NONE icon
 * keeps the Icon's default size.
 */
@Composable
private fun Modifier.withIconSize() =
    size(32.dp)
