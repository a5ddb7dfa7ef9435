package unnamed

import androidx.compose.ui.graphics.painter.Painter

/**
 * Exposes a nullable painter and a nullable state, both read-only.
 */
interface GlidePainterHolder {
    val painter: Painter?
    val state: com.bumptech.glide.integration.compose.c?
}
