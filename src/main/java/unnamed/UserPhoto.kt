package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.placeholder
import ru.lorrevio.client.util.glide.UserServiceType

/**
 * A user's photo cut to [shape] and centred on the face (FaceCenterImage), its load failures logged
 * under [userServiceType]. [photoPlaceholder] fills the photo's placeholder slot: it shows while the
 * photo loads and when it fails. A tap calls [onClick].
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun UserPhoto(
    modifier: Modifier = Modifier,
    photo: IPhotoWithCenter,
    userServiceType: UserServiceType,
    shape: Shape,
    onClick: () -> Unit,
    photoPlaceholder: @Composable () -> Unit,
) {
    val photoWithCenter = remember(photo) { photo as? PhotoWithCenter ?: PhotoWithCenter(photo) }
    val slot = placeholder(photoPlaceholder)
    FaceCenterImage(
        modifier = modifier
            .photoFrame(shape)
            .clickable(onClick = onClick),
        photoWithCenter = photoWithCenter,
        placeholder = slot,
        loading = slot,
        uploadLogType = userServiceType,
    )
}
