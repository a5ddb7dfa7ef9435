package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.lorrevio.client.v3.ui.onboarding.OnboardingRoute

/**
 * The onboarding's shared next button: the navigation sets the current step, and the step shown
 * sets whether the button is visible, enabled or loading and what a click does.
 */
class OnboardingButtonViewState {
    val route: MutableState<OnboardingRoute?> = mutableStateOf(null)
    val inputStep: MutableState<Boolean> = mutableStateOf(false)
    val isVisible: MutableState<Boolean> = mutableStateOf(false)
    val isEnabled: MutableState<Boolean> = mutableStateOf(false)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    private var click: (() -> Unit)? = null

    val onClick: (() -> Unit)?
        get() = click

    fun setOnClick(onClick: () -> Unit) {
        click = onClick
    }
}
