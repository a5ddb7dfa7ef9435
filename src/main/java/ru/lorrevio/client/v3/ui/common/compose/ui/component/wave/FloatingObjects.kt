/*
 * Draws the objects that ride on the onboarding wave: when the selected FloatingObject changes,
 * the old one slides away along the wave while the new one slides in, and each is lifted and
 * tilted by the wave at its point. FloatingObjects keeps one current object plus a state list of
 * leaving ones, and animates each object's offset. FloatingObjectDraw renders by drawable kind:
 * text letters on a Canvas with fading old letters, a static image, or a looping Lottie asset,
 * with an optional reflection image on top at zIndex 4. createFloatingObject maps routes to
 * drawables, and the remember functions push typed input into the text drawables.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.wave

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.onboarding.OnboardingRoute
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.WaveForeground.ResourceForeground
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.WaveForeground.TextForeground
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.WaveForeground.AssetForeground
import unnamed.AppTheme
import unnamed.ColorPalette
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.FloatingObject
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.LettersState
import unnamed.AppTypography as TextStyles
import unnamed.WaveAnimationState

@Composable
fun BoxScope.FloatingObjects(
    waveState: WaveAnimationState,
) {
    // Objects stay in this observable list until their exit animation ends, so several can be on
    // screen at once if the selection changes quickly.
    val leavingFloatingObject = remember { mutableStateListOf<FloatingObject>() }
    var currentFloatingObject by remember { mutableStateOf<FloatingObject?>(null) }

    LaunchedEffect(waveState.selectedItem.value) {
        val currentObject = currentFloatingObject
        val newObject = waveState.selectedItem.value
        // A null selection counts as not coming from start, so the old object exits toward offset
        // 0.
        val newObjectComingFromStart = newObject?.comingFromStart ?: false

        if (currentObject != null) {
            leavingFloatingObject.add(currentObject)
            // The leaving object finishes its animation even if the effect restarts
            launch(NonCancellable) {
                // Exit target depends on where the newcomer enters: 2 if it comes from start,
                // otherwise 0. With the formula below these map to opposite sides of the centre
                // position at offset 1.
                animate(
                    currentObject.offset,
                    if (newObjectComingFromStart) 2f else 0f,
                    animationSpec = tween(durationMillis = 2250, easing = floatingEasing),
                ) { value, _ ->
                    currentObject.offset = value
                }
                // Runs only after the animation completes; NonCancellable ensures a restarted
                // effect cannot leave the object stuck in the leaving list.
                leavingFloatingObject.remove(currentObject)
            }
        }

        // Set before launching so the next composition already draws the newcomer at its starting
        // offset.
        currentFloatingObject = newObject

        if (newObject != null) {
            // Unlike the exit, this launch is cancelled if the selection changes again, and the
            // object then becomes the leaving one from wherever it stopped.
            launch {
                animate(
                    newObject.offset,
                    1f,
                    animationSpec = tween(durationMillis = 2250, easing = floatingEasing),
                ) { value, _ ->
                    newObject.offset = value
                }
            }
        }
    }

    // The same 200.dp used for each object's size, so half of it centres the object on its wave
    // point.
    val waveWidthPx = with(LocalDensity.current) { 200.dp.roundToPx() }

    // Rebuilt on every recomposition; leaving objects come first, so the current one is composed
    // last.
    val floatingObjectsList = mutableListOf<FloatingObject>()
    floatingObjectsList.addAll(leavingFloatingObject)
    currentFloatingObject?.let { floatingObjectsList += it }

    // key by id keeps each object's remembered state and running effects attached to it when the
    // list order changes.
    floatingObjectsList.forEach { floatingObject ->
        key(floatingObject.id) {
            val offsetX = waveState.offset.floatValue
            // Position along the wave for the object's current offset
            val floatingLengthX = offsetX / 5f + offsetX - offsetX * floatingObject.offset
            // Shifts left by half the width so the object's centre sits on the sampled point;
            // toInt truncates the fraction.
            val dX = (floatingLengthX - waveWidthPx / 2f).toInt()
            val dY = waveState.getWaveHeightAt(floatingLengthX).toInt()
            val rotation = waveState.getWaveAngle(floatingLengthX)
            FloatingObjectDraw(
                modifier = Modifier.offset { IntOffset(dX, dY) }.rotate(rotation).size(200.dp),
                floatingObject,
            )
        }
    }
}

@Composable
fun FloatingObjectDraw(modifier: Modifier, floatingObject: FloatingObject) {
    when (floatingObject.drawable) {
        // Text letters
        is TextForeground -> {
            // Keyed on the text, so each change cross-fades: the current glyph moves to particles
            // and falls to progress 0 while a new glyph rises from 0 to 1, both over 300 ms.
            LaunchedEffect((floatingObject.drawable as TextForeground).text) {
                val newValue = (floatingObject.drawable as TextForeground).text ?: return@LaunchedEffect

                val currentLetters = (floatingObject.drawable as TextForeground).glyph
                // A null text or one equal to the shown glyph leaves the letters as they are.
                if (currentLetters.text == newValue) return@LaunchedEffect
                (floatingObject.drawable as TextForeground).particles.add(currentLetters)
                // NonCancellable so the old letters are removed from particles even if the text
                // changes again mid-fade.
                launch(NonCancellable) {
                    animate(
                        currentLetters.progress,
                        0f,
                        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
                    ) { value, _ ->
                        currentLetters.progress = value
                    }
                    (floatingObject.drawable as TextForeground).particles.remove(currentLetters)
                }

                val entering = LettersState(newValue)
                (floatingObject.drawable as TextForeground).glyph = entering
                // This rise is cancelled by the next text change, and that run then fades this
                // glyph from its partial progress.
                animate(
                    0f,
                    1f,
                    animationSpec = tween(durationMillis = 300, easing = LinearEasing),
                ) { value, _ ->
                    entering.progress = value
                }
            }

            // Starts from the drawable's color. A null shadowColor keeps the last target.
            var targetTextColor by remember { mutableStateOf((floatingObject.drawable as TextForeground).color) }
            // Each new target, set from shadowColor below, is animated to rather than jumped to.
            val letterColor by animateColorAsState(targetTextColor, label = "letter color")
            LaunchedEffect((floatingObject.drawable as TextForeground).shadowColor) {
                val color = (floatingObject.drawable as TextForeground).shadowColor
                if (color != null) {
                    targetTextColor = color
                }
            }

            val textMeasurer = rememberTextMeasurer()
            // Rebuilt whenever the animated color changes, which is every frame of a color
            // transition.
            val textStyle = remember(letterColor) {
                TextStyles.headline1.copy(color = letterColor, textAlign = TextAlign.Center)
            }

            // Letters sit at zIndex 2 under the reflection image at 4; fading particles are drawn
            // first so the current glyph paints over them.
            Canvas(modifier.zIndex(2f)) {
                (floatingObject.drawable as TextForeground).particles.forEach { letters ->
                    drawLetters(letters, textMeasurer, textStyle)
                }
                drawLetters((floatingObject.drawable as TextForeground).glyph, textMeasurer, textStyle)
            }
            Image(
                painter = painterResource((floatingObject.drawable as TextForeground).foregroundWithShadow),
                contentDescription = "",
                modifier = modifier.zIndex(4f).fillMaxSize(),
            )
        }

        // Image resource
        is ResourceForeground -> {
            // The main image is at zIndex 2, so the optional reflection at 4 draws above it.
            Image(
                painter = painterResource((floatingObject.drawable as ResourceForeground).resId),
                contentDescription = "",
                modifier = modifier.zIndex(2f).fillMaxSize(),
            )

            if ((floatingObject.drawable as ResourceForeground).foregroundWithShadow != null) {
                Image(
                    painter = painterResource((floatingObject.drawable as ResourceForeground).foregroundWithShadow!!),
                    contentDescription = "",
                    modifier = modifier.zIndex(4f).fillMaxSize(),
                )
            }
        }

        // Lottie animation
        is AssetForeground -> {
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset((floatingObject.drawable as AssetForeground).assetPath)
            )
            // Without a reflection the Lottie takes zIndex 4 itself; with one it drops to 2
            // beneath the reflection.
            val hasShadow = (floatingObject.drawable as AssetForeground).foregroundWithShadow != null

            LottieAnimation(
                composition = composition,
                modifier = modifier.zIndex(if (hasShadow) 2f else 4f).fillMaxSize(),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Crop,
            )

            if ((floatingObject.drawable as AssetForeground).foregroundWithShadow != null) {
                Image(
                    painter = painterResource((floatingObject.drawable as AssetForeground).foregroundWithShadow!!),
                    contentDescription = "",
                    modifier = modifier.zIndex(4f).fillMaxSize(),
                )
            }
        }
    }
}

private val floatingEasing = FastOutSlowInEasing

/**
 * Draws one glyph in a 200 by 100 dp box whose top goes from 185 dp at progress 0 to 85 dp at 1,
 * e.g. 135 dp at 0.5; text is limited to one line.
 */
fun DrawScope.drawLetters(
    lettersState: LettersState,
    textMeasurer: TextMeasurer,
    textStyle: TextStyle,
) = with(lettersState) {
    // Letters rise by 100.dp while the progress goes from 0 to 1
    val topLeft = Offset(x = 0f, y = (185f - progress * 100f).dp.toPx())
    val size = Size(200.dp.toPx(), 100.dp.toPx())

    drawText(
        text = text,
        textMeasurer = textMeasurer,
        topLeft = topLeft,
        style = textStyle,
        maxLines = 1,
        size = size,
    )
}

/**
 * The when has no else branch, so it must name every route; name and birthday routes reuse the
 * passed-in text drawables so their typed text carries over.
 */
fun OnboardingRoute.createFloatingObject(
    inputNameLetters: TextForeground,
    inputBirthdayLetters: TextForeground,
    comingFromStart: Boolean,
): FloatingObject {
    val foregroundObject = when (this) {
        // Both routes share the same Lottie asset and have no reflection image.
        OnboardingRoute.ONBOARDING,
        OnboardingRoute.WELCOME_BACK ->
            AssetForeground("lottie/serf_start_screen.lottie", null)

        OnboardingRoute.LOGIN -> AssetForeground("lottie/gull.lottie", R.drawable.art_gull_reflex)
        OnboardingRoute.PROMOCODE -> ResourceForeground(R.drawable.art_bottle, R.drawable.art_bottle_reflex)
        OnboardingRoute.REG_GENDER -> ResourceForeground(R.drawable.art_flamingo, R.drawable.art_flamingo_reflex)
        OnboardingRoute.REG_NAME -> inputNameLetters
        OnboardingRoute.REG_BIRTHDAY -> inputBirthdayLetters
        OnboardingRoute.REG_PURPOSE -> ResourceForeground(R.drawable.art_periscope, R.drawable.art_periscope_reflex)
        OnboardingRoute.REG_EMAIL -> ResourceForeground(R.drawable.art_mailbox, R.drawable.art_mailbox_reflex)
        OnboardingRoute.VERIFICATION_SOURCE -> AssetForeground("lottie/robot.lottie", R.drawable.art_robot_reflex)
    }

    // comingFromStart later decides which way the previously shown object exits.
    return FloatingObject(
        drawable = foregroundObject,
        comingFromStart = comingFromStart,
    )
}

@Composable
fun rememberInputNameFloatingDrawable(
    nameFloatingLetters: State<String>,
): WaveForeground.TextForeground {
    // Created once with an initial "G" in white and the name reflection; later text changes are
    // pushed into it, which FloatingObjectDraw picks up to cross-fade the letters.
    val inputNameDrawable = remember { TextForeground("G", ColorPalette.white(), R.drawable.art_name_reflex) }
    LaunchedEffect(nameFloatingLetters.value) {
        inputNameDrawable.updateText(nameFloatingLetters.value)
    }
    return inputNameDrawable
}

@Composable
fun rememberBirthdayFloatingDrawable(
    isBirthdayValid: State<Boolean>,
    birthdayFloatingLetters: State<String>,
): WaveForeground.TextForeground {
    val errorTextColor = ColorPalette.error()
    // Valid dates use the theme's primary text color, invalid ones the palette error color.
    val birthdayLettersColor = if (isBirthdayValid.value) AppTheme.colors.text.primary else errorTextColor

    // Created once with "18" in the error color; the effect below then sends the color for the
    // current validity through updateShadowColor, which FloatingObjectDraw animates to.
    val inputBirthdayDrawable = remember {
        TextForeground(
            "18",
            errorTextColor,
            R.drawable.art_birth_reflex
        )
    }
    LaunchedEffect(birthdayLettersColor) {
        inputBirthdayDrawable.updateShadowColor(birthdayLettersColor)
    }
    // Each change of the typed birthday string becomes new letters on the floating object.
    LaunchedEffect(birthdayFloatingLetters.value) {
        inputBirthdayDrawable.updateText(birthdayFloatingLetters.value)
    }
    return inputBirthdayDrawable
}
