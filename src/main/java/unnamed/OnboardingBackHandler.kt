/*
 * An initialization command that acts only when the current activity can navigate and the active
 * screen is not onboarding. In that case it either opens the onboarding destination to show the
 * biometric prompt or defers the prompt. notifyOnFinish is reached on every path.
 */
package unnamed

import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import javax.inject.Inject
import javax.inject.Provider
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.navigation.ActiveScreenProvider
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment

/**
 * Requires biometric prompt only outside of onboarding
 */
class OnboardingBackHandler : BaseInitializationCommand() {

    /**
     * The activity is captured once, at construction. This is null when the activity is not an
     * ActivityNavigator, and then doExecute only finishes.
     */
    private val host = MambaApplication.getCurrentActivity() as? ActivityNavigator

    private var onboardingScreens = listOf(ActiveScreenProvider.Screen.ONBOARDING)

    init {
        // Injection must happen before doExecute, because both lateinit providers are read there
        // and would throw if unset.
        Injector.getAppComponent().inject(this)
    }

    @Inject
    lateinit var biometricSettingsIterator: Provider<FingerprintEnablePrompt>

    @Inject
    lateinit var activeScreenProvider: Provider<ActiveScreenProvider>

    override fun doExecute() {
        // notifyOnFinish() runs on every path. Off onboarding, the prompt is either shown through the
        // onboarding destination or deferred.
        if (!isOnboardingScreen() && host != null) {
            with(biometricSettingsIterator.get()) {
                if (shouldShowPrompt()) {
                    host.navigate(OnboardingFragment.OnboardingDestination(null, false))
                } else {
                    deferPrompt()
                }
            }

            notifyOnFinish()
        } else {
            notifyOnFinish()
        }
    }

    fun isOnboardingScreen(): Boolean {
        return onboardingScreens.contains(activeScreenProvider.get().getActiveScreen())
    }
}
