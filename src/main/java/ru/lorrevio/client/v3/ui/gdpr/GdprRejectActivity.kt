/*
 * On the activity's first creation, opens GdprRejectFragment, built from GdprRejectArgs, as the
 * screen in its fragment container; Screen puts no extras in the intent.
 */
package ru.lorrevio.client.v3.ui.gdpr

import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.FragmentNavigator

/**
 * Hosts the GDPR consent reject screen.
 */
class GdprRejectActivity : MvpActivity() {

    class Screen : ActivityScreen() {

        override fun getActivityClass() = GdprRejectActivity::class.java

        override fun prepareIntent(intent: Intent) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the screen itself.
        if (savedInstanceState == null) {
            val args = GdprRejectFragment.GdprRejectArgs(false)
            // The args both create the fragment and are stored as its arguments bundle, so the
            // fragment can read them back.
            FragmentNavigator(supportFragmentManager, getFragmentContainerId())
                .replaceFragmentRaw(args.createFragment().apply { arguments = args.toBundle() })
        }
    }
}
