/*
 * Loads a photo through Glide and crops it to fill the given bounds, with the request set to use
 * the memory cache, the default disk strategy, and addUploadLogging with uploadLogType. When a
 * PhotoWithCenter is given, the bitmap goes through a face-centring transformation. When
 * onTransformation is true, it is also blurred and tinted with the theme's progress-indicator
 * color. placeholder shows on failure and loading while the request runs.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.integration.compose.placeholder
import androidx.compose.ui.layout.ContentScale
import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.util.glide.transformations.RelativeFaceCenterTransformation

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun FaceCenterImage(
    modifier: Modifier = Modifier,
    photoWithCenter: PhotoWithCenter?,
    placeholder: Placeholder? = placeholder(R.drawable.profile_no_photo_placeholder),
    loading: Placeholder? = null,
    onTransformation: Boolean = false,
    uploadLogType: UserServiceType? = null,
) {
    // Converted to an ARGB Int once per composition, because ColorFilterTransformation takes an
    // Int color.
    val blurColorValue = ColorFactory.toArgb(AppTheme.colors.progress.indicator)

    GlideImage(
        model = photoWithCenter?.photoUrl,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        loading = loading,
        failure = placeholder,
        requestBuilderTransform = { requestBuilder ->
            var builder = requestBuilder
                .skipMemoryCache(false)
                .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                .addUploadLogging(uploadLogType)
            if (photoWithCenter != null) {
                // The elvis keeps the current builder if transform yields null.
                builder = builder.transform(RelativeFaceCenterTransformation(photoWithCenter)) ?: builder
            }
            if (onTransformation) {
                // Glide's transform replaces earlier transformations instead of stacking them, so
                // the face-centring step is repeated here. The order is crop, then blur with
                // radius 25 and sampling 6, then tint. listOfNotNull drops the face step when
                // there is no photo.
                builder = builder.transform(
                    MultiTransformation(
                        listOfNotNull<Transformation<Bitmap>>(
                            photoWithCenter?.let { RelativeFaceCenterTransformation(it) },
                            BlurTransformation(25, 6),
                            ColorFilterTransformation(blurColorValue)
                        )
                    )
                )
            }
            builder
        }
    )
}
