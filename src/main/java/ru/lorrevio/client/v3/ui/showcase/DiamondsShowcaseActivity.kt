/*
 * Opens the diamonds showcase as an activity with a toolbar and one fragment container. Through
 * FragmentNavigator, at this activity's screen level, it adds DiamondsShowcaseFragment under that
 * fragment's TAG.
 */
package ru.lorrevio.client.v3.ui.showcase

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.NoParamsActivityScreen
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * The diamonds showcase: hosts [DiamondsShowcaseFragment], which opens the exchange popups
 * ([ru.lorrevio.client.v3.ui.popup.DiamondsPopupFragment]) of this activity's graph.
 */
class DiamondsShowcaseActivity : MvpSimpleActivity<ILifecyclePresenter>(), IMvpLifecycleView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are held in portrait; tablets keep the orientation the system gives.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()

        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(DiamondsShowcaseFragment.TAG) {
            DiamondsShowcaseFragment.newInstance()
        }
    }

    /**
     * Launch descriptor with no extras: it only names the activity class to start.
     */
    class Screen : NoParamsActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = DiamondsShowcaseActivity::class.java
    }
}
