/*
 * Recognises a set of uri formats and hands them to an outside handler through an ACTION_VIEW
 * intent. create tests the host, then each format in order, and returns null when none fits. Every
 * accepted link carries the same kind of view intent, built from its own uri. navigate disables
 * NavigationHostActivity around starting that intent and opens the default route in between. It
 * schedules the re-enable through the AppScopes the link holds.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.delayOn
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import unnamed.ActivityNavigator
import unnamed.AppScopes
import unnamed.DefaultRoute
import unnamed.UrlParsers
import unnamed.logVerbose

class ExternalBrowserDeepLink private constructor(
        override val uri: Uri,
        private val intent: Intent,
        private val scopes: AppScopes
) : DeepLink {

    companion object {

        /**
         * Создание диплинки для внешнего браузера по [Uri]
         */
        fun create(
                uri: Uri,
                scopes: AppScopes
        ): ExternalBrowserDeepLink? {
            // проверка хоста
            if (!DeepLink.matches(uri)) return null
            val pathSegments = uri.pathSegments
            // не обработанные форматы диплинок переходят во внешний браузер
            return when {
                // "tips" формат диплинки
                pathSegments.size == 1 && pathSegments[0] == "tips" && uri.getQueryParameter("tip") == "PasswordChanged" -> {
                    logVerbose("Create External Browser DeepLink for tips url: $uri")
                    ExternalBrowserDeepLink(uri, buildViewIntent(uri), scopes)
                }
                // диплинка на платежную форму
                uri.path?.contains("form/order") == true -> {
                    logVerbose("Create External Browser DeepLink for payment form: $uri")
                    ExternalBrowserDeepLink(uri, buildViewIntent(uri), scopes)
                }
                // диплинка с параметром goto на внешнюю страницу
                uri.isExternalGoto() -> {
                    logVerbose("Create External Browser DeepLink for goto param: $uri")
                    ExternalBrowserDeepLink(uri, buildViewIntent(uri), scopes)
                }
                // диплинка для подтверждения почты
                uri.path?.contains("system/redirect/notice/confirm-email") == true -> {
                    logVerbose("Create External Browser DeepLink for confirm email link: $uri")
                    ExternalBrowserDeepLink(uri, buildViewIntent(uri), scopes)
                }
                // диплинка для активации VIP
                uri.path?.contains("system/redirect/notice/activate-vip") == true -> {
                    logVerbose("Create External Browser DeepLink for confirm email link: $uri")
                    ExternalBrowserDeepLink(uri, buildViewIntent(uri), scopes)
                }
                // лендинг или блог
                pathSegments.contains("landing") || pathSegments.contains("blog") -> {
                    logVerbose("Create External Browser DeepLink for blog or lending link: $uri")
                    ExternalBrowserDeepLink(uri, buildViewIntent(uri), scopes)
                }
                else -> {
                    // Do nothing
                    null
                }
            }
        }

        fun buildViewIntent(uri: Uri): Intent {
            return Intent(Intent.ACTION_VIEW).apply {
                data = uri
            }
        }

        /**
         * Проверка на то, что диплинка ведёт на страницу, не обрабатываемую в приложении
         */
        fun Uri.isExternalGoto(): Boolean {
            val params = UrlParsers.UrlParser.parseParams(this.toString())
            val goto = params["goto"] ?: return false

            // Each test is a substring check on the goto value, so goto=/app/storefront/vip/month
            // returns true. A query without goto returns false.
            return when {
                goto.contains("/app/storefront/vip") -> true
                goto.contains("/app/storefront/topup") -> true
                goto.contains("/profile/settings/notifications") -> true
                goto.contains("/profile/settings/notifications/email") -> true
                else -> false
            }
        }
    }

    override fun isNavigable(): Boolean {
        return true
    }

    override fun navigate(navigator: Navigator, startPoint: ActivityNavigator) {
        val activity = startPoint.getActivity()
        val pm = activity?.packageManager
        // Without an activity or a package manager, only the default route opens and the view
        // intent is never started.
        if (activity == null || pm == null) {
            startPoint.navigate(DefaultRoute.createRoute())
            return
        }

        val component = ComponentName(activity, NavigationHostActivity::class.java)
        // While disabled, NavigationHostActivity can't be chosen when the system resolves the view
        // intent. DONT_KILL_APP keeps the process running through both state changes.
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

        startPoint.navigate(DefaultRoute.createRoute())

        // The re-enable is only scheduled here, and startActivity runs after this call returns. As
        // long as delayOn defers the block, the component is still disabled when the intent is
        // resolved.
        scopes.delayOn(500) {
            pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        }

        activity.startActivity(intent)
    }

    override fun requiresLoggedIn(): Boolean {
        return false
    }
}
