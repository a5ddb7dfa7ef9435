package unnamed

/**
 * A repository whose data may be cached on the device; the network screens ask it whether there is
 * anything to show while offline.
 */
interface DataSource {
    suspend fun hasCache(): Boolean
}
