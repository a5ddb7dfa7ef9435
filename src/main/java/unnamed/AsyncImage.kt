package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder as glidePlaceholder

/**
 * An image loaded from [model] (a url, uri or file) by Glide, cropped to fill [modifier]'s bounds;
 * [placeholder] shows while it loads and when it fails.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AsyncImage(
    modifier: Modifier = Modifier,
    model: Any?,
    @DrawableRes placeholder: Int,
) {
    GlideImage(
        model = model,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        loading = glidePlaceholder(placeholder),
        failure = glidePlaceholder(placeholder),
    )
}
