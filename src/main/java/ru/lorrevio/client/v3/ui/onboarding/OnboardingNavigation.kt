/*
 * Connects Compose navigation to the onboarding visuals. `rememberOnboardingNavController` creates
 * a nav controller and watches its current back-stack entry. On each change to a recognised route,
 * it pushes that route's settings into the background, wave, toolbar and button states. Direction
 * comes from comparing the previously remembered route with the new one through `isBefore`, so
 * forward and backward moves animate differently. The per-route values come from the exhaustive
 * `when` tables below, so adding a route constant will not compile until every table handles it.
 */
package ru.lorrevio.client.v3.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.FloatingObject
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.WaveForeground
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.WavesAnimState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.createFloatingObject
import ru.lorrevio.client.v3.ui.onboarding.screens.OnboardingBackgroundState
import unnamed.SinusProgressState
import unnamed.WaveAnimationState
import unnamed.FragmentRouter
import unnamed.BiometricAuthController
import unnamed.ToolbarState
import unnamed.OnboardingButtonViewState as FabState

@Composable
fun rememberOnboardingNavController(
    onboardingBackgroundState: OnboardingBackgroundState,
    waveState: WaveAnimationState,
    inputNameLetters: WaveForeground.TextForeground,
    inputBirthdayLetters: WaveForeground.TextForeground,
    toolbarState: ToolbarState,
    toolbarProgressState: SinusProgressState,
    toolbarProgressVisible: MutableState<Boolean>,
    fabState: FabState,
    fragmentRouter: FragmentRouter?,
    viewModel: OnboardingViewModel,
    biometricAuthPresenter: BiometricAuthController?,
    startDestination: OnboardingRoute
): OnboardingNavigationController {
    val navCtrlScoped = rememberNavController()
    val entry by navCtrlScoped.currentBackStackEntryAsState()

    // Starts at ONBOARDING whatever `startDestination` is, so the direction of the first visible
    // route is judged relative to ONBOARDING.
    var currentRoute by remember { mutableStateOf(OnboardingRoute.ONBOARDING) }

    // Keyed on the back-stack entry, so the block runs again each time the current destination
    // changes.
    LaunchedEffect(key1 = entry) {

        val newEntry = entry ?: return@LaunchedEffect
        // Skips an entry whose route is null or that `fromRoute` cannot map, leaving every state
        // and `currentRoute` unchanged.
        val newRoute = OnboardingRoute.fromRoute(newEntry.destination.route) ?: return@LaunchedEffect

        // Must be computed before `currentRoute` is overwritten; otherwise the new route would be
        // compared with itself.
        val forward = currentRoute.isBefore(newRoute)

        // запоминаем текущий маршрут
        currentRoute = newRoute

        // переключаем фон степа
        onboardingBackgroundState.navigateTo(newRoute, forward)

        // настраиваем анимации для текущего экрана
        waveState.waveState.value =
            if (forward) WavesAnimState.DASH_FORWARD else WavesAnimState.DASH_BACKWARDS
        // The wave is shown only on the name and birthday steps. Its offset is 104 on ONBOARDING,
        // WELCOME_BACK and PROMOCODE, and 0 everywhere else.
        waveState.visible.value = newRoute.hasInputField()
        waveState.offset.floatValue = newRoute.getHeaderHeight()
        // The third argument is the inverse of `forward`, so it is true when moving back.
        waveState.selectedItem.value =
            newRoute.createFloatingObject(inputNameLetters, inputBirthdayLetters, !forward)

        val showToolbarBack = newRoute.showsToolbarBack()
        val progressToCurrentStep = newRoute.getToolbarOffset()

        // обновляем состояние тулбара
        toolbarState.setBackVisible(showToolbarBack)
        // A null offset hides the progress bar without touching its progress, so the previous
        // value stays set while it is hidden. For REG_BIRTHDAY, `setProgress(30)` is called.
        toolbarProgressVisible.value = progressToCurrentStep != null
        if (progressToCurrentStep != null) {
            toolbarProgressState.setProgress(progressToCurrentStep)
        }
        fabState.route.value = newRoute
        fabState.inputStep.value = newRoute.isTextInputRoute()
    }

    // Remembered without keys, so the controller keeps the arguments from the first composition
    // and ignores later changes to the router, view model or start destination.
    val navController = remember {
        OnboardingNavigationController(navCtrlScoped, fragmentRouter, viewModel, biometricAuthPresenter, startDestination)
    }

    return navController
}

/**
 * Decides wave visibility. It currently returns the same answers as `isTextInputRoute`, which
 * drives the button's input-step flag instead.
 */
private fun OnboardingRoute.hasInputField(): Boolean {
    return when (this) {
        OnboardingRoute.REG_NAME -> true
        OnboardingRoute.REG_BIRTHDAY -> true
        OnboardingRoute.REG_PURPOSE -> false
        OnboardingRoute.REG_EMAIL -> false
        OnboardingRoute.LOGIN -> false
        OnboardingRoute.REG_GENDER -> false
        OnboardingRoute.VERIFICATION_SOURCE -> false
        OnboardingRoute.ONBOARDING -> false
        OnboardingRoute.WELCOME_BACK -> false
        OnboardingRoute.PROMOCODE -> false
    }
}

private fun OnboardingRoute.isTextInputRoute(): Boolean {
    return when (this) {
        OnboardingRoute.REG_NAME -> true
        OnboardingRoute.REG_BIRTHDAY -> true
        OnboardingRoute.REG_PURPOSE -> false
        OnboardingRoute.REG_EMAIL -> false
        OnboardingRoute.LOGIN -> false
        OnboardingRoute.REG_GENDER -> false
        OnboardingRoute.VERIFICATION_SOURCE -> false
        OnboardingRoute.ONBOARDING -> false
        OnboardingRoute.WELCOME_BACK -> false
        OnboardingRoute.PROMOCODE -> false
    }
}


/**
 * Gives the toolbar progress for the registration steps in order: REG_GENDER 0, REG_NAME 10,
 * REG_BIRTHDAY 30, REG_PURPOSE 60, REG_EMAIL 100. A null hides the bar.
 */
fun OnboardingRoute.getToolbarOffset(): Int? {
    return when (this) {
        OnboardingRoute.REG_NAME -> 10
        OnboardingRoute.REG_BIRTHDAY -> 30
        OnboardingRoute.REG_PURPOSE -> 60
        OnboardingRoute.REG_EMAIL -> 100
        OnboardingRoute.VERIFICATION_SOURCE -> null
        OnboardingRoute.LOGIN -> null
        OnboardingRoute.REG_GENDER -> 0
        OnboardingRoute.ONBOARDING -> null
        OnboardingRoute.WELCOME_BACK -> null
        OnboardingRoute.PROMOCODE -> null
    }
}

/**
 * Hides the back arrow on the same three routes that get the 104 header offset.
 */
fun OnboardingRoute.showsToolbarBack(): Boolean {
    return when (this) {
        OnboardingRoute.REG_NAME -> true
        OnboardingRoute.REG_BIRTHDAY -> true
        OnboardingRoute.REG_PURPOSE -> true
        OnboardingRoute.REG_EMAIL -> true
        OnboardingRoute.VERIFICATION_SOURCE -> true
        OnboardingRoute.LOGIN -> true
        OnboardingRoute.REG_GENDER -> true
        OnboardingRoute.ONBOARDING -> false
        OnboardingRoute.WELCOME_BACK -> false
        OnboardingRoute.PROMOCODE -> false
    }
}

private fun OnboardingRoute.getHeaderHeight(): Float {
    return when (this) {
        OnboardingRoute.REG_NAME -> 0f
        OnboardingRoute.REG_BIRTHDAY -> 0f
        OnboardingRoute.REG_PURPOSE -> 0f
        OnboardingRoute.REG_EMAIL -> 0f
        OnboardingRoute.VERIFICATION_SOURCE -> 0f
        OnboardingRoute.LOGIN -> 0f
        OnboardingRoute.REG_GENDER -> 0f
        OnboardingRoute.ONBOARDING -> 104f
        OnboardingRoute.WELCOME_BACK -> 104f
        OnboardingRoute.PROMOCODE -> 104f
    }
}
