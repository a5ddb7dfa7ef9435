/*
 * Hosts the captcha screen and reports its outcome to whoever launched it. closeView sets
 * RESULT_OK after notifying ApiErrorLocker on success, or RESULT_CANCELED otherwise, then
 * finishes. The nested builder lets navigation code start this activity, and the view model comes
 * from extractViewModel.
 */
package ru.lorrevio.client.captcha

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import ru.lorrevio.client.v2.navigation.ActivityScreen as ActivityIntentBuilder
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker

class CaptchaActivity : MvpSimpleActivity<ICaptchaPresenter>(), ICaptchaScreen {

    override fun closeView(success: Boolean) {
        if (success) {
            // Only a successful close notifies ApiErrorLocker; a cancelled close leaves it
            // untouched.
            ApiErrorLocker.notifyErrorResolved(26)
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }

        // finish runs in both branches, so the result set above is what the launching activity
        // receives.
        finish()
    }

    /**
     * Navigation builder whose target class is this activity.
     */
    class CaptchaActivityIntentBuilder : ActivityIntentBuilder() {

        override fun getActivityClass(): Class<out Activity> {
            return CaptchaActivity::class.java
        }

        override fun prepareIntent(intent: Intent) {
        }
    }

    /**
     * Created on first access, not at construction.
     */
    override val viewModel: ICaptchaViewModel by lazy {
        extractViewModel(CaptchaViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
        }
    }
}
