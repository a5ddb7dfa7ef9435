/*
 * Opens the settings list when a named point for messages or events arrives while that
 * notification setting is "off".
 */
package unnamed

import ru.lorrevio.client.navigation.Navigator

class NamedPointCallbackImpl(
    var sessionSettingsGateway: SessionSettingsGateway,
    val navigator: Navigator
) : NamedPointCallback {
    override fun addNamedPoint(startPoint: NavigationStartPoint, name: String) {
        // Any other name returns at once without navigating. The check is against the exact string
        // "off".
        val isDisabled = when(name) {
            "messages" -> sessionSettingsGateway.lastMessageNotificationsSetting == "off"
            "events" -> sessionSettingsGateway.lastEventNotificationsSetting == "off"
            else -> return
        }
        if (!isDisabled){
            return
        }
        navigator.openSettingsList(startPoint, null)
    }

}
