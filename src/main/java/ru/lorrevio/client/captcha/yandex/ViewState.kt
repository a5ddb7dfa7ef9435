/*
 * Screen states: loading, error, or captcha page at a URL.
 */
package ru.lorrevio.client.captcha.yandex

internal sealed class ViewState {
    data class Captcha(val pageUrl: String) : ViewState()

    data object Loading: ViewState()
    data object Error: ViewState()
}
