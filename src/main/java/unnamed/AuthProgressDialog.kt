package unnamed

import com.vk.superapp.bridges.SuperappUiRouterBridge

/** The progress dialog of a sign-in screen, which the host's UI makes. */
class AuthProgressDialog(private val progressDialogSource: SuperappUiRouterBridge.ProgressDialogSource) {

    private var released = false

    fun show() {
        if (!released) progressDialogSource.show()
    }

    fun dismiss() {
        progressDialogSource.dismiss()
    }

    /** The screen went away: the dialog closes and shows no more. */
    fun release() {
        released = true
        progressDialogSource.dismiss()
    }
}
