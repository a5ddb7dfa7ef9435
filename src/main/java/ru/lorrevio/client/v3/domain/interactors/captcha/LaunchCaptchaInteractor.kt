/*
 * Starts the captcha flow on the application scope. The repository is asked which captcha to use.
 * A SmartCaptcha result navigates the given ActivityNavigator to the smart captcha fragment
 * screen, and any other outcome opens the captcha activity instead.
 */
package ru.lorrevio.client.v3.domain.interactors.captcha

import kotlinx.coroutines.launch
import ru.lorrevio.client.captcha.yandex.YandexSmartCaptchaFragment
import ru.lorrevio.client.navigation.asStartPoint
import ru.lorrevio.client.repository_module.captcha.Captcha
import ru.lorrevio.client.repository_module.captcha.CaptchaRepository
import unnamed.ActivityNavigator
import unnamed.AppScopes
import ru.lorrevio.client.store.ProprietarySoftInformation
import unnamed.getOrNull

internal class LaunchCaptchaInteractor(
    private val captchaRepository: CaptchaRepository,
    private val proprietarySoftInformation: ProprietarySoftInformation,
    private val scopes: AppScopes
) {

    fun launchCaptcha(startPoint: ActivityNavigator) {
        scopes.scope.launch {
            // A null result falls into the else branch, as does any type other than SmartCaptcha.
            when (captchaRepository.getCaptcha().getOrNull()) {
                is Captcha.SmartCaptcha -> showCaptchaScreen(startPoint)
                else -> proprietarySoftInformation.openCaptchaActivity(startPoint.asStartPoint())
            }
        }
    }

    private fun showCaptchaScreen(startPoint: ActivityNavigator) {
        startPoint.navigate(YandexSmartCaptchaFragment.Screen())
    }
}
