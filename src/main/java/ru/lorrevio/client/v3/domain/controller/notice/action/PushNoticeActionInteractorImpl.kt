/*
 * Decides whether a push notice action should send the user to the notification subscriptions
 * screen. For "messages" and "events" it checks the matching last notification setting in the
 * session settings gateway and navigates only when that setting equals "off". Any other name
 * leaves permission enabled and does nothing.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway

@Singleton
class PushNoticeActionInteractorImpl @Inject constructor(
        private var sessionSettingsGateway: ISessionSettingsGateway,
        private val navigator: Navigator
) : PushNoticeActionInteractor {

    override fun handleAction(startPoint: NavigationStartPoint, name: String) {
        var permissionEnabled = true

        when(name) {
            "messages" -> {
                permissionEnabled =
                        sessionSettingsGateway.lastMessageNotificationsSetting != "off"
            }
            "events" -> {
                permissionEnabled =
                        sessionSettingsGateway.lastEventNotificationsSetting != "off"
            }
        }
        if(!permissionEnabled) {
            navigator.openNotificationSubscriptions(startPoint)
        }
    }
}
