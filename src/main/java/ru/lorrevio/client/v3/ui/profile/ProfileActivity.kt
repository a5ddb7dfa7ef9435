/*
 * Hosts ProfileFragment for a user profile. onCreate stores the intent's redirection in the
 * activity's profile view model and then adds the fragment, passing the user id and place code as
 * its arguments. The three view model getters extract models at activity scope, and the fragment
 * reaches the same ones. Screen builds the launching intent from the extra keys in the companion,
 * and IntentOptions reads the user id back out.
 */
package ru.lorrevio.client.v3.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v2.utils.initialization.deeplink.RedirectionEssence
import ru.lorrevio.client.v3.mvp.profile.ProfileViewModel
import ru.lorrevio.client.v3.mvp.profile.model.IProfileLoadingViewModel
import ru.lorrevio.client.v3.mvp.profile.model.IProfileToolbarViewModel
import ru.lorrevio.client.v3.mvp.profile.model.IProfileViewModel
import ru.lorrevio.client.v3.mvp.profile.model.ProfileLoadingViewModel
import ru.lorrevio.client.v3.mvp.profile.model.ProfileToolbarViewModel
import ru.lorrevio.client.v3.mvp.profile.presenter.IProfileScreenPresenter
import ru.lorrevio.client.v3.mvp.profile.view.IProfileScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * Another user's profile: hosts [ProfileFragment] with the user and place code of its intent; the
 * activity's view models are shared with the fragment and the presenter ([IProfileScreen]).
 */
class ProfileActivity : MvpSimpleActivity<IProfileScreenPresenter>(), IProfileScreen {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)

        // Stored before the fragment is added, so ProfileFragment.onCreate can fall back to it
        // when its arguments carry no redirection.
        getProfileViewModel().redirectionEssence =
            IntentCompat.getParcelableExtra(intent, EXTRA_REDIRECTION_ESSENCE, RedirectionEssence::class.java)

        // The fragment factory runs under ProfileFragment.TAG, the same tag the fragment's
        // companion defines.
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(ProfileFragment.TAG) {
            ProfileFragment().apply {
                arguments = Bundle().also { bundle ->
                    with(ProfileViewModel.Arguments) {
                        // An intent without the user id extra gives profile 0. The Int from Screen
                        // is widened to the Long that the arguments hold.
                        bundle.anketaId = intent.getIntExtra(EXTRA_USER_ID, 0).toLong()
                        bundle.placeCode = intent.getIntExtra(EXTRA_PLACE_CODE, 0)
                    }
                }
            }
        }
    }

    /**
     * These three getters use the default scope, while ProfileFragment's versions pass false.
     * Together they serve the same models to the activity and the fragment.
     */
    override fun getToolbarViewModel(): IProfileToolbarViewModel =
        extractViewModel(ProfileToolbarViewModel::class.java)

    override fun getProfileViewModel(): IProfileViewModel =
        extractViewModel(ru.lorrevio.client.v3.mvp.profile.model.ProfileViewModel::class.java)

    override fun getLoadingViewModel(): IProfileLoadingViewModel =
        extractViewModel(ProfileLoadingViewModel::class.java)

    /**
     * [dbPos]: the profile's position in the list it was opened from (-1: none); [clearStack]
     * drops the screens above an open profile screen.
     */
    class Screen(
        private val userId: Int,
        private val placeCode: Int,
        private val redirectionEssence: RedirectionEssence? = null,
        private val dbPos: Int = -1,
        private val clearStack: Boolean = true
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = ProfileActivity::class.java

        // A null redirection is still put, so the extra exists but reads back as null in onCreate.
        override fun prepareIntent(intent: Intent) {
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_PLACE_CODE, placeCode)
            intent.putExtra(EXTRA_REDIRECTION_ESSENCE, redirectionEssence)
            intent.putExtra(EXTRA_DB_POS, dbPos)
            // When the activity is already in the task, CLEAR_TOP finishes the activities above it
            // instead of stacking another copy under them.
            if (clearStack) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    /** The profile id an intent carries under the screen's user id extra; null when it has none. */
    object IntentOptions {
        /**
         * hasExtra tells a missing id apart from a stored 0. Without it, getIntExtra would return
         * 0 for both.
         */
        fun getAnketaId(intent: Intent): Int? =
            if (intent.hasExtra(EXTRA_USER_ID)) intent.getIntExtra(EXTRA_USER_ID, 0) else null
    }

    private companion object {
        const val EXTRA_USER_ID = "profile_user_id"
        const val EXTRA_PLACE_CODE = "profile_place_code"
        const val EXTRA_REDIRECTION_ESSENCE = "profile_redirection_essence"
        const val EXTRA_DB_POS = "profile_db_pos"
    }
}
