// A stand-in for the app's server, for runs and tests on this machine: the gifts on profiles
// (Api6 gifts/sendFreeGift/, users/{anketaId}/gifts/, gifts/{giftId}/send/, gifts/{giftId}/ DELETE,
// gifts/{giftId}/hideComment/; Api5 users/{anketaId}/gifts/, users/{anketaId}/gifts/products/,
// gifts/purchase/). The v5 products are the gift kinds (PRICES) with their prices in coins;
// gifts/purchase/ takes the price from the account's balance (none unless a test grants coins) and
// refuses a gift the balance can't pay; a bought gift (here or through GiftSaleRoutes' order) is also kept
// as a Gift message of the two accounts' conversation and announced as a message is. No gift images are served.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object GiftsRoutes : Routes {

    /** The gift kinds that can be bought and their prices in coins (also GiftSaleRoutes' catalog). */
    val PRICES = linkedMapOf(5 to 5, 7 to 20, 9 to 50)

    override fun register(router: Router) {
        router.post(Api.V6, "gifts/sendFreeGift/") { call ->
            val me = call.requireAccount()
            val to = call.state.liveAccount(call.requireLong("toUserId"))
            if (to.id == me.id) throw ApiException(ErrorKind.INVALID, "Can't send a gift to yourself")
            if (call.state.blocks(to.id, me.id)) throw ApiException(ErrorKind.FORBIDDEN, "You are blocked")
            val kind = call.requireParam("giftId").toIntOrNull() ?: throw ApiException(ErrorKind.INVALID, "Bad giftId", mapOf("giftId" to "Number"))
            val anonymous = call.param("isAnonymous")?.toBoolean() ?: false
            call.state.tx {
                call.state.gifts.add(StoredGift(call.state.nextId(), me.id, to.id, kind, call.param("text"), anonymous, free = true))
            }
            Reply.ok()
        }
        // GiftsResponse: the gifts the profile received and still shows, newest first.
        router.get(Api.V6, "users/{anketaId}/gifts/") { call ->
            call.requireAccount()
            val owner = call.state.liveAccount(call.pathLong("anketaId"))
            val limit = call.query("limit")?.toIntOrNull()?.coerceAtLeast(0) ?: Int.MAX_VALUE
            val offset = call.query("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            val page = call.state.tx {
                call.state.gifts.filter { it.toId == owner.id && !it.removed }.sortedByDescending { it.at }.drop(offset).take(limit)
            }
            Reply.json(JsonObject().apply { add("gifts", JsonArray().apply { page.forEach { add(gift(call, it)) } }) })
        }
        // v5 GetGiftsResponse: the profile and its gifts ({"gifts": [...], "totalCount"}), newest first.
        router.get(Api.V5, "users/{anketaId}/gifts/") { call ->
            val me = call.requireAccount()
            val owner = call.state.liveAccount(call.pathLong("anketaId"))
            val limit = call.query("limit")?.toIntOrNull()?.coerceAtLeast(0) ?: Int.MAX_VALUE
            val offset = call.query("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            val all = call.state.tx { call.state.gifts.filter { it.toId == owner.id && !it.removed }.sortedByDescending { it.at } }
            Reply.json(JsonObject().apply {
                add("anketa", Shapes.profileV5(call, owner, me.id))
                add("gifts", JsonObject().apply {
                    add("gifts", JsonArray().apply {
                        all.drop(offset).take(limit).forEach { g ->
                            add(JsonObject().apply {
                                addProperty("id", g.id)
                                addProperty("comment", if (g.textHidden) "" else g.text.orEmpty())
                                addProperty("imageName", g.type.toString())
                                addProperty("isAuthorHidden", g.anonymous)
                                addProperty("isItMyGift", g.fromId == me.id)
                            })
                        }
                    })
                    addProperty("totalCount", all.size)
                    add("urlFormats", JsonArray())
                })
            })
        }
        // GetGiftsProductsResponse: the kinds, each its own icon in the one url format.
        router.get(Api.V5, "users/{anketaId}/gifts/products/") { call ->
            call.requireAccount()
            call.state.liveAccount(call.pathLong("anketaId"))
            Reply.json(JsonObject().apply {
                add("products", JsonArray().apply {
                    PRICES.forEach { (kind, coins) ->
                        add(JsonObject().apply { addProperty("type", "gift"); addProperty("coins", coins); addProperty("id", kind); addProperty("icon", kind.toString()) })
                    }
                })
                add("urlFormats", urlFormats(call))
            })
        }
        // PurchaseGiftRequest (product, method, anketaId) -> ProductResponse.
        router.post(Api.V5, "gifts/purchase/") { call ->
            val me = call.requireAccount()
            val product = call.json().get("product")?.takeIf { it.isJsonObject }?.asJsonObject
            val kind = product?.get("id")?.asInt
            val price = PRICES[kind] ?: throw ApiException(ErrorKind.INVALID, "Bad product", mapOf("product" to "One of ${PRICES.keys}"))
            val to = call.state.liveAccount(call.requireLong("anketaId"))
            if (to.id == me.id) throw ApiException(ErrorKind.INVALID, "Can't send a gift to yourself")
            if (call.state.blocks(to.id, me.id)) throw ApiException(ErrorKind.FORBIDDEN, "You are blocked")
            fun text(name: String) = product?.get(name)?.takeIf { it.isJsonPrimitive }
            call.state.tx {
                if (me.balance < price) throw ApiException(ErrorKind.PAYMENT_REQUIRED, "Not enough coins")
                me.balance -= price
                keepBought(call, me.id, to.id, kind!!, text("comment")?.asString, text("hide")?.asBoolean ?: false)
            }
            Reply.json(JsonObject().apply {
                add("product", JsonObject().apply { addProperty("type", "gift"); addProperty("coins", price) })
                add("method", call.json().get("method"))
            })
        }
        // A gift in return: one of the same kind, from the recipient to the author.
        router.post(Api.V6, "gifts/{giftId}/send/") { call ->
            val me = call.requireAccount()
            val received = ownGift(call, me)
            if (!received.free) throw ApiException(ErrorKind.PAYMENT_REQUIRED, "Payments are not served by this stand-in")
            val author = call.state.liveAccount(received.fromId)
            if (call.state.blocks(author.id, me.id)) throw ApiException(ErrorKind.FORBIDDEN, "You are blocked")
            call.state.tx {
                call.state.gifts.add(StoredGift(call.state.nextId(), me.id, author.id, received.type, null, false, free = true))
            }
            Reply.ok()
        }
        router.delete(Api.V6, "gifts/{giftId}/") { call ->
            val me = call.requireAccount()
            val g = ownGift(call, me)
            call.state.tx { g.removed = true }
            Reply.ok()
        }
        router.post(Api.V6, "gifts/{giftId}/hideComment/") { call ->
            val me = call.requireAccount()
            val g = ownGift(call, me)
            call.state.tx { g.textHidden = true }
            Reply.ok()
        }
    }

    /** Keeps a bought gift on the recipient's profile and as a Gift message of the two accounts' conversation, announced as a message is. */
    fun keepBought(call: Call, fromId: Long, toId: Long, kind: Int, text: String?, hidden: Boolean) {
        val m = call.state.tx {
            call.state.gifts.add(StoredGift(call.state.nextId(), fromId, toId, kind, text, hidden, free = false))
            call.state.contact(fromId, toId)
            call.state.contact(toId, fromId)
            Message(call.state.nextId(), fromId, toId, text.orEmpty(), type = "Gift", giftKind = kind).also { call.state.messages.add(it) }
        }
        MessagesRoutes.announce(call, m)
    }

    /** The gift images' url format (the kind is the image name). */
    fun urlFormats(call: Call): JsonArray = JsonArray().apply {
        add(JsonObject().apply { addProperty("size", "100x100"); addProperty("pattern", "${call.baseUrl}/files/gifts/%s.png") })
    }

    /** A gift the account received and still shows. */
    private fun ownGift(call: Call, me: Account): StoredGift = call.state.tx {
        val id = call.pathLong("giftId")
        call.state.gifts.firstOrNull { it.id == id && it.toId == me.id && !it.removed }
            ?: throw ApiException(ErrorKind.NOT_FOUND, "No such gift")
    }

    /** GiftResponse keys; an anonymous gift shows no author. */
    fun gift(call: Call, g: StoredGift): JsonObject = JsonObject().apply {
        addProperty("giftId", g.id)
        addProperty("profileIdTo", g.toId)
        addProperty("greeting", if (g.textHidden) "" else g.text.orEmpty())
        addProperty("type", g.type.toString())
        addProperty("isAuthorHidden", g.anonymous)
        if (!g.anonymous) {
            call.state.tx { call.state.accounts[g.fromId] }?.let { add("authorProfile", Shapes.profileV6(call, it)) }
        }
        add("formats", JsonObject())
    }
}
