// A stand-in for the app's server, for runs and tests on this machine: the coins (top-up) showcase
// (Api6 sales/orders/topup/showcase/, billing/v2/tariffs/topup/{orderId}/). The showcase opens an
// order for the account with the packs of coins (PACKS); each pack's tariff is priced in roubles and
// paid by a bank card, as PaymentsRoutes offers coins. Placing the order and paying stay unpaid
// (PaymentsRoutes). Registered before PaymentsRoutes, whose sales paths refuse the rest.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object TopupSaleRoutes : Routes {

    /** Coins -> (tariff id, price in roubles); tariff 2 is the chosen one. The coins showcase's payment types list them too (PaymentsRoutes). */
    val PACKS = linkedMapOf(100 to (1 to 99.0), 500 to (2 to 399.0), 1000 to (3 to 699.0))
    private const val SERVICE = "topup"

    override fun register(router: Router) {
        router.get(Api.V6, "sales/orders/$SERVICE/showcase/") { call ->
            val me = call.requireAccount()
            val order = call.state.tx { SaleOrder(call.state.nextId().toString(), me.id, SERVICE).also { call.state.orders[it.id] = it } }
            Reply.json(JsonObject().apply {
                addProperty("orderId", order.id)
                addProperty("serviceId", SERVICE)
                add("products", JsonArray().apply {
                    PACKS.forEach { (coins, tariff) ->
                        add(JsonObject().apply { addProperty("id", "coins$coins"); addProperty("coins", coins); addProperty("tariff", tariff.first) })
                    }
                })
            })
        }
        router.get(Api.V6, "billing/v2/tariffs/$SERVICE/{orderId}/") { call ->
            val me = call.requireAccount()
            call.state.tx { call.state.orders[call.path("orderId")] }?.takeIf { it.ownerId == me.id && it.service == SERVICE }
                ?: throw ApiException(ErrorKind.NOT_FOUND, "No such order")
            Reply.json(JsonObject().apply {
                add("tariffs", JsonArray().apply {
                    PACKS.forEach { (coins, tariff) ->
                        add(JsonObject().apply {
                            addProperty("tariff", tariff.first)
                            addProperty("chosen", tariff.first == 2)
                            add("instantPayment", JsonObject().apply {
                                addProperty("paymentType", "BankCards")
                                addProperty("amount", tariff.second)
                                addProperty("currency", "RUB")
                                addProperty("profit", 0)
                                addProperty("description", "$coins coins")
                                addProperty("productId", "")
                            })
                        })
                    }
                })
            })
        }
    }
}
