/*
 * Paints the onboarding background in a colour chosen per route and changes it when a navigation
 * event arrives, then emits the caller's content. OnboardingBackground picks one of two renderers
 * by flag. CoolAnimation queues each event and plays a Lottie swipe tinted with the target route's
 * colour, then writes state.routeState once the swipe ends, so the base colour changes under the
 * finished overlay. PoorAnimation tweens a solid colour toward the event's route and never touches
 * routeState. onboardingBackgroundColor maps every route, and null, to a theme colour.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.awaitOrNull
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

import ru.lorrevio.client.v3.ui.onboarding.OnboardingRoute

import unnamed.AppTheme
import unnamed.OnboardingNavigationEvent

@Composable
private fun CoolAnimation(
    state: OnboardingBackgroundState
) {
    Box(
        Modifier
            .background(onboardingBackgroundColor(state.routeState))
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // сам список анимаций которые сейчас играют
        val activeAnimations = remember {
            mutableStateListOf<Pair<String, OnboardingNavigationEvent>>()
        }

        // Каунтер анимаций
        val keyCounter = remember { mutableIntStateOf(0) }

        // Runs again whenever eventState changes. A null event adds nothing and leaves the counter
        // alone. Each non-null event gets a fresh string key from the counter: the first is "0"
        // and the next "1". So two events with equal contents still become separate list entries,
        // each with its own swipe.
        LaunchedEffect(state.eventState) {
            val key = keyCounter.intValue.toString()
            // текущий поток запуска анимации
            val currentAnimation = state.eventState
            currentAnimation ?: return@LaunchedEffect
            keyCounter.intValue += 1
            activeAnimations.add(key to currentAnimation)
        }

        // Events that arrive faster than a swipe lasts leave several entries here at once. They
        // are drawn in list order, so later swipes lie on top of earlier ones. Keying each entry
        // by uid ties its remembered composition, animatable and effect to that entry, so removing
        // an earlier entry does not restart later ones.
        activeAnimations.forEach { (uid, runningAnimation) ->
            key(uid) {
                val compositionResult = rememberLottieComposition(
                    spec = LottieCompositionSpec.Asset("lottie/slide_swipe.lottie")
                )
                val composition by compositionResult

                val animatable = rememberLottieAnimatable()
                // The destination route's colour tints the swipe, so it matches the base
                // background that is set when the swipe ends.
                val color = onboardingBackgroundColor(runningAnimation.route)

                // проигрываем анимацию один раз, затем применяем маршрут и убираем её из списка
                LaunchedEffect(Unit) {
                    // Waits for the composition to load; a failed load plays nothing and the route
                    // is applied at once.
                    animatable.animate(
                        composition = compositionResult.awaitOrNull(),
                        iterations = 1,
                        speed = 1f,
                        initialProgress = 0f
                    )
                    // The route is written only after animate returns, so the Box's base colour
                    // switches under the overlay at the moment it stops being drawn.
                    state.routeState = runningAnimation.route
                    // Removal matches by pair equality. Since every uid is unique, only this entry
                    // goes.
                    activeAnimations.remove(uid to runningAnimation) // delete it
                }

                // Nothing is drawn before animate starts or after it ends, so a finished overlay
                // never sits frozen on screen. (An if, not an early return@key: the Compose compiler leaves a return
                // from the inline key lambda as a $$$$$NON_LOCAL_RETURN$$$$$ call that the JVM refuses.)
                if (animatable.isPlaying) {

                    // Recolours content named "Fill 1" inside any layer at any depth ("**") to the
                    // target route's colour.
                    val dynamicProperties = rememberLottieDynamicProperties(
                        rememberLottieDynamicProperty(
                            property = LottieProperty.COLOR,
                            value = color.toArgb(),
                            keyPath = *arrayOf(
                                "**",
                                "Fill 1"
                            )
                        )
                    )

                    Box(
                        Modifier
                            .fillMaxSize()
                            .then(
                                if (runningAnimation.useMirror) {
                                    // When useMirror is set, the whole overlay is turned 180
                                    // degrees, so the swipe runs the opposite way.
                                    Modifier.graphicsLayer {
                                        rotationZ = 180f
                                    }
                                } else {
                                    Modifier
                                }
                            )
                    ) {
                        // The progress lambda reads animatable.progress at draw time, so the frame
                        // follows the running animate call.
                        LottieAnimation(
                            composition = composition,
                            progress = { animatable.progress },
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                            dynamicProperties = dynamicProperties
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun PoorAnimation(
    state: OnboardingBackgroundState
) {
    // Starts transparent, so the first tween fades in from nothing rather than from a route
    // colour.
    val backgroundAnimation = remember { Animatable(Color.Transparent) }

    Box(
        Modifier
            .background(backgroundAnimation.value)
            .fillMaxSize()
            .drawBehind {
                drawRect(
                    color = backgroundAnimation.value
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // Only the event's route drives the colour here. A null event or null route gives a null
        // target, and the effect then returns early and keeps the last colour.
        val targetColor = state.eventState?.route?.let { onboardingBackgroundColor(it) }

        // Keyed on the colour, so a new target cancels a running tween and carries on from the
        // current value. An event whose route maps to the same colour does not start again.
        LaunchedEffect(targetColor) {
            targetColor ?: return@LaunchedEffect
            backgroundAnimation.animateTo(
                targetValue = targetColor
            )
        }
    }
}

@Composable
fun OnboardingBackground(
    state: OnboardingBackgroundState,
    useCoolAnimation: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    // Emits the background and then the content Box with no wrapping layout of its own, so the
    // caller's parent layout decides how the two are stacked.
    if (useCoolAnimation) {
        CoolAnimation(state)
    } else {
        PoorAnimation(state)
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        content = content
    )
}


@ReadOnlyComposable
@Composable
fun onboardingBackgroundColor(route: OnboardingRoute?): Color {
    // Used as an expression with no else branch, so a route added to OnboardingRoute must be given
    // a colour here before this compiles. Null shares the colour of ONBOARDING, WELCOME_BACK and
    // PROMOCODE.
    return when (route) {
        null,
        OnboardingRoute.ONBOARDING,
        OnboardingRoute.WELCOME_BACK,
        OnboardingRoute.PROMOCODE -> {
            AppTheme.colors.elegance.primaryDefault
        }

        OnboardingRoute.REG_PURPOSE -> {
            // The palette has no purpose colour: the onboarding group's background stands for it.
            AppTheme.colors.onboarding.background
        }

        OnboardingRoute.LOGIN,
        OnboardingRoute.REG_EMAIL -> {
            AppTheme.colors.elegance.tone
        }

        OnboardingRoute.REG_GENDER -> {
            AppTheme.colors.seashell.tone
        }

        OnboardingRoute.REG_NAME -> {
            AppTheme.colors.grace.tone
        }

        OnboardingRoute.REG_BIRTHDAY -> {
            AppTheme.colors.winter.tone
        }

        OnboardingRoute.VERIFICATION_SOURCE -> {
            AppTheme.colors.delight.tone
        }
    }
}
