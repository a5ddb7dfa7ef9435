/*
 * Shows a Glide-loaded image inside a padded, rounded box that handles taps and pinch zoom. Zoom
 * and pan are remembered state that is read only inside graphicsLayer blocks, so gestures redraw
 * the image without recomposing it. The outer graphicsLayer applies the caller's per-frame
 * translation and scale lambdas. Two pointerInput blocks run side by side: one detects taps, and
 * the other follows each gesture, consuming movement only while two or more fingers are down or
 * the image is zoomed.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * Upper zoom bound. The lower bound is 1, so the image never shrinks below its cropped fit.
 */
private const val MAX_ZOOM = 4f

/**
 * A photo loaded by url that zooms with two fingers and pans while zoomed. At scale 1 one-finger
 * drags are left to the parent (the pager). [translationFraction] shifts the photo by a share of
 * its width and [pageScale] scales it, both read on every frame. [onScaleChange] is told whether
 * the photo is zoomed each time that changes; [onTap] gets single taps.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ZoomableImage(
    url: String?,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
    cornerRadius: Dp,
    translationFraction: () -> Float = { 0f },
    pageScale: () -> Float = { 1f },
    onTap: () -> Unit = {},
    onScaleChange: (Boolean) -> Unit = {},
) {
    // Zoom and offset are read only inside the image's graphicsLayer block below.
    var zoom by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Mirrors zoom > 1 so that onScaleChange fires only when the zoomed state flips, not on every
    // pinch frame.
    var zoomed by remember { mutableStateOf(false) }
    // The pointerInput(Unit) blocks are never restarted; reading these holders lets them call the
    // newest callbacks.
    val latestOnTap by rememberUpdatedState(onTap)
    val latestOnScaleChange by rememberUpdatedState(onScaleChange)

    Box(
        modifier = modifier
            .graphicsLayer {
                // The translation is a share of the box width, so 0.5 on a 1000 px box shifts it
                // 500 px.
                translationX = translationFraction() * size.width
                val scale = pageScale()
                scaleX = scale
                scaleY = scale
            }
            .padding(horizontal = horizontalPadding)
            .clip(RoundedCornerShape(cornerRadius))
            .pointerInput(Unit) {
                detectTapGestures(onTap = { latestOnTap() })
            }
            .pointerInput(Unit) {
                awaitEachGesture {
                    // Does not require an unconsumed down, so this tracker still starts when the
                    // tap detector has taken the down.
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        val event = awaitPointerEvent()
                        val multiTouch = event.changes.count { it.pressed } > 1
                        // A single finger at zoom 1 is neither handled nor consumed, so the parent
                        // can scroll.
                        if (multiTouch || zoom > 1f) {
                            // For example, zoom 3 times a pinch factor of 2 gives 6, which is
                            // clamped to 4. Zoom 1.2 times 0.5 gives 0.6, which is clamped to 1.
                            val newZoom = (zoom * event.calculateZoom()).coerceIn(1f, MAX_ZOOM)
                            // Falling back to 1 resets the pan to zero, so the unzoomed image
                            // returns to its place. While zoomed, pan deltas simply add up.
                            offset = if (newZoom == 1f) Offset.Zero else offset + event.calculatePan()
                            zoom = newZoom
                            // Compares against the current zoom, so only a crossing of 1 reaches
                            // the callback.
                            if (zoomed != zoom > 1f) {
                                zoomed = zoom > 1f
                                latestOnScaleChange(zoomed)
                            }
                            // Only changes whose position moved are consumed, which keeps these
                            // moves from the parent while zoomed.
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
    ) {
        // Crop fills the box, and the rounded clip on the outer box trims the corners.
        GlideImage(
            model = url,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Reading zoom and offset here keeps each gesture frame in the draw phase.
                    scaleX = zoom
                    scaleY = zoom
                    translationX = offset.x
                    translationY = offset.y
                },
        )
    }
}
