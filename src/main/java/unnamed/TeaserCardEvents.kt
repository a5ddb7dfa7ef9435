package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment as Alignment2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventLikeState
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.EventType
import ru.lorrevio.client.v3.ui.common.compose.component.anketa.TeaserCardEventsStyle

@Composable
fun EventsContent(
    style: TeaserCardEventsStyle,
    type: EventType,
    isAvailableEvent: Boolean,
    eventLikeState: EventLikeState,
    onLoverAddClick: () -> Unit,
    scope: BoxAlignmentModifier
) {
    // Padding follows alignment, so the icon sits 12dp in from the start and 24dp up from the
    // bottom.
    if (style.showEventIcon()) {
        Icon(
            painter = painterResource(type.getIconRes()),
            contentDescription = null,
            tint = AppTheme.colors.warm.opacityHard,
            modifier = Modifier
                .run { scope.alignModifier(this, Alignment2.BottomStart) }
                .padding(
                    start = 12.dp,
                    bottom = 24.dp
                )
        )
    }
    // Shown only when the style allows it and the event is available; otherwise no like control
    // exists.
    if (style.showLikeButton() && isAvailableEvent) {
        // The circle background is drawn only in NONE; liked and matched states show the bare
        // icon.
        EventLikeButton(
            modifier = Modifier
                .run { scope.alignModifier(this, Alignment2.BottomEnd) }
                .padding(
                    end = 12.dp,
                    bottom = 16.dp
                )
                .size(40.dp)
                .conditional(
                    condition = eventLikeState == EventLikeState.NONE,
                    modifier = { eventsBackground() }
                ),
            interactionSource = null,
            indication = ripple(bounded = false, radius = 24.dp),
            enabled = eventLikeState != EventLikeState.LIKED,
            onClick = onLoverAddClick,
            icon = { EventLikeContent(eventLikeState, it) }
        )
    }
}

@Composable
fun TeaserCardEvents(
    modifier: Modifier = Modifier,
    style: TeaserCardEventsStyle,
    type: EventType,
    url: PhotoWithCenter,
    userAge: String,
    distance: Int?,
    isUserOnline: Boolean,
    isUserAvailable: Boolean,
    eventLikeState: EventLikeState,
    isAvailableEvent: Boolean,
    onHeaderClick: () -> Unit,
    onLoverAddClick: () -> Unit
) {
    // showMenu is the inverse of hasColoredContainer, so a coloured card never shows the menu.
    TeaserCard(
        modifier = modifier,
        url = url,
        containerColorMode = style.hasColoredContainer(),
        userAge = userAge,
        distance = distance,
        badgeRes = style.getBadgeRes(),
        isUserOnline = isUserOnline,
        isUserAvailable = isUserAvailable,
        showPremiumMark = style.showPremiumMark(),
        service = UserServiceType.EVENTS,
        showMenu = !style.hasColoredContainer(),
        onHeaderClick = onHeaderClick,
        contentBlock = { scope ->
            EventsContent(
                style = style,
                type = type,
                isAvailableEvent = isAvailableEvent,
                scope = scope,
                eventLikeState = eventLikeState,
                onLoverAddClick = onLoverAddClick
            )
        }
    )
}

/**
 * Uses the same opacityHard colour as the event icon tint.
 */
@Composable
private fun Modifier.eventsBackground() =
    background(
        color = AppTheme.colors.warm.opacityHard,
        shape = CircleShape
    )

@Composable
private fun EventLikeContent(
    eventLikeState: EventLikeState,
    scope: BoxAlignmentModifier
) {
    // In NONE the icon keeps Icon's default 24dp inside the 40dp circle; other states, having no
    // circle, grow to 32dp.
    Icon(
        painter = painterResource(
            when (eventLikeState) {
                // Only MATCH switches to the chat icon; NONE and LIKED both show the heart.
                EventLikeState.MATCH -> R.drawable.ic_chat_24dp
                else -> R.drawable.ic_heart_24dp
            }
        ),
        contentDescription = null,
        tint = when (eventLikeState) {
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

@Composable
private fun Modifier.withIconSize() =
    size(32.dp)
