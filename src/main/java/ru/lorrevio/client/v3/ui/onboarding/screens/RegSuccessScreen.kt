/*
 * Shows the screen that follows a finished registration. A looping Lottie wave fills the lower
 * part of the screen as a backdrop. Over it sit the logo, a title, an optional subtitle with a
 * people count, a bouncing image and a start button. Two Columns are stacked inside one Box: the
 * first draws the wave and the second, drawn later, lays the content on top. The only state is the
 * Lottie composition and its progress plus one infinite transition, and the screen reports back
 * only through onStartClick.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.BrandWideLogo

@Composable
fun RegSuccessScreen(peopleFound: Int, onStartClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.surface.background)
    ) {
        // The composition loads from the app assets asynchronously and is null until it is ready,
        // so the wave appears only after loading finishes.
        val compositionLottie by rememberLottieComposition(
            LottieCompositionSpec.Asset("lottie/wave_final_screen.lottie")
        )
        // IterateForever makes progress cycle from 0 to 1 again and again for as long as the
        // screen is composed.
        val progress by animateLottieCompositionAsState(
            compositionLottie, iterations = LottieConstants.IterateForever
        )

        // Background wave occupies the lower three quarters of the screen
        Column {
            Spacer(modifier = Modifier.weight(1f))
            // FillWidth scales the animation to the full width and keeps its aspect ratio inside
            // the three-weight slot.
            LottieAnimation(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxWidth(),
                composition = compositionLottie,
                progress = { progress },
                contentScale = ContentScale.FillWidth
            )
        }
        // Declared after the wave Column, so all of this content is drawn over the background.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Pushes the content below the status bar; the matching spacer at the end keeps the
            // button above the navigation bar.
            Spacer(
                modifier = Modifier.windowInsetsTopHeight(WindowInsets.systemBars)
            )
            Spacer(modifier = Modifier.height(64.dp))
            BrandWideLogo(modifier = Modifier.align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.success_onboarding_title_text),
                style = AppTypography.title1,
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center
            )
            // With zero or a negative count, both the subtitle and its 16dp gap are left out, so
            // everything below moves up.
            if (peopleFound > 0) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(
                        R.string.onboarding_reg_success_subtitle_v2,
                        peopleFound
                    ),
                    style = AppTypography.subtitle1,
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(82.dp))
            val infiniteTransition = rememberInfiniteTransition(label = "jump_girl_animation")
            // The value rises linearly from 0 to 70 over 2500 ms and then reverses, so one full
            // bounce takes 5 seconds.
            val infTransYValue by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 70f,
                animationSpec = infiniteRepeatable(
                    tween(durationMillis = 2500, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                ), label = "jump_girl_animation"
            )
            // Animated gap makes the image below bounce up and down
            Spacer(modifier = Modifier.height(infTransYValue.dp))
            Image(
                modifier = Modifier
                    .height(74.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.ic_void_1),
                contentDescription = ""
            )
            // As the only weighted child, this spacer takes all leftover height. It shrinks by up
            // to 70dp as the animated gap grows, which keeps the button fixed at the bottom while
            // the image moves.
            Spacer(modifier = Modifier.weight(2f))
            // The lambda calls onStartClick at click time rather than passing the reference on.
            PrimaryAccentButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = stringResource(R.string.onboarding_reg_success_start_button),
                size = ComponentSize.LARGE,
                onClick = { onStartClick() }
            )
            Spacer(
                modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars)
            )
        }
    }
}
