package ru.lorrevio.client.v3.ui.featurephoto

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.navigation.getScreenLevel
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeatureRatioScreenPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * Screen of the feature photo rating: holds [FeatureRatioFragment], which shows the ratio it is
 * opened with and returns its result through [Extras].
 */
class FeatureRatioActivity : MvpSimpleActivity<IFeatureRatioScreenPresenter>(), IFeatureRatioScreen {

    private lateinit var fragmentNavigator: FragmentNavigator

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lock phone-only screens to vertical orientation, as the feature photo showcase does
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_v3_featurephoto_screen)

        fragmentNavigator = FragmentNavigator(supportFragmentManager, intent.getScreenLevel())
        fragmentNavigator.addFragment(FeatureRatioFragment.getTag(), R.id.main_container) {
            // A ratio absent from the intent reaches the fragment as null.
            FeatureRatioFragment.newInstance(
                if (intent.hasExtra(EXTRA_RATIO)) intent.getDoubleExtra(EXTRA_RATIO, 0.0) else null
            )
        }
    }

    class Screen(private val ratio: Double) : ActivityScreen() {
        override fun getActivityClass() = FeatureRatioActivity::class.java

        override fun prepareIntent(intent: Intent) {
            intent.putExtra(EXTRA_RATIO, ratio)
        }
    }

    /**
     * The result the screen gives back to its caller.
     */
    object Extras {
        private const val EXTRA_RESULT = "feature_ratio_result"

        fun putResult(intent: Intent, result: Boolean) {
            intent.putExtra(EXTRA_RESULT, result)
        }
    }

    private companion object {
        const val EXTRA_RATIO = "feature_ratio"
    }
}
