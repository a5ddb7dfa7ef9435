package unnamed

/**
 * The app's last known location, as `GeoReloadTrigger` reads it (written from that caller).
 */
interface LocationRepository {

    /**
     * The last known location, or null while none is known.
     */
    fun getCurrLocation(): AppLocation?
}
