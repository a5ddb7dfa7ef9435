/*
 * Draws a round profile image loaded by Glide at a fixed 80 dp layout size, then scales it to the
 * smaller side of the space it is given, so overlays keep the same proportions at any size.
 * Glide's request state chooses between placeholder artwork, a spinner and the loaded image. An
 * optional incognito scrim, a flipping flag icon and a photo superlike badge are stacked on top in
 * that order. The watch and superlike flags become a list of icon and tint pairs, which
 * FlipAnimatedIcon hands to a FlipState and animates with a repeating horizontal squeeze that
 * looks like a card flip.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.UserServiceType
import kotlin.math.abs
import kotlin.math.min
import unnamed.AppShapes
import unnamed.AppTheme

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun Avatar(
    modifier: Modifier,
    model: String?,
    isSuperlike: Boolean = false,
    isWatch: Boolean = false,
    isPhotoSuperlike: Boolean = false,
    isIncognito: Boolean = false,
    iconTint: Color = AppTheme.colors.content.accent,
    onClick: (() -> Unit)?,
) {
    val density = LocalDensity.current
    // BoxWithConstraints exposes the incoming maximum width and height in pixels, and the scale
    // factor below needs them.
    BoxWithConstraints(
        modifier = modifier
    ) {
        // The avatar is laid out at a fixed size and then scaled to fit the available space
        val minSide = min(constraints.maxWidth, constraints.maxHeight)
        val baseSize = 80.dp
        // Example: at density 2 the base size is 160 px. With constraints of 120 by 200 px,
        // minSide is 120 and the scale is 0.75. requiredSize ignores the constraints and scale
        // only affects drawing, so the box is still laid out at 80 dp but is drawn at 60 dp.
        val baseSizePx = with(density) { baseSize.toPx() }
        Box(
            modifier = Modifier
                .requiredSize(baseSize)
                .scale(minSide / baseSizePx)
        ) {
            GlideSubcomposition(
                model = model,
                modifier = Modifier
                    .clipShape(AppShapes.shapeRound)
                    .let {
                        // The clickable modifier is added only when a handler is given, so an
                        // avatar without onClick gets no click semantics or ripple.
                        if (onClick != null) {
                            it.clickable { onClick() }
                        } else {
                            it
                        }
                    },
                requestBuilderTransform = {
                    it.diskCacheStrategy(DiskCacheStrategy.DATA)
                        .withUserServiceType(UserServiceType.SEARCH)
                        .skipMemoryCache(true)
                        .centerCrop()
                        .transition(DrawableTransitionOptions().crossFade())
                },
            ) {
                // state and painter come from the GlideSubcomposition scope and change as the
                // request moves from loading to success or failure.
                when (state) {
                    RequestState.Failure -> {
                        Image(
                            painter = painterResource(id = R.drawable.art_flamingo_no_photo_2),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .background(AppTheme.colors.content.placeholder),
                            contentScale = ContentScale.Crop,
                        )
                    }

                    RequestState.Loading -> {
                        Box(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(24.dp)
                                    .align(Alignment.Center),
                                color = AppTheme.colors.accent.primary,
                            )
                        }
                    }

                    is RequestState.Success -> {
                        Image(
                            painter = painter,
                            contentDescription = "",
                        )
                    }
                }
            }

            // The scrim and eye icon are declared after the image so they cover it, and they use
            // the same round clip.
            if (isIncognito) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clipShape(AppShapes.shapeRound)
                        .background(AppTheme.colors.overlay.scrim)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_incognito_eye),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(35.dp),
                        tint = AppTheme.colors.onOverlay.primary,
                    )
                }
            }

            val watchTint = AppTheme.colors.overlay.primary
            // The order is fixed: the watch icon with the overlay tint comes first, then the
            // superlike icon, whose null tint later means it keeps its own colors. Keying on the
            // two flags keeps the same list across recompositions. That stops the FlipState and
            // its animation loop from being recreated.
            val icons = remember(isWatch, isSuperlike) {
                ImmutableList.copyOf(
                    mutableListOf<Pair<Int, Color?>>().apply {
                        if (isWatch) {
                            add(R.drawable.ic_watch to watchTint)
                        }

                        if (isSuperlike) {
                            add(R.drawable.ic_superlike to null)
                        }
                    }
                )
            }

            FlipAnimatedIcon(
                icons = icons,
                defaultTint = iconTint,
            )

            // scale(1f, -1f) flips the intersect shape vertically for the bottom end corner. The
            // 20 dp box with 6 dp padding paints only an 8 dp positive-status dot, because the
            // background is applied after the padding.
            if (isPhotoSuperlike) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_photo_superlike_intersect),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.BottomEnd)
                        .mirrorForRtl()
                        .scale(1f, -1f),
                    tint = iconTint,
                )

                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .padding(6.dp)
                        .background(AppTheme.colors.status.positive, CircleShape)
                        .align(Alignment.BottomEnd)
                )
            }
        }
    }
}

@Composable
private fun BoxScope.FlipAnimatedIcon(
    icons: ImmutableList<Pair<Int, Color?>>,
    defaultTint: Color,
) {
    // A new FlipState is made whenever the icon list changes. Because the LaunchedEffect below is
    // keyed on this state, it restarts too.
    val state = remember(icons) { FlipState(icons) }
    val angle = remember { Animatable(0f) }
    LaunchedEffect(state) {
        // A new state starts from angle 0, so an interrupted flip does not leave the icon narrowed.
        angle.snapTo(0f)
        // When the state reports that no flip is needed, the coroutine ends with angle at 0, so
        // the icon stays at full width.
        if (!state.shouldFlip()) {
            return@LaunchedEffect
        }

        while (isActive) {
            // Each cycle waits 3 s, advances the state, then animates angle from 0 to 1 with the
            // default 300 ms tween. Snapping to 0 first is needed because the previous animation
            // ended at 1. Both ends map to full width, so the snap shows no jump.
            delay(3000)
            state.advance()
            angle.snapTo(0f)
            angle.animateTo(1f, tween())
        }
    }

    if (state.isShowingAlt) {
        Icon(
            painter = painterResource(id = R.drawable.ic_photo_superlike_intersect),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.TopEnd)
                .mirrorForRtl(),
            tint = defaultTint
        )
    }

    // Turns the 0 to 1 progress into a horizontal scale that shrinks to zero at the midpoint and
    // grows back. For example, angle 0 gives 1, 0.25 gives 0.5, 0.5 gives 0 and 0.75 gives 0.5.
    val rotationYAngle = abs((angle.value - .5f) * 2)
    // Front content is shown while the icon narrows and back content while it widens, so the swap
    // happens when the icon has zero width.
    val content = (if (angle.value < .5f) state.front() else state.back()).value

    // Null content draws nothing. A null tint becomes Color.Unspecified, so Icon draws the painter
    // untinted.
    if (content != null) {
        Icon(
            painter = painterResource(id = content.first),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.TopEnd)
                .scale(rotationYAngle, 1f),
            tint = content.second ?: Color.Unspecified,
        )
    }
}
