package ru.lorrevio.client.v3.ui.login

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import javax.inject.Inject
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor
import ru.lorrevio.client.v3.ui.common.MvpActivity

/**
 * The signed-out entry: hosts the onboarding start screen and the login, registration and social
 * sign-in steps that OnboardingNavigationManager opens over it.
 */
class OnboardingActivity : MvpActivity() {

    class Screen(private val clearTask: Boolean) : ActivityScreen() {

        override fun getActivityClass() = OnboardingActivity::class.java

        override fun prepareIntent(intent: Intent) {
            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    /**
     * Set by OnboardingActivity_MembersInjector; the start screen's view model asks for the
     * fingerprint prompt itself.
     */
    @Inject
    lateinit var fingerprintInteractor: FingerprintInteractor

    lateinit var navigationManager: OnboardingNavigationManager
        private set

    override fun getFragmentContainerId(): Int = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.activity_fragment_container)

        // Built on every onCreate; after recreation the fragment manager restores the screens.
        navigationManager = OnboardingNavigationManager(supportFragmentManager, getFragmentContainerId())
        if (savedInstanceState == null) {
            navigationManager.showStartScreen()
        }
    }

    override fun onBackPressed() {
        if (!navigationManager.popBackStack()) {
            finish()
        }
    }
}
