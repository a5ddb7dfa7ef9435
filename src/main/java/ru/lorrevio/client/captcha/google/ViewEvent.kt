/*
 * User actions the captcha screen passes to the view model's onEvent.
 */
package ru.lorrevio.client.captcha.google

import unnamed.ActivityNavigator

sealed class ViewEvent {
    data class LogoutClick(val startPoint: ActivityNavigator) : ViewEvent()
    data object GoToSupportClick : ViewEvent()
}
