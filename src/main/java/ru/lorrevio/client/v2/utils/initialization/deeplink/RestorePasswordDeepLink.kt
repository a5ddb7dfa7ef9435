/*
 * Builds a link for the password recovery email and, in prepare, asks PasswordController for a new
 * password, storing the result for navigate. The link is created only when the host matches, the
 * path fits the recovery prefix, and login, mailstat and source are all non-empty. navigate
 * depends on prepare having run first: with no stored result it does nothing. Otherwise it opens
 * onboarding and requests either the success notice or the expired-link notice, depending on the
 * result state.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.PasswordController
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment
import unnamed.ActivityNavigator
import unnamed.NoticeRepository
import unnamed.Result2
import unnamed.extractMailStat
import unnamed.AccountGateway
import unnamed.logDebugGroup
import unnamed.logVerbose

/**
 * Диплинка для ссылки, приходящей в письме с восстановлением пароля.
 * @see [DeepLink]
 */
class RestorePasswordDeepLink private constructor(
    override val uri: Uri,
    private val passwordController: PasswordController,
    private val noticeRepository: NoticeRepository,
    private val accountGateway: AccountGateway,
    /**
     * Все поля из письма
     */
    private val login: String,
    private val mailStat: String,
    private val secret: String
) : DeepLink {

    companion object {

        /**
         * Создание [RestorePasswordDeepLink] по [Uri]
         */
        fun create(
            uri: Uri,
            passwordController: PasswordController,
            noticeController: NoticeRepository,
            accountGateway: AccountGateway
        ): RestorePasswordDeepLink? {
            // проверка хоста
            if (!DeepLink.matches(uri)) return null
            // проверка пути
            val path = uri.path
            if (path != null && !path.startsWith("/system/redirect/notice/password-recovery/")) {
                return null
            }
            // задаём необходимые параметры ссылки
            val params = DeepLinkParams(uri)
            val login = uri.getQueryParameter("login")
            // Falls back to extractMailStat on the same uri when DeepLinkParams finds no mailstat.
            val mailstat = params.mailStat ?: extractMailStat(uri)
            val source = params.source
            // формируем диплинку
            return if (!login.isNullOrEmpty() && !mailstat.isNullOrEmpty() && !source.isNullOrEmpty()) {
                RestorePasswordDeepLink(uri, passwordController, noticeController, accountGateway, login, mailstat, source)
            } else {
                logDebugGroup("RESTORE", "Deep link doesn't have all args: '$login', '$mailstat', '$source'")
                null
            }
        }
    }

    /**
     * Null until prepare finishes; navigate reads it to choose which notice to show.
     */
    private var passwordResult: Result2<out IApiData>? = null

    override suspend fun prepare(): Boolean {
        logVerbose("Request generate password email...")
        // запрашиваем пароль
        val result = passwordController.generateNewPassword(login = login, mailstat = mailStat, secret = secret)
        passwordResult = result
        logVerbose("Generate new password result: ${passwordResult?.state}")
        // prepare reports true whatever the result state, and the state is acted on only in
        // navigate.
        return true
    }

    override fun isNavigable(): Boolean {
        return true
    }

    override fun navigate(navigator: Navigator, startPoint: ActivityNavigator) {
        val pair = passwordResult?.let {
            val login = accountGateway.accountSecretKey
            // Any state other than SUCCESS picks the expired-link notice with no data. On success,
            // a non-empty accountSecretKey is sent as the data[email] entry; otherwise no data is
            // sent.
            when (it.state) {
                LoadingState.SUCCESS -> {
                    if (!login.isNullOrEmpty()) {
                        NoticeId.PASSWORD_RECOVERY_SUCCESS.id to hashMapOf("data[email]" to login)
                    } else {
                        NoticeId.PASSWORD_RECOVERY_SUCCESS.id to null
                    }
                }
                else -> NoticeId.PASSWORD_RECOVERY_LINK_EXPIRED.id to null
            }
        }
        pair?.run {
            // при успехе показываем соответствующий notice, в случае ошибки покажем сообщение об этом
            startPoint.navigate(OnboardingFragment.OnboardingDestination(null, false))
            // The notice is fetched only for a non-null id, and only after the onboarding
            // destination has been navigated to.
            first?.let { noticeId ->
                logVerbose("Load and display notice '$noticeId'")
                noticeRepository.fetchNoticeIfNoTimeout(noticeId, second)
            }
        }
    }

    override fun requiresLoggedIn(): Boolean {
        return true
    }
}
