package com.vk.auth

import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.ui.VkOAuthServiceInfo
import com.vk.superapp.core.utils.VKCLogger
import com.vk.toggle.anonymous.SakFeatures
import java.util.concurrent.TimeUnit
import unnamed.Observable1

class OauthServicesAvailabilityResolver {

    data class EnabledAndDisabledOAuthServices(
        val enabledServices: List<VkOAuthServiceInfo> = emptyList(),
        val disabledServices: List<VkOAuthServiceInfo> = emptyList()
    )

    // Passes values of the observable only while the OAuth list toggle is enabled; the toggle defaults to enabled on timeout
    fun <T> observeAvailableServices(
        timeout: Long,
        timeUnit: TimeUnit,
        observable: Observable1<T>
    ): Observable1<T> {
        val toggleObservable = SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST.c()
        val toggleObservableDecoratedWithTimeouts = toggleObservable
            .g0(SakFeatures.b.a().q(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST))
            .p0(timeout, timeUnit, Observable1.V(true))
            .o()
        /**
         * Each value is paired with the toggle state; pairs with a false toggle are filtered out
         * and only the value is passed on.
         */
        return Observable1.h(observable, toggleObservableDecoratedWithTimeouts) { t, t1 -> t to t1 }
            .E { (_, isToggleEnabled) -> isToggleEnabled }
            .W { (value, _) -> value }
    }

    /**
     * A null list yields two empty lists. Services that VkOAuthServiceInfo.b::b maps to null
     * appear in neither list.
     */
    fun resolveServices(services: List<VkOAuthService>?): EnabledAndDisabledOAuthServices {
        if (services == null) {
            return EnabledAndDisabledOAuthServices()
        }
        if (!SakFeatures.b.a().q(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST)) {
            VKCLogger.a.a("[OauthServicesAvailabilityResolver] OAuth list feature disabled")
            return EnabledAndDisabledOAuthServices(
                disabledServices = services.mapNotNull(VkOAuthServiceInfo.b::b)
            )
        }

        val features = SakFeatures.b.a().l(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST)
        // A toggle without a payload is treated like a disabled one, so every service goes to the
        // disabled list.
        if (features == null) {
            VKCLogger.a.a("[OauthServicesAvailabilityResolver] OAuth list feature disabled")
            return EnabledAndDisabledOAuthServices(
                disabledServices = services.mapNotNull(VkOAuthServiceInfo.b::b)
            )
        }
        // With no names in the payload, only FAKE_VK is enabled. Names that do not parse to a
        // VkOAuthService are dropped.
        val trimmedServersList = features.e()?.parseServiceNames() ?: emptySet()

        val servicesAllowingToShow = services.filter {
            trimmedServersList.contains(it) || it == VkOAuthService.FAKE_VK
        }
        // Every service not enabled is disabled, so each input service lands in exactly one list.
        val disabledServices = services.minus(servicesAllowingToShow.toSet())
        return EnabledAndDisabledOAuthServices(
            servicesAllowingToShow.mapNotNull(VkOAuthServiceInfo.b::b),
            disabledServices.mapNotNull(VkOAuthServiceInfo.b::b)
        )
    }

    companion object {
        private fun List<String>.parseServiceNames(): Set<VkOAuthService> {
            return mapNotNull(VkOAuthService.b::d).toSet()
        }
    }

}
