/*
 * Hosts the activity tab's fragment in a toolbar-and-frame layout, at the screen level read from
 * the launch intent. It answers IVivacityScreen's isStartedBySplashActivity from the launch
 * intent, so the answer depends only on how that intent was built.
 */
package ru.lorrevio.client.v3.ui.vivacity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.navigation.getScreenLevel
import ru.lorrevio.client.navigation.isStartedBySplashActivity
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.vivacity.view.IVivacityScreen
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Activity

/**
 * The activity tab: hosts [VivacityFragment]; its presenter (VivacityActivityPresenter) runs the
 * third initialization phase when the splash screen opened it.
 */
class VivacityActivity : MvpSupportV2Activity<ISupportV2Presenter>(), IVivacityScreen {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()

        FragmentNavigator(supportFragmentManager, intent.getScreenLevel()).addFragment(FRAGMENT_TAG) {
            VivacityFragment.newInstance()
        }
    }

    /**
     * Read from the current intent on each call, so the answer only changes if the intent is
     * replaced.
     */
    override fun isStartedBySplashActivity(): Boolean = intent.isStartedBySplashActivity()

    class Screen : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = VivacityActivity::class.java

        // Adds no extras of its own.
        override fun prepareIntent(intent: Intent) = Unit
    }

    private companion object {
        const val FRAGMENT_TAG = "vivacity_fragment"
    }
}
