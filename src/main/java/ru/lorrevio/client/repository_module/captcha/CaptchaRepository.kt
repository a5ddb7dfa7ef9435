/*
 * Fetches the captcha settings from the network and keeps the first successful result in memory
 * for later callers. getCaptcha first reads the cache without locking, then checks it again inside
 * a mutex, so concurrent callers are serialized and only one request runs at a time while the
 * cache is empty. Failed results are not stored, so the next call tries again.
 */
package ru.lorrevio.client.repository_module.captcha

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetCaptchaTokenResponse

import unnamed.Result4 as Result
import unnamed.Unreachable
import unnamed.getOrNull
import unnamed.toResult

class CaptchaRepository(
    private val api: Api6
) {

    private val mutex = Mutex()
    private var cachedCaptcha : Captcha? = null

    suspend fun getCaptcha(): Result<Captcha> {
        cachedCaptcha?.let {
            return Result.Success(it)
        }
        return mutex.withLock {
            // Checked again under the lock because another caller may have filled the cache while
            // this one waited.
            cachedCaptcha?.let {
                return Result.Success(it)
            }
            api.getCaptchaToken().toResult {
                mapToCaptcha(it)
            }.also {
                it.getOrNull()?.let { captcha ->
                    cachedCaptcha = captcha
                }
            }
        }
    }

    private fun mapToCaptcha(response: GetCaptchaTokenResponse?) : Captcha{
        // Both reCAPTCHA variants take their key from recaptchaV2Key, while SmartCaptcha uses its
        // own key and URL.
        return when(CaptchaProvider.parse(response?.captchaProvider)){
            CaptchaProvider.RECAPTCHA_V2 -> Captcha.RecaptchaV2(siteKey = response?.recaptchaV2Key)
            CaptchaProvider.RECAPTCHA_CLOUD -> Captcha.RecaptchaCloud(siteKey = response?.recaptchaV2Key)
            CaptchaProvider.SMART_CAPTCHA -> Captcha.SmartCaptcha(siteKey = response?.smartCaptchaKey, captchaUrl = response?.captchaUrl)
            else -> Unreachable.fail()
        }
    }

}
