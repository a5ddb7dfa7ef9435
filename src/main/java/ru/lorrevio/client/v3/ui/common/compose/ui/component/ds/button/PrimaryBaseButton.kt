/*
 * Draws the design-system primary button: an optional outer colored layer, a Material3 Button
 * whose container color changes while pressed, and a content row with a loader, an icon and a
 * single-line label. PrimaryBaseButton owns the interaction source and colors and passes the
 * loading flag down to ButtonContent. ButtonContent keeps its own copy of that flag, so the loader
 * lingers briefly after loading ends. While the loader flag is set, clicks are ignored; otherwise
 * onClick runs through DebouncedAction with 500.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

import unnamed.DebouncedAction
import unnamed.BaseButtonColors as DsButtonColors
import unnamed.DsButtonDefaults
import unnamed.LoaderAnimation
import ru.lorrevio.client.v3.ui.common.compose.theme.LocalMambaThemeOptions

@Composable
private fun ButtonContent(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes iconRes: Int? = null,
    size: ComponentSize = ComponentSize.MEDIUM,
    isLoading: Boolean = false,
) {
    val isPreview: Boolean = LocalInspectionMode.current
    // Seeded from isLoading, so a button that starts in the loading state shows the loader on its
    // first frame without waiting for the effect.
    val visibleLoader: MutableState<Boolean> = remember { mutableStateOf(isLoading) }

    // Restarts whenever isLoading changes. If loading turns true again during the 400 ms wait, the
    // running coroutine is cancelled, so the pending hide never happens. Example: loading ends at
    // 0 ms and the loader hides at 400 ms, but if loading restarts at 200 ms the loader stays
    // visible.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            visibleLoader.value = true
        } else {
            // Keep the loader on screen a little longer before hiding it
            delay(400L.milliseconds)
            visibleLoader.value = false
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.aligned(Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Zero is treated like null, because Android never assigns 0 as a resource ID.
        val hasIcon = iconRes != null && iconRes != 0
        // The animation is picked by the current theme type and is loaded even while the loader is
        // hidden, so it is ready when loading starts.
        val lottieComposition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(LoaderAnimation.rawResFor(LocalMambaThemeOptions.current.themeType))
        )

        AnimatedVisibility(
            visible = visibleLoader.value
        ) {
            // In inspection mode a static drawable stands in for the Lottie animation, so previews
            // show the loader without running it.
            if (isPreview) {
                Icon(
                    modifier = Modifier.size(DsButtonDefaults.iconSize(size)),
                    painter = painterResource(R.drawable.ic_loader_static_24dp),
                    contentDescription = null,
                )
            } else {
                LottieAnimation(
                    modifier = Modifier.size(DsButtonDefaults.iconSize(size)),
                    composition = lottieComposition,
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Fit,
                )
            }
        }

        // The icon and the loader both use the icon size for the current ComponentSize, and the
        // icon is hidden while the loader shows. The loader therefore takes the icon's place
        // instead of appearing beside it.
        if (iconRes != null && iconRes != 0) {
            AnimatedVisibility(
                visible = hasIcon && !visibleLoader.value
            ) {
                Icon(
                    modifier = Modifier.size(DsButtonDefaults.iconSize(size)),
                    painter = painterResource(iconRes),
                    contentDescription = "ButtonContentIcon"
                )
            }
        }

        // The gap is added only when something is drawn before the label. A text-only button has
        // no leading space, and an icon-only button has no trailing space.
        if ((visibleLoader.value || hasIcon) && !text.isNullOrEmpty()) {
            Spacer(modifier = Modifier.size(DsButtonDefaults.iconSpacing(size)))
        }

        if (!text.isNullOrEmpty()) {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DsButtonDefaults.textStyle(size)
            )
        }
    }
}

/**
 * Primary button to follow the Design System.
 *
 * @param [onClick] Click callback; it is not called while the loader is shown
 *
 * @param [colors] Colors for the enabled, disabled and pressed states
 *
 * @param [modifier] The modifier to be applied to the button
 *
 * @param [size] The size of button
 *
 * @param [shape] Shape of the button
 *
 * @param [text] Content to set into text area
 *
 * @param [iconRes] Icon to set into visual area
 *
 * @param [isEnabled] The state for the button to use clickable or not
 *
 * @param [isVisibleLoading] The state for the button to show loading animated icon
 *
 * @param [contentPadding] Padding of the button content
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrimaryBaseButton(
    onClick: () -> Unit,
    colors: DsButtonColors,
    modifier: Modifier,
    size: ComponentSize,
    shape: Shape = DsButtonDefaults.shape,
    text: String?,
    @DrawableRes iconRes: Int?,
    isEnabled: Boolean,
    isVisibleLoading: Boolean,
    contentPadding: PaddingValues = DsButtonDefaults.contentPadding(size),
) {
    // Remembered here and passed to Button, so this composable can read the press state that
    // Button reports.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }

    val pressedState = interactionSource.collectIsPressedAsState()

    // Pressing swaps in pressedContainerColor directly, which stands in for the ripple that is
    // made invisible below.
    val containerColor = if (pressedState.value) colors.pressedContainerColor else colors.containerColor

    // All four ripple alphas are zero, so the ripple draws nothing and the pressed look comes only
    // from the container color swap.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = colors.pressedContainerColor,
            rippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
        )
    ) {
        // A null border color for the current enabled state means no outer layer is drawn.
        val background = if (isEnabled) colors.borderColor else colors.disabledBorderColor
        // The background is drawn first and the padding is applied after it, so the Button sits
        // inset and a ring of the border color stays visible around it.
        val buttonBaseModifier: Modifier = if (background != null) {
            modifier
                .background(color = background, shape = DsButtonDefaults.shape)
                .padding(DsButtonDefaults.backgroundPadding)
        } else {
            modifier
        }

        // The height comes from the size, while any width is left to the caller's modifier.
        Button(
            modifier = buttonBaseModifier
                .height(DsButtonDefaults.height(size)),
            onClick = {
                if (!isVisibleLoading) {
                    // A DebouncedAction is constructed on every click and invoked at once.
                    DebouncedAction(500, onClick).invoke()
                }
            },
            enabled = isEnabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = colors.contentColor,
                disabledContainerColor = colors.disabledContainerColor,
                disabledContentColor = colors.disabledContentColor,
            ),
            contentPadding = contentPadding,
            interactionSource = interactionSource,
        ) {
            // Only the loading flag is passed down. The delayed hiding of the loader is handled
            // inside ButtonContent, not here.
            ButtonContent(
                text = text,
                iconRes = iconRes,
                size = size,
                isLoading = isVisibleLoading
            )
        }
    }
}
