// A stand-in for the app's server, for runs and tests on this machine: promo codes
// (promocodes/apply/, PromoCodeRequestDto's promoCode). A code must be one the server knows
// (BackendState.promoCodes) and not yet applied by the account; an applied code is kept on it.
// A code's terms (promocodes/aboutCode/, AboutCodeDto) are asked before a sign-up too, so they need no account.
package ru.lorrevio.backend

import com.google.gson.JsonObject

object PromoCodeRoutes : Routes {

    override fun register(router: Router) {
        router.post(Api.V6, "promocodes/apply/") { call ->
            val me = call.requireAccount()
            val code = call.requireParam("promoCode").trim()
            call.state.tx {
                if (code !in call.state.promoCodes) throw ApiException(ErrorKind.INVALID, "No such promo code", mapOf("promoCode" to "Unknown"))
                if (!me.appliedPromoCodes.add(code)) throw ApiException(ErrorKind.FORBIDDEN, "The promo code is already applied")
            }
            Reply.ok()
        }
        router.get(Api.V6, "promocodes/aboutCode/") { call ->
            val code = call.requireParam("promoCode").trim()
            val (days, applied) = call.state.tx {
                val days = call.state.promoCodes[code] ?: throw ApiException(ErrorKind.INVALID, "No such promo code", mapOf("promoCode" to "Unknown"))
                days to (call.accountId?.let { call.state.accounts[it] }?.appliedPromoCodes?.contains(code) == true)
            }
            Reply.json(JsonObject().apply {
                addProperty("promoCode", code)
                addProperty("bonusType", "vip")
                addProperty("vipDays", days)
                addProperty("canBeApplied", !applied)
            })
        }
    }
}
