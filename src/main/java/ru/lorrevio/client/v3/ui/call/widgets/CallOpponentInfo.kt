/*
 * Shows the call opponent's avatar, name and a status badge that depends on the call screen type.
 * When neither side has video enabled, the layout is centered and includes an animated avatar.
 * Otherwise a full-screen avatar sits behind a top-aligned column and is hidden 300 ms after the
 * switch. AnimatedContent scales between the two layouts. In the connected state, a coroutine
 * polls every 200 ms and recomputes the elapsed time from connectedAt.
 */
package ru.lorrevio.client.v3.ui.call.widgets

import android.os.SystemClock
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.call.model.CallEvent
import ru.lorrevio.client.v3.ui.call.model.ScreenType
import ru.lorrevio.client.v3.ui.common.compose.component.NameProfileStyle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.badges.BadgeSaturation
import unnamed.AppTheme
import unnamed.Badge
import unnamed.BadgeColor
import unnamed.BadgeCustomIcon
import unnamed.CallIcons
import unnamed.CallState
import unnamed.FullScreenAvatar
import unnamed.NameProfile

@Composable
fun CallOpponentInfo(
    modifier: Modifier = Modifier,
    state: CallState,
    onEvent: (event: CallEvent) -> Unit,
) {
    // Nothing is drawn while the state has no opponent.
    val opponent = state.opponent ?: return
    // The centered layout is used only when both my video and the opponent's video are off.
    val alignCenter = !state.myVideoEnabled && !state.opponentVideoEnabled
    // Remembered across recompositions so the full-screen avatar can stay opaque while the layout
    // transition runs.
    var showBigAvatar by remember { mutableStateOf(true) }

    // Keyed on alignCenter, so the effect restarts on every flip. Leaving the centered layout
    // waits 300 ms, the same length as the scale tween, before hiding the big avatar. If
    // alignCenter flips back within that time, the effect is cancelled and the hide never happens.
    LaunchedEffect(alignCenter) {
        if (!alignCenter) {
            delay(300)
            showBigAvatar = false
        } else {
            showBigAvatar = true
        }
    }


    // Each rendered copy receives its own target value as isBodyCall, so the outgoing and incoming
    // layouts can differ during the 300 ms transition.
    AnimatedContent(
        targetState = alignCenter,
        transitionSpec = {
            scaleIn(tween(300)) togetherWith
                    scaleOut(tween(300))
        },
        label = "callOpponentInfo"
    ) { isBodyCall ->
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            if (!isBodyCall) {
                // Alpha is set through graphicsLayer, so the avatar keeps its place in layout
                // while being invisible.
                FullScreenAvatar(
                    modifier = Modifier.graphicsLayer { alpha = if (showBigAvatar) 1f else 0f },
                    avatar = opponent
                )
            }


            // In the video layout the column sits at the top center, below the status bar, over
            // the full-screen avatar.
            Column(
                modifier = Modifier
                    .align(if (isBodyCall) Alignment.Center else Alignment.TopCenter)
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the centered layout shows the animated avatar, with 8 dp of extra spacing
                // below it.
                if (isBodyCall) {
                    AnimatedAvatar(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        state = state
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                }
                Spacer(modifier = Modifier.size(16.dp))
                NameProfile(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    name = opponent.name,
                    age = opponent.age,
                    online = false,
                    color = AppTheme.colors.text.primary,
                    style = NameProfileStyle.MINI
                )

                Spacer(modifier = Modifier.size(16.dp))
                when (state.screenType) {
                    ScreenType.CONNECTED -> {
                        // There is no key, so the text restarts at "00:00" each time this branch
                        // enters composition.
                        val timerText = remember {
                            mutableStateOf("00:00")
                        }
                        Badge(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = timerText.value,
                            color = BadgeColor.Purpur,
                            saturation = BadgeSaturation.SOFT,
                            iconRes = null,
                        )
                        // Runs once per entry into the connected branch and is cancelled when the
                        // branch leaves composition. The loop also exits once screenType stops
                        // being CONNECTED.
                        LaunchedEffect(Unit) {
                            while (state.screenType == ScreenType.CONNECTED) {
                                val startTime = state.connectedAt
                                // connectedAt is subtracted from SystemClock.uptimeMillis, so it
                                // must come from the same clock. A null start time shows zero.
                                val elapsed = if (startTime != null) {
                                    (SystemClock.uptimeMillis() - startTime) / 1000
                                } else {
                                    0L
                                }
                                // For example, elapsed 3725 s gives 1 h, 2 min, 5 s and
                                // "01:02:05", while 125 s gives "02:05".
                                val hours = elapsed / 3600
                                val minutes = (elapsed % 3600) / 60
                                val seconds = elapsed % 60
                                timerText.value = if (hours > 0) {
                                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
                                } else {
                                    String.format("%02d:%02d", minutes, seconds)
                                }
                                // Обновляем каждые 200 мс
                                delay(200)
                            }
                        }
                    }

                    // Shows a fixed answer label with a phone icon; there is no timer in this
                    // state.
                    ScreenType.ANSWER_CALL -> {
                        BadgeCustomIcon(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = stringResource(R.string.answer_status),
                            content = { Icon(CallIcons.phone, contentDescription = null) },
                            color = BadgeColor.Purpur,
                            saturation = BadgeSaturation.SOFT,
                        )
                    }

                    // Incoming and outgoing calls share the same call-start label.
                    ScreenType.INCOMING_CALL,
                    ScreenType.OUTGOING_CALL -> {
                        BadgeCustomIcon(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = stringResource(R.string.сall_start_status),
                            content = { Icon(CallIcons.phone, contentDescription = null) },
                            color = BadgeColor.Purpur,
                            saturation = BadgeSaturation.SOFT,
                        )
                    }
                }
                // Reserves 60 dp below the badge in both layouts.
                Spacer(modifier = Modifier.size(60.dp))
            }
        }
    }
}
