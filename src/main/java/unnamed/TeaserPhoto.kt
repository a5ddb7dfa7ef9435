package unnamed

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.util.glide.UserServiceType

/**
 * The teaser card's photo: the face-centred photo filling [modifier]'s box, failures logged
 * under [type], with [content] drawn over it. [selected] is the card's selection, which its
 * content marks.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TeaserPhoto(
    modifier: Modifier = Modifier,
    photo: PhotoWithCenter?,
    type: UserServiceType,
    selected: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) {
    Box(modifier = modifier) {
        FaceCenterImage(
            modifier = Modifier.fillMaxSize(),
            photoWithCenter = photo,
            uploadLogType = type,
        )
        content()
    }
}
