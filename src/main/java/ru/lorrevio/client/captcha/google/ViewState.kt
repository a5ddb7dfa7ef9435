/*
 * Screen states the view model publishes while the check runs.
 */
package ru.lorrevio.client.captcha.google

sealed class ViewState {
    data object Loading : ViewState()
    data object Error : ViewState()
    data object Success : ViewState()
    data object Checking : ViewState()
}
