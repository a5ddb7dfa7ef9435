package unnamed

/**
 * The settings requests' callback (SettingsController): the change was accepted, or
 * [ErrorCallback.onError].
 */
interface ProcessCallback : ErrorCallback {
    fun onSettingsChangeSuccess()
}
