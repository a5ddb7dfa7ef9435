/*
 * Hosts the e-mail change fragment. onCreate sets the layout and adds the fragment under the
 * fragment's TAG, giving it the intent's extras as arguments. Screen writes the current address
 * under EXTRA_EMAIL, or an empty string when none is given. The activity's view model is resolved
 * lazily, the first time viewModel is read.
 */
package ru.lorrevio.client.v3.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.settings.model.EmailChangeSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.IEmailChangeSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.view.IEmailChangeSettingsScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity

/**
 * E-mail change setting: hosts [EmailChangeSettingsFragment] with the current address of its
 * intent as the fragment's arguments (read by the view model's extractParams).
 */
class EmailChangeSettingsActivity : MvpActivity(), IEmailChangeSettingsScreen {

    override val viewModel: IEmailChangeSettingsViewModel by lazy {
        extractViewModel(EmailChangeSettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)

        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(EmailChangeSettingsFragment.TAG) {
            // The whole extras bundle is passed on, so the fragment's arguments hold the address
            // under EXTRA_EMAIL. An intent without extras leaves arguments null.
            EmailChangeSettingsFragment().apply { arguments = intent.extras }
        }
    }

    /**
     * The default makes Screen() write an empty string, not leave the extra out, so the extra is
     * present even with no address.
     */
    class Screen(private val email: String = "") : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = EmailChangeSettingsActivity::class.java

        override fun prepareIntent(intent: Intent) {
            intent.putExtra(EXTRA_EMAIL, email)
        }
    }

    companion object {
        const val EXTRA_EMAIL = "email"
    }
}
