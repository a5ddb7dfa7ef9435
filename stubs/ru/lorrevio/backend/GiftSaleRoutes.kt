// A stand-in for the app's server, for runs and tests on this machine: the gifts showcase of the
// sale flow (Api6 sales/orders/gifts/showcase/tree/, billing/v2/tariffs/gifts/{orderId}/,
// sales/orders/gifts/placeOrder/). The showcase opens an order for a gift to the recipient, with the
// gift kinds of GiftsRoutes.PRICES in one category; each kind's tariff is paid in coins. Placing the
// order keeps the gift on it; the coins payment (PaymentsRoutes, billing/v2/requestPayment/) takes
// the price from the account's balance and gives the recipient the gift (GiftsRoutes.keepBought). Registered before
// PaymentsRoutes, whose sales paths refuse the rest.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object GiftSaleRoutes : Routes {

    private const val SERVICE = "gifts"

    override fun register(router: Router) {
        router.get(Api.V6, "sales/orders/$SERVICE/showcase/tree/") { call ->
            val me = call.requireAccount()
            val to = call.state.liveAccount(call.requireLong("userId"))
            if (to.id == me.id) throw ApiException(ErrorKind.INVALID, "Can't send a gift to yourself")
            if (call.state.blocks(to.id, me.id)) throw ApiException(ErrorKind.FORBIDDEN, "You are blocked")
            val order = call.state.tx {
                SaleOrder(call.state.nextId().toString(), me.id, SERVICE).also { it.itemId = to.id; call.state.orders[it.id] = it }
            }
            Reply.json(JsonObject().apply {
                addProperty("orderId", order.id)
                addProperty("serviceId", SERVICE)
                add("categories", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("categoryId", 1)
                        addProperty("name", "Gifts")
                        add("gifts", JsonArray().apply {
                            GiftsRoutes.PRICES.keys.forEach { kind ->
                                add(JsonObject().apply {
                                    addProperty("id", "gift$kind")
                                    addProperty("giftId", kind)
                                    addProperty("tariff", kind)
                                    addProperty("free", false)
                                    add("image", JsonObject().apply { addProperty("name", kind.toString()); add("formats", JsonArray()) })
                                })
                            }
                        })
                    })
                })
                add("imageFormats", JsonArray())
            })
        }
        router.get(Api.V6, "billing/v2/tariffs/$SERVICE/{orderId}/") { call ->
            order(call, call.path("orderId"))
            Reply.json(JsonObject().apply {
                add("tariffs", JsonArray().apply {
                    GiftsRoutes.PRICES.forEach { (kind, coins) ->
                        add(JsonObject().apply {
                            addProperty("tariff", kind)
                            addProperty("coins", coins)
                            addProperty("chosen", kind == GiftsRoutes.PRICES.keys.first())
                            add("instantPayment", JsonObject().apply {
                                addProperty("paymentType", "Coins")
                                addProperty("amount", coins)
                                addProperty("currency", "coins")
                                addProperty("profit", 0)
                                addProperty("description", "$coins coins")
                                addProperty("productId", "")
                            })
                        })
                    }
                })
            })
        }
        router.post(Api.V6, "sales/orders/$SERVICE/placeOrder/") { call ->
            val body = call.json()
            val order = order(call, body.get("orderId")?.asString)
            val kind = body.get("giftImageId")?.asInt
            val price = GiftsRoutes.PRICES[kind] ?: throw ApiException(ErrorKind.INVALID, "Bad giftImageId", mapOf("giftImageId" to "One of ${GiftsRoutes.PRICES.keys}"))
            if (body.get("userId")?.asLong != order.itemId) throw ApiException(ErrorKind.INVALID, "Not this order's recipient", mapOf("userId" to "${order.itemId}"))
            val text = body.get("text")?.takeIf { it.isJsonPrimitive }?.asString
            val hidden = body.get("hidden")?.asBoolean ?: false
            call.state.tx {
                if (order.coins != null) throw ApiException(ErrorKind.INVALID, "Order already placed")
                order.coins = price
                order.provide = {
                    GiftsRoutes.keepBought(call, order.ownerId, order.itemId!!, kind!!, text, hidden)
                }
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
