/*
 * Checks how the OAuth resolver splits services into enabled and disabled lists, based on a string
 * feature toggle. The helper installs a toggle source that answers every requested feature with
 * one given value and then reloads, so each resolveServices call sees the value set just before
 * it. VkOAuthService.VK never appears in either list here. MAILRU is enabled only when the toggle
 * value names it, and a null service list gives an empty result.
 */
package com.vk.auth

import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.ui.VkOAuthServiceInfo
import com.vk.toggle.anonymous.SakFeatures
import com.vk.toggle.internal.ToggleManager
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FeatureToggles

@RunWith(RobolectricTestRunner::class)
class OauthServicesAvailabilityResolverTest {

    /** Gives the OAuth list toggle the value [value] (null: the toggle is off) and reloads the kit's toggles. */
    private fun oauthListToggle(value: String?) {
        // Every requested feature gets the same value, so the one feature the manager is
        // configured with ends up holding it.
        val source = object : FeatureToggles.Source {
            override fun fetchToggles(features: FeatureToggles.Features) = Observable.just(
                FeatureToggles.Features(
                    lastUpdatedAt = 1L,
                    settings = features.getFeatures().map { FeatureToggles.Setting(it.getName(), value, null) }
                )
            )
        }
        // Configuring anew before each reload points the toggle manager at the source just built
        // with this call's value.
        SakFeatures.toggleManager().configure(
            ToggleManager.Config("anonymous", source, listOf(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST))
        )
        SakFeatures.toggleManager().reload()
    }

    @Test
    fun servicesAreEnabledOnlyWhenTheToggleListsThem() {
        val resolver = OauthServicesAvailabilityResolver()
        val services = listOf(VkOAuthService.VK, VkOAuthService.MAILRU)

        oauthListToggle(null)
        val whileOff = resolver.resolveServices(services)
        assertEquals(emptyList<VkOAuthServiceInfo>(), whileOff.enabledServices)
        assertEquals(listOf(VkOAuthServiceInfo.MAILRU), whileOff.disabledServices)

        // Matching ignores case and the spaces around commas: " Mailru , vk" enables MAILRU and
        // leaves nothing disabled.
        oauthListToggle(" Mailru , vk")
        val listed = resolver.resolveServices(services)
        assertEquals(listOf(VkOAuthServiceInfo.MAILRU), listed.enabledServices)
        assertEquals(emptyList<VkOAuthServiceInfo>(), listed.disabledServices)

        // A list without MAILRU leaves it disabled, and the unknown name is ignored rather than
        // causing a failure.
        oauthListToggle("vk,unknown")
        val notListed = resolver.resolveServices(services)
        assertEquals(emptyList<VkOAuthServiceInfo>(), notListed.enabledServices)
        assertEquals(listOf(VkOAuthServiceInfo.MAILRU), notListed.disabledServices)

        // A null service list gives the default-constructed result, compared by equality.
        assertEquals(OauthServicesAvailabilityResolver.EnabledAndDisabledOAuthServices(), resolver.resolveServices(null))
    }
}
