/*
 * Shows a popup whose fragments a PopupNavigator manages through the activity's fragment manager.
 * onCreate locks phones to portrait and builds the navigator before anything uses it. It then
 * opens the user id from the intent extra, or a default screen when the extra has no id, and sends
 * back presses to the navigator.
 */
package ru.lorrevio.client.feature.astrostar.presentation.popup

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.activity.addCallback

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.MvpActivity

import unnamed.IntentLongExtra
import unnamed.PopupNavigator

class AstrostarPopupActivity : MvpActivity() {

    lateinit var navigationManager: PopupNavigator

    override fun attachPresenter() {}

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        navigationManager = PopupNavigator(supportFragmentManager, getScreenLevel())

        setContentView(R.layout.activity_astrostar_popup)

        with(IntentExtras) { intent.userId }?.let {
            navigationManager.openForUser(it)
        } ?: navigationManager.open()

        onBackPressedDispatcher.addCallback(this) {
            // When the navigator does not handle the back press, the press closes the whole
            // activity.
            if (!navigationManager.handleBack()) {
                finish()
            }
        }
    }

    override fun detachPresenter() {}

    object IntentExtras {
        var Intent.userId: Long? by IntentLongExtra(null, null)
    }
}
