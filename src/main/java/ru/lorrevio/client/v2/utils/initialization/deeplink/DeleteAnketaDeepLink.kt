/*
 * Builds a link for the delete notification only when the host matches, the first path segment is
 * my, and the anketa ID parsed from the goto value equals the current user's ID; any failed check
 * gives null. prepare calls deleteAccount on the profile controller and turns its callback into a
 * suspend result. isNavigable is false, while navigate opens the default route and then the anketa
 * with that ID.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.domain.controller.ProfileController
import unnamed.ActivityNavigator
import unnamed.DefaultRoute
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.UrlParsers
import unnamed.AccountGateway
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Диплинка для ссылки в уведомлении об удалении
 * @see [DeepLink]
 */
class DeleteAnketaDeepLink private constructor(
    override val uri: Uri,
    // ID анкеты
    private val anketaId: Long,
    private val profileController: ProfileController
) : DeepLink {

    companion object {

        /**
         * Создание [DeleteAnketaDeepLink] по [Uri]
         */
        fun create(
            uri: Uri,
            accountGateway: AccountGateway,
            profileController: ProfileController
        ): DeleteAnketaDeepLink? {
            // проверка хоста
            if (!DeepLink.matches(uri)) return null
            // проверка path
            val path = uri.pathSegments ?: return null
            if (path.isEmpty() || path[0] != "my") {
                return null
            }
            // проверка query
            val params = UrlParsers.UrlParser.parseParams(uri.toString())
            if (params.isNullOrEmpty()) {
                return null
            }
            // A missing goto value or a null parse result returns null before the ID is compared
            // with the account's.
            val parentId = UrlParsers.UrlParser.parseLong(params["goto"], "deleteConfirmation_mb") ?: return null
            // требуемая анкета принадлежит текущему пользователю?
            if (parentId != accountGateway.userId.toLong()) return null
            // возвращаем диплинку для удаления
            return DeleteAnketaDeepLink(uri, parentId, profileController)
        }
    }

    override suspend fun prepare(): Boolean {
        // Each callback resumes the coroutine, so prepare returns true after a successful
        // deleteAccount and false after an error. It stays suspended until one of them is called.
        return suspendCoroutine {
            profileController.deleteAccount(object : Callbacks.ApiSuccessCallback {
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    it.resume(false)
                }

                override fun onSuccess() {
                    it.resume(true)
                }
            })
        }
    }

    override fun isNavigable(): Boolean {
        return false
    }

    /**
     * The default route is navigated to before the anketa, so the anketa opens after it.
     */
    override fun navigate(navigator: Navigator, startPoint: ActivityNavigator) {
        // переходим в профиль
        startPoint.navigate(DefaultRoute.createRoute())
        navigator.openAnketa(startPoint, anketaId, PlaceCode.DIRECT)
    }

    override fun requiresLoggedIn(): Boolean {
        return true
    }
}
