/*
 * Decides which OAuth services may be shown, using one feature toggle and its config values.
 * observeAvailableServices lets an upstream's values through only while the toggle reads enabled.
 * resolveServices splits a list of services into enabled and disabled info lists. The companion
 * helper turns config strings into the set of services that resolveServices matches against.
 */
package com.vk.auth

import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.ui.VkOAuthServiceInfo
import com.vk.superapp.core.utils.VKCLogger
import com.vk.toggle.anonymous.SakFeatures
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable

class OauthServicesAvailabilityResolver {

    data class EnabledAndDisabledOAuthServices(
        val enabledServices: List<VkOAuthServiceInfo> = emptyList(),
        val disabledServices: List<VkOAuthServiceInfo> = emptyList()
    )

    // Passes values of the observable only while the OAuth list toggle is enabled; the toggle defaults to enabled on timeout
    fun <T : Any> observeAvailableServices(
        timeout: Long,
        timeUnit: TimeUnit,
        observable: Observable<T>
    ): Observable<T> {
        val toggleObservable = SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST.observe()
        /**
         * The current state is emitted at once, so combineLatest need not wait for the toggle
         * stream. If no item follows within the timeout, the stream switches to a single true.
         * Duplicates are dropped so the filter sees each change only once.
         */
        val toggleObservableDecoratedWithTimeouts = toggleObservable
            .startWithItem(SakFeatures.toggleManager().isFeatureEnabled(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST))
            .timeout(timeout, timeUnit, Observable.just(true))
            .distinctUntilChanged()
        /**
         * combineLatest emits nothing until both sources have emitted, then pairs each new value
         * with the latest toggle state.
         */
        return Observable.combineLatest(observable, toggleObservableDecoratedWithTimeouts) { t, t1 -> t to t1 }
            .filter { (_, isToggleEnabled) -> isToggleEnabled }
            .map { (value, _) -> value }
    }

    /**
     * A null list yields two empty lists. Services that VkOAuthServiceInfo.Companion::fromService maps to null
     * appear in neither list.
     */
    fun resolveServices(services: List<VkOAuthService>?): EnabledAndDisabledOAuthServices {
        if (services == null) {
            return EnabledAndDisabledOAuthServices()
        }
        if (!SakFeatures.toggleManager().isFeatureEnabled(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST)) {
            VKCLogger.debug("[OauthServicesAvailabilityResolver] OAuth list feature disabled")
            return EnabledAndDisabledOAuthServices(
                disabledServices = services.mapNotNull(VkOAuthServiceInfo.Companion::fromService)
            )
        }

        // A missing config is treated like an off toggle.
        val features = SakFeatures.toggleManager().featureConfig(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST)
        if (features == null) {
            VKCLogger.debug("[OauthServicesAvailabilityResolver] OAuth list feature disabled")
            return EnabledAndDisabledOAuthServices(
                disabledServices = services.mapNotNull(VkOAuthServiceInfo.Companion::fromService)
            )
        }
        // Null values give an empty set, so only FAKE_VK is then enabled.
        val trimmedServersList = features.values()?.parseServiceNames() ?: emptySet()

        val servicesAllowingToShow = services.filter {
            trimmedServersList.contains(it) || it == VkOAuthService.FAKE_VK
        }
        // minus drops every copy of an enabled service and keeps the rest in input order.
        val disabledServices = services.minus(servicesAllowingToShow.toSet())
        return EnabledAndDisabledOAuthServices(
            servicesAllowingToShow.mapNotNull(VkOAuthServiceInfo.Companion::fromService),
            disabledServices.mapNotNull(VkOAuthServiceInfo.Companion::fromService)
        )
    }

    companion object {
        /**
         * Names that fromServiceName maps to null are skipped.
         */
        private fun List<String>.parseServiceNames(): Set<VkOAuthService> {
            return mapNotNull(VkOAuthService.Companion::fromServiceName).toSet()
        }
    }

}
