/*
 * Actions the captcha screen reports to its view model.
 */
package ru.lorrevio.client.captcha.yandex

sealed class ViewEvent {

    data object CaptchaSuccess: ViewEvent()

    data object GoToSupportClick: ViewEvent()

}
