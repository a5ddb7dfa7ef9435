/*
 * Hosts TeamoScoresFragment as a popup screen. Callers launch it with ScoresPopupIntent, which
 * writes the user id into the intent through Extras.userId. onCreate reads that id back and
 * installs the fragment as the navigator's main fragment. On non-tablet devices the screen is
 * locked to portrait.
 */
package ru.lorrevio.client.v3.ui.teamo

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v3.ui.common.MvpActivity

import unnamed.ActivityStarter
import unnamed.FragmentNavigator
import unnamed.IntentExtraDelegates

class TeamoScoresPopupActivity : MvpActivity() {

    private var navigator: FragmentNavigator? = null

    override fun onPreInit() {
    }

    override fun onPostInit() {
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Clears the title so the popup shows none.
        setTitle("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = FragmentNavigator(supportFragmentManager, getContainerId())
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(2131558441)
        with(Extras) {
            // The fragment's tag identifies the main fragment, and the lambda builds it from the
            // launching intent's user id.
            navigator?.forceSetMainFragment(
                TeamoScoresFragment.getTag()
            ) { TeamoScoresFragment.newInstance(intent.userId) }
        }
        // Called directly so the title is cleared once the content is in place.
        onPostCreate()
    }

    /**
     * A null id is stored through the nullable-int extra and comes back as null.
     */
    class ScoresPopupIntent(private val userId: Int?) : ActivityStarter() {
        override fun getActivityClass(): Class<out Activity> = TeamoScoresPopupActivity::class.java

        override fun applyTo(intent: Intent) {
            with(Extras) {
                intent.userId = userId
            }
        }
    }

    object Extras {

        /**
         * User ID to show scores to.
         */
        var Intent.userId: Int? by IntentExtraDelegates.nullableInt()
    }
}
