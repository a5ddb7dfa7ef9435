/*
 * Sets the contract each deep link implements and, in its companion, turns an incoming Intent or
 * Uri into an IRedirection. A link is built from a Uri and may finish async work in prepare.
 * Through isNavigable and requiresLoggedIn it says whether and how it can be shown, and it then
 * navigates with a Navigator from an ActivityNavigator. createRedirection(Intent) reduces an
 * intent to a uri and passes it to createRedirection(Uri), which tries specialised types in a
 * fixed order and otherwise gives an empty redirection.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.LogHelper
import unnamed.ActivityNavigator

interface DeepLink {

    /**
     * [Uri], из которого был создан данный [DeepLink]
     */
    val uri: Uri

    /**
     * Функция для выполнения каких-то вычислений перед отображением.
     * Например, обновление состояния аккаунта.
     */
    suspend fun prepare(): Boolean = true

    /**
     * Проверка на то, что данная диплинка приводит к какой-либо навигации внутри приложения
     */
    fun isNavigable(): Boolean

    /**
     * Выполнение навигации.
     * startPoint -- точка, с которой будет запущена навигация
     */
    fun navigate(navigator: Navigator, startPoint: ActivityNavigator)

    /**
     * Признак того, что для навигации в данной диплинке требуется авторизованный пользователь.
     */
    fun requiresLoggedIn(): Boolean

    /**
     * Признак того, что по данной диплинке нужен повторный логин, даже если аккаунт уже
     * залогинен тем же пользователем с живой сессией. No deep link of the tree needs it.
     */
    fun isReauthRequired(): Boolean = false

    /**
     * Проверка того, можем ли мы создать [DeepLink]
     * из переданного в приложение [Uri].
     */
    companion object Matcher {

        /**
         * Checks only the authority. A null authority gives false, since null == true is false.
         * The suffix here is longer than the one in isMailRuDomain, so any uri that matches here
         * also passes that check.
         */
        fun matches(uri: Uri): Boolean {
            return uri.authority?.endsWith("love.mail.ru") == true
        }

        /**
         * Holds the simple class name DeepLink and tags every log call in this companion.
         */
        @JvmField
        val TAG: String = DeepLink::class.java.simpleName

        /**
         * @return Создает пустой редирект
         */
        @JvmStatic
        fun createEmptyRedirection(): IRedirection {
            // Each call gives a new no-op object: redirect ignores its arguments, uri is null and
            // isValid is false, so callers get a non-null result to test.
            return object : IRedirection {
                override fun redirect(startPoint: NavigationStartPoint?, listener: IRedirection.OnRedirectionListener?) {

                }

                override val uri: Uri?
                    get() = null

                override fun isValid(): Boolean {
                    return false
                }
            }
        }

        @JvmStatic
        fun createRedirection(intent: Intent): IRedirection {
            val deepLinkUri = intent.data
            LogHelper.d(TAG, "Create redirection for intent=$intent")
            LogHelper.d(TAG, "Intent uri=$deepLinkUri")

            // Notification intents are checked before shortcut ones, so an intent that matches
            // both becomes a notification uri. In these two branches the uri comes from that
            // class's toUri rather than straight from intent.data.
            val uriData: Uri?
            if (NotificationRedirection.isNotificationRedirection(intent)) {
                uriData = NotificationRedirection.toUri(intent)
                LogHelper.d(TAG, "Create notification redirection uri=$uriData")
                return createRedirection(uriData)
            } else if (ShortcutRedirection.isShortcutAction(intent)) {
                uriData = ShortcutRedirection.toUri(intent)
                LogHelper.d(TAG, "Create shortcut redirection uri=$uriData")
                return createRedirection(uriData)
            }

            LogHelper.v(TAG, "There is a standard uri redirection. Create and return")
            return createRedirection(deepLinkUri)
        }

        @JvmStatic
        fun isMailRuDomain(uri: Uri?): Boolean {
            // isEmpty covers both a null and an empty authority, so the non-null assertion below
            // holds.
            if (uri == null || TextUtils.isEmpty(uri.authority)) {
                return false
            }

            return uri.authority!!.endsWith("mail.ru")
        }

        @JvmStatic
        fun createRedirection(redirectionData: Uri?): IRedirection {
            if (redirectionData == null) {
                LogHelper.i(TAG, "Redirection data is null!")
                return createEmptyRedirection()
            }
            // These five type checks run before any host or path check, so only each class's own
            // test decides them, and the first match wins.
            if (ShortcutRedirection.isShortcutAction(redirectionData)) {
                LogHelper.i(TAG, "Looks like this is shortcut redirection to $redirectionData")
                return ShortcutRedirection(redirectionData)
            }

            if (MmbRedirection.isMmbRedirection(redirectionData)) {
                LogHelper.i(TAG, "Looks like this is mmb redirection to $redirectionData")
                return MmbRedirection(redirectionData)
            }

            if (AppsFlyerRedirection.isAppsFlyerRedirection(redirectionData)) {
                LogHelper.i(TAG, "Looks like this is appsflyer redirection to $redirectionData")
                return AppsFlyerRedirection(redirectionData)
            }

            if (NotificationRedirection.isNotificationRedirection(redirectionData)) {
                LogHelper.i(TAG, "Looks like this is notification redirection to $redirectionData")
                return NotificationRedirection(redirectionData)
            }

            if (RemoveConfirmRedirection.isRemoveConfirmRedirection(redirectionData)) {
                LogHelper.i(TAG, "Remove confirm redirection to $redirectionData")
                return RemoveConfirmRedirection(redirectionData)
            }

            // Past this point the uri needs a non-empty first path segment and a host that passes
            // isMailRuDomain; failing any of these gives an empty redirection.
            val paths: List<String>? = redirectionData.pathSegments

            if (paths == null || paths.isEmpty()) {
                LogHelper.i(TAG, "Could not find redirection parameters.")
                return createEmptyRedirection()
            }

            val mainPath = paths[0]

            if (TextUtils.isEmpty(mainPath)) {
                return createEmptyRedirection()
            }

            if (!isMailRuDomain(redirectionData)) {
                LogHelper.i(TAG, "Create redirection error: unknown domain")
                return createEmptyRedirection()
            }

            LogHelper.i(TAG, "Path parameter=$mainPath. Creating redirection...")

            // Example: an accepted uri with path /my/settings gives MyLinkRedirection unless
            // DeleteProfileRedirection recognises its full string as a delete confirmation, while
            // a path such as /search gives SimpleRedirection.
            if ("my" == mainPath) {

                if (DeleteProfileRedirection.isDeleteConfirmationUrl(redirectionData.toString())) {
                    return DeleteProfileRedirection(redirectionData)
                }

                return MyLinkRedirection(redirectionData)
            } else {
                return SimpleRedirection(redirectionData)
            }
        }
    }
}
