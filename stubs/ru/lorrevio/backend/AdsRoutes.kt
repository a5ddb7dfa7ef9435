// A stand-in for the app's server, for runs and tests on this machine: rewarded videos and the ad
// shown in place of a captcha. No ad SDK is served, so no rewarded video is allowed
// (rewarded_video/is_allowed/); an ad watched for the captcha (antispam/adv/viewed/) is counted on
// the account.
package ru.lorrevio.backend

import com.google.gson.JsonObject

object AdsRoutes : Routes {

    override fun register(router: Router) {
        router.get(Api.V6, "rewarded_video/is_allowed/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply { addProperty("allowed", false) })
        }
        router.post(Api.V6, "antispam/adv/viewed/") { call ->
            val me = call.requireAccount()
            call.state.tx { me.captchaAdViews++ }
            Reply.ok()
        }
    }
}
