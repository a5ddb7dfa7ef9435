/*
 * Recognises mobile-operator VIP links whose first path segment names an operator and whose second
 * carries a subscription id. create turns the URI into an object holding that id and the matching
 * provider. prepare saves the pair to MobileVipRepository, and navigate only opens the base screen
 * for the current login state: encounters when a profile is authorized, onboarding otherwise.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.data.sale.IMobileVipActivationState
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.repository_module.mobile.MobileVipRepository
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment
import unnamed.AccountGateway
import unnamed.ActivityLauncher
import unnamed.logVerboseGroup

/**
 * Deeplink for integration with mobile operator.
 */
class MobileVipDeepLink(override val uri: Uri,
                        private val subscriptionId: String,
                        private val provider: IMobileVipActivationState.Provider,
                        private val repository: MobileVipRepository,
                        private val accountGateway: AccountGateway
) : DeepLink {
    /**
     * Logs and stores the provider with the code, then returns false every time regardless of the
     * repository call.
     */
    override suspend fun prepare(): Boolean {
        logVerboseGroup(this, "MOBILE_VIP", "Save code activation: " +
                "[$provider], '$subscriptionId'")

        repository.setActivationCode(provider, subscriptionId)
        return false
    }

    override fun requiresLoggedIn(): Boolean =
        false

    override fun isNavigable(): Boolean {
        return true
    }

    override fun navigate(navigator: Navigator, startPoint: ActivityLauncher) {
        if (accountGateway.hasAuthorizedProfile()) {
            startPoint.navigate(BottomMenuFragment.BottomMenuScreen.encountersRoute())
        } else {
            startPoint.navigate(OnboardingFragment.OnboardingDestination(null, false))
        }
    }

    companion object {
        fun create(uri: Uri,
                   megafoneVipRepository: MobileVipRepository,
                   accountGateway: AccountGateway
        ): MobileVipDeepLink? {
            return if (!DeepLink.matches(uri)) {
                null
            } else {
                val path = uri.pathSegments

                // At least two segments are needed and any further segments are ignored; for a
                // path /vip-beeline/abc the first segment passes the check below and abc becomes
                // subscriptionId.
                if (2 > path.size) {
                    null
                } else if (path[0] != "vip-megafon" && path[0] != "vip-beeline") {
                    null
                } else {
                    path[1] ?: return null

                    // The provider is the first enum value whose id occurs within the first
                    // segment; if none does, NONE is used and create returns null.
                    val provider: IMobileVipActivationState.Provider
                            = IMobileVipActivationState.Provider.values().firstOrNull()
                    { path[0].contains(it.id) }
                            ?: IMobileVipActivationState.Provider.NONE

                    if (provider == IMobileVipActivationState.Provider.NONE) {
                        null
                    } else {
                        logVerboseGroup(this, "MOBILE_VIP", "Create deeplink from: '$uri'")
                        MobileVipDeepLink(uri, path[1], provider, megafoneVipRepository, accountGateway)
                    }
                }


            }
        }
    }
}
