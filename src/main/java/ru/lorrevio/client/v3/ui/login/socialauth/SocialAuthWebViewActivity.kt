/*
 * Shows a social-login web page in its own activity. LaunchIntentBuilder writes the url, signup
 * url, app and signup flag into the launch intent through the IntentArgs extension properties.
 * onCreate reads them back through the same extensions and passes them to
 * SocialAuthWebviewFragment.newInstance, then adds the fragment over android.R.id.content.
 * RESULT_AUTH_VENDOR is the extra key the fragment uses when it hands the auth vendor back to the
 * caller as a result.
 */
package ru.lorrevio.client.v3.ui.login.socialauth

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.navigation.AnimMode
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.BooleanExtraDelegate
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen as IntentBuilder
import unnamed.StringOptions

class SocialAuthWebViewActivity : MvpActivity() {

    /**
     * Keeps the extra keys in one place: both LaunchIntentBuilder and onCreate use these
     * extensions, so what is written is read back under the same key.
     */
    object IntentArgs {
        var Intent.url by StringOptions(null, null)
        var Intent.app by StringOptions(null, null)
        var Intent.signupUrl by StringOptions(null, null)
        var Intent.forSignup by BooleanExtraDelegate(null, null, false)
    }

    class LaunchIntentBuilder(
        private val url: String,
        private val signupUrl: String?,
        private val app: String?,
        private val forSignup: Boolean
    ) : IntentBuilder() {

        override fun getActivityClass(): Class<SocialAuthWebViewActivity> = SocialAuthWebViewActivity::class.java

        override fun prepareIntent(intent: Intent) {
            with(IntentArgs) {
                intent.app = this@LaunchIntentBuilder.app
                intent.url = this@LaunchIntentBuilder.url
                intent.signupUrl = this@LaunchIntentBuilder.signupUrl
                intent.forSignup = this@LaunchIntentBuilder.forSignup
            }
            // Starts this activity without a transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Finishes the activity explicitly after the default back handling.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, while tablets keep the default orientation.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val fragmentNavigator = FragmentNavigator(supportFragmentManager, getScreenLevel())

        // A missing url is passed as an empty string, which the fragment's onCreate treats as
        // having nothing to load. A missing forSignup becomes false.
        fragmentNavigator.addFragmentScreen(
            SocialAuthWebviewFragment.newInstance(
                with(IntentArgs) { intent.url } ?: "",
                with(IntentArgs) { intent.signupUrl },
                with(IntentArgs) { intent.app },
                with(IntentArgs) { intent.forSignup } ?: false
            ), SocialAuthWebviewFragment.FRAGMENT_TAG, android.R.id.content, AnimMode.CASCADE
        )
    }

    companion object {
        const val RESULT_AUTH_VENDOR = "RESULT_AUTH_VENDOR"
    }
}
