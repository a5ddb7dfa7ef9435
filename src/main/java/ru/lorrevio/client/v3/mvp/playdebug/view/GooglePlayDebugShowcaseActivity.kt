/*
 * Hosts the Google Play debug showcase. On creation it locks phones to portrait, sets its layout,
 * builds a FragmentNavigator over the fragment container, styles the toolbar, places the showcase
 * fragment and then observes the view model's showcase state. The view model is looked up lazily
 * on first read of viewModel. The nested Screen lets navigation start this activity with no
 * parameters.
 */
package ru.lorrevio.client.v3.mvp.playdebug.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.navigation.NoParamsActivityScreen
import ru.lorrevio.client.v3.mvp.playdebug.model.IGooglePlayDebugShowcaseViewModel
import ru.lorrevio.client.v3.mvp.playdebug.model.IGooglePlayDebugShowcaseViewModel.GooglePLayDebugShowcaseState
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import unnamed.FragmentNavigator
import ru.lorrevio.client.v3.mvp.playdebug.model.GooglePlayDebugShowcaseViewModel
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IGooglePlayDebugShowcaseScreenPresenter

class GooglePlayDebugShowcaseActivity : MvpSimpleActivity<IGooglePlayDebugShowcaseScreenPresenter>(),
    IGooglePlayDebugShowcaseScreen {

    /**
     * Lazy, so extractViewModel runs only on the first read of viewModel. Within onCreate that
     * first read is observeState.
     */
    private val _viewModel: IGooglePlayDebugShowcaseViewModel by lazy {
        extractViewModel(GooglePlayDebugShowcaseViewModel::class.java)
    }
    /**
     * Assigned in onCreate before openScreen uses it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFragmentNavigator: FragmentNavigator

    override fun setupToolbar() {
        super.setupToolbar()
        // Copied to a local so the null check guards a single value for the calls below.
        val mToolbar = toolbar
        if(mToolbar != null){
            mToolbar.setTitleTextColor(mToolbar.resources.getColor(android.R.color.black))
            // The navigation icon finishes the whole activity rather than popping a fragment.
            mToolbar.setNavigationOnClickListener { finish() }
        }
    }

    /**
     * Suppresses the lint warning raised by the fixed portrait orientation set below.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets keep their default orientation. Only phones are forced to portrait.
        if (!MambaApplication.isTablet()) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.activity_google_play_debug_showcase)

        val fm = supportFragmentManager

        // setContentView has already run, so the container named by getFragmentContainerId is part
        // of the layout when openScreen places the fragment.
        mFragmentNavigator = FragmentNavigator(fm, getFragmentContainerId())
        setupToolbar()
        openScreen()
        // The observer is registered last, after the fragment is already placed.
        observeState()
    }

    override val viewModel: IGooglePlayDebugShowcaseViewModel
        get() = _viewModel

    private fun observeState() {
        viewModel.showcaseState.observe(asLifecycle(),
            { state -> handleState(state) })

    }

    private fun handleState(state: GooglePLayDebugShowcaseState?) {
    }

    private fun openScreen() {
        // The showcase fragment is the activity's first screen: a fresh instance through the
        // companion getter replaces whatever the container holds.
        mFragmentNavigator.replaceFragmentRaw(GooglePlayDebugShowcaseFragment.instance)
    }

    companion object {
        private val TAG = GooglePlayDebugShowcaseActivity::class.java.simpleName
    }

    /**
     * A navigation target with no parameters whose only role is to name this activity class.
     */
    class Screen : NoParamsActivityScreen() {
        override fun getActivityClass(): Class<out Activity> {
            return GooglePlayDebugShowcaseActivity::class.java
        }
    }

}
