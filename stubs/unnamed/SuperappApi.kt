// Stand-in for the VK API client's mini-app methods (the VK API server, not available to this
// build): the storage methods keep each mini app's keys and values in memory; translation and
// surveys fail without a server.
package unnamed

class SuperappApi {
    private val storage = SuperappStorageApi()

    fun storage(): SuperappStorageApi = storage

    val translations = SuperappTranslationsApi()

    val survey = SuperappSurveyApi()

    private val apps = SuperappAppsApi()

    fun apps(): SuperappAppsApi = apps
}
