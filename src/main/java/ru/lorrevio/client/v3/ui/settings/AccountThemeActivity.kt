/*
 * Hosts the account theme fragment in the toolbar-and-frame layout. onCreate sets the layout and
 * toolbar. It then asks a FragmentNavigator, scoped by the screen level read from the intent, to
 * add the fragment under a fixed tag, with the fragment built by the lambda. Screen names this
 * activity as its target and writes no extras.
 */
package ru.lorrevio.client.v3.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.navigation.getScreenLevel
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity

/**
 * The account theme setting (opened from the settings by Navigator.openUserTheme): hosts
 * [AccountThemeFragment], built by its screen factory.
 */
class AccountThemeActivity : MvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()

        FragmentNavigator(supportFragmentManager, intent.getScreenLevel()).addFragment(FRAGMENT_TAG) {
            AccountThemeFragment.AccountThemeScreenFactory().createFragment()
        }
    }

    class Screen : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = AccountThemeActivity::class.java

        /**
         * No extras are written, so the only intent value this activity's own code reads is the
         * screen level.
         */
        override fun prepareIntent(intent: Intent) = Unit
    }

    private companion object {
        const val FRAGMENT_TAG = "account_theme_fragment"
    }
}
