package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun FullScreenAvatar(
    modifier: Modifier = Modifier,
    avatar: AvatarState
) {
    // fillMaxWidth is applied before the caller's modifier, so the caller's constraints come after
    // it; the shape is always rectangular.
    AvatarImage(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        url = avatar.url,
        shape = RectangleShape,
        indicatorEnabled = avatar.isOnline,
    )
}
