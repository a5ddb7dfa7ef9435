/*
 * Adds a LottieAnimationSizeElement with the given width and height after the existing modifier
 * chain.
 */
package unnamed

import androidx.compose.ui.Modifier

fun Modifier.withSize(width: Int, height: Int): Modifier {
    return this.then(
        LottieAnimationSizeElement(
            width = width,
            height = height
        )
    )
}
