package unnamed

object InputDeviceCache {
    val devicesById = mutableMapOf<Int, InputDeviceEntry>()

    /**
     * Returns the cached entry for the given device id, creating and caching it when absent.
     *
     * @param deviceId The id of the device.
     * @return The cached or newly created entry.
     */
    @JvmStatic
    fun getOrCreate(deviceId: Int): InputDeviceEntry {
        // Locking the map makes lookup and insert one step, so concurrent callers with the same id
        // get the same entry.
        synchronized(devicesById) {
            return devicesById.getOrPut(deviceId) { InputDeviceEntry(deviceId) }
        }
    }
}
