package unnamed

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Loads a vector drawable and converts it to an ImageBitmap for Compose usage.
 * The bitmap is reloaded when the resolved resource value changes.
 */
@Composable
fun ImageBitmap.Companion.vectorImageResource(@DrawableRes id: Int): ImageBitmap {
    val context = LocalContext.current
    val typedValue = remember { TypedValue() }
    // Resolving references fills typedValue.string with the resource file path, which differs
    // between configuration variants.
    context.resources.getValue(id, typedValue, true)
    // Keyed on that path, so a configuration switch to another file reloads the bitmap.
    return remember(typedValue.string.toString()) {
        ImageBitmap.loadVectorBitmap(context.resources, id)
    }
}


internal fun ImageBitmap.Companion.loadVectorBitmap(res: Resources, id: Int): ImageBitmap {
    // Throws IllegalStateException if no drawable is returned.
    val drawable = checkNotNull(ResourcesCompat.getDrawable(res, id, null))
    return drawable.toBitmap().asImageBitmap()
}
