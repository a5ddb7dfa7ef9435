/*
 * Hosts the upload rules: it sets the shared toolbar-and-frame layout and adds the rules fragment
 * under a fixed tag. Screen launches it with no extras.
 */
package ru.lorrevio.client.v3.ui.photoupload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.content.UploadRulesFragment

/**
 * The rules for uploaded photos: hosts [UploadRulesFragment] (the screen of NavigationUri.UploadRules).
 */
class PhotoUploadRulesActivity : MvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)

        // The factory lambda builds the fragment from default RulesArgs, so nothing from the
        // intent reaches the fragment.
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(FRAGMENT_TAG) {
            UploadRulesFragment.RulesArgs().createFragment()
        }
    }

    class Screen : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = PhotoUploadRulesActivity::class.java

        /**
         * The rules screen needs no input, so no extras are written.
         */
        override fun prepareIntent(intent: Intent) = Unit
    }

    private companion object {
        const val FRAGMENT_TAG = "photo_upload_rules_fragment"
    }
}
