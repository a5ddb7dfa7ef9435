// Stand-in for the VK API client's mini-app methods (the VK API server, not available to this
// build). Only the storage methods are called: they keep each mini app's keys and values in memory.
package unnamed

class SuperappApi {
    private val storage = SuperappStorageApi()

    fun storage(): SuperappStorageApi = storage
}
