/*
 * Draws the avatar in one Box: the Glide-loaded photo first, then, only when the indicator is on,
 * a small dot laid over its bottom-end corner. The caller's modifier sizes and places the whole
 * avatar, dot included.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import ru.lorrevio.client.R

/**
 * A profile photo cropped to [shape] (the no-photo placeholder when there is no url or it fails to
 * load), with the green online dot at its bottom end when [indicatorEnabled].
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AvatarImage(
    modifier: Modifier = Modifier,
    url: String?,
    shape: Shape = CircleShape,
    indicatorEnabled: Boolean = false,
) {
    // The Box draws its children in the order they are declared, so the dot declared after the
    // image is drawn on top of it.
    Box(modifier = modifier) {
        // Crop fills the clipped area without stretching and cuts off what overflows. The clip
        // comes after fillMaxWidth, so the shape is applied at full width.
        GlideImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape),
            contentScale = ContentScale.Crop,
            failure = placeholder(R.drawable.profile_no_photo_placeholder),
        )
        if (indicatorEnabled) {
            // Order matters: padding insets the dot 8dp from the corner, then size makes it 12dp.
            // The border wraps the background, so the 2dp white ring stays visible over the green
            // fill.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(8.dp)
                    .size(12.dp)
                    .border(2.dp, Color.White, CircleShape)
                    .background(Color(0xFF2EB82E), CircleShape)
            )
        }
    }
}
