/*
 * Draws a text button that can show a looping loader or an icon before its label, and optionally a
 * sine-shaped progress line beneath it. One interaction source feeds both the clickable and the
 * pressed-state reading, so the text, icon and loader colour follow presses. The loading flag
 * takes priority over the icon, and the spacer between the leading element and the text depends on
 * which of them is requested. Sizes come from SecondaryButtonSizing for the given ComponentSize,
 * except the loader, which uses DsButtonDefaults.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ProgressSinus
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

@Composable
fun GhostButton(
    text: String,
    size: ComponentSize,
    modifier: Modifier = Modifier,
    colors: GhostButtonColors = GhostButtonColors.default(),
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    iconRes: Int? = null,
    isVisible: Boolean = false,
    onClick: () -> Unit,
) {
    val secondaryButtonSizing = SecondaryButtonSizing.forSize(size)

    val interactionSource = remember {
        MutableInteractionSource()
    }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Disabled wins over pressed: a disabled button that is being pressed still gets
    // containerIdle, and an enabled, unpressed one gets containerLoading.
    val contentColor = when {
        !isEnabled -> colors.containerIdle
        isPressed -> colors.containerPressed
        else -> colors.containerLoading
    }

    // Recomputed only when contentColor changes; this 30% alpha colour is used for both colours of
    // the progress line below.
    val rippleColor = remember(contentColor) {
        contentColor.copy(alpha = 0.3f)
    }

    Box(
        modifier = modifier,
    ) {
        // IntrinsicSize.Max makes the column as wide as its widest child, so the fillMaxWidth
        // progress line matches the width of the label row. Padding comes before clickable, so the
        // padded area lies outside the click and press target.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .width(IntrinsicSize.Max)
                .padding(
                    horizontal = secondaryButtonSizing.horizontalPadding,
                    vertical = secondaryButtonSizing.verticalPadding
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    enabled = isEnabled,
                    role = Role.Button,
                    onClick = onClick,
                ),
        ) {

            Row {
                // Kept outside AnimatedVisibility, so the loaded composition survives the loader
                // being hidden and shown again.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.Asset("lottie/button_loader_mamba.json")
                )

                AnimatedVisibility(
                    visible = isLoading,
                ) {
                    // In previews and inspection the static icon replaces the Lottie animation.
                    if (LocalInspectionMode.current) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_loader_static_24dp),
                            contentDescription = null,
                            modifier = Modifier.size(DsButtonDefaults.iconSize(size)),
                            tint = contentColor
                        )
                    } else {
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier.size(DsButtonDefaults.iconSize(size)),
                            iterations = LottieConstants.IterateForever,
                            contentScale = ContentScale.Fit
                        )
                    }
                }

                // An iconRes of 0 counts as no icon, and loading hides the icon even when one is
                // given.
                val showIcon = !isLoading && iconRes != null && iconRes != 0
                AnimatedVisibility(
                    visible = showIcon
                ) {
                    // Checked again because the content can still compose during the exit
                    // animation, and painterResource needs a non-null id.
                    if (iconRes != null && iconRes != 0) {
                        Icon(
                            painter = painterResource(id = iconRes),
                            contentDescription = "",
                            modifier = Modifier
                                .size(secondaryButtonSizing.iconSize),
                            tint = contentColor
                        )
                    }
                }

                // A text-only button gets no leading gap.
                if (isLoading || showIcon) {
                    Spacer(
                        modifier = Modifier.width(secondaryButtonSizing.iconTextSpacing),
                    )
                }

                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = contentColor,
                    maxLines = 1,
                    style = secondaryButtonSizing.textStyle,
                )
            }

            if (isVisible) {
                Spacer(modifier = Modifier.height(2.dp))
                // Remembered inside the if, so the state is discarded when isVisible turns false
                // and created anew when it turns true.
                val sinusProgressState = remember {
                    SinusProgressState(100)
                }
                ProgressSinus(
                    state = sinusProgressState,
                    modifier = Modifier
                        .height(4.dp)
                        .fillMaxWidth(),
                    color1 = rippleColor,
                    color2 = rippleColor,
                )
            }
        }
    }
}
