/*
 * Maps a nullable Drawable to a Compose Painter: bitmaps become BitmapPainter, solid colors become
 * ColorPainter, null becomes a transparent ColorPainter, and anything else is wrapped in a
 * DrawablePainter.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import java.util.Objects

fun Drawable?.toPainter(): Painter {
    return when (this) {
        is BitmapDrawable ->
            BitmapPainter(bitmap.asImageBitmap())
        is ColorDrawable ->
            ColorPainter(color = Color(color))
        null ->
            ColorPainter(color = Color.Transparent)
        else -> {
            // mutate() gives this drawable its own state, so changes made while painting don't
            // reach other drawables that share it.
            val drawable = mutate()
            DrawablePainter(Objects.requireNonNull(drawable))
        }
    }
}
