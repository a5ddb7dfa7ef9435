// A stand-in for the app's server, for runs and tests on this machine: encounters votes and mutual
// likes (Api6 ratings/v2/voting/photos/{photoId}/like|dislike/ -> VoteResponse,
// ratings/v2/preferences/normalize/, GET and PUT ratings/v2/preferences/). A vote is kept per voter and photo owner (the last one
// counts); a like answered by an earlier like of the owner is a match (VotingMatch), and each like
// is announced on the owner's hit-list channels. The encounters filters are kept per account
// (GraphQL EncountersFilters / SaveEncountersFilters, read by the Encounters operation in GraphqlRoutes).
package ru.lorrevio.backend

import com.google.gson.JsonObject

object EncountersRoutes : Routes {

    override fun register(router: Router) {
        router.post(Api.V6, "ratings/v2/voting/photos/{photoId}/like/") { call -> vote(call, true) }
        router.post(Api.V6, "ratings/v2/voting/photos/{photoId}/dislike/") { call -> vote(call, false) }
        // Normalizing brings the kept encounters filters back within the limits.
        router.post(Api.V6, "ratings/v2/preferences/normalize/") { call ->
            val a = call.requireAccount()
            call.state.tx { a.encountersFilters?.let { f -> a.encountersFilters = normalized(a, f) } }
            Reply.ok()
        }
        // The kept filters as EncountersPrefsResponse (location, ageRange, gender, heightRange, coordinates).
        router.get(Api.V6, "ratings/v2/preferences/") { call ->
            val f = filters(call.state, call.requireAccount())
            fun range(from: Int, to: Int) = JsonObject().apply { addProperty("from", from); addProperty("to", to) }
            Reply.json(JsonObject().apply {
                add("location", JsonObject().apply { addProperty("location", f.location) })
                add("locationName", JsonObject())
                add("ageRange", range(f.ageFrom, f.ageTo))
                addProperty("gender", f.lookFor)
                if (f.heightFrom != null || f.heightTo != null) add("heightRange", range(f.heightFrom ?: HEIGHT_MIN, f.heightTo ?: HEIGHT_MAX))
                addProperty("coordinates", f.coordinates)
            })
        }
        // EncountersPrefsRequest (locationStr, ageFrom, ageTo, gender, coordinates, heights) kept as the filters.
        router.put(Api.V6, "ratings/v2/preferences/") { call ->
            val a = call.requireAccount()
            val vars = call.json().deepCopy()
            vars.get("locationStr")?.let { vars.add("location", it) }
            saveFilters(call.state, a, vars)
            Reply.ok()
        }
    }

    private fun vote(call: Call, liked: Boolean): Reply {
        val me = call.requireAccount()
        val photo = call.state.tx { call.state.photos[call.pathLong("photoId")] }?.takeIf { !it.deleted }
            ?: throw ApiException(ErrorKind.NOT_FOUND, "No such photo")
        val owner = call.state.liveAccount(photo.ownerId)
        if (owner.id == me.id) throw ApiException(ErrorKind.FORBIDDEN, "Can't vote for your own photo")
        if (call.state.blocks(owner.id, me.id)) throw ApiException(ErrorKind.FORBIDDEN, "The user has blocked you")
        val earlier = call.state.tx {
            call.state.votes.removeIf { it.fromId == me.id && it.toId == owner.id }
            call.state.votes.add(Vote(me.id, owner.id, liked).apply { photoId = photo.id })
            call.state.votes.lastOrNull { it.fromId == owner.id && it.toId == me.id && it.liked }
        }
        val out = JsonObject().apply {
            addProperty("photoOwnerId", owner.id)
            addProperty("rewardedWithGift", false)
        }
        if (liked) {
            call.state.realtime.publish(EventsRoutes.CHANNEL_HIT_LIST_LIKES, owner.id, JsonObject().apply { addProperty("userId", me.id) })
            EventsRoutes.publishHit(call, owner.id, "LIKES")
            // Mutual: the owner liked me before; the match shows my photo they liked and theirs I liked.
            val mine = earlier?.let { v -> call.state.tx { v.photoId?.let { call.state.photos[it] } } ?: call.state.mainPhoto(me) }
            if (earlier != null && mine != null) {
                out.add("match", JsonObject().apply {
                    addProperty("initiatorPhotoId", mine.id)
                    add("initiatorPhotoUrls", Shapes.photoUrls(call, mine))
                    addProperty("matcherPhotoId", photo.id)
                    add("matcherPhotoUrls", Shapes.photoUrls(call, photo))
                    addProperty("elections", "mutual")
                })
            }
        }
        return Reply.json(out)
    }

    /** Whether a and b like each other (the last vote of each). */
    fun mutual(state: BackendState, a: Long, b: Long): Boolean = state.tx {
        state.votes.lastOrNull { it.fromId == a && it.toId == b }?.liked == true &&
            state.votes.lastOrNull { it.fromId == b && it.toId == a }?.liked == true
    }

    /** When a and b matched (the later of their likes), or null while they don't like each other. */
    fun matchedAt(state: BackendState, a: Long, b: Long): Long? = state.tx {
        val ab = state.votes.lastOrNull { it.fromId == a && it.toId == b }
        val ba = state.votes.lastOrNull { it.fromId == b && it.toId == a }
        if (ab?.liked == true && ba?.liked == true) maxOf(ab.at, ba.at) else null
    }

    const val HEIGHT_MIN = 100
    const val HEIGHT_MAX = 250

    /** The filters of an account that saved none: the other gender, 18-99, any height, anywhere. */
    fun defaultFilters(a: Account) =
        EncountersFilters("", false, if (a.gender == "F") "M" else "F", SearchRoutes.MIN_AGE, SearchRoutes.MAX_AGE, null, null)

    /** The account's encounters filters (a copy). */
    fun filters(state: BackendState, a: Account): EncountersFilters = state.tx {
        (a.encountersFilters ?: defaultFilters(a)).let { EncountersFilters(it.location, it.coordinates, it.lookFor, it.ageFrom, it.ageTo, it.heightFrom, it.heightTo) }
    }

    /** M, F or MF from the looked-for gender as the app sends it (M/F/MF or MALE/FEMALE); null if none of these. */
    fun lookFor(value: String?): String? = when (value?.uppercase()) {
        "M", "MALE" -> "M"
        "F", "FEMALE" -> "F"
        "MF", "FM" -> "MF"
        else -> null
    }

    /** SaveEncountersFilters: checks the variables and keeps them as the account's filters. */
    fun saveFilters(state: BackendState, a: Account, vars: JsonObject) {
        fun int(key: String) = vars.get(key)?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull()
        val errors = LinkedHashMap<String, String>()
        val location = vars.get("location")?.takeIf { !it.isJsonNull }?.asString
        if (location == null) errors["location"] = "Required"
        val coordinates = vars.get("coordinates")?.takeIf { it.isJsonPrimitive }?.asBoolean
        if (coordinates == null) errors["coordinates"] = "Required"
        val gender = lookFor(vars.get("gender")?.takeIf { !it.isJsonNull }?.asString)
        if (gender == null) errors["gender"] = "M, F or MF"
        val ageFrom = int("ageFrom")
        val ageTo = int("ageTo")
        val ages = SearchRoutes.MIN_AGE..SearchRoutes.MAX_AGE
        if (ageFrom == null || ageFrom !in ages) errors["ageFrom"] = "${ages.first}..${ages.last}"
        if (ageTo == null || ageTo !in ages) errors["ageTo"] = "${ages.first}..${ages.last}"
        if (ageFrom != null && ageTo != null && ageFrom > ageTo) errors["ageFrom"] = "more than ageTo"
        val heightFrom = int("heightFrom")
        val heightTo = int("heightTo")
        val heights = HEIGHT_MIN..HEIGHT_MAX
        if (heightFrom != null && heightFrom !in heights) errors["heightFrom"] = "$HEIGHT_MIN..$HEIGHT_MAX"
        if (heightTo != null && heightTo !in heights) errors["heightTo"] = "$HEIGHT_MIN..$HEIGHT_MAX"
        if (heightFrom != null && heightTo != null && heightFrom > heightTo) errors["heightFrom"] = "more than heightTo"
        if (errors.isNotEmpty()) throw ApiException(ErrorKind.INVALID, "Bad encounters filters", errors)
        state.tx { a.encountersFilters = EncountersFilters(location!!, coordinates!!, gender!!, ageFrom!!, ageTo!!, heightFrom, heightTo) }
    }

    /** The filters within the limits: ages in 18..99 in order, heights in their range or none. */
    private fun normalized(a: Account, f: EncountersFilters): EncountersFilters {
        val ages = SearchRoutes.MIN_AGE..SearchRoutes.MAX_AGE
        val from = f.ageFrom.coerceIn(ages)
        val to = f.ageTo.coerceIn(ages).coerceAtLeast(from)
        val hFrom = f.heightFrom?.coerceIn(HEIGHT_MIN, HEIGHT_MAX)
        val hTo = f.heightTo?.coerceIn(HEIGHT_MIN, HEIGHT_MAX)?.let { t -> hFrom?.let { t.coerceAtLeast(it) } ?: t }
        return EncountersFilters(f.location, f.coordinates, lookFor(f.lookFor) ?: defaultFilters(a).lookFor, from, to, hFrom, hTo)
    }
}
