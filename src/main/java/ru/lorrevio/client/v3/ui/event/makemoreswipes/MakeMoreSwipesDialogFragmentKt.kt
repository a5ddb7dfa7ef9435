/*
 * Draws the Compose content of the make-more-swipes dialog in one of two layouts chosen by
 * ScreenType. SwipesTargetMet shows a countdown timer and a buy-VIP button. MoreSwipesNeeded shows
 * a progress wave, a text with the number of swipes still needed and buttons to open encounters or
 * buy VIP. Both layouts share the image placed between the two type switches. Clicks do no work
 * here: private helpers pass an Action value to the caller's onAction callback, so the host
 * decides the outcome, while Timer runs its own coroutine that rewrites its text once a second.
 */
@file:JvmName("MakeMoreSwipesDialogFragmentKt")

package ru.lorrevio.client.v3.ui.event.makemoreswipes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ProgressSinus
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.getIcuString
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.GhostButtonColors
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryAccentButtonImpl
import unnamed.GhostButton as GhostButtonContent
import unnamed.SinusProgressState

@Composable
fun MakeMoreSwipesScreen(
    type: MakeMoreSwipesDialogFragment.ScreenType,
    onAction: (MakeMoreSwipesDialogFragment.Action) -> Unit
) {
    // Resources are taken directly because getIcuString is called on them, whereas the other
    // strings go through stringResource.
    val resources = LocalContext.current.resources
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background.primary)
            .padding(horizontal = 24.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The layout is split into two when blocks on the same type, so the shared image always
        // sits between the type-specific top and bottom parts.
        when (type) {
            is MakeMoreSwipesDialogFragment.ScreenType.SwipesTargetMet -> {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    text = stringResource(R.string.events_make_more_swipes_now_you_can_see_profiles),
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body2
                )
                Spacer(modifier = Modifier.height(16.dp))
                Timer(Modifier.align(alignment = Alignment.CenterHorizontally), type.countDownUntil)
            }

            is MakeMoreSwipesDialogFragment.ScreenType.MoreSwipesNeeded -> {
                Spacer(modifier = Modifier.height(48.dp))
                // Remember has no keys, so the percentage is computed on first composition and
                // kept. For example, 3 of 10 swipes gives 3.0 / 10 * 100 = 30.
                val progressState = remember {
                    SinusProgressState(
                        progress = (type.swipesCount.toDouble() / type.swipesTarget * 100.0).roundToInt(),
                    )
                }
                ProgressSinus(
                    progressState,
                    Modifier
                        .height(10.dp)
                        .fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The remaining count is passed as the "swiped" argument, for example 10 - 3 = 7.
                val text = resources.getIcuString(
                    R.string.events_make_more_swipes_highlighted_text,
                    "swiped" to (type.swipesTarget - type.swipesCount)
                )
                val mainText = stringResource(R.string.events_make_more_swipes_text, text)
                // Locates the inserted count text inside the full sentence so that only that part
                // is recoloured. IndexOf returns -1 when it is not found.
                val spanStartSwipes = mainText.indexOf(text)
                val annotatedText = buildAnnotatedString {
                    append(mainText)
                    // When the count text is not found, the sentence is shown without any
                    // highlight instead of styling a wrong range.
                    if (spanStartSwipes >= 0) {
                        addStyle(
                            SpanStyle(color = AppTheme.colors.accent.primary),
                            start = spanStartSwipes,
                            spanStartSwipes + text.length
                        )
                    }
                }
                Text(
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    text = annotatedText,
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body2
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
        Image(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .size(200.dp),
            painter = painterResource(id = R.drawable.promo_flamingo_hidden),
            contentDescription = null
        )
        when (type) {
            is MakeMoreSwipesDialogFragment.ScreenType.SwipesTargetMet -> {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    text = stringResource(R.string.events_make_more_swipes_want_to_see_them_always),
                    color = AppTheme.colors.text.primary,
                    style = AppTypography.body2
                )
                Spacer(modifier = Modifier.height(16.dp))
                PrimaryAccentButtonImpl(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    size = ComponentSize.LARGE,
                    text = stringResource(R.string.events_buy_vip),
                    iconRes = R.drawable.ic_crown_24dp,
                    onClick = { buyVipFromTargetMet(onAction) }
                )
            }

            is MakeMoreSwipesDialogFragment.ScreenType.MoreSwipesNeeded -> {
                Spacer(modifier = Modifier.height(16.dp))
                PrimaryAccentButtonImpl(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    size = ComponentSize.LARGE,
                    text = stringResource(R.string.events_open_encounters),
                    iconRes = R.drawable.ic_bottom_nav_encounters,
                    onClick = { openEncounters(onAction) }
                )
                Spacer(modifier = Modifier.height(12.dp))
                GhostButtonContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    size = ComponentSize.LARGE,
                    text = stringResource(R.string.events_buy_vip),
                    colors = GhostButtonColors.secondary(),
                    iconRes = R.drawable.ic_crown_24dp,
                    onClick = { buyVip(onAction) }
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}



private fun openEncounters(
    onAction: (MakeMoreSwipesDialogFragment.Action) -> Unit
) {
    onAction(MakeMoreSwipesDialogFragment.Action.OPEN_ENCOUNTERS)
}

private fun buyVip(
    onAction: (MakeMoreSwipesDialogFragment.Action) -> Unit
) {
    onAction(MakeMoreSwipesDialogFragment.Action.BUY_VIP)
}

/**
 * Sends the same BUY_VIP action as buyVip. It is the handler for the target-met layout's button.
 */
private fun buyVipFromTargetMet(
    onAction: (MakeMoreSwipesDialogFragment.Action) -> Unit
) {
    onAction(MakeMoreSwipesDialogFragment.Action.BUY_VIP)
}

@Composable
fun Timer(modifier: Modifier = Modifier, countDownUntil: Long) {
    // Starts empty, so nothing is shown until the effect below runs its first pass.
    val timerString = remember { mutableStateOf("") }
    Text(
        modifier = modifier,
        text = timerString.value,
        color = AppTheme.colors.accent.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.body2
    )

    // Keyed on countDownUntil, so a new deadline cancels the running loop and starts a fresh one.
    // The loop stops when the composable leaves composition.
    LaunchedEffect(countDownUntil) {
        while (true) {
            val currentTime = System.currentTimeMillis()
            // A deadline already in the past clamps to zero.
            val remainingTime = (countDownUntil - currentTime).coerceAtLeast(0)

            // At zero the loop ends and the text keeps the last value it was given.
            if (remainingTime == 0L) break

            // Integer division truncates each part. For example, 3,723,000 ms gives 1 hour, then
            // 123,000 ms left gives 2 minutes, then 3,000 ms left gives 3 seconds, which shows as
            // 01:02:03. Hours are not wrapped at 24.
            val hours = (remainingTime / (1000 * 60 * 60)).toInt()
            val minutes = ((remainingTime % (1000 * 60 * 60)) / (1000 * 60)).toInt()
            val seconds = ((remainingTime % (1000 * 60)) / 1000).toInt()

            timerString.value = String.format("%02d:%02d:%02d", hours, minutes, seconds)

            // One tick per second. Because the time is re-read from the clock on each pass, delays
            // do not accumulate drift into the shown value.
            delay(1000)
        }
    }
}
