/*
 * Shows a ScoresFragment in a popup activity. onCreate builds a ScreenRouter, locks phones to
 * portrait, sets the layout, adds the fragment with the userId taken from the launching Intent,
 * and then sets up a toolbar with an empty title.
 */
package ru.lorrevio.client.feature.teamo.presentation.scores

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.IntentLongExtra
import unnamed.ScreenRouter

class TeamoScoresPopupActivity : MvpActivity() {
    var fragmentNavigator: ScreenRouter? = null


    /**
     * No presenter is used here, so both the attach and detach hooks are empty.
     */
    override fun attachPresenter() {
    }

    override fun detachPresenter() {
    }

    override fun setupToolbar() {
        super.setupToolbar()

        title = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The router must exist before addMainFragment below and places fragments at the
        // activity's screen level.
        fragmentNavigator = ScreenRouter(supportFragmentManager, getScreenLevel())

        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_teamo_scores_popup)

        // The factory lambda gets this activity so that the fragment can be built from its intent;
        // ScoresFragment.tag names the main fragment.
        fragmentNavigator?.addMainFragment(ScoresFragment.tag) { createScoresFragment(TeamoScoresArgs, this) }

        setupToolbar()
    }

    object TeamoScoresArgs {
        /**
         * This is a member extension, so callers need with(TeamoScoresArgs) in scope to read it,
         * as createScoresFragment does.
         */
        var Intent.userId: Long? by IntentLongExtra(null, null)
    }

    companion object {
        private fun createScoresFragment(
            args: TeamoScoresArgs,
            activity: TeamoScoresPopupActivity
        ): Fragment = ScoresFragment.newInstance(with(args) { activity.intent.userId })
    }
}
