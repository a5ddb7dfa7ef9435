// Stand-in for the kit's analytics of the JS bridge (the maker's statistics service, not rebuilt): the banner
// ad events that the ad delegate tells apart.
package com.vk.superapp.navigation

object VkBridgeAnalytics {
    enum class BannerAdEvent {
        TAPPED_BY_USER,
        HIDE_BY_BRIDGE,
        HIDE_BY_USER
    }
}
