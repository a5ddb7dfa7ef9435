// A stand-in for the app's server, for runs and tests on this machine: payments, VIP and coins,
// all unpaid. Coins are offered by a mobile payment (its showcase and phone form) and by a
// bank card, whose form is the card page served here (paying on it is refused). Lists answer what an account without purchases has (no subscriptions, no stored
// payment details, no diamonds); every purchase, order, VIP activation, promo code or withdrawal
// answers the API's payment_required error (ErrorKind.PAYMENT_REQUIRED), but for the coins payment
// of an order sold for coins (a gift, a photoline place) that the balance pays (a featured photo: FeaturedPhotoSaleRoutes); a raise in search
// (Api5 getUp/) is offered for coins.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object PaymentsRoutes : Routes {

    /** POSTs that would buy or take money: always payment_required. */
    private val PURCHASES = listOf(
        "billing/payment_request/", "billing/v2/requestPaymentOrCompensate/",
        "billing/{provider}/", "billing/promocode/{code}/apply/",
        "sales/orders/{service}/placeOrder/", "vip/activateVipFromEmail/", "diamonds/withdrawToCoins/",
        "astrostar/order/place/",
        "diamonds/withdrawToMoney/", "billing/huawei/inapp/", "billing/huawei/subscription/"
    )

    /** GETs of what could be bought (showcases, tariffs, payment forms): nothing is sold here. */
    private val OFFERS = listOf(
        "sales/orders/{service}/showcase/", "billing/v2/tariffs/{service}/{orderId}/",
        "billing/v2/payment_type_list/{orderId}/", "billing/v2/payment_form/{paymentType}/{orderId}/",
        "billing/{provider}/check/{subscriptionId}/", "billing/v2/failedPaymentRequestStat/{orderId}/",
        "vip/present/{targetId}/", "billing/payment_types/{service}/"
    )

    override fun register(router: Router) {
        // Coins (the topup service) are offered by a mobile payment and a bank card, each with the packs of
        // TopupSaleRoutes' catalog; the payment
        // form names the phone that the payment would bill (the account's, if it has one). Paying
        // (billing/payment_request/) stays unpaid. Registered before OFFERS, which refuse the rest.
        router.get(Api.V6, "billing/payment_types/topup/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply { add("PaymentTypes", JsonArray().apply { add(coins("Mobile", "Mobile phone", true)); add(coins("BankCards", "Bank card", false)) }) })
        }
        router.get(Api.V6, "billing/v2/payment_form/{service}/Mobile/") { call ->
            val me = call.requireAccount()
            val phone = call.state.tx { me.phone } ?: throw ApiException(ErrorKind.INVALID, "No phone number")
            Reply.json(JsonObject().apply {
                addProperty("type", "MobilePhone")
                add("params", JsonObject().apply {
                    addProperty("url", "${call.baseUrl}/pay/mobile/")
                    addProperty("phone", phone)
                })
            })
        }
        router.get(Api.V6, "billing/v2/payment_form/{service}/BankCards/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply {
                addProperty("type", "UrlForIframe")
                add("params", JsonObject().apply { addProperty("url", "${call.baseUrl}/pay/card/") })
            })
        }
        // The VIP bank-card promo: its conditions (a week of VIP at a promo price) and its card
        // form, the card page of the coins' card form; paying stays unpaid.
        router.get(Api.V6, "vip/cards/promoConditions/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply {
                addProperty("promoPrice", "99 RUB")
                addProperty("originPrice", "299 RUB")
                addProperty("promoDays", 7)
            })
        }
        router.get(Api.V6, "vip/cards/paymentForm/") { call ->
            val me = call.requireAccount()
            Reply.json(JsonObject().apply {
                addProperty("url", "${call.baseUrl}/pay/card/")
                addProperty("phone", call.state.tx { me.phone })
                addProperty("origin", call.baseUrl)
            })
        }
        // The card form's page, shown in the app's payment form (JavaScriptBillingInterface's frame): paying on it
        // is refused (payment_required), and its script then tells the app, as the form's messages do, that the
        // payment failed.
        router.get(Api.ROOT, "pay/card") { _ -> Reply.bytes(CARD_PAGE.toByteArray(), "text/html; charset=utf-8") }
        router.post(Api.ROOT, "pay/card") { _ -> throw ApiException(ErrorKind.PAYMENT_REQUIRED, "Payments are not served by this stand-in") }
        // A coins payment of the account's order placed for coins (SaleOrder.coins: a gift, a photoline place): the coins leave the
        // balance and the order is provided. Other payments, or too few coins, stay unpaid.
        router.post(Api.V6, "billing/v2/requestPayment/") { call ->
            val me = call.requireAccount()
            val body = call.json()
            call.state.tx {
                val order = body.get("orderId")?.takeIf { it.isJsonPrimitive }?.let { call.state.orders[it.asString] }
                    ?.takeIf { it.ownerId == me.id && it.coins != null }
                if (body.get("paymentType")?.asString != "Coins" || order == null) {
                    throw ApiException(ErrorKind.PAYMENT_REQUIRED, "Payments are not served by this stand-in")
                }
                val coins = order.coins!!
                if (order.paid) throw ApiException(ErrorKind.INVALID, "Order already paid")
                if (me.balance < coins) throw ApiException(ErrorKind.PAYMENT_REQUIRED, "Not enough coins")
                me.balance -= coins
                order.paid = true
                order.provide?.invoke()
            }
            Reply.json(JsonObject())
        }
        PURCHASES.forEach { path -> router.post(Api.V6, path) { call -> unpaid(call) } }
        OFFERS.forEach { path -> router.get(Api.V6, path) { call -> unpaid(call) } }
        router.get(Api.V6, "billing/subscriptions/list/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply { add("subscriptions", JsonArray()) })
        }
        router.post(Api.V6, "billing/subscriptions/unsubscribe/vip/") { call ->
            call.requireAccount()
            throw ApiException(ErrorKind.INVALID, "No VIP subscription")
        }
        router.get(Api.V6, "billing/stored_payment_details/list/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply { add("d", JsonArray()) })
        }
        router.post(Api.V6, "billing/stored_payment_details/delete/") { call ->
            call.requireAccount()
            throw ApiException(ErrorKind.NOT_FOUND, "No stored payment details")
        }
        // Raises in search (Api5 getUp/...): one is offered for coins, and buying it is unpaid.
        router.get(Api.V5, "getUp/products/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply {
                add("products", JsonArray().apply { add(JsonObject().apply { addProperty("type", "getUp"); addProperty("productId", "getUp30"); addProperty("coins", 30) }) })
            })
        }
        router.post(Api.V5, "getUp/products/{productId}/purchase/") { call -> unpaid(call) }
        // v5 store and coins purchases
        listOf("products/purchase/", "products/purchaseByCoins/")
            .forEach { path -> router.post(Api.V5, path) { call -> unpaid(call) } }
        router.get(Api.V6, "diamonds/my/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply {
                addProperty("diamondsTotal", 0)
                addProperty("diamondsAwaitApproval", 0)
                addProperty("diamondsWithdrawableToCoins", 0)
                addProperty("diamondsWithdrawableToCash", 0)
            })
        }
        // The exchange rates the stream screens show (coins and roubles a diamond brings).
        router.get(Api.V6, "diamonds/settings/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply {
                add("rates", JsonObject().apply {
                    addProperty("diamondToCoinWithdrawalRate", 3)
                    addProperty("diamondToCashWithdrawalRate", 2)
                })
                addProperty("currency", "RUB")
            })
        }
    }

    private val CARD_PAGE = """<html><body>
<form id="card"><input name="number" placeholder="Card number"> <input name="expiry" placeholder="MM/YY">
<input name="cvc" placeholder="CVC"> <button>Pay</button></form>
<script>
function refused() { parent.postMessage('{"type":"billing","action":"payError"}', "*"); }
document.getElementById("card").onsubmit = function (e) {
    e.preventDefault();
    fetch(location.href, { method: "POST", body: new URLSearchParams(new FormData(this)) })
        .then(function (r) { if (!r.ok) refused(); }, refused);
};
</script>
</body></html>"""

    private fun coins(type: String, description: String, chosen: Boolean) = JsonObject().apply {
        addProperty("type", type)
        addProperty("description", description)
        addProperty("chosen", chosen)
        add("tariffs", JsonArray().apply {
            TopupSaleRoutes.PACKS.forEach { (coins, tariff) ->
                add(JsonObject().apply {
                    addProperty("tariff", tariff.first)
                    addProperty("chosen", tariff.first == 2)
                    addProperty("price", tariff.second)
                    addProperty("profit", "0")
                    addProperty("volume", coins)
                    addProperty("currency", "RUB")
                    addProperty("productId", "")
                    addProperty("description", "$coins coins")
                })
            }
        })
    }

    private fun unpaid(call: Call): Reply {
        call.requireAccount()
        throw ApiException(ErrorKind.PAYMENT_REQUIRED, "Payments are not served by this stand-in")
    }
}
