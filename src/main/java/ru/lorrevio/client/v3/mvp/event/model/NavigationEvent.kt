/*
 * Defines the closed set of navigation requests a screen can emit; each subclass names one
 * destination and carries only the data that destination needs, such as a profile or user id, a
 * dialog screen type, or the place a VIP showcase was opened from.
 */
package ru.lorrevio.client.v3.mvp.event.model

import ru.lorrevio.client.v3.ui.event.makemoreswipes.MakeMoreSwipesDialogFragment
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace

sealed class NavigationEvent {
    data class OpenProfile(val profileId: Long) : NavigationEvent()
    data class OpenMakeMoreSwipesBottomSheet(val screenType: MakeMoreSwipesDialogFragment.ScreenType) : NavigationEvent()
    /**
     * photoUrl is nullable, so whoever shows the match toast must handle a user without a picture.
     */
    data class ShowMatchToast(val userId: Long, val photoUrl: String?) : NavigationEvent()
    data class OpenChat(val userId: Long) : NavigationEvent()
    data class OpenVipShowcase(val from: VipOpeningPlace) : NavigationEvent()
    data object OpenFeaturePhoto : NavigationEvent()
    data object OpenGetUp : NavigationEvent()
    data object OpenTutorialBottomSheet : NavigationEvent()
    data object OpenVisibilitySettings : NavigationEvent()
    data object OpenEncounters : NavigationEvent()
}
