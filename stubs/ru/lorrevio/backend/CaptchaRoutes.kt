// A stand-in for the app's server, for runs and tests on this machine: the captcha that an account
// must pass (Account.captchaProvider; BackendServer answers its other requests with the captcha
// error). captcha/ (GET) names the service and its keys (GetCaptchaTokenResponse); the smart
// captcha's page is served here. No captcha service can be reached from here, so no token or page
// answer ever passes: a sent token (POST captcha/) is refused and the account stays asked.
package ru.lorrevio.backend

import com.google.gson.JsonObject

object CaptchaRoutes : Routes {

    override fun register(router: Router) {
        router.get(Api.V6, "captcha/") { call ->
            val me = call.requireAccount()
            val provider = call.state.tx { me.captchaProvider } ?: "recaptchaV2"
            Reply.json(JsonObject().apply {
                addProperty("captchaProvider", provider)
                addProperty("recaptchaV2Key", "stand-in-site-key")
                addProperty("smartCaptchaKey", "stand-in-smart-key")
                addProperty("captchaUrl", "${call.baseUrl}/captcha/smart/?aid=${me.id}")
            })
        }
        router.post(Api.V6, "captcha/") { call ->
            call.requireAccount()
            if (call.headers["recaptcha-token"].isNullOrEmpty()) throw ApiException(ErrorKind.INVALID, "Missing token")
            throw ApiException(ErrorKind.CAPTCHA, "The token can't be checked here")
        }
        router.get(Api.ROOT, "captcha/smart") { _ ->
            Reply.bytes("<html><body><p>No captcha service can be reached here.</p></body></html>".toByteArray(), "text/html; charset=utf-8")
        }
    }
}
