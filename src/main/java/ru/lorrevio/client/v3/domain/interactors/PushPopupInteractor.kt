package ru.lorrevio.client.v3.domain.interactors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.util.MambaUtils
import ru.lorrevio.client.v3.ui.popup.PopupActivity
import ru.lorrevio.client.v3.ui.popup.PopupType

/**
 * The way to the notification settings. With pushes allowed by the system the screen opens its
 * settings at once; with pushes off the push popup comes first, and its OK leads to the system's
 * page where they are turned on.
 */
class PushPopupInteractor @Inject constructor(
    private val context: Context,
    private val appSettingsGateway: IAppSettingsGateway,
    private val navigator: Navigator
) {

    interface Listener {
        /** The popup was answered OK: the user went to turn pushes on. */
        fun onPopupClosed()

        /** Pushes are allowed: open the notification settings. */
        fun onOpenSettings()

        /** The popup was closed without OK. */
        fun onDismissed()
    }

    enum class SourceType {
        NOTIFICATION_SETTINGS
    }

    private var fragment: Fragment? = null
    private var observer: Listener? = null
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Binds the popup to [fragment] (called while it is created, as launchers must be); the binding
     * ends with [lifecycle].
     */
    fun register(fragment: Fragment, lifecycle: Lifecycle, observer: Listener) {
        this.fragment = fragment
        this.observer = observer
        launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val succeed = result.resultCode == Activity.RESULT_OK &&
                    result.data?.let { with(PopupActivity.PopupResultExtras) { it.succeed } } == true
            if (succeed) {
                openSystemNotificationSettings()
                this.observer?.onPopupClosed()
            } else {
                this.observer?.onDismissed()
            }
        }
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (this@PushPopupInteractor.fragment === fragment) {
                    this@PushPopupInteractor.fragment = null
                    this@PushPopupInteractor.observer = null
                    launcher = null
                }
            }
        })
    }

    fun showPopup(source: SourceType) {
        val listener = observer ?: return
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            listener.onOpenSettings()
            return
        }
        val popupLauncher = launcher ?: return
        appSettingsGateway.pushPopupLastVersionCode = MambaUtils.getAppBuild(context)
        val intent = Intent(context, PopupActivity::class.java)
        with(PopupActivity.PopupTypeExtras) { intent.popupType = PopupType.PUSH_NOTIFICATIONS }
        popupLauncher.launch(intent)
    }

    private fun openSystemNotificationSettings() {
        val host = fragment ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            host.startActivity(Intent().apply {
                action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
            })
        } else {
            (host as? NavigationStartPoint)?.let { navigator.openAppSettings(it) }
        }
    }
}
