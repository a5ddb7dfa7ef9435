// Stand-in for the host app's UI router of the mini-app browser (the host program, absent from this
// tree): it shows no dialog and opens no screen or mini app (a confirmation is never given, a dialog counts as closed without a
// choice), and a request for the user's data (a sign-in service's permission) is
// answered as denied.
package unnamed

import android.content.Context
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.bridges.SuperappUiRouterBridge

class SuperappUiRouter : SuperappUiRouterBridge {
    override fun showPermissionRequest(
        permission: SuperappUiRouterBridge.Permission,
        callback: UiRouterCallbacks.PermissionCallback,
    ) {
        callback.onDenied()
    }

    override fun showConfirmation(request: SuperappUiRouterBridge.ConfirmationRequest, onConfirm: () -> Unit) {
    }

    override fun openScreen(screen: CommunityWidgetPreview, requestCode: Int) {
    }

    override fun openServices(context: Context) {
    }

    /** A progress dialog that shows nothing, as the router shows no dialog. */
    override fun createProgressDialogSource(context: Context, isLight: Boolean) =
        object : SuperappUiRouterBridge.ProgressDialogSource {
            override fun show() {
            }

            override fun dismiss() {
            }
        }

    /** No host opens mini apps: the app could not be opened. */
    override fun openApp(
        app: WebApiApplication,
        appLink: String,
        params: String?,
        referrer: String?,
        callback: SuperappUiRouterBridge.OpenAppCallback,
    ) {
        callback.onFailed()
    }

    override fun showMessagesFromGroupDialog(
        group: WebGroup,
        intents: Map<MessagesIntent, Boolean>,
        onAllow: (List<MessagesIntent>) -> Unit,
        onDismiss: () -> Unit,
    ) {
        onDismiss()
    }

    override fun showDialog(dialog: SuperappDialog) {
        dialog.onDismiss?.invoke()
    }
}
