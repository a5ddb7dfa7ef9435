/*
 * fetchSettings builds the list synchronously between a LOADING and an IDLE state. The items come
 * from convert, and the device then overrides the state of the notification and biometric items.
 * During logout, expectationLiveData is true; it goes back to false if logout reports an error,
 * and stays true after success. Developer mode is read through the app settings gateway and
 * switched on through it.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import javax.inject.Inject
import ru.lorrevio.client.android.notifications.NotificationChannelsController
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v3.domain.controller.NotificationSubscriptionsController
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.ui.settings.adapter.SettingItem
import ru.lorrevio.client.v3.ui.settings.adapter.SettingItemState
import ru.lorrevio.client.v3.ui.settings.adapter.convert

/**
 * The settings activity's list: the settings items ([convert]) with notifications and biometric
 * switched on or off as the device has them, developer mode, and logout (the list waits while
 * logout runs; a failed logout stops the wait).
 */
class SettingsViewModel @Inject internal constructor(
    private val settingsGateway: IAppSettingsGateway,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val notificationManager: NotificationManager,
    private val verificationController: VerificationController,
    private val subscriptionsController: NotificationSubscriptionsController,
    private val channelsController: NotificationChannelsController,
    private val logoutInteractor: LogoutInteractor,
    private val settingsController: SettingsController,
    private val fingerprintInteractor: FingerprintInteractor
) : BaseViewModel(), ISettingsViewModel {

    /**
     * Because fetchSettings runs in one pass, active observers get LOADING and then IDLE within
     * the same call.
     */
    enum class SettingsState {
        IDLE,
        LOADING
    }

    override val settingsList: LiveData<ArrayList<SettingItem>> = MutableLiveData()

    override val viewState: LiveData<SettingsState> = MutableLiveData(SettingsState.IDLE)

    /**
     * Read from the gateway on every access rather than held here.
     */
    override val isDeveloperActive: Boolean
        get() = settingsGateway.isDeveloperMode

    /**
     * True while a logout request is running, so the screen can show a wait.
     */
    override val expectationLiveData: LiveData<Boolean> = MutableLiveData(false)

    override fun fetchSettings() {
        (viewState as MutableLiveData).value = SettingsState.LOADING
        val items = convert()
        items.forEach { item ->
            when (item.category) {
                // Only these two categories are changed; every other item keeps the state convert
                // gave it. For example, notifications turned off for the app at the system level
                // make this item INACTIVE.
                SettingCategory.NOTIFICATIONS ->
                    item.state = stateOf(notificationManagerCompat.areNotificationsEnabled())
                // The biometric item is ACTIVE only when the fingerprint interactor reports that
                // fingerprint authentication is available.
                SettingCategory.BIOMETRIC ->
                    item.state = stateOf(fingerprintInteractor.isFingerprintAuthAvailable())
                else -> Unit
            }
        }
        (settingsList as MutableLiveData).value = items
        (viewState as MutableLiveData).value = SettingsState.IDLE
    }

    /**
     * After this call, isDeveloperActive reports whatever the gateway then holds.
     */
    override fun enableDeveloperMode() {
        settingsGateway.setDeveloperMode()
    }

    /**
     * The wait is shown before the request is started, so it already covers a callback that
     * arrives quickly.
     */
    override fun logOut(startPoint: NavigationStartPoint) {
        (expectationLiveData as MutableLiveData).value = true
        logoutInteractor.logout(startPoint, object : Callbacks.LogOutCallback {
            // Success leaves expectationLiveData true; only the two error callbacks clear it.
            override fun onLogout(tokenAfterLogout: String?) = Unit

            override fun onLogoutError(code: String?) {
                (expectationLiveData as MutableLiveData).value = false
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                (expectationLiveData as MutableLiveData).value = false
            }
        })
    }

    /**
     * Maps a device check onto the item's switch: true gives ACTIVE and false gives INACTIVE.
     */
    private fun stateOf(enabled: Boolean): SettingItemState =
        if (enabled) SettingItemState.ACTIVE else SettingItemState.INACTIVE
}
