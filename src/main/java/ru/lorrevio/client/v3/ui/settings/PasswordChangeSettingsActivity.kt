/*
 * Hosts the password change fragment in the toolbar-and-frame layout. It adds the fragment under
 * the fragment's TAG through a FragmentNavigator scoped by getScreenLevel. The view model is
 * resolved lazily, on the first read of viewModel. Screen names this activity and writes no
 * extras.
 */
package ru.lorrevio.client.v3.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.settings.model.IPasswordChangeSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.PasswordChangeSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.view.IPasswordChangeSettingsScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity

/**
 * Password change setting: hosts [PasswordChangeSettingsFragment]; the view model is the
 * activity's, shared with the fragment.
 */
class PasswordChangeSettingsActivity : MvpActivity(), IPasswordChangeSettingsScreen {

    override val viewModel: IPasswordChangeSettingsViewModel by lazy {
        extractViewModel(PasswordChangeSettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)

        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(PasswordChangeSettingsFragment.TAG) {
            // No arguments are set. The fragment reads everything it needs from the view model
            // instead of from arguments.
            PasswordChangeSettingsFragment()
        }
    }

    class Screen : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = PasswordChangeSettingsActivity::class.java

        /**
         * Nothing is added to the intent, so the only intent value in play is what ActivityScreen
         * itself writes.
         */
        override fun prepareIntent(intent: Intent) = Unit
    }
}
