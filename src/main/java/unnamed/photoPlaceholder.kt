package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender

/**
 * The placeholder of a photo slot: the no-photo avatar of [gender] (as CountFormatter and the
 * comments list pick it), [avatarSize] across, in a ring [avatarBorderWidth] wide, centred in the slot.
 */
fun photoPlaceholder(
    gender: Gender,
    avatarSize: Dp,
    avatarBorderWidth: Dp
): @Composable () -> Unit = {
    val noPhoto = if (gender == Gender.MALE) R.drawable.ic_no_photo_man_round_background
    else R.drawable.ic_no_photo_woman_round_background
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(noPhoto),
            contentDescription = null,
            modifier = Modifier
                .size(avatarSize)
                .border(avatarBorderWidth, AppTheme.colors.border.normal, CircleShape)
                .clip(CircleShape)
        )
    }
}
