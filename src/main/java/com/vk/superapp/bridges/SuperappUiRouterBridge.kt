package com.vk.superapp.bridges

import android.content.Context
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.group.WebGroup
import unnamed.CommunityWidgetPreview
import unnamed.MessagesIntent
import unnamed.SuperappDialog
import unnamed.UiRouterCallbacks

/** The host app's UI as the kit asks it to show its dialogs. */
interface SuperappUiRouterBridge {
    /** Data of the user's account that a mini app may ask to read. */
    sealed class Permission {
        object Email : Permission()
    }

    fun showPermissionRequest(permission: Permission, callback: UiRouterCallbacks.PermissionCallback)

    /** What a mini app asks the user to confirm. */
    sealed class ConfirmationRequest {
        /** Joining the community [group]. */
        class Group(val group: WebGroup) : ConfirmationRequest()
    }

    /** Asks the user to confirm [request]; [onConfirm] runs once the user agrees. */
    fun showConfirmation(request: ConfirmationRequest, onConfirm: () -> Unit)

    /** A progress dialog of the host's UI. */
    interface ProgressDialogSource {
        fun show()

        fun dismiss()
    }

    /** Makes a progress dialog over [context]'s screen, in the light or the dark style. */
    fun createProgressDialogSource(context: Context, isLight: Boolean): ProgressDialogSource

    /**
     * Asks the user to let [group] send the kinds of messages in [intents] (each with whether it is
     * ticked); [onAllow] gets the kinds the user allowed, [onDismiss] runs when the user declines.
     */
    fun showMessagesFromGroupDialog(
        group: WebGroup,
        intents: Map<MessagesIntent, Boolean>,
        onAllow: (List<MessagesIntent>) -> Unit,
        onDismiss: () -> Unit,
    )

    /** Opens the host's list of mini apps and services. */
    fun openServices(context: Context)

    /**
     * Opens the mini app [app] at [appLink] with the link's [params]; [referrer] tells where the
     * link came from. [callback] hears when the app could not be opened.
     */
    fun openApp(app: WebApiApplication, appLink: String, params: String?, referrer: String?, callback: OpenAppCallback)

    /** Hears when a mini app could not be opened. */
    fun interface OpenAppCallback {
        fun onFailed()
    }

    /** Shows [dialog] over the mini app. */
    fun showDialog(dialog: SuperappDialog)

    /** Opens the host's screen [screen]; its result comes back under [requestCode]. */
    fun openScreen(screen: CommunityWidgetPreview, requestCode: Int)
}
