/*
 * Handles links whose scheme is mmb by opening a profile through the injected Navigator. It acts
 * only on the "anketa" host and only when a start point is given. Other hosts, and a missing start
 * point, return without navigating.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import android.net.UrlQuerySanitizer
import javax.inject.Inject
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.injection.Injector

/**
 * Redirection via explicit deeplink (with scheme "mmb").
 */
class MmbRedirection(override val uri: Uri) : IRedirection {

    companion object {
        val TAG: String = MmbRedirection::class.java.simpleName

        @JvmStatic
        fun isMmbRedirection(uri: Uri) = uri.scheme == "mmb"
    }

    @Inject
    lateinit var navigator: Navigator

    init {
        Injector.appComponent.inject(this)
    }

    override fun isValid() = isMmbRedirection(uri)

    override fun redirect(startPoint: NavigationStartPoint?, listener: IRedirection.OnRedirectionListener?) {
        LogHelper.d(TAG, "Redirect to uri=$uri")
        startPoint?.let { startPoint_ ->
            when (uri.host) {
                "anketa" -> {
                    val sanitizer = UrlQuerySanitizer(uri.toString())
                    sanitizer.getValue("anketaID")?.toIntOrNull()?.let { id ->
                        val redirectionEssence = sanitizer.getValue("photoID")?.toIntOrNull()?.let { photoId ->
                            return@let RedirectionEssence(1).apply {
                                this.photoId = photoId
                            }
                        } ?: RedirectionEssence(0)

                        navigator.openProfile(startPoint_, id, 0, redirectionEssence)
                    }
                }
            }
        }
    }
}
