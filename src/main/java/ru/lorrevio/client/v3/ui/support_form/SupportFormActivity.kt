/*
 * Shows the support form as a single fragment inside a toolbar-and-frame layout, and locks phones
 * to portrait. A caller builds SupportFormScreen with a hide flag, and its prepareIntent writes
 * that flag into the launching intent through the Options extension property. onCreate reads the
 * flag back from the activity's own intent and passes it to the fragment's screen, which yields
 * both the fragment and its arguments. The presenter hooks are empty.
 */
package ru.lorrevio.client.v3.ui.support_form

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import ru.mail.love.R
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.Boolean

class SupportFormActivity : MvpActivity() {
    /**
     * Tag under which the fragment is added, for example "SupportFormActivitysupport_fragment".
     */
    private val SUPPORT_TAG = SupportFormActivity::class.java.simpleName + "support_fragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only phones get the portrait lock; on tablets requestedOrientation is left unchanged.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()
        // The factory reads the flag from this activity's intent, where
        // SupportFormScreen.prepareIntent put it.
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(
            SUPPORT_TAG, newInstance = {
                SupportFormFragment.Screen(
                    onboardingDesign = false,
                    needToHideFieldsValue = with(Options) { intent.needToHideFieldsValues }
                ).let { screen -> screen.createFragment().apply { arguments = screen.createArguments() } }
            }
        )
    }

    override fun attachPresenter() {
    }

    override fun detachPresenter() {
    }

    // Intent extras of this screen
    object Options {
        /**
         * Reads false when the intent has no such extra, so an intent not prepared by
         * SupportFormScreen opens the form with the hide flag off.
         */
        var Intent.needToHideFieldsValues by IntentExtra.Boolean(false)
    }

    class SupportFormScreen(private val needToHideFieldsValues: Boolean) : ActivityScreen() {
        override fun getActivityClass(): Class<out Activity> = SupportFormActivity::class.java

        override fun prepareIntent(intent: Intent) {
            with(Options) {
                // The qualifier marks the right side as the screen's own field, not the Options
                // extension property of the same name on the left.
                intent.needToHideFieldsValues = this@SupportFormScreen.needToHideFieldsValues
            }
        }
    }
}
