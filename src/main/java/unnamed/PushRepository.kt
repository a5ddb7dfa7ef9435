package unnamed

/**
 * The app's push registration: syncs the push token with the server (PushTokenSyncCommand) and
 * reports the outcome of the pending push step to a callback (PostAuthNavigator).
 */
interface PushRepository {
    fun syncPushToken()

    fun setPushCallback(callback: PushCallback)
}
