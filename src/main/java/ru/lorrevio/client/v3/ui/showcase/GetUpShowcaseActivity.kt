/*
 * Hosts GetUpShowcaseFragment in a toolbar-and-frame layout, added through FragmentNavigator under
 * a fixed tag. The launch intent's whole extras bundle becomes the fragment's arguments, which is
 * how Screen's event source reaches the fragment.
 */
package ru.lorrevio.client.v3.ui.showcase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.navigation.getScreenLevel
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.showcase.model.GetUpShowcaseViewModel
import ru.lorrevio.client.v3.ui.common.MvpActivity

/**
 * The "raise in search" showcase: hosts [GetUpShowcaseFragment], the screen its DI module
 * (GetUpShowcaseActivityModule) contributes; the source it was opened from comes with the intent.
 */
class GetUpShowcaseActivity : MvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()

        FragmentNavigator(supportFragmentManager, intent.getScreenLevel()).addFragment(FRAGMENT_TAG) {
            GetUpShowcaseFragment.newInstance(intent.extras)
        }
    }

    class Screen(private val source: CoubstatFromEvent? = null) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = GetUpShowcaseActivity::class.java

        /**
         * With no source, an empty bundle is still put, so the fragment's arguments then hold no
         * event source.
         */
        override fun prepareIntent(intent: Intent) {
            val extras = Bundle()
            source?.let { with(GetUpShowcaseViewModel.BundleOptions) { extras.eventSource = it } }
            intent.putExtras(extras)
        }
    }

    private companion object {
        /**
         * Tag under which FragmentNavigator adds the fragment; private to this activity.
         */
        const val FRAGMENT_TAG = "get_up_showcase_fragment"
    }
}
