/*
 * Supplies, for each analytics category, a list of receivers built from the endpoints passed to
 * the constructor. Each getter builds a fresh single-element list around one injected endpoint.
 * The getters for events, properties, actions and sessions return an empty list, so those
 * categories have no receivers here. Nothing changes after construction, so repeated calls always
 * yield the same instances.
 */
package unnamed

internal class AnalyticsEndpoints(
    private val firebaseAuthEndpoint: FirebaseAuthEndpoint,
    private val firebaseCommonEndpoint: PhotoLoadTracker,
    private val firebaseOpenScreenEndpoint: FirebaseOpenScreenEndpoint,
    private val firebaseEncountersEndpoint: FirebaseEncountersEndpoint,
    private val firebasePurchaseEndpoint: PurchaseAnalyticsTracker,
    private val googleInstallEndpoint: GoogleInstallEndpoint,
    private val btpAnalyticsEndpoint: StatRequestFactory,
    private val mambaNoticeStatisticEndpoint: NoticeCoubstatController,
    private val appMetricaAuthEndpoint: AppMetricaInitializer
) : ContentLists {

    override fun getEncountersEndpoints(): List<FirebaseEncountersEndpoint> {
        return listOf(firebaseEncountersEndpoint)
    }

    /**
     * The same AppMetrica instance is also returned by getAppMetricaAuthEndpoints, so a caller
     * that walks both lists reaches it twice.
     */
    override fun getAppMetricaEndpoints(): List<AppMetricaInitializer> {
        return listOf(appMetricaAuthEndpoint)
    }

    override fun getNoticeStatisticEndpoints(): List<NoticeStatisticTracker> {
        return listOf(mambaNoticeStatisticEndpoint)
    }

    override fun getAppMetricaAuthEndpoints(): List<AppMetricaInitializer> {
        return listOf(appMetricaAuthEndpoint)
    }

    /**
     * Empty because no event endpoint is injected; a caller looping over this list does nothing.
     */
    override fun getEventEndpoints(): List<EventEndpoint> {
        return emptyList()
    }

    override fun getPropertyEndpoints(): List<PropertyEndpoint> {
        return emptyList()
    }

    override fun getActionEndpoints(): List<ActionListener> {
        return emptyList()
    }

    /**
     * The purchase tracker is returned under its PriceListener supertype. Other getters whose list
     * type differs from the field type work the same way.
     */
    override fun getPurchaseEndpoints(): List<PriceListener> {
        return listOf(firebasePurchaseEndpoint)
    }

    override fun getCommonEndpoints(): List<PhotoLoadTracker> {
        return listOf(firebaseCommonEndpoint)
    }

    override fun getSessionEndpoints(): List<SessionEndpoint> {
        return emptyList()
    }

    override fun getAuthEndpoints(): List<FirebaseAuthEndpoint> {
        return listOf(firebaseAuthEndpoint)
    }

    override fun getInstallEndpoints(): List<InstallTracker> {
        return listOf(googleInstallEndpoint)
    }

    override fun getBtpEndpoints(): List<DeliveryStat> {
        return listOf(btpAnalyticsEndpoint)
    }

    override fun getOpenScreenEndpoints(): List<FirebaseOpenScreenEndpoint> {
        return listOf(firebaseOpenScreenEndpoint)
    }
}
