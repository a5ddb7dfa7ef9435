/*
 * Shows a chat banner that counts down to a contact's automatic deletion, with a sentence and a
 * progress bar derived from the timer's delete time and the current clock. The composable computes
 * initial text and progress, then a one-second loop recomputes both until the delete time passes.
 * The sentence is chosen by request status, message history and who started the chat, and its time
 * phrase and one name or pronoun are then styled by locating them in the formatted string. Time
 * left is a whole-day count from one day up, and an hours:minutes:seconds countdown below that.
 */
package ru.lorrevio.client.v3.ui.chat.component.messages

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.v5.chat.isSent
import ru.lorrevio.client.v3.ui.chat.ChatAction
import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import unnamed.AppTheme
import unnamed.InfoBannerAnnotatedInternal
import unnamed.InfoBannerColor
import unnamed.LoadingState2
import unnamed.Orientation
import unnamed.Quantitative
import java.util.concurrent.TimeUnit

@Composable
fun ChatAutoDeleteTimer(
    modifier: Modifier = Modifier,
    timer: MessageVO.AutoDeleteTimer,
    onAction: (ChatAction) -> Unit,
) {
    val resources = LocalResources.current
    val context = LocalContext.current
    val timerColor = AppTheme.colors.accent.primary
    // Both values are computed during first composition, so the banner has content before the
    // effect's first tick.
    var text by remember { mutableStateOf(buildTimerText(timer, resources, context, timerColor)) }
    var progress by remember { mutableFloatStateOf(getTimerProgress(timer)) }

    // The do-while updates at least once, and the update after the loop shows the expired sentence
    // and zero progress once the delete time has passed.
    LaunchedEffect(Unit) {
        do {
            progress = getTimerProgress(timer)
            text = buildTimerText(timer, resources, context, timerColor)
            delay(1000.milliseconds)
        } while (!isExpired(timer))
        progress = getTimerProgress(timer)
        text = buildTimerText(timer, resources, context, timerColor)
    }

    Box(
        modifier = modifier.padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        InfoBannerAnnotatedInternal(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = InfoBannerColor.Purpur,
            orientation = Orientation.Vertical,
            loading = LoadingState2.Progress(
                progress = progress,
                text = stringResource(R.string.chat_auto_delete_contact_badge),
                iconRes = R.drawable.ic_watch
            ),
            actionText = if (timer.showIcebreakerButton)
                stringResource(R.string.help_what_to_write)
            else null,
            onClickAction = { onAction(ChatAction.AiIcebreakerClick) }
        )
    }
}

private fun buildTimerText(
    timer: MessageVO.AutoDeleteTimer,
    resources: Resources,
    context: Context,
    timerColor: Color,
): AnnotatedString {
    return buildAnnotatedString {
        // After expiry only the fixed sentence is shown and no spans are added.
        if (isExpired(timer)) {
            val sentence = resources.getString(R.string.autodelete_contact_soon)
            append(sentence)
            return@buildAnnotatedString
        }

        var timeText = getDaysLeftText(timer, resources)
        // A deleted recipient gives an empty name, which addColorSpan then skips.
        val name = if (timer.recipientIsDeleted) "" else timer.contactName
        // Part of the sentence shown in bold with the default color
        var boldPart: String? = null

        // The branches are checked in order, so a sent contact request wins over the other cases.
        val sentence = when {
            timer.contactRequestStatus?.isSent() == true -> {
                boldPart = if (timer.isInitiatedByOwner) name else null
                resources.getString(
                    R.string.autodelete_contact_timer_if_contact_not_answer_to_request,
                    name,
                    timeText,
                )
            }

            !timer.hasRealMessages -> {
                // This branch swaps the plural phrase for the quantitative label, and that label
                // is what gets colored.
                timeText = getDaysLeftLabel(timer, context)
                resources.getString(R.string.autodelete_contact_timer_start_chatting, timeText)
            }

            timer.isInitiatedByOwner -> {
                boldPart = name
                resources.getString(R.string.autodelete_contact_timer_if_contact_not_answer, name, timeText)
            }

            else -> {
                boldPart = resources.getString(R.string.autodelete_contact_timer_bold_you)
                resources.getString(R.string.autodelete_contact_timer_if_you_not_answer, timeText)
            }
        }

        append(sentence)
        // The time phrase gets the accent color; the bold part keeps the default color.
        addColorSpan(sentence, timeText, timerColor)
        if (boldPart != null) addColorSpan(sentence, boldPart, Color.Unspecified)
    }
}

private fun AnnotatedString.Builder.addColorSpan(
    sentence: String,
    target: String,
    color: Color,
) {
    if (target.isEmpty()) return
    // Only the first occurrence is styled, and a target missing from the sentence adds no span.
    val start = sentence.indexOf(target).takeIf { it >= 0 } ?: return
    addStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold), start, start + target.length)
}

private fun getTimerProgress(timer: MessageVO.AutoDeleteTimer): Float {
    val now = System.currentTimeMillis()
    val left = timer.autoDeleteDate - now
    if (left < 0) return 0f

    // Days are floored here: 2.5 days left with a 7-day period gives 2/7 ≈ 0.29.
    val wholeDays = left / 86_400_000L
    if (wholeDays == 0L) return getHoursProgress(timer)

    return (wholeDays.toFloat() / timer.autoDeleteContactInDays).coerceAtMost(1f)
}

private fun getHoursProgress(timer: MessageVO.AutoDeleteTimer): Float {
    val now = System.currentTimeMillis()
    val msLeft = timer.autoDeleteDate - now
    if (msLeft < 0) return 0f
    // Adding one hour keeps the bar from hitting zero early: 5h30m left gives 6/24 = 0.25, and
    // under an hour still gives 1/24.
    val hoursLeft = (msLeft / 3_600_000L + 1).toFloat()
    return (hoursLeft / 24f).coerceAtMost(1f)
}

private fun getDaysLeftText(timer: MessageVO.AutoDeleteTimer, resources: Resources): String {
    getWholeDaysLeft(timer)?.let { days ->
        val format = resources.getQuantityString(R.plurals.plurals_days_during, days)
        return String.format(format, days)
    }

    return formatCountdown(timer)
}

private fun getDaysLeftLabel(timer: MessageVO.AutoDeleteTimer, context: Context): String {
    getWholeDaysLeft(timer)?.let { days ->
        return Quantitative.IntegerQuantitative(days).formattedValue(context)
    }

    return formatCountdown(timer)
}

private fun isExpired(timer: MessageVO.AutoDeleteTimer): Boolean {
    // The comparison is strict, so the exact delete time still counts as not expired.
    return System.currentTimeMillis() > timer.autoDeleteDate
}

private fun getWholeDaysLeft(timer: MessageVO.AutoDeleteTimer): Int? {
    // Milliseconds are cut to whole hours before dividing by 24, then rounded half up: 36h gives 2
    // and 24h gives 1, unlike the floored day count used for progress.
    val daysLeft = (timer.autoDeleteDate - System.currentTimeMillis()) / 3_600_000 / 24f
    // Under one day this returns null, which sends callers to the countdown.
    return if (daysLeft < 1f) null else daysLeft.roundToInt()
}

private fun formatCountdown(timer: MessageVO.AutoDeleteTimer): String {
    val duration = timer.autoDeleteDate - System.currentTimeMillis()
    val hours = duration / 3_600_000
    // This value is the milliseconds left after whole hours, not a minute count.
    val minutes = duration - TimeUnit.HOURS.toMillis(hours)
    val seconds = (minutes - TimeUnit.MINUTES.toMillis(minutes / 60_000)) / 1_000
    // Hours are not padded: 5,025,000 ms gives hours 1, remainder 1,425,000, minutes 23, seconds
    // 45, so "1:23:45".
    return "$hours:${"%02d".format(minutes / 60_000)}:${"%02d".format(seconds)}"
}
