// A stand-in for the app's server, for runs and tests on this machine: the Api5/Api6 paths that
// MambaNetworkCallsManager's first half calls, over BackendState:
// - hits/viewed/: the listed visitors' visits to the account count as seen;
// - ratings/v2/voting/photos/ (+ initial/): main photos of profiles not yet voted on, by the
//   query's gender and ages, paged by offset (as GraphQL Encounters picks them), each with its owner and his interests;
// - ratings/v2/preferences/: the kept encounters filters (EncountersRoutes.filters);
// - ratings/featured_photos/showcase/: the featured-photo packs for coins (FeaturedPhotoSaleRoutes.PACKS, which
//   sells them), the own photos as prospects;
//   ratings/featured_photos/photos/: the account's featured photos (BackendState.featuredPhotos), active while
//   showings are left; its {id}/archive/: the own featured photo leaves that list, answered with its ratio;
// - streams/, streams/tv/, streams/{id}/viewers/, streams/{id}/comments/premium/, streams/settings/:
//   the running public streams; no stream is picked for TV; the viewers are those who joined;
//   (paid) premium comments are not kept, so their page is empty; the stream list filters are those POST streams/settings/ kept;
// - settings/findMeForInvitation/: the account's kept "findMeForInvitation" setting;
// - complaints/causes/, complaints/states/: no causes are known here; a state reads as stored;
// - banners/providers/: no ad provider (ad SDKs are not served);
// - rewarded_video/reward/: refused (no rewarded video is ever shown);
// - billing/payment_types/{service}/, vip/cards/...: payment_required, as PaymentsRoutes;
// - email/change/ (with the password; refused as email_invalid_format, password_is_wrong or email_already_exists, the codes
//   ChangeEmailViewModel reads) and its passwordRequirement/ (always required); email/resendLink/ (kept as mailed);
// - users/password/changePassword/: the current password must match, the new one has 6 characters or more;
// - v5 incognito/{anketaId}/outgoing-status/, approve/, decline/, v6 PUT incognito/{aId}/request/: incognito is VIP,
//   none is VIP here, so only a test makes a user incognito; a request to one is kept (BackendState.incognitoRequests)
//   and reads as sent; none is approved or declined (approve/decline not found); v6 DELETE incognito/ turns the own off;
// - app-feedback/topic-list/ (BackendState.feedbackTopics) and app-feedback/comment/ (kept in BackendState.appFeedback);
// - v6 support/unauthorized/message/ (multipart; kept in BackendState.supportMessages; an empty name or a bad email is
//   refused as request_invalid with the fields, as SupportController reads it, and so is a message from an e-mail that
//   already sent SUPPORT_MESSAGES_PER_EMAIL, as the field "2many");
// - interests/popular/ (those that most accounts named, InterestsRoutes) and v5 interests/ (all that accounts named, as
//   one group, those the account named chosen) and albums/{albumId}/photos/ (a page of the album's photos).
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ManagerRoutes : Routes {

    const val SUPPORT_MESSAGES_PER_EMAIL = 3

    override fun register(router: Router) {
        router.post(Api.V6, "hits/viewed/") { call ->
            val me = call.requireAccount()
            val ids = call.json().getAsJsonArray("visitorAnketasIds")?.mapNotNull { it.takeIf { e -> !e.isJsonNull }?.asString?.toLongOrNull() }
                ?: throw ApiException(ErrorKind.INVALID, "Missing visitorAnketasIds")
            call.state.tx { call.state.visits.filter { it.visitedId == me.id && it.visitorId in ids }.forEach { it.seen = true } }
            Reply.ok()
        }
        router.get(Api.V6, "ratings/v2/voting/photos/") { call -> encounters(call, call.query("offset")?.toIntOrNull() ?: 0) }
        router.get(Api.V6, "ratings/v2/voting/photos/initial/") { call -> encounters(call, 0) }
        router.get(Api.V6, "ratings/v2/preferences/") { call ->
            val f = EncountersRoutes.filters(call.state, call.requireAccount())
            // The kept location value is region_metro_city_country (as GraphqlRoutes reads it); no geo names are kept.
            val parts = f.location.split('_').map { it.toIntOrNull() ?: 0 } + List(4) { 0 }
            Reply.json(JsonObject().apply {
                add("location", JsonObject().apply {
                    addProperty("region", parts[0]); addProperty("metro", parts[1])
                    addProperty("city", parts[2]); addProperty("country", parts[3])
                    addProperty("location", f.location)
                })
                add("locationName", JsonObject())
                add("ageRange", JsonObject().apply { addProperty("from", f.ageFrom); addProperty("to", f.ageTo) })
                addProperty("gender", f.lookFor)
                if (f.heightFrom != null && f.heightTo != null) {
                    add("heightRange", JsonObject().apply { addProperty("from", f.heightFrom); addProperty("to", f.heightTo) })
                }
                addProperty("coordinates", f.coordinates)
            })
        }
        router.get(Api.V6, "ratings/featured_photos/showcase/") { call ->
            val me = call.requireAccount()
            val photos = JsonArray()
            call.state.photosOf(me.id).forEach { p ->
                photos.add(JsonObject().apply {
                    addProperty("photoId", p.id)
                    addProperty("url", Shapes.photoUrl(call, p, "square"))
                    addProperty("inRating", false)
                })
            }
            val products = JsonArray()
            FeaturedPhotoSaleRoutes.PACKS.forEach { (impressions, tariff) ->
                products.add(JsonObject().apply { addProperty("id", tariff.first.toString()); addProperty("amount", impressions); addProperty("price", tariff.second) })
            }
            Reply.json(JsonObject().apply { add("products", products); add("prospectPhotos", photos) })
        }
        router.get(Api.V6, "ratings/featured_photos/photos/") { call ->
            val me = call.requireAccount()
            val list = JsonArray()
            call.state.photosOf(me.id).forEach { p ->
                val f = call.state.tx { call.state.featuredPhotos[p.id] } ?: return@forEach
                list.add(JsonObject().apply {
                    addProperty("photoId", p.id)
                    addProperty("userId", me.id)
                    addProperty("status", if (f.impressionsDone < f.impressionsTotal) "active" else "inactive")
                    addProperty("impressionsTotal", f.impressionsTotal)
                    addProperty("impressionsDone", f.impressionsDone)
                    add("urls", Shapes.photoUrls(call, p))
                })
            }
            Reply.json(JsonObject().apply { add("d", list) })
        }
        router.post(Api.V6, "ratings/featured_photos/photos/{featuredPhotoId}/archive/") { call ->
            val me = call.requireAccount()
            val id = call.pathLong("featuredPhotoId")
            val (f, votes) = call.state.tx {
                val f = call.state.featuredPhotos[id]?.takeIf { call.state.photos[id]?.ownerId == me.id }
                    ?: throw ApiException(ErrorKind.NOT_FOUND, "No such featured photo")
                call.state.featuredPhotos.remove(id)
                f to call.state.votes.count { it.photoId == id }
            }
            // The ratio: showings while featured per showing in encounters (the votes on the photo), at least one.
            Reply.json(JsonObject().apply { addProperty("ratio", f.impressionsDone.toDouble() / maxOf(1, votes)) })
        }
        router.get(Api.V6, "streams/") { call -> streams(call, tv = false) }
        router.get(Api.V6, "streams/tv/") { call -> streams(call, tv = true) }
        router.get(Api.V6, "streams/{streamId}/viewers/") { call ->
            // The viewers who joined (streams/{streamId}/join/), as StreamUserProfileFull.
            val s = runningStream(call)
            val viewers = call.state.tx { s.viewers.mapNotNull { id -> call.state.accounts[id]?.takeIf { !it.deleted } } }
            Reply.json(JsonObject().apply {
                addProperty("total", viewers.size)
                add("items", JsonArray().apply {
                    viewers.forEach { v -> add(JsonObject().apply { add("profile", SearchRoutes.searchProfile(call, v)); addProperty("userThemeId", v.themeId ?: 0) }) }
                })
            })
        }
        router.get(Api.V6, "streams/{streamId}/comments/premium/") { call ->
            runningStream(call)
            Reply.json(JsonObject().apply { addProperty("total", 0); add("comments", JsonArray()) })
        }
        router.get(Api.V6, "streams/settings/") { call ->
            val me = call.requireAccount()
            // The values POST streams/settings/ (StreamActionsRoutes) kept.
            val kept = call.state.tx { call.state.streamListSettings[me.id].orEmpty().toMap() }
            // The filter's three fields with their variants, as the settings screens list them.
            val fields = JsonArray()
            listOf("sorting" to listOf("popular", "new"), "gender" to listOf("M", "F"), "ageRange" to listOf("0", "1", "2")).forEach { (name, values) ->
                fields.add(JsonObject().apply {
                    addProperty("label", name); addProperty("name", name)
                    add("variants", JsonArray().apply { values.forEach { v -> add(JsonObject().apply { addProperty("name", v); addProperty("value", v) }) } })
                })
            }
            Reply.json(JsonObject().apply { add("fields", fields); add("data", JsonObject().apply { kept.forEach { (k, v) -> addProperty(k, v) } }) })
        }
        router.get(Api.V6, "settings/findMeForInvitation/") { call ->
            val me = call.requireAccount()
            val hidden = call.state.tx { me.settings["findMeForInvitation"]?.get("hidden") } == "true"
            Reply.json(JsonObject().apply { addProperty("hidden", hidden) })
        }
        router.get(Api.V6, "complaints/causes/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply { addProperty("type", call.query("type")); add("causes", JsonArray()) })
        }
        router.get(Api.V6, "complaints/states/") { call ->
            call.requireAccount()
            call.query("subjectId")?.toLongOrNull() ?: throw ApiException(ErrorKind.INVALID, "Missing subjectId")
            Reply.ok()
        }
        router.get(Api.V6, "banners/providers/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply { add("providers", JsonArray()) })
        }
        router.post(Api.V6, "rewarded_video/reward/") { call ->
            call.requireAccount()
            throw ApiException(ErrorKind.INVALID, "No rewarded video was shown")
        }
        listOf("billing/payment_types/{service}/", "vip/cards/paymentForm/", "vip/cards/promoConditions/").forEach { path ->
            router.get(Api.V6, path) { call ->
                call.requireAccount()
                throw ApiException(ErrorKind.PAYMENT_REQUIRED, "Payments are not served by this stand-in")
            }
        }
        router.get(Api.V6, "email/change/passwordRequirement/") { call ->
            call.requireAccount()
            // Every account here has a password, and a new email is taken only with it (email/change/).
            Reply.json(JsonObject().apply { addProperty("required", true) })
        }
        router.post(Api.V6, "email/change/") { call ->
            val me = call.requireAccount()
            val email = call.requireParam("newEmail").trim()
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw ApiException(ErrorKind.EMAIL_INVALID, "Bad email", mapOf("newEmail" to "Bad email"))
            call.state.tx {
                if (call.param("password") != me.password) throw ApiException(ErrorKind.PASSWORD_WRONG, "Wrong password", mapOf("password" to "Wrong password"))
                val other = call.state.findByLogin(email)
                if (other != null && other.id != me.id) throw ApiException(ErrorKind.EMAIL_EXISTS, "Email in use", mapOf("newEmail" to "Email in use"))
                // The new address is not confirmed yet.
                if (email != me.email) me.emailVerified = false
                me.email = email
            }
            Reply.ok()
        }
        // A new confirmation link mailed to the account's address (the settings' e-mail confirmation).
        router.post(Api.V6, "email/resendLink/") { call ->
            val me = call.requireAccount()
            call.state.tx { me.emailConfirmationsSent += me.email }
            Reply.ok()
        }
        router.post(Api.V6, "users/password/changePassword/") { call ->
            val me = call.requireAccount()
            call.state.tx {
                if (call.param("currentPassword") != me.password) throw ApiException(ErrorKind.PASSWORD_WRONG, "The current password is wrong")
                val password = call.requireParam("newPassword")
                if (password.length < 6) throw ApiException(ErrorKind.PASSWORD_TOO_SHORT, "The new password is too short")
                me.password = password
            }
            Reply.ok()
        }
        router.get(Api.V6, "interests/popular/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply {
                add("interests", JsonArray().apply { call.state.tx {
                    call.state.interests.keys.sortedByDescending { id -> call.state.accounts.values.count { id in it.interestIds } }.take(20).forEach { id ->
                        add(JsonObject().apply { addProperty("id", id); addProperty("text", call.state.interests[id]); addProperty("matched", false) })
                    }
                } })
            })
        }
        // Incognito is a VIP mode, and no account is VIP here (payments unpaid): only a test makes a
        // profile incognito; an access request to it is kept as sent, never approved or declined.
        router.get(Api.V5, "incognito/{anketaId}/outgoing-status/") { call ->
            val me = call.requireAccount()
            val to = call.state.liveAccount(call.pathLong("anketaId"))
            val sent = call.state.tx { (me.id to to.id) in call.state.incognitoRequests }
            Reply.json(JsonObject().apply {
                addProperty("isPending", false); addProperty("isApproved", false)
                addProperty("isDeclined", false); addProperty("isSent", sent)
            })
        }
        router.put(Api.V6, "incognito/{aId}/request/") { call ->
            val me = call.requireAccount()
            val to = call.state.liveAccount(call.pathLong("aId"))
            if (!to.incognito) throw ApiException(ErrorKind.INVALID, "The user is not incognito")
            call.state.tx { call.state.incognitoRequests.add(me.id to to.id) }
            Reply.ok()
        }
        router.delete(Api.V6, "incognito/") { call ->
            val me = call.requireAccount()
            call.state.tx { me.incognito = false }
            Reply.ok()
        }
        listOf("incognito/{anketaId}/approve/", "incognito/{anketaId}/decline/").forEach { path ->
            router.post(Api.V5, path) { call ->
                call.requireAccount()
                throw ApiException(ErrorKind.NOT_FOUND, "No such incognito access request")
            }
        }
        router.get(Api.V6, "app-feedback/topic-list/") { call ->
            call.requireAccount()
            val topics = JsonArray()
            call.state.feedbackTopics.forEach { (id, name) ->
                topics.add(JsonObject().apply { addProperty("id", id); addProperty("name", name) })
            }
            Reply.json(JsonObject().apply { add("topics", topics) })
        }
        router.post(Api.V6, "app-feedback/comment/") { call ->
            val me = call.requireAccount()
            val topicId = call.requireLong("topicId").toInt()
            if (topicId !in call.state.feedbackTopics) throw ApiException(ErrorKind.INVALID, "No such topic", mapOf("topicId" to "Unknown"))
            val feedback = AppFeedback(me.id, call.requireLong("rating").toInt(), topicId, call.param("comment").orEmpty())
            call.state.tx { call.state.appFeedback += feedback }
            Reply.ok()
        }
        router.post(Api.V6, "support/unauthorized/message/") { call ->
            val parts = call.parts().associateBy { it.name }
            fun field(name: String) = parts["message[$name]"]?.bytes?.toString(Charsets.UTF_8).orEmpty()
            val refused = listOfNotNull("name".takeIf { field("name").isBlank() },
                "email".takeIf { !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(field("email")) },
                "2many".takeIf { call.state.tx { call.state.supportMessages.count { it.email == field("email") } } >= SUPPORT_MESSAGES_PER_EMAIL })
            if (refused.isNotEmpty()) return@post Reply.json(JsonObject().apply {
                addProperty("code", "request_invalid")
                addProperty("humanMessage", "Check the form")
                add("data", JsonObject().apply { add("fields", JsonArray().apply { refused.forEach { add(it) } }) })
            }, 400)
            val message = SupportMessage(call.accountId, field("name"), field("email"), field("login"), field("text"),
                parts["image[contents]"]?.bytes)
            call.state.tx { call.state.supportMessages += message }
            Reply.ok()
        }
        // InterestsResponse: the interests that accounts named, in one group (its items); iLike: the account named it.
        router.get(Api.V5, "interests/") { call ->
            val me = call.requireAccount()
            val items = JsonArray().apply { call.state.tx {
                call.state.interests.forEach { (id, text) ->
                    add(JsonObject().apply { addProperty("id", id); addProperty("title", text); addProperty("iLike", id in me.interestIds) })
                }
            } }
            val group = JsonObject().apply { addProperty("title", "Interests"); addProperty("count", items.size()); add("items", items) }
            Reply.json(JsonObject().apply {
                add("interests", JsonObject().apply { add("items", JsonArray().apply { add(group) }); addProperty("count", items.size()) })
            })
        }
        router.get(Api.V5, "albums/{albumId}/photos/") { call ->
            call.requireAccount()
            val album = call.state.tx { call.state.albums[call.pathLong("albumId")] }
                ?: throw ApiException(ErrorKind.NOT_FOUND, "No such album")
            val offset = call.query("offset")?.toIntOrNull() ?: 0
            val limit = call.query("limit")?.toIntOrNull() ?: Int.MAX_VALUE
            val o = Shapes.albumV5(call, album, true)
            val page = JsonArray()
            o.getAsJsonArray("photos").drop(offset).take(limit).forEach { page.add(it) }
            o.add("photos", page)
            Reply.json(JsonObject().apply { add("album", o) })
        }
    }

    /** EncountersPhotosResponse: a page of main photos to vote on, from offset, and the last one's id. */
    private fun encounters(call: Call, offset: Int): Reply {
        val me = call.requireAccount()
        val kept = EncountersRoutes.filters(call.state, me)
        val gender = EncountersRoutes.lookFor(call.query("gender")) ?: kept.lookFor
        val from = call.query("minAge")?.toIntOrNull() ?: kept.ageFrom
        val to = call.query("maxAge")?.toIntOrNull() ?: kept.ageTo
        val limit = call.query("limit")?.toIntOrNull() ?: 10
        val page = call.state.tx {
            val voted = call.state.votes.filter { it.fromId == me.id }.map { it.toId }.toSet()
            call.state.accounts.values.filter { u ->
                !u.deleted && u.id != me.id && u.id !in voted && u.age() in from..to && gender.contains(u.gender) &&
                    !call.state.blocks(me.id, u.id) && !call.state.blocks(u.id, me.id)
            }.mapNotNull { u -> call.state.mainPhoto(u)?.let { u to it } }.sortedBy { it.second.id }.drop(offset).take(limit)
        }
        val photos = JsonArray()
        page.forEach { (u, p) ->
            photos.add(JsonObject().apply {
                addProperty("anketaId", u.id)
                addProperty("ratingId", p.id)
                addProperty("photoId", p.id)
                addProperty("amountVotes", call.state.tx { call.state.votes.count { it.photoId == p.id } })
                addProperty("photoUrlSquare", Shapes.photoUrl(call, p, "square"))
                addProperty("largeSquarePhotoUrl", Shapes.photoUrl(call, p, "large"))
                addProperty("hugePhotoUrl", Shapes.photoUrl(call, p, "huge"))
                addProperty("uploadDate", java.time.Instant.ofEpochMilli(p.created).toString())
                add("owner", encountersOwner(call, me, u))
                add("extraPhotos", JsonArray().apply {
                    call.state.photosOf(u.id).filter { it.id != p.id }.take(5).forEach {
                        add(JsonObject().apply { addProperty("photoId", it.id); addProperty("photoUrl", Shapes.photoUrl(call, it, "huge")) })
                    }
                })
                addProperty("featuredLiker", false)
            })
        }
        return Reply.json(JsonObject().apply {
            add("photos", photos)
            page.lastOrNull()?.let { addProperty("offsetPhotoId", it.second.id) }
        })
    }

    /** A card's owner, in the fields of the app's kept encounters owner (as GraphQL Encounters' photoOwner). */
    private fun encountersOwner(call: Call, me: Account, u: Account): JsonObject {
        val o = SearchRoutes.options(u)
        return JsonObject().apply {
            addProperty("id", u.id)
            addProperty("name", u.name)
            addProperty("gender", Shapes.gender(u).name)
            addProperty("age", u.age())
            addProperty("locationName", o["location"].orEmpty())
            addProperty("locationRegion", "")
            addProperty("online", System.currentTimeMillis() - u.lastSeen < 5 * 60 * 1000L)
            addProperty("isPossibleIgnore", true)
            addProperty("isVipActive", u.vip)
            // His interests (the card's interests section puts first those that the account named too).
            add("interests", JsonArray().apply { call.state.tx {
                u.interestIds.forEach { id ->
                    add(JsonObject().apply { addProperty("id", id); addProperty("text", call.state.interests[id]); addProperty("matched", id in me.interestIds) })
                }
            } })
            add("dating", JsonObject().apply {
                addProperty("aboutMe", u.aboutMe.orEmpty())
                add("lookFor", JsonArray())
                add("lookForAge", JsonObject().apply {
                    addProperty("from", o["ageFrom"]?.toIntOrNull() ?: SearchRoutes.MIN_AGE)
                    addProperty("to", o["ageTo"]?.toIntOrNull() ?: SearchRoutes.MAX_AGE)
                })
                ProfileRoutes.datingValue(u, "height")?.let { add("height", it.deepCopy()) }
                ProfileRoutes.datingValue(u, "weight")?.let { add("weight", it.deepCopy()) }
            })
            addProperty("favoriteByThem", call.state.findContact(u.id, me.id)?.favourite == true)
            add("travelAtlas", JsonArray())
            addProperty("photosCount", call.state.photosOf(u.id).size)
        }
    }

    /** StreamListResponse: a page of the running public streams, newest first; none is picked for TV. */
    private fun streams(call: Call, tv: Boolean): Reply {
        call.requireAccount()
        val offset = call.query("offset")?.toIntOrNull() ?: 0
        val limit = call.query("limit")?.toIntOrNull() ?: 20
        val running = if (tv) emptyList() else call.state.tx {
            call.state.streams.values.filter { !it.ended && it.accessType == "public" }.sortedByDescending { it.started }
        }
        val items = JsonArray()
        running.drop(offset).take(limit).forEach { s ->
            val owner = call.state.tx { call.state.accounts[s.ownerId] } ?: return@forEach
            items.add(JsonObject().apply {
                addProperty("id", s.id)
                addProperty("viewersCount", s.viewers.size)
                addProperty("commentsCount", s.comments.size)
                addProperty("createdAt", s.started / 1000)
                add("author", Shapes.profileV6(call, owner))
                addProperty("streamDuration", ((System.currentTimeMillis() - s.started) / 1000).toInt())
                addProperty("isFavored", false)
                addProperty("isRecommended", false)
                addProperty("accessType", s.accessType)
            })
        }
        return Reply.json(JsonObject().apply { addProperty("total", running.size); add("items", items) })
    }

    /** The running stream of the path's streamId, else not found. */
    private fun runningStream(call: Call): LiveStream {
        call.requireAccount()
        return call.state.tx { call.state.streams[call.pathLong("streamId")]?.takeIf { !it.ended } }
            ?: throw ApiException(ErrorKind.NOT_FOUND, "No running stream")
    }
}
