package com.vk.auth.oauth.vk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.VkOauthLaunchData

/**
 * Runs one external sign-in: opens its page or provider app, and answers the caller with the result that
 * [VkExternalOauthManager.parse] reads from the redirect, or cancelled when the user comes back without one.
 * The redirect itself arrives in a second instance (the manifest's link), which hands it to the waiting one.
 */
class VkExternalOauthActivity : Activity() {

    private var opened = false

    private val launchData: VkOauthLaunchData?
        get() = intent.getParcelableExtra(KEY_LAUNCH_DATA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        opened = savedInstanceState?.getBoolean(KEY_OPENED) ?: false
        val redirectUri = intent.data
        if (launchData == null) {
            // Handed on once: with no sign-in waiting, the handed-on redirect ends here.
            if (redirectUri != null && !intent.hasExtra(KEY_HANDED_ON)) {
                startActivity(
                    Intent(this, VkExternalOauthActivity::class.java)
                        .setData(redirectUri)
                        .putExtra(KEY_HANDED_ON, true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val data = launchData
        if (isFinishing || data == null) return
        if (!opened) {
            opened = true
            if (VkExternalOauthManager.openUrl(this, data.uri, data.openInApp)) return
        }
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = launchData ?: return
        setResult(RESULT_OK, VkExternalOauthManager.parse(intent.data, data.uuid, data.codeVerifier, data.state))
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_OPENED, opened)
    }

    companion object {
        private const val KEY_LAUNCH_DATA = "vk_oauth_launch_data"
        private const val KEY_OPENED = "vk_oauth_opened"
        private const val KEY_HANDED_ON = "vk_oauth_handed_on"

        fun start(activity: Activity, launchData: VkOauthLaunchData, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, VkExternalOauthActivity::class.java).putExtra(KEY_LAUNCH_DATA, launchData),
                requestCode
            )
        }
    }
}
