/*
 * Opens the featured photo showcase: it locks phones to portrait, reports the opening source to
 * the presenter once, and adds FeaturePhotoShowcaseFragment through FragmentNavigator. The source
 * travels in the launch intent: Screen writes it through IntentOptions.putEventSource, and
 * onCreate reads it back with getEventSource. When the presenter is done it calls closeView, which
 * sets the activity result and finishes.
 */
package ru.lorrevio.client.v3.ui.showcase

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
import ru.lorrevio.client.v3.mvp.showcase.model.FeaturePhotoShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.presenter.IFeaturePhotoShowcaseScreenPresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IFeaturePhotoShowcaseScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * The featured photo showcase: hosts [FeaturePhotoShowcaseFragment], which shares this activity's
 * [FeaturePhotoShowcaseViewModel]; the presenter closes the screen with the view model's result.
 */
class FeaturePhotoShowcaseActivity : MvpSimpleActivity<IFeaturePhotoShowcaseScreenPresenter>(),
    IFeaturePhotoShowcaseScreen {

    /**
     * Renaming the JVM getter of this delegated property keeps it from clashing with the
     * getViewModel() override below. The lazy delegate creates the view model on first use.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: FeaturePhotoShowcaseViewModel by lazy {
        extractViewModel(FeaturePhotoShowcaseViewModel::class.java)
    }

    override fun getViewModel(): FeaturePhotoShowcaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()

        // A recreated activity has reported its opening already.
        if (savedInstanceState == null) {
            presenter.onShowcaseOpened(IntentOptions.getEventSource(intent))
        }

        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(FeaturePhotoShowcaseFragment.TAG) {
            FeaturePhotoShowcaseFragment.newInstance()
        }
    }

    /**
     * The result intent is returned in both cases; only the result code tells success (RESULT_OK)
     * from failure (RESULT_CANCELED).
     */
    override fun closeView(resultIntent: Intent, success: Boolean) {
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    /**
     * Reads and writes the event source under one private extra key, so Screen and onCreate use
     * the same key.
     */
    object IntentOptions {
        private const val EXTRA_EVENT_SOURCE = "feature_photo_showcase_event_source"

        fun putEventSource(intent: Intent, source: CoubstatFromEvent) {
            intent.putExtra(EXTRA_EVENT_SOURCE, source)
        }

        /** The source the showcase was opened from; [CoubstatFromEvent.default] when none was given. */
        fun getEventSource(intent: Intent): CoubstatFromEvent =
            IntentCompat.getParcelableExtra(intent, EXTRA_EVENT_SOURCE, CoubstatFromEvent::class.java)
                ?: CoubstatFromEvent.default()
    }

    /**
     * Each screen carries the source it was built with into every intent it prepares.
     */
    class Screen(private val source: CoubstatFromEvent) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = FeaturePhotoShowcaseActivity::class.java

        override fun prepareIntent(intent: Intent) {
            IntentOptions.putEventSource(intent, source)
        }
    }
}
