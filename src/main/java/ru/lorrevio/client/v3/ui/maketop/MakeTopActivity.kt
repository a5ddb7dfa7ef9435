/*
 * Opens the profile-raising showcase, locked to portrait on phones, with a toolbar above
 * MakeTopFragment. The event source travels in the intent. Screen writes it through
 * IntentOptions.putEventSource, and onCreate reads it back through getEventSource before passing
 * it to the presenter.
 */
package ru.lorrevio.client.v3.ui.maketop

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.core.content.IntentCompat
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.maketop.model.IMakeTopViewModel
import ru.lorrevio.client.v3.mvp.maketop.model.MakeTopViewModel
import ru.lorrevio.client.v3.mvp.maketop.presenter.IMakeTopScreenPresenter
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * The "raise the profile to the top" showcase: hosts [MakeTopFragment], which shares this
 * activity's [MakeTopViewModel]. The opening is reported once, from the source the intent carries.
 */
class MakeTopActivity : MvpSimpleActivity<IMakeTopScreenPresenter>(), IMakeTopScreen {

    /**
     * Extracted on first use; showcaseViewModel exposes the same object through its interface.
     */
    private val viewModel: MakeTopViewModel by lazy {
        extractViewModel(MakeTopViewModel::class.java)
    }

    override val showcaseViewModel: IMakeTopViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets keep their rotation.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()

        // A recreated activity has reported its opening already.
        if (savedInstanceState == null) {
            presenter.onShowcaseOpened(IntentOptions.getEventSource(intent))
        }

        // Runs on every onCreate, recreation included; MakeTopFragment gets null as its argument.
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(FRAGMENT_TAG) {
            MakeTopFragment.newInstance(null)
        }
    }

    object IntentOptions {
        private const val EXTRA_EVENT_SOURCE = "make_top_event_source"

        fun putEventSource(intent: Intent, source: CoubstatFromEvent?) {
            // A null source is written as a null extra, which getEventSource turns into the
            // default.
            intent.putExtra(EXTRA_EVENT_SOURCE, source)
        }

        /** The source the showcase was opened from; [CoubstatFromEvent.default] when none was given. */
        fun getEventSource(intent: Intent): CoubstatFromEvent =
            IntentCompat.getParcelableExtra(intent, EXTRA_EVENT_SOURCE, CoubstatFromEvent::class.java)
                ?: CoubstatFromEvent.default()
    }

    /**
     * With no source given, the showcase reports CoubstatFromEvent.default().
     */
    class Screen(private val source: CoubstatFromEvent? = null) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = MakeTopActivity::class.java

        override fun prepareIntent(intent: Intent) {
            // The source is the only extra; no launch flags are added.
            IntentOptions.putEventSource(intent, source)
        }
    }

    private companion object {
        /**
         * Names the fragment in the fragment manager.
         */
        const val FRAGMENT_TAG = "make_top_fragment"
    }
}
