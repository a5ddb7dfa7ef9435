// Stand-in for the VK API client's mini-app methods (the VK API server, not available to this
// build): the storage methods keep each mini app's keys and values in memory; translation,
// surveys and link resolution fail without a server.
package unnamed

import com.vk.superapp.api.dto.app.WebApiApplication
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappApi {
    private val storage = SuperappStorageApi()

    fun storage(): SuperappStorageApi = storage

    val translations = SuperappTranslationsApi()

    val auth = SuperappQrAuthApi()

    val survey = SuperappSurveyApi()

    private val apps = SuperappAppsApi()

    fun apps(): SuperappAppsApi = apps

    /** The mini app that a VK link leads to, its link and parameters: fails, as there is no server (utils.resolveScreenName). */
    fun resolveLink(url: String): Single<Triple<WebApiApplication, String, String?>> =
        Single.error(IOException("VK API is not available: utils.resolveScreenName"))
}
