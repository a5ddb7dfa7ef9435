// A stand-in for the app's server, for runs and tests on this machine: the VIP subscription showcase
// (Api6 sales/orders/vipSub/showcase/, billing/v2/tariffs/vipSub/{orderId}/,
// sales/orders/vipSub/placeOrder/). The showcase opens an order for the account with the periods of
// VIP (PERIODS); each period's tariff is a store subscription (GooglePlay, its product id) priced in
// roubles. Placing the order keeps its period and takes no money; paying stays unpaid (the store's
// library on this host; PaymentsRoutes). Registered before PaymentsRoutes, whose sales paths refuse the rest.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object VipSaleRoutes : Routes {

    /** Days of VIP -> (tariff id, price in roubles, store product id); the month is the chosen one. */
    private val PERIODS = linkedMapOf(7 to Triple(1, 149.0, "vip_week"), 30 to Triple(2, 399.0, "vip_month"), 90 to Triple(3, 899.0, "vip_3months"))
    private const val SERVICE = "vipSub"

    override fun register(router: Router) {
        router.get(Api.V6, "sales/orders/$SERVICE/showcase/") { call ->
            val me = call.requireAccount()
            val order = call.state.tx { SaleOrder(call.state.nextId().toString(), me.id, SERVICE).also { call.state.orders[it.id] = it } }
            Reply.json(JsonObject().apply {
                addProperty("orderId", order.id)
                addProperty("serviceId", SERVICE)
                add("products", JsonArray().apply {
                    PERIODS.forEach { (days, tariff) ->
                        add(JsonObject().apply { addProperty("id", "vip$days"); addProperty("days", days); addProperty("tariff", tariff.first) })
                    }
                })
            })
        }
        router.get(Api.V6, "billing/v2/tariffs/$SERVICE/{orderId}/") { call ->
            order(call, call.path("orderId"))
            Reply.json(JsonObject().apply {
                add("tariffs", JsonArray().apply {
                    PERIODS.forEach { (days, tariff) ->
                        add(JsonObject().apply {
                            addProperty("tariff", tariff.first)
                            addProperty("chosen", days == 30)
                            add("instantPayment", JsonObject().apply {
                                addProperty("paymentType", "GooglePlay")
                                addProperty("amount", tariff.second)
                                addProperty("currency", "RUB")
                                addProperty("profit", 0)
                                addProperty("description", "VIP for $days days")
                                addProperty("productId", tariff.third)
                            })
                        })
                    }
                })
            })
        }
        router.post(Api.V6, "sales/orders/$SERVICE/placeOrder/") { call ->
            val body = call.json()
            val order = order(call, body.get("orderId")?.asString)
            val days = body.get("days")?.asInt
            if (days !in PERIODS.keys) throw ApiException(ErrorKind.INVALID, "Bad days", mapOf("days" to "One of ${PERIODS.keys}"))
            call.state.tx {
                if (order.volume != null) throw ApiException(ErrorKind.INVALID, "Order already placed")
                order.volume = days
            }
            Reply.json(JsonObject())
        }
    }

    /** The account's open order of this service. */
    private fun order(call: Call, orderId: String?): SaleOrder {
        val me = call.requireAccount()
        return call.state.tx { orderId?.let { call.state.orders[it] } }
            ?.takeIf { it.ownerId == me.id && it.service == SERVICE }
            ?: throw ApiException(ErrorKind.NOT_FOUND, "No such order")
    }
}
