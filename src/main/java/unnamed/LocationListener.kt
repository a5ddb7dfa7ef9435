package unnamed

/**
 * Takes the device's new locations and answers the last one (written from its implementer,
 * `DeviceInfoProvider`, which keeps the last known location): the [LocationRepository] that
 * `GeoReloadTrigger` reads, fed through [onNewLocation].
 */
interface LocationListener : LocationRepository {

    fun onNewLocation(location: AppLocation)
}
