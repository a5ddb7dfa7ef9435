package unnamed

/** What the host app's UI router tells the kit about the dialogs it shows. */
object UiRouterCallbacks {
    /** The answer to a permission request dialog. */
    interface PermissionCallback {
        fun onAllowed()

        fun onDenied()

        fun onCancel()
    }
}
