/*
 * Shows a registration-success screen as two layers: a white full-size Box with a looping Lottie
 * animation in its lower part, followed by a transparent Scaffold holding the header, messages, a
 * bouncing picture and a start button. RegSuccessScreen owns the background layer and the insets,
 * then hands the Scaffold's padding to RegSuccessContent. waitingCount only decides whether the
 * second message appears, and onClick is only invoked by the button.
 */
package unnamed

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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets

/**
 * Stacks the foreground top to bottom; paddingValues comes from the Scaffold, so the content keeps
 * clear of the insets it applies.
 */
@Composable
private fun RegSuccessContent(waitingCount: Int, onClick: () -> Unit, paddingValues: PaddingValues) {
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues)
    ) {
        Spacer(modifier = Modifier.size(64.dp))
        RegSuccessHeader(modifier = Modifier.align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.size(32.dp))
        Text(
            text = stringResource(R.string.catch_new_encounters_wave),
            style = AppTypography.h3,
            color = AppTheme.colors.text.foreBlack,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        )
        // The count line and its spacer are skipped when waitingCount is zero or negative, so no
        // empty 16 dp gap is left.
        if (waitingCount > 0) {
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(R.string.number_of_people_are_waiting_for_you, waitingCount),
                style = AppTypography.body1,
                color = AppTheme.colors.text.foreBlack,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
        }
        Spacer(modifier = Modifier.size(82.dp))
        val infiniteTransition = rememberInfiniteTransition("jump_girl_animation")
        // Runs linearly from 0 to 70 over 2500 ms and back again, forever; halfway through a
        // forward pass the spacer is 35 dp tall and the picture sits 35 dp lower.
        val offset by infiniteTransition.animateFloat(
            0f,
            70f,
            infiniteRepeatable(
                tween(2500, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "jump_girl_animation"
        )
        // The spacer height follows the animation, so the picture below bounces
        Spacer(modifier = Modifier.size(offset.dp))
        Image(
            painter = painterResource(R.drawable.art_girl_jump_dance),
            contentDescription = "",
            modifier = Modifier.size(74.dp).align(Alignment.CenterHorizontally)
        )
        // Weight 2f makes this spacer take all leftover height, pinning the button to the bottom;
        // as the animated spacer grows, this one shrinks by the same amount.
        Spacer(modifier = Modifier.weight(2f))
        PrimaryAccentButton({ onClick() }, Modifier.fillMaxWidth().padding(16.dp), ComponentSize.LARGE, stringResource(R.string.to_begin), enabled = true)
    }
}

@Composable
fun RegSuccessScreen(waitingCount: Int, onClick: () -> Unit) {
    Box(modifier = Modifier
                           .fillMaxSize()
                           .background(AppTheme.colors.background.backgroundWhite)) {

        // The composition loads from assets and is null until ready, so the animation appears only
        // once loading finishes.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Asset("lottie/wave_final_screen.lottie"))
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever
        )
        Column {
            // The 1f and 3f weights split the Column's available height 1:3, leaving the top
            // quarter empty above the animation.
            Spacer(modifier = Modifier.weight(1f))
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.weight(3f).fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
        }
    }
    // Emitted as a second root after the Box, so the caller's layout decides how the two are
    // placed; the transparent container lets whatever lies beneath show through.
    Scaffold(
        containerColor = Color.Transparent,
        contentWindowInsets = toolbarWindowInsets()
    ) { paddingValues ->
        RegSuccessContent(waitingCount, onClick, paddingValues)
    }
}
