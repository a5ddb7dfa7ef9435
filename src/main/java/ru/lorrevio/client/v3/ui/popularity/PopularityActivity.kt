/*
 * Hosts the popularity screen. onCreate locks phones to portrait, inflates a toolbar-and-frame
 * layout and then hands a PopularityFragment to FragmentNavigator under a fixed tag. The nested
 * Screen lets navigation code open this activity without parameters. attachPresenter and
 * detachPresenter are empty, so the activity keeps no presenter of its own.
 */
package ru.lorrevio.client.v3.ui.popularity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.NoParamsActivityScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity

class PopularityActivity : MvpActivity() {

    /**
     * The tag is derived from the class name, which keys the fragment to this screen.
     */
    private val fragmentTag = "${PopularityActivity::class.java.simpleName}_popularity_fragment"

    /**
     * A named singleton factory rather than a lambda, passed to addFragment as the newInstance
     * argument; each call yields a new PopularityFragment.
     */
    private object PopularityFragmentFactory : () -> PopularityFragment {
        override fun invoke() = PopularityFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only non-tablets are forced to portrait; on tablets the requested orientation is left
        // unchanged.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()

        val navigator = FragmentNavigator(supportFragmentManager, getScreenLevel())
        navigator.addFragment(fragmentTag, newInstance = PopularityFragmentFactory)
    }

    override fun attachPresenter() {
    }

    override fun detachPresenter() {
    }

    class Screen : NoParamsActivityScreen() {
        override fun getActivityClass(): Class<out Activity> {
            return PopularityActivity::class.java
        }

    }
}
