package unnamed

/**
 * Analytics data the app sends to its own servers: mail-link statistics and the AppMetrica device
 * id ([ru.lorrevio.client.repository_module.analytics.AnalyticsRepositoryImpl]).
 */
interface AnalyticsRepository {

    /** Reports the statistics token a mail link carried. */
    fun sendMailstat(mailstat: String)

    /** Stores AppMetrica's device id and tries to send it. */
    fun saveAppMetricaDeviceId(deviceId: String)

    /** Sends the stored AppMetrica device id once the user is authorized. */
    fun syncAppMetricaDeviceId()
}
