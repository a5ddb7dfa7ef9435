/*
 * Hosts the photoline showcase fragment on a screen with a toolbar. onCreate fixes phones to
 * portrait, gives tablets a minimum dialog size, sets up the toolbar, and then adds the fragment,
 * which receives the event source read from the intent. Toolbar navigation cancels and closes the
 * screen, and no presenter is attached.
 */
package ru.lorrevio.client.v3.ui.showcase

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import android.view.View

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.Parcelable
import ru.lorrevio.client.v3.ui.common.MvpActivity

class PhotolineShowcaseActivity : MvpActivity() {

    // The root of activity_v3_photoline_showcase, found by id (Kotlin synthetics are gone).
    private val main_container: View by lazy { findViewById(R.id.main_container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Orientation is requested before setContentView; tablets keep the default orientation
        // behaviour.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_v3_photoline_showcase)

        if (MambaApplication.isTablet()) {
            main_container.minimumWidth = resources.getDimensionPixelSize(R.dimen.dialog_large_width)
            main_container.minimumHeight = resources.getDimensionPixelSize(R.dimen.dialog_large_height)
        }


        setupToolbar()
        setupFragment()
    }

    override fun setupToolbar() {
        super.setupToolbar()

        setTitle(getString(R.string.photoline_showcase_activity_title))
        // A navigation click reports RESULT_CANCELED and closes the screen; with no toolbar, no
        // handler is set.
        toolbar?.setNavigationOnClickListener {
            setResult(Activity.RESULT_CANCELED)

            finish()
        }
    }

    private fun setupFragment() {
        // The fragment is added under PhotolineShowcaseFragment.TAG. The lambda builds it and
        // reads eventSource through IntentOptions, so a missing extra yields
        // CoubstatFromEvent.default().
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(
                PhotolineShowcaseFragment.TAG) {
                    with(IntentOptions) {
                        PhotolineShowcaseFragment.newInstance(intent.eventSource)
                    }
                }
    }

    object IntentOptions {
        var Intent.eventSource: CoubstatFromEvent by IntentExtra.Parcelable(defaultValue = CoubstatFromEvent.default())
    }

    class Screen(
            private val eventSource: CoubstatFromEvent
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<PhotolineShowcaseActivity> {
            return PhotolineShowcaseActivity::class.java
        }

        /**
         * Writes the only extra this activity reads.
         */
        override fun prepareIntent(intent: Intent) {
            with(IntentOptions) {
                intent.eventSource = eventSource
            }
        }
    }

    /**
     * This screen has no presenter, so attaching and detaching are both no-ops.
     */
    override fun attachPresenter() {
        //Do nothing
    }

    override fun detachPresenter() {
        //Do nothing
    }

}
