package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.navigation.Navigator
import unnamed.ActivityNavigator

/**
 * Contract for a link handler: prepare runs first, then navigate. requiresLoggedIn tells the
 * caller whether a session must exist before navigating.
 */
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
     * Проверка того, можем ли мы создать [DeepLink]
     * из переданного в приложение [Uri].
     */
    companion object {

        /**
         * Checks the host only, by suffix: any authority ending with this string passes. The path
         * and query are not looked at.
         */
        fun matches(uri: Uri): Boolean {
            return uri.authority?.endsWith("love.mail.ru") == true
        }
    }
}
