package ru.lorrevio.client.v3.ui.account

import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.FragmentNavigator
import unnamed.RequestKeys

/**
 * Hosts the screen that asks for the device location and updates the account's location.
 */
class UpdateLocationActivity : MvpActivity() {

    class Screen : ActivityScreen() {

        override fun getActivityClass() = UpdateLocationActivity::class.java

        override fun prepareIntent(intent: Intent) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen hands its outcome back under the result key and leaves through a fragment router, which this
        // host has none of: the activity finishes then.
        supportFragmentManager.setFragmentResultListener(RequestKeys.resultKey(), this) { _, _ -> finish() }
        // After recreation the fragment manager restores the screen itself.
        if (savedInstanceState == null) {
            FragmentNavigator(supportFragmentManager, getFragmentContainerId())
                .replaceFragmentRaw(UpdateLocationFragment())
        }
    }
}
