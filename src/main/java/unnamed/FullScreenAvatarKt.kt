package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun FullScreenAvatar(
    modifier: Modifier = Modifier,
    avatar: OpponentInfo
) {
    // fillMaxWidth is applied before the caller's modifier, so the caller's constraints come after
    // it; the shape is always rectangular.
    AvatarImage(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        url = avatar.photoUrl,
        shape = RectangleShape,
        // The call's opponent info carries no online state, so no online dot is drawn.
        indicatorEnabled = false,
    )
}
