// A stand-in for the app's server, for runs and tests on this machine: the photoline's sale flow
// (Api6 sales/orders/photoline/showcase/, billing/v2/tariffs/photoline/{orderId}/,
// sales/orders/photoline/placeOrder/). The showcase opens an order for the account with its photos
// (the main one suggested) and PhotolineRoutes.PACKS, one tariff each, paid in coins. Placing the
// order keeps the pack's price and the photo on it; the coins payment (PaymentsRoutes,
// billing/v2/requestPayment/) takes the coins from the balance and puts the photo on the photoline.
// Registered before PaymentsRoutes, whose sales paths refuse the rest.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object PhotolineSaleRoutes : Routes {

    private const val SERVICE = "photoline"

    /** Views -> tariff id (1, 2...). */
    private val TARIFFS = PhotolineRoutes.PACKS.keys.withIndex().associate { (i, views) -> views to i + 1 }

    override fun register(router: Router) {
        router.get(Api.V6, "sales/orders/$SERVICE/showcase/") { call ->
            val me = call.requireAccount()
            val order = call.state.tx { SaleOrder(call.state.nextId().toString(), me.id, SERVICE).also { call.state.orders[it.id] = it } }
            Reply.json(JsonObject().apply {
                addProperty("orderId", order.id)
                addProperty("serviceId", SERVICE)
                add("packs", JsonArray().apply {
                    TARIFFS.forEach { (views, tariff) ->
                        add(JsonObject().apply { addProperty("id", "photoline$views"); addProperty("photos", views); addProperty("tariff", tariff) })
                    }
                })
                addProperty("lastGreeting", "")
                add("photos", JsonObject().apply {
                    add("allowed", JsonArray().apply { call.state.photosOf(me.id).forEach { add(Shapes.photoV6(call, it)) } })
                    addProperty("suggested", call.state.mainPhoto(me)?.id ?: 0L)
                })
            })
        }
        router.get(Api.V6, "billing/v2/tariffs/$SERVICE/{orderId}/") { call ->
            order(call, call.path("orderId"))
            Reply.json(JsonObject().apply {
                add("tariffs", JsonArray().apply {
                    TARIFFS.forEach { (views, tariff) ->
                        val coins = PhotolineRoutes.PACKS.getValue(views)
                        add(JsonObject().apply {
                            addProperty("tariff", tariff)
                            addProperty("coins", coins)
                            addProperty("chosen", tariff == 1)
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
            val views = body.get("photos")?.asLong
            val price = PhotolineRoutes.PACKS[views] ?: throw ApiException(ErrorKind.INVALID, "Bad photos", mapOf("photos" to "One of ${PhotolineRoutes.PACKS.keys}"))
            val photoId = body.get("photoId")?.asLong ?: 0L
            val text = body.get("text")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val me = call.requireAccount()
            PhotolineRoutes.ownPhoto(call, me, photoId)
            call.state.tx {
                if (order.coins != null) throw ApiException(ErrorKind.INVALID, "Order already placed")
                order.itemId = photoId
                order.coins = price
                order.provide = { PhotolineRoutes.place(call.state, me.id, photoId, text) }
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
