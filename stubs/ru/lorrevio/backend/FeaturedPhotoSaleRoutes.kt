// A stand-in for the app's server, for runs and tests on this machine: the featured-photo sale
// (Api6 sales/orders/featured-photos/showcase/, billing/v2/tariffs/featured-photos/{orderId}/,
// sales/orders/featured-photos/placeOrder/). The showcase opens an order for the account with its
// photos and the packs of impressions (PACKS); each pack's tariff is priced in coins and has no
// instant payment, so it is paid by the advanced payment, whose payment types stay unpaid
// (PaymentsRoutes). Placing the order keeps the photo and the pack on it. The same packs are sold for
// coins by Api5 featuredPhotos/purchase/ (the showcase of ManagerRoutes' ratings/featured_photos/showcase/):
// the pack's coins leave the balance and the photo is featured (BackendState.featuredPhotos); a pack the
// balance can't pay is refused. Registered before PaymentsRoutes, whose sales paths refuse the rest.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object FeaturedPhotoSaleRoutes : Routes {

    /** Impressions -> (tariff id, price in coins). */
    val PACKS = linkedMapOf(100 to (1 to 30), 300 to (2 to 75), 1000 to (3 to 200))
    private const val SERVICE = "featured-photos"

    override fun register(router: Router) {
        router.post(Api.V5, "featuredPhotos/purchase/") { call ->
            val me = call.requireAccount()
            val showing = call.json().getAsJsonObject("purchaseShowing")
            val pack = PACKS.entries.firstOrNull { it.value.first.toString() == showing?.get("product_id")?.asString }
                ?: throw ApiException(ErrorKind.INVALID, "Bad product", mapOf("product_id" to "One of ${PACKS.values.map { it.first }}"))
            val photoId = showing?.get("photo_id")?.asLong ?: 0L
            PhotolineRoutes.ownPhoto(call, me, photoId)
            call.state.tx {
                if (me.balance < pack.value.second) throw ApiException(ErrorKind.PAYMENT_REQUIRED, "Not enough coins")
                me.balance -= pack.value.second
                call.state.featuredPhotos[photoId] = FeaturedPhoto(photoId, pack.key)
            }
            Reply.json(JsonObject())
        }
        router.get(Api.V6, "sales/orders/$SERVICE/showcase/") { call ->
            val me = call.requireAccount()
            val order = call.state.tx { SaleOrder(call.state.nextId().toString(), me.id, SERVICE).also { call.state.orders[it.id] = it } }
            Reply.json(JsonObject().apply {
                addProperty("orderId", order.id)
                addProperty("serviceId", SERVICE)
                add("products", JsonArray().apply {
                    PACKS.forEach { (impressions, tariff) ->
                        add(JsonObject().apply {
                            addProperty("impressions", impressions)
                            addProperty("tariff", tariff.first)
                            addProperty("isAvailableForX3Promo", false)
                        })
                    }
                })
                add("prospectPhotos", JsonArray().apply {
                    call.state.photosOf(me.id).forEach { p ->
                        add(JsonObject().apply {
                            addProperty("photoId", p.id)
                            addProperty("url", Shapes.photoUrl(call, p, "square"))
                            addProperty("inRating", false)
                        })
                    }
                })
            })
        }
        router.get(Api.V6, "billing/v2/tariffs/$SERVICE/{orderId}/") { call ->
            order(call, call.path("orderId"))
            Reply.json(JsonObject().apply {
                add("tariffs", JsonArray().apply {
                    PACKS.values.forEach { (id, coins) ->
                        add(JsonObject().apply { addProperty("tariff", id); addProperty("coins", coins); addProperty("chosen", id == 2) })
                    }
                })
            })
        }
        router.post(Api.V6, "sales/orders/$SERVICE/placeOrder/") { call ->
            val body = call.json()
            val order = order(call, body.get("orderId")?.asString)
            val photoId = body.get("photoId")?.asLong
            val impressions = body.get("impressions")?.asInt
            if (impressions !in PACKS.keys) throw ApiException(ErrorKind.INVALID, "Bad impressions", mapOf("impressions" to "One of ${PACKS.keys}"))
            val photo = call.state.tx { photoId?.let { call.state.photos[it] } }
            if (photo == null || photo.deleted || photo.ownerId != order.ownerId) {
                throw ApiException(ErrorKind.NOT_FOUND, "No such photo", mapOf("photoId" to "Not yours"))
            }
            call.state.tx {
                if (order.volume != null) throw ApiException(ErrorKind.INVALID, "Order already placed")
                order.itemId = photo.id
                order.volume = impressions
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
