// A stand-in for the app's server, for runs and tests on this machine: the GraphQL endpoint
// (/graphql/, POST or GET as Apollo sends it). Operations are told by their operationName and
// answered with the selections of the app's generated operations: SearchUsersBasic (search results,
// SearchRoutes.matches over the kept filters), complaints (the complaint types a violator can still
// get), AddComplaint (kept in the state), HitListNewQuery (visitors, likes and favourites of the
// account, grouped by author), HitListQuery (the visitors list's visitors, one per author), SetHitListRead (marks them seen), Contacts (the contact list by
// ContactType, ChatContactCustom fragment), ContactCounters, the contact mutations (mark read, all read,
// unread, add to / remove from favourites, remove and its undo, ignore), MarkAllMatchesAsSeen,
// Encounters (the photos still to vote on, by the query's age, gender and height, else by the kept
// encounters filters), EncountersFilters / SaveEncountersFilters (those filters, kept per
// account), AccountCountersQuery (the account's balance, VIP, unread messages and its new and
// total visits, likes and favourites), ChatSettings and VipDailyMaxContacts (the messenger's
// settings kept in the state), ProfileQuery (a user's card; another account's query counts as a visit), MyGiftsQuery (the gifts the account received,
// GiftsRoutes' StoredGift, newest first; no VIP presents, no gift image formats), PhotoViewer (a user's photos and
// their likes), GetSearchWaves (the kept search waves), GetWaveByAlias (those of an alias), SearchWaveUsers (a wave's users), GetSearchFilters / SaveSearchFilters (the search filters that
// SearchRoutes keeps), AccountQuery (the account screen's own profile: popularity rank, name, age, city, balance, VIP, the share of its filled cascade fields,
// verification, gifts, photos, interests, about me, job, the dating fields and search options, the glossary of their choices, the visited countries), AccountPhotos and MyTravelQuery (those
// photos and travels of AccountQuery's answer), MyEmailVerified (the account's e-mail and whether it is confirmed). Any other
// operation gets a GraphQL error.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

object GraphqlRoutes : Routes {

    /** The complaint types (under the app's ComplaintType names) and their causes (type -> name, causes id -> name). */
    private val COMPLAINT_TYPES = listOf(
        Triple("NAME", "Profile", listOf(1 to "Fake profile", 2 to "Spam or advertising", 3 to "Under age")),
        Triple("PHOTO", "Photo", listOf(11 to "Not the person", 12 to "Offensive photo")),
        Triple("MESSAGE", "Messages", listOf(21 to "Insults", 22 to "Spam", 23 to "Fraud"))
    )

    override fun register(router: Router) {
        // This stub reads only operationName and variables from the POST body and never parses the
        // query text. A GraphQL server executes that text and returns exactly the fields the query
        // selects. Here each operation gets the fixed JSON shape built below, whatever the query
        // asks for.
        router.post(Api.GRAPHQL, "") { call -> operation(call, call.json().get("operationName")?.asString, call.json().get("variables")) }
        // The GET route also ignores the query parameter and runs any operation, mutations
        // included. GraphQL over HTTP has servers refuse mutations sent with GET.
        router.get(Api.GRAPHQL, "") { call ->
            operation(call, call.query("operationName"), call.query("variables")?.let { JsonParser.parseString(it) })
        }
    }

    private fun operation(call: Call, name: String?, variables: JsonElement?): Reply {
        val vars = variables?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val data = try {
            // Dispatch goes by operationName alone. A GraphQL server runs the only operation of a
            // one-operation document even when no operationName is sent. Here a missing name
            // reaches the else branch and is answered with an error.
            when (name) {
                "SearchUsersBasic" -> search(call, vars)
                "complaints" -> complaints(call, vars)
                "AddComplaint" -> addComplaint(call, vars)
                "HitListNewQuery" -> hitList(call, vars)
                "HitListQuery" -> visitors(call, vars)
                "SetHitListRead" -> hitListRead(call)
                "Contacts" -> contacts(call, vars)
                "Encounters" -> encounters(call, vars)
                "ContactsMarkAsRead" -> contactMutation(call, "contactsMarkAsRead") { me -> ContactsRoutes.read(call, me, ids(vars, "contactIds")) }
                "ContactsMarkAllAsRead" -> contactMutation(call, "contactsMarkAllAsRead") { me ->
                    ContactsRoutes.read(call, me, call.state.tx { call.state.contacts.filter { it.ownerId == me.id }.map { it.otherId } })
                }
                "ContactsMarkAsUnread" -> contactMutation(call, "contactsMarkAsUnread") { me -> ContactsRoutes.unread(call, me, ids(vars, "contactIds")) }
                "ContactsAddToFav" -> contactMutation(call, "contactsAddToFav") { _ -> ids(vars, "usersIds").forEach { ContactsRoutes.favourite(call, it) } }
                "IgnoreContact" -> contactMutation(call, "contactsAddToIgnore") { me ->
                    BlockingRoutes.block(call, me, vars.get("userId")?.asString?.toLongOrNull() ?: throw ApiException(ErrorKind.INVALID, "Bad userId"))
                }
                "ContactsRemove" -> contactMutation(call, "contactsRemoveContacts") { me ->
                    val ids = ids(vars, "usersIds")
                    call.state.tx {
                        ids.forEach { id ->
                            val c = call.state.findContact(me.id, id) ?: throw ApiException(ErrorKind.NOT_FOUND, "No such contact: $id")
                            c.removedFrom = Removed(c.clearedUpTo, c.favourite, c.folderId, c.markedUnread)
                            c.clearedUpTo = Shapes.dialog(call, me.id, id).maxOfOrNull { it.id } ?: c.clearedUpTo
                            c.favourite = false
                            c.folderId = null
                            c.markedUnread = false
                        }
                    }
                }
                // Undoes ContactsRemove: the removed contacts get back what they had before it.
                "ContactsUndoDeletionContacts" -> contactMutation(call, "contactsUndoDeletionContacts") { me ->
                    val ids = ids(vars, "usersIds")
                    call.state.tx {
                        ids.forEach { id ->
                            val c = call.state.findContact(me.id, id) ?: throw ApiException(ErrorKind.NOT_FOUND, "No such contact: $id")
                            c.removedFrom?.let { r ->
                                c.clearedUpTo = r.clearedUpTo
                                c.favourite = r.favourite
                                c.folderId = r.folderId
                                c.markedUnread = r.markedUnread
                            }
                            c.removedFrom = null
                        }
                    }
                }
                "MarkAllMatchesAsSeen" -> contactMutation(call, "contactsMarkAllMatchesAsSeen") { me ->
                    call.state.tx { me.matchesSeenAt = System.currentTimeMillis() }
                }
                "EncountersFilters" -> encountersFilters(call)
                "SaveEncountersFilters" -> {
                    EncountersRoutes.saveFilters(call.state, call.requireAccount(), vars)
                    obj("ratingUpdatePreferences", JsonObject().apply { addProperty("mutationId", call.state.nextId().toString()) })
                }
                "ContactsRemoveFromFav" -> contactMutation(call, "contactsRemoveFromFav") { me -> ContactsRoutes.unfavourite(call, me, ids(vars, "usersIds")) }
                // The contact list's mute toggle (UsersMuteMutation, UsersUnmuteMutation): kept on the owner's contacts.
                "usersMute", "usersUnmute" -> contactMutation(call, name!!) { me ->
                    call.state.tx { ids(vars, "usersIds").forEach { call.state.contact(me.id, it).muted = name == "usersMute" } }
                }
                "ContactCounters" -> obj("my", obj("messenger", JsonObject().apply { add("listsCounters", counters(call, call.requireAccount())) }))
                "AccountCountersQuery" -> accountCounters(call)
                "AccountQuery" -> account(call)
                "AccountCascadeQuery" -> obj("my", ProfileRoutes.cascade(call.requireAccount()))
                "MyEmailVerified" -> call.requireAccount().let { a ->
                    val (email, verified) = call.state.tx { a.email to a.emailVerified }
                    obj("my", JsonObject().apply {
                        add("profile", JsonObject().apply { addProperty("email", email) })
                        add("verification", JsonObject().apply { addProperty("emailVerified", verified) })
                    })
                }
                "AccountPhotos" -> obj("my", obj("photos", account(call).getAsJsonObject("my").get("photos")))
                "MyTravelQuery" -> obj("my", obj("travelAtlas", account(call).getAsJsonObject("my").get("travelAtlas")))
                // The employer and job title that dating-profile/changeEmployer/ and changeJobTitle/ keep; none is rejected.
                "AccountJob" -> call.requireAccount().let { a ->
                    val dating = JsonObject().apply {
                        add("employer", a.dating["employer"]?.deepCopy() ?: JsonNull.INSTANCE)
                        add("jobTitle", a.dating["jobTitle"]?.deepCopy() ?: JsonNull.INSTANCE)
                    }
                    val moderation = JsonObject().apply { add("employer", JsonNull.INSTANCE); add("jobTitle", JsonNull.INSTANCE) }
                    obj("my", JsonObject().apply { add("dating", dating); add("moderation", moderation) })
                }
                "ChatSettings" -> call.requireAccount().let {
                    obj("my", obj("settings", obj("chat", JsonObject().apply { addProperty("autoDeleteContactInDays", call.state.autoDeleteContactInDays) })))
                }
                "VipDailyMaxContacts" -> call.requireAccount().let {
                    val limits = JsonObject().apply { addProperty("__typename", "MessengerLimits"); addProperty("vipDailyMaxContacts", call.state.vipDailyMaxContacts) }
                    obj("my", JsonObject().apply {
                        addProperty("__typename", "Account")
                        add("messenger", JsonObject().apply { addProperty("__typename", "Messenger"); add("limits", limits) })
                    })
                }
                // The account's VIP (the VIP showcase's status check): what a test's own call set; no package is sold here.
                "MyVipActivePackage" -> call.requireAccount().let { a ->
                    obj("my", obj("vipInfo", JsonObject().apply { addProperty("active", a.vip); add("activePackage", JsonNull.INSTANCE) }))
                }
                "ProfileQuery" -> profileCard(call, vars, visit = true)
                // The call screens' opponent (name, age, photo, verification, incognito, favourite by them): the card's user.
                "OpponentProfileQuery" -> profileCard(call, vars)
                "MyGiftsQuery" -> myGifts(call, vars)
                "PhotoViewer" -> photoViewer(call, vars)
                "AccountTeamoScoresQuery" -> obj("my", obj("teamo", teamo(call.requireAccount())))
                "GetSearchWaves" -> obj("search", obj("waves", obj("items", waves(call))))
                "GetWaveByAlias" -> obj("search", obj("waves", obj("items", waves(call, vars.get("alias")?.takeIf { !it.isJsonNull }?.asString))))
                "SearchWaveUsers" -> waveUsers(call, vars)
                "GetSearchFilters" -> obj("search", obj("filters", obj("set", searchFilters(call))))
                "SaveSearchFilters" -> {
                    SearchRoutes.saveFilter(call, call.requireAccount(), vars.get("filter")?.takeIf { it.isJsonObject }?.asJsonObject
                        ?: throw ApiException(ErrorKind.INVALID, "Missing filter"))
                    obj("searchUpdateFilters", JsonObject().apply { addProperty("mutationId", call.state.nextId().toString()) })
                }
                else -> throw ApiException(ErrorKind.NOT_FOUND, "Not served: GraphQL operation $name")
            }
        } catch (e: ApiException) {
            return Reply.json(JsonObject().apply {
                add("errors", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("message", e.message)
                        add("extensions", JsonObject().apply {
                            addProperty("code", e.kind.v6Code)
                            addProperty("type", e.kind.v5Code)
                        })
                    })
                })
                // Every failure here, an unknown operation included, answers data: null beside the
                // error. In GraphQL, a request that fails before execution begins answers its
                // errors with no data entry at all.
                add("data", JsonNull.INSTANCE)
            })
        }
        return Reply.json(JsonObject().apply { add("data", data) })
    }

    /** GetSearchWaves' items (the WaveFragment selection): the kept waves (of the alias, if one), their interests' texts, one png cover. */
    private fun waves(call: Call, alias: String? = null): JsonArray {
        call.requireAccount()
        val items = JsonArray()
        call.state.tx { call.state.searchWaves.filter { alias == null || it.alias == alias } }.forEach { w ->
            items.add(JsonObject().apply {
                // __typename appears only on the objects where this stub writes it. A GraphQL
                // server returns it wherever the query selects it and leaves it out elsewhere.
                addProperty("__typename", "SearchWave")
                addProperty("id", w.id)
                addProperty("alias", w.alias)
                add("info", JsonObject().apply { addProperty("name", w.name); addProperty("description", w.description) })
                add("interests", JsonArray().apply {
                    w.interestIds.forEach { id ->
                        add(JsonObject().apply {
                            addProperty("__typename", "Interest")
                            addProperty("id", id)
                            addProperty("text", call.state.tx { call.state.interests[id] }.orEmpty())
                        })
                    }
                })
                add("covers", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("__typename", "SearchWaveCover")
                        addProperty("url", w.coverUrl)
                        addProperty("format", "png")
                        addProperty("backgroundColor", w.coverColor)
                    })
                })
            })
        }
        return items
    }

    /** SearchWaveUsers: the search's matches (by the kept filters, as SearchUsersBasic) that share an interest with the wave,
     *  or all of them in weak mode; a page of 40, the cursor is the offset of the next page. */
    private fun waveUsers(call: Call, vars: JsonObject): JsonObject {
        val me = call.requireAccount()
        val wave = call.state.tx { call.state.searchWaves.firstOrNull { it.id.toString() == vars.get("waveId")?.asString } }
            ?: throw ApiException(ErrorKind.NOT_FOUND, "No such wave")
        val offset = vars.get("cursor")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull() ?: 0
        val weak = vars.get("mode")?.asString == "weak"
        val all = SearchRoutes.matches(call.state, me).filter { u -> weak || call.state.tx { u.interestIds.any { it in wave.interestIds } } }
        val page = all.drop(offset).take(40)
        return obj("search", obj("waves", obj("users", JsonObject().apply {
            add("nodes", JsonArray().apply { page.forEach { u -> add(obj("profile", profile(call, me, u).apply { add("verification", verification(u)) })) } })
            add("pageInfo", JsonObject().apply {
                addProperty("hasNextPage", offset + page.size < all.size)
                addProperty("endCursor", (offset + page.size).toString())
            })
        })))
    }

    /** SearchUsersBasicQuery: a page of matches; the cursor is the offset of the next page. */
    private fun search(call: Call, vars: JsonObject): JsonObject {
        val me = call.requireAccount()
        val limit = vars.get("limit")?.asInt ?: 40
        val offset = vars.get("cursor")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull() ?: 0
        val all = SearchRoutes.matches(call.state, me)
        val page = all.drop(offset).take(limit)
        val nodes = JsonArray()
        page.forEach { u ->
            nodes.add(JsonObject().apply {
                add("mismatches", JsonObject().apply { add("interests", JsonArray()) })
                add("profile", profile(call, me, u))
            })
        }
        return obj("search", obj("basic", obj("users", JsonObject().apply {
            add("nodes", nodes)
            add("pageInfo", JsonObject().apply {
                addProperty("hasNextPage", offset + page.size < all.size)
                addProperty("endCursor", (offset + page.size).toString())
            })
        })))
    }

    private fun profile(call: Call, me: Account, u: Account): JsonObject {
        val main = call.state.mainPhoto(u)
        val contact = call.state.findContact(me.id, u.id)
        return JsonObject().apply {
            addProperty("id", u.id.toString())
            addProperty("name", u.name)
            addProperty("gender", u.gender)
            addProperty("age", u.age())
            addProperty("incognito", false)
            add("online", JsonObject().apply { addProperty("status", System.currentTimeMillis() - u.lastSeen < 5 * 60 * 1000L) })
            add("vip", JsonObject().apply { addProperty("active", u.vip) })
            add("verification", JsonObject().apply { addProperty("verifiedPhotos", u.real) })
            add("photos", JsonObject().apply {
                add("default", main?.let { p ->
                    JsonObject().apply {
                        addProperty("id", p.id)
                        add("urls", JsonObject().apply {
                            addProperty("huge", Shapes.photoUrl(call, p, "huge"))
                            addProperty("xHuge", Shapes.photoUrl(call, p, "xhuge"))
                            addProperty("square", Shapes.photoUrl(call, p, "square"))
                            addProperty("squareLarge", Shapes.photoUrl(call, p, "square_large"))
                        })
                        add("relativeFaceCenter", JsonNull.INSTANCE)
                    }
                } ?: JsonNull.INSTANCE)
            })
            add("relations", JsonObject().apply {
                add("spaceTimeLocation", JsonNull.INSTANCE)
                add("contact", contact?.let { c -> JsonObject().apply { addProperty("favorite", c.favourite) } } ?: JsonNull.INSTANCE)
            })
        }
    }

    /** PhotoViewer: a user's photos (main first) with my votes and their likes, and the owner's card. */
    private fun photoViewer(call: Call, vars: JsonObject): JsonObject {
        val me = call.requireAccount()
        val u = vars.get("userId")?.asString?.toLongOrNull()?.let { id -> call.state.tx { call.state.accounts[id] } }
            ?: return obj("user", JsonNull.INSTANCE)
        val main = call.state.mainPhoto(u)
        val nodes = JsonArray()
        call.state.photosOf(u.id).sortedByDescending { it == main }.forEach { p ->
            val likes = call.state.tx { call.state.votes.count { it.photoId == p.id && it.liked } }
            val mine = call.state.tx { call.state.votes.lastOrNull { it.photoId == p.id && it.fromId == me.id } }
            nodes.add(JsonObject().apply {
                addProperty("id", p.id)
                add("urls", JsonObject().apply {
                    addProperty("huge", Shapes.photoUrl(call, p, "huge")); addProperty("xHuge", Shapes.photoUrl(call, p, "xhuge"))
                })
                addProperty("verified", false); addProperty("voteable", u.id != me.id); addProperty("voted", mine != null)
                addProperty("liked", mine?.liked == true); addProperty("likes", likes); addProperty("main", p == main)
            })
        }
        return obj("user", JsonObject().apply {
            add("photos", obj("photos", obj("nodes", nodes)))
            addProperty("id", u.id.toString()); addProperty("name", u.name); addProperty("age", u.age())
            add("vip", JsonObject().apply { addProperty("active", u.vip) }); addProperty("gender", u.gender)
            add("verification", verification(u))
            addProperty("incognito", u.incognito); add("relations", obj("contact", JsonNull.INSTANCE))
        })
    }

    /**
     * ProfileQuery: the user's card (name, age, city, verification, about, search options, dating goals, photos, interests,
     * contact); of the glossary the dating goals' only, no teamo or promo services. Another account's query is a view of the profile: a visit (EventsRoutes.visit).
     */
    private fun profileCard(call: Call, vars: JsonObject, visit: Boolean = false): JsonObject {
        val me = call.requireAccount()
        val u = vars.get("userId")?.asString?.toLongOrNull()?.let { id -> call.state.tx { call.state.accounts[id] } }
        if (visit && u != null) EventsRoutes.visit(call, me, u)
        val user = u?.let {
            profile(call, me, it).apply {
                add("isBirthdayToday", JsonNull.INSTANCE)
                val (key, city, region) = place(it)
                add("location", JsonObject().apply { addProperty("id", key); addProperty("name", city); add("region", obj("name", JsonPrimitive(region))) })
                add("verification", verification(it))
                add("dating", JsonObject().apply {
                    addProperty("aboutMe", it.aboutMe ?: "")
                    // The genders of the user's search filter (M, F or MF), one at least, as the card's text reads them.
                    add("lookFor", JsonArray().apply { SearchRoutes.options(it).getValue("lookFor").forEach { g -> add(g.toString()) } })
                    add("lookForAge", lookForAge(it))
                    add("datingGoals", it.dating["datingGoals"]?.deepCopy() ?: JsonNull.INSTANCE)
                })
                val all = call.state.photosOf(it.id)
                getAsJsonObject("photos").apply {
                    get("default").takeIf { d -> d.isJsonObject }?.asJsonObject?.apply {
                        addProperty("verified", false); addProperty("width", 0); addProperty("height", 0); addProperty("voteable", false)
                    }
                    addProperty("photosCount", all.size)
                    add("photos", obj("nodes", JsonArray().apply {
                        all.take(6).forEach { p -> add(photoFragment(call, p).apply {
                            add("relativeFaceCenter", JsonNull.INSTANCE); addProperty("verified", false); addProperty("width", 0); addProperty("height", 0)
                        }) }
                    }))
                }
                add("travelAtlas", obj("visitedCountries", obj("visitedCountries", obj("nodes", JsonArray()))))
                getAsJsonObject("online").addProperty("description", "")
                addProperty("deleted", it.deleted)
                addProperty("deletedOnly", it.deleted)
                addProperty("banned", false)
                getAsJsonObject("vip").add("presentVip", JsonNull.INSTANCE)
                getAsJsonObject("relations").apply {
                    addProperty("winkedByMe", false)
                    val c = call.state.findContact(me.id, it.id)
                    add("contact", c?.let { _ ->
                        JsonObject().apply {
                            addProperty("contactId", it.id.toString()); addProperty("favorite", c.favourite); addProperty("ignoredByMe", c.blocked)
                            addProperty("favoriteByThem", false); addProperty("ignoredByThem", false)
                        }
                    } ?: JsonNull.INSTANCE)
                }
                add("teamo", JsonNull.INSTANCE)
                add("interests", interests(call, me, it, 10))
                add("zodiacSign", JsonNull.INSTANCE)
                addProperty("compatibility", ProfileRoutes.compatibility(me, it))
                // As the contacts list answers it: a user not blocked yet can be.
                addProperty("isPossibleIgnore", call.state.findContact(me.id, it.id)?.blocked != true)
            }
        }
        val glossary = JsonObject().apply {
            listOf("alcohol", "appearance", "kids", "constitution", "education", "homeStatus", "knownLanguages", "lookFor",
                "materialStatus", "orientation", "smoking").forEach { k -> add(k, JsonArray()) }
            add("datingGoals", ProfileRoutes.glossary("datingGoals"))
        }
        return JsonObject().apply {
            add("my", obj("teamo", JsonNull.INSTANCE))
            add("user", user ?: JsonNull.INSTANCE)
            add("ui", obj("glossary", obj("datingProfile", glossary)))
            add("systemSettings", obj("promoServices", obj("available", JsonArray())))
        }
    }

    /** ComplaintsQuery: the types, each enabled while no complaint of that type about the violator stands. */
    private fun complaints(call: Call, vars: JsonObject): JsonObject {
        val me = call.requireAccount()
        val violator = call.state.liveAccount(vars.get("userId")?.asLong ?: throw ApiException(ErrorKind.INVALID, "Missing userId"))
        val sent = call.state.tx { call.state.complaints.filter { it.fromId == me.id && it.violatorId == violator.id }.map { it.reason } }
        val types = JsonArray()
        COMPLAINT_TYPES.forEach { (type, name, causes) ->
            types.add(JsonObject().apply {
                addProperty("type", type)
                addProperty("name", name)
                addProperty("enabled", type !in sent)
                add("causes", JsonArray().apply {
                    causes.forEach { (id, text) -> add(JsonObject().apply { addProperty("id", id); addProperty("name", text) }) }
                })
            })
        }
        return obj("complaints", obj("causesList", JsonObject().apply { add("types", types) }))
    }

    /** AddComplaintMutation: keeps the complaint (its type) about the violator, and blocks the violator. */
    private fun addComplaint(call: Call, vars: JsonObject): JsonObject {
        val me = call.requireAccount()
        val violator = call.state.liveAccount(vars.get("violatorId")?.asLong ?: throw ApiException(ErrorKind.INVALID, "Missing violatorId"))
        if (violator.id == me.id) throw ApiException(ErrorKind.INVALID, "Can't complain about yourself")
        val type = vars.get("type")?.asString
        val cause = vars.get("cause")?.asInt
        val known = COMPLAINT_TYPES.firstOrNull { it.first == type }
        if (known == null || known.third.none { it.first == cause }) throw ApiException(ErrorKind.INVALID, "Unknown complaint type or cause")
        val complaint = call.state.tx {
            if (call.state.complaints.any { it.fromId == me.id && it.violatorId == violator.id && it.reason == type }) {
                throw ApiException(ErrorKind.FORBIDDEN, "Complaint already sent")
            }
            Complaint(call.state.nextId(), me.id, violator.id, type!!).also { call.state.complaints.add(it) }
        }
        // A complaint blocks the violator too (the app then moves the contact to its ignored list).
        BlockingRoutes.block(call, me, violator.id)
        return obj("complaintsAddComplaint", JsonObject().apply { addProperty("mutationId", complaint.id.toString()) })
    }

    private class Hit(val authorId: Long, val type: String, val at: Long, val seen: Boolean)

    /** The account's hits of a group (VISITS, LIKES, FAVORITES, ALL) from the last 30 days, newest first. */
    private fun hits(state: BackendState, me: Long, group: String): List<Hit> = state.tx {
        val since = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000
        val out = ArrayList<Hit>()
        if (group == "ALL" || group == "VISITS") state.visits.filter { it.visitedId == me }
            .forEach { out.add(Hit(it.visitorId, "VISIT", it.at, it.seen)) }
        if (group == "ALL" || group == "LIKES") state.votes.filter { it.toId == me && it.liked }
            .forEach { out.add(Hit(it.fromId, "PHOTO_LIKE", it.at, it.seen)) }
        if (group == "ALL" || group == "FAVORITES") state.contacts.filter { it.otherId == me && it.favourite }
            .forEach { out.add(Hit(it.ownerId, "FAVORITES", it.created, it.favouriteSeen)) }
        out.filter { it.at >= since && state.accounts.containsKey(it.authorId) }.sortedByDescending { it.at }
    }

    /** HitListNewQuery: my { hitList { counters, hits (one node per author, of its newest hit: the app keeps one event per profile) }, encounters, photos }. */
    private fun hitList(call: Call, vars: JsonObject): JsonObject {
        val me = call.requireAccount()
        val group = vars.get("group")?.takeIf { !it.isJsonNull }?.asString ?: "LIKES"
        val limit = vars.get("limit")?.takeIf { !it.isJsonNull }?.asInt ?: 20
        val offset = vars.get("after")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull() ?: 0
        val grouped = hits(call.state, me.id, group).groupBy { it.authorId }.values.toList()
        val page = grouped.drop(offset).take(limit)
        val iso = java.time.format.DateTimeFormatter.ISO_INSTANT
        val nodes = JsonArray()
        page.forEach { list ->
            val last = list.first()
            val author = call.state.tx { call.state.accounts.getValue(last.authorId) }
            nodes.add(JsonObject().apply {
                addProperty("type", last.type)
                addProperty("text", author.name)
                addProperty("invisible", false)
                addProperty("incognito", false)
                addProperty("count", list.size)
                addProperty("new", list.any { !it.seen })
                addProperty("lastHit", iso.format(java.time.Instant.ofEpochMilli(last.at)))
                addProperty("lastHitHumanDate", java.time.LocalDate.ofInstant(java.time.Instant.ofEpochMilli(last.at), java.time.ZoneId.systemDefault()).toString())
                add("author", author(call, me, author))
            })
        }
        val counters = { g: String -> hits(call.state, me.id, g).size }
        val fresh = EventsRoutes.newCounters(call.state, me.id)
        val main = call.state.mainPhoto(me)
        return obj("my", JsonObject().apply {
            add("hitList", JsonObject().apply {
                addProperty("newHits", fresh.get("all").asInt)
                addProperty("isOnboardingRequired", false)
                add("newHitsCounters", fresh)
                add("hitCounters", JsonObject().apply {
                    addProperty("all", counters("ALL"))
                    addProperty("visits", counters("VISITS"))
                    addProperty("likes", counters("LIKES"))
                    addProperty("favorites", counters("FAVORITES"))
                })
                add("hits", JsonObject().apply {
                    add("nodes", nodes)
                    add("pageInfo", JsonObject().apply {
                        addProperty("hasNextPage", offset + page.size < grouped.size)
                        addProperty("endCursor", (offset + page.size).toString())
                    })
                })
            })
            add("encounters", JsonObject())
            add("photos", JsonObject().apply {
                main?.let { p ->
                    add("default", JsonObject().apply {
                        add("urls", JsonObject().apply { addProperty("square", Shapes.photoUrl(call, p, "square")) })
                        add("moderation", JsonObject().apply { addProperty("status", "APPROVED") })
                    })
                }
            })
        })
    }

    /** HitListQuery (the visitors list): my { hitList { hits (one edge per visitor of the last 30 days), newHits } }. */
    private fun visitors(call: Call, vars: JsonObject): JsonObject {
        val me = call.requireAccount()
        val limit = vars.get("limit")?.takeIf { !it.isJsonNull }?.asInt ?: 20
        val offset = vars.get("after")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull() ?: 0
        val all = hits(call.state, me.id, "VISITS")
        val grouped = all.groupBy { it.authorId }.values.toList()
        val page = grouped.drop(offset).take(limit)
        val edges = JsonArray()
        page.forEach { list ->
            val last = list.first()
            val a = call.state.tx { call.state.accounts.getValue(last.authorId) }
            edges.add(JsonObject().apply {
                addProperty("__typename", "HitEdge")
                add("node", JsonObject().apply {
                    addProperty("type", last.type)
                    addProperty("text", a.name)
                    addProperty("invisible", false)
                    addProperty("count", list.size)
                    addProperty("new", list.any { !it.seen })
                    addProperty("lastHit", java.time.format.DateTimeFormatter.ISO_INSTANT.format(java.time.Instant.ofEpochMilli(last.at)))
                    addProperty("lastHitHumanDate", java.time.LocalDate.ofInstant(java.time.Instant.ofEpochMilli(last.at), java.time.ZoneId.systemDefault()).toString())
                    add("author", JsonObject().apply {
                        addProperty("deleted", a.deleted)
                        addProperty("encryptedId", a.id.toString())
                        add("profile", JsonObject().apply {
                            addProperty("id", a.id.toString())
                            addProperty("gender", a.gender)
                            addProperty("name", a.name)
                            add("online", JsonObject().apply { addProperty("status", System.currentTimeMillis() - a.lastSeen < 5 * 60 * 1000L) })
                            add("verification", JsonObject().apply { addProperty("verifiedPhotos", a.real) })
                            addProperty("age", a.age())
                            add("location", a.location?.let { key ->
                                JsonObject().apply {
                                    addProperty("name", place(a).second); add("region", obj("name", JsonPrimitive(place(a).third)))
                                    add("country", obj("name", JsonPrimitive(GeoRoutes.find(key.substringBefore('_'))?.name.orEmpty())))
                                }
                            } ?: JsonNull.INSTANCE)
                            add("photos", JsonObject().apply {
                                add("default", call.state.mainPhoto(a)?.let { p ->
                                    JsonObject().apply { add("urls", JsonObject().apply { addProperty("squareSmall", Shapes.photoUrl(call, p, "squareSmall")) }) }
                                } ?: JsonNull.INSTANCE)
                            })
                        })
                    })
                })
            })
        }
        return obj("my", JsonObject().apply {
            add("hitList", JsonObject().apply {
                add("hits", JsonObject().apply {
                    add("edges", edges)
                    add("pageInfo", JsonObject().apply {
                        addProperty("hasNextPage", offset + page.size < grouped.size)
                        addProperty("endCursor", (offset + page.size).toString())
                    })
                })
                addProperty("newHits", all.count { !it.seen })
            })
        })
    }

    private fun author(call: Call, me: Account, a: Account): JsonObject = JsonObject().apply {
        addProperty("deleted", a.deleted)
        addProperty("encryptedId", a.id.toString())
        call.state.mainPhoto(a)?.let { p ->
            val myVote = call.state.tx { call.state.votes.lastOrNull { it.fromId == me.id && it.toId == a.id } }
            add("photo", JsonObject().apply {
                addProperty("id", p.id)
                myVote?.let { addProperty("liked", it.liked) }
                addProperty("voteable", myVote == null)
                add("urls", JsonObject().apply { addProperty("huge", Shapes.photoUrl(call, p, "huge")) })
            })
        }
        add("profile", JsonObject().apply {
            addProperty("id", a.id.toString())
            addProperty("hasMatch", EncountersRoutes.mutual(call.state, me.id, a.id))
            addProperty("gender", a.gender)
            addProperty("name", a.name)
            add("online", JsonObject().apply { addProperty("status", System.currentTimeMillis() - a.lastSeen < 5 * 60 * 1000L) })
            add("verification", JsonObject().apply { addProperty("verifiedPhotos", a.real) })
            addProperty("age", a.age())
            add("relations", JsonObject())
        })
    }

    /** SetHitListRead: the account's visits, likes and favourites count as seen. */
    private fun hitListRead(call: Call): JsonObject {
        val me = call.requireAccount()
        call.state.tx {
            call.state.visits.filter { it.visitedId == me.id }.forEach { it.seen = true }
            call.state.votes.filter { it.toId == me.id }.forEach { it.seen = true }
            call.state.contacts.filter { it.otherId == me.id }.forEach { it.favouriteSeen = true }
        }
        EventsRoutes.publishHit(call, me.id, "ALL")
        return obj("hitlistAckNewHits", JsonObject().apply {
            addProperty("__typename", "HitlistAckNewHitsPayload")
            addProperty("mutationId", call.state.nextId().toString())
        })
    }

    private class ContactRow(val c: Contact, val other: Account, val dialog: List<Message>, val fresh: Int, val last: Long)

    /** The account's contacts (with messages or a favourite), newest activity first. */
    private fun contactRows(call: Call, me: Account): List<ContactRow> {
        val own = call.state.tx { call.state.contacts.filter { it.ownerId == me.id }.mapNotNull { c -> call.state.accounts[c.otherId]?.let { c to it } } }
        return own.map { (c, other) ->
            val dialog = Shapes.dialog(call, me.id, other.id)
            val fresh = dialog.count { it.toId == me.id && !it.read } + if (c.markedUnread) 1 else 0
            ContactRow(c, other, dialog, fresh, dialog.lastOrNull()?.at ?: c.created)
        }.filter { it.dialog.isNotEmpty() || it.c.favourite || it.c.blocked }.sortedByDescending { it.last }
    }

    private fun isNew(r: ContactRow, me: Long) = r.dialog.isNotEmpty() && r.dialog.none { it.fromId == me }

    /** ContactsQuery: a page of contacts of a ContactType (none: all but the blocked ones); cursor = offset. */
    private fun contacts(call: Call, vars: JsonObject): JsonObject {
        val me = call.requireAccount()
        val type = vars.get("type")?.takeIf { !it.isJsonNull }?.asString
        val limit = vars.get("limit")?.takeIf { !it.isJsonNull }?.asInt ?: 20
        val offset = vars.get("after")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull() ?: 0
        val online = System.currentTimeMillis() - 5 * 60 * 1000L
        val rows = contactRows(call, me).filter { r ->
            when (type) {
                null -> !r.c.blocked
                "NEW" -> !r.c.blocked && isNew(r, me.id)
                "UNREAD" -> !r.c.blocked && r.fresh > 0
                "ONLINE" -> !r.c.blocked && r.other.lastSeen > online
                "FAV" -> !r.c.blocked && r.c.favourite
                "MATCH" -> !r.c.blocked && EncountersRoutes.mutual(call.state, me.id, r.other.id)
                "BLOCKED" -> r.c.blocked
                else -> false
            }
        }
        val page = rows.drop(offset).take(limit)
        val iso = java.time.format.DateTimeFormatter.ISO_INSTANT
        val nodes = JsonArray()
        page.forEach { r ->
            val last = r.dialog.lastOrNull()
            val main = call.state.mainPhoto(r.other)
            nodes.add(JsonObject().apply {
                addProperty("__typename", "ChatContact")
                addProperty("changeTime", r.last / 1000)
                addProperty("contactId", r.other.id.toString())
                addProperty("favorite", r.c.favourite)
                addProperty("favoriteByThem", call.state.findContact(r.other.id, me.id)?.favourite == true)
                addProperty("ignoredByMe", r.c.blocked)
                addProperty("ignoredByThem", call.state.blocks(r.other.id, me.id))
                addProperty("initiatedByOwner", r.dialog.firstOrNull()?.fromId == me.id)
                addProperty("isMutedByMe", r.c.muted)
                last?.let { m ->
                    add("lastMessage", JsonObject().apply {
                        addProperty("__typename", "ChatMessage")
                        addProperty("messageId", m.id)
                        addProperty("my", m.fromId == me.id)
                        addProperty("new", m.toId == me.id && !m.read)
                        addProperty("postedAt", iso.format(java.time.Instant.ofEpochMilli(m.at)))
                        addProperty("text", m.text)
                    })
                }
                addProperty("messagesCount", r.dialog.size)
                addProperty("newMessagesCount", r.fresh)
                add("profile", JsonObject().apply {
                    addProperty("age", r.other.age())
                    addProperty("bot", false)
                    addProperty("id", r.other.id.toString())
                    addProperty("gender", r.other.gender)
                    addProperty("incognito", false)
                    addProperty("name", r.other.name)
                    add("vip", JsonObject().apply { addProperty("active", r.other.vip) })
                    add("online", JsonObject().apply { addProperty("status", r.other.lastSeen > online) })
                    add("photos", JsonObject().apply {
                        main?.let { p -> add("default", obj("urls", JsonObject().apply { addProperty("square", Shapes.photoUrl(call, p, "square")) })) }
                    })
                    add("verification", verification(r.other))
                    addProperty("deleted", r.other.deleted)
                    addProperty("isPossibleIgnore", !r.c.blocked)
                    addProperty("banned", false)
                })
                addProperty("unreadReactions", false)
                addProperty("isUnreadMatch", EncountersRoutes.matchedAt(call.state, me.id, r.other.id)?.let { it > me.matchesSeenAt } == true)
                addProperty("isNewConversation", isNew(r, me.id))
                addProperty("sortTime", r.last / 1000)
                addProperty("superLike", false)
                addProperty("support", false)
                addProperty("userId", r.other.id.toString())
                addProperty("weight", 0)
            })
        }
        return obj("my", obj("messenger", JsonObject().apply {
            add("contactsList", obj("contacts", JsonObject().apply {
                add("nodes", nodes)
                add("pageInfo", JsonObject().apply {
                    addProperty("endCursor", (offset + page.size).toString())
                    addProperty("hasNextPage", offset + page.size < rows.size)
                })
            }))
            add("listsCounters", counters(call, me))
        }))
    }

    /** ContactCounters fragment: new messages in all (not blocked), favourites, blocked and new conversations. */
    private fun counters(call: Call, me: Account): JsonObject {
        val rows = contactRows(call, me)
        fun count(f: (ContactRow) -> Boolean) = obj("newMessagesCount", com.google.gson.JsonPrimitive(rows.filter(f).sumOf { it.fresh }))
        return JsonObject().apply {
            addProperty("__typename", "ChatContactListsCounters")
            add("all", count { !it.c.blocked })
            add("fav", count { !it.c.blocked && it.c.favourite })
            add("ignored", count { it.c.blocked })
            add("new", count { !it.c.blocked && isNew(it, me.id) })
        }
    }

    /** AccountCountersQuery: the account's balance and VIP, its unread messages, and its new and total hits by group. */
    private fun accountCounters(call: Call): JsonObject {
        val me = call.requireAccount()
        val total = { g: String -> hits(call.state, me.id, g).size }
        return obj("my", JsonObject().apply {
            addProperty("balance", me.balance)
            addProperty("vip", me.vip)
            add("messenger", obj("listsCounters", obj("all", counters(call, me).get("all"))))
            add("hitList", JsonObject().apply {
                add("newHitsCounters", EventsRoutes.newCounters(call.state, me.id))
                add("hitCounters", JsonObject().apply {
                    addProperty("all", total("ALL"))
                    addProperty("visits", total("VISITS"))
                    addProperty("likes", total("LIKES"))
                    addProperty("favorites", total("FAVORITES"))
                })
            })
        })
    }

    /** AccountQuery: the account's own profile as the account screen reads it. */
    private fun account(call: Call): JsonObject {
        val me = call.requireAccount()
        val city = place(me).second
        val none = { k: String -> JsonObject().apply { add(k, obj("nodes", JsonArray())); addProperty("${k}Count", 0) } }
        val gifts = call.state.tx { call.state.gifts.filter { it.toId == me.id && !it.removed }.sortedByDescending { it.at } }
        val photos = call.state.photosOf(me.id)
        val main = call.state.mainPhoto(me)
        val interests = call.state.tx { me.interestIds.mapNotNull { id -> call.state.interests[id]?.let { t -> id to t } } }
        fun myPhoto(p: StoredPhoto) = photoFragment(call, p).apply {
            addProperty("__typename", "MyPhoto"); add("relativeFaceCenter", JsonNull.INSTANCE); addProperty("verified", false)
            add("moderation", obj("status", JsonPrimitive(if (p.moderating) "PENDING" else "APPROVED")))
        }
        val my = JsonObject().apply {
            add("hitList", obj("popularity", obj("rank", JsonPrimitive(PopularityRoutes.status(call.state, me.id).uppercase()))))
            add("profile", JsonObject().apply {
                addProperty("name", me.name); addProperty("age", me.age())
                add("location", JsonObject().apply { addProperty("name", city); add("city", obj("name", JsonPrimitive(city))) })
            })
            addProperty("balance", me.balance)
            add("vipInfo", JsonObject().apply { addProperty("active", me.vip); add("presentVip", JsonNull.INSTANCE); add("subscriptionWithRenewingIssue", JsonNull.INSTANCE) })
            add("verification", JsonObject().apply {
                addProperty("accountVerified", me.verifiedPhone != null); addProperty("photosVerified", me.real); addProperty("photoVerificationRequestStatus", "NONE")
            })
            add("moderation", JsonObject().apply { addProperty("aboutMeRejected", false); add("employer", JsonNull.INSTANCE); add("jobTitle", JsonNull.INSTANCE) })
            add("travelAtlas", JsonObject().apply { addProperty("__typename", "MyTravelAtlas"); add("visitedCountries", none("visitedCountries").apply {
                val visited = call.state.tx { me.visitedCountries.toList() }
                getAsJsonObject("visitedCountries").add("nodes", JsonArray().apply { visited.forEach { c -> add(JsonObject().apply {
                    add("country", JsonObject().apply { addProperty("id", c.id.toString()); addProperty("isoCode", c.isoCode); addProperty("name", c.name) })
                    addProperty("date", c.date); addProperty("visible", c.visible)
                }) } })
                addProperty("visitedCountriesCount", visited.size)
            }) })
            add("gifts", JsonObject().apply {
                add("gifts", obj("nodes", JsonArray().apply {
                    gifts.take(1).forEach { g ->
                        add(JsonObject().apply {
                            addProperty("__typename", "MyGift")
                            add("image", JsonObject().apply { addProperty("name", g.type.toString()); add("formats", JsonArray()) })
                        })
                    }
                }))
                addProperty("giftsCount", gifts.size)
            })
            add("photos", JsonObject().apply {
                addProperty("__typename", "MyPhotos")
                add("default", main?.let { myPhoto(it) } ?: JsonNull.INSTANCE)
                add("photos", obj("nodes", JsonArray().apply { photos.filter { it.id != main?.id }.take(2).forEach { add(myPhoto(it)) } }))
                addProperty("photosCount", photos.size)
            })
            add("interests", JsonObject().apply {
                add("interests", obj("nodes", JsonArray().apply {
                    interests.take(30).forEach { (id, text) ->
                        add(JsonObject().apply { addProperty("__typename", "MyInterest"); addProperty("interestId", id); addProperty("text", text) })
                    }
                }))
                addProperty("interestsCount", interests.size)
            })
            add("dating", JsonObject().apply {
                addProperty("aboutMe", me.aboutMe ?: "")
                listOf("employer", "jobTitle").forEach { k -> add(k, me.dating[k]?.deepCopy() ?: JsonNull.INSTANCE) }
                ProfileRoutes.cascade(me).getAsJsonObject("dating").entrySet().forEach { (k, v) -> add(k, v) }
                add("lookFor", JsonArray().apply { SearchRoutes.options(me).getValue("lookFor").forEach { g -> add(g.toString()) } })
                add("lookForAge", lookForAge(me))
                addProperty("lookForAgeRangeMaxLength", 62)
            })
            add("completenessPercentage", ProfileRoutes.cascade(me).get("completenessPercentage"))
            add("teamo", JsonNull.INSTANCE)
        }
        val glossary = JsonObject().apply {
            listOf("alcohol", "appearance", "kids", "constitution", "datingGoals", "education", "homeStatus", "knownLanguages", "lookFor",
                "materialStatus", "orientation", "smoking").forEach { k -> add(k, ProfileRoutes.glossary(if (k == "kids") "children" else k)) }
        }
        return JsonObject().apply {
            add("my", my)
            add("ui", JsonObject().apply { addProperty("__typename", "Ui"); add("giftFormats", JsonArray()); add("glossary", obj("datingProfile", glossary)) })
            add("systemSettings", obj("promoServices", obj("available", JsonArray())))
        }
    }

    /**
     * EncountersQuery: owners' main photos not yet voted on by me, by photo id after offsetPhotoId.
     * Age, gender and height come from the query, else from the kept encounters filters (no places
     * are kept here: location and coordinates don't narrow the queue); an owner with no height given
     * is not dropped by a height range (in centimetres; the owner's height is kept in millimetres). Each owner's location is the city it holds and its region.
     */
    private fun encounters(call: Call, vars: JsonObject): JsonObject {
        val me = call.requireAccount()
        val kept = EncountersRoutes.filters(call.state, me)
        fun int(key: String) = vars.get(key)?.takeIf { !it.isJsonNull }?.asInt
        val from = int("ageFrom") ?: kept.ageFrom
        val to = int("ageTo") ?: kept.ageTo
        val gender = vars.get("gender")?.takeIf { !it.isJsonNull }?.asString?.let { EncountersRoutes.lookFor(it) ?: it } ?: kept.lookFor
        val heights = (int("heightFrom") ?: kept.heightFrom) to (int("heightTo") ?: kept.heightTo)
        val limit = vars.get("limit")?.asInt ?: 10
        val after = vars.get("offsetPhotoId")?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        val queue = call.state.tx {
            val voted = call.state.votes.filter { it.fromId == me.id }.map { it.toId }.toSet()
            call.state.accounts.values.filter { u ->
                val height = ProfileRoutes.datingValue(u, "height")?.asInt?.div(10)
                !u.deleted && u.id != me.id && u.id !in voted && u.age() in from..to &&
                    (gender.isEmpty() || gender.contains(u.gender)) && !call.state.blocks(me.id, u.id) && !call.state.blocks(u.id, me.id) &&
                    (height == null || heights.first == null || height >= heights.first!!) &&
                    (height == null || heights.second == null || height <= heights.second!!)
            }.mapNotNull { u -> call.state.mainPhoto(u)?.let { u to it } }.filter { it.second.id > after }.sortedBy { it.second.id }.take(limit)
        }
        val photos = JsonArray()
        queue.forEach { (u, p) ->
            val all = call.state.photosOf(u.id)
            val o = SearchRoutes.options(u)
            photos.add(JsonObject().apply {
                add("photoOwner", JsonObject().apply {
                    addProperty("id", u.id.toString())
                    addProperty("name", u.name)
                    addProperty("gender", u.gender)
                    addProperty("age", u.age())
                    addProperty("deleted", false)
                    addProperty("banned", false)
                    addProperty("deletedOnly", false)
                    add("photos", JsonObject().apply { addProperty("photosCount", all.size) })
                    add("location", JsonObject().apply {
                        addProperty("name", place(u).second)
                        add("region", JsonObject().apply { addProperty("name", place(u).third) })
                    })
                    add("verification", verification(u))
                    add("online", JsonObject().apply { addProperty("status", System.currentTimeMillis() - u.lastSeen < 5 * 60 * 1000L) })
                    add("vip", JsonObject().apply { addProperty("active", u.vip) })
                    add("interests", interests(call, me, u, 30))
                    add("dating", JsonObject().apply {
                        addProperty("aboutMe", u.aboutMe.orEmpty())
                        // Whom the owner looks for (the card's looking-for text reads the first of them).
                        add("lookFor", JsonArray().apply { o.getValue("lookFor").forEach { g -> add(g.toString()) } })
                        add("lookForAge", lookForAge(u))
                        ProfileRoutes.datingValue(u, "height")?.let { add("height", it.deepCopy()) }
                        ProfileRoutes.datingValue(u, "weight")?.let { add("weight", it.deepCopy()) }
                        u.dating["datingGoals"]?.let { add("datingGoals", it.deepCopy()) }
                    })
                    addProperty("compatibility", 0)
                    addProperty("incognito", false)
                    addProperty("isPossibleIgnore", true)
                    add("travelAtlas", obj("visitedCountries", obj("visitedCountries", obj("nodes", JsonArray()))))
                    add("relations", JsonObject().apply {
                        add("contact", JsonObject().apply {
                            addProperty("favoriteByThem", call.state.findContact(u.id, me.id)?.favourite == true)
                            addProperty("ignoredByMe", false)
                        })
                    })
                })
                add("photo", photoFragment(call, p))
                add("extraPhotos", JsonArray().apply { all.filter { it.id != p.id }.take(5).forEach { add(photoFragment(call, it)) } })
                addProperty("featuredLiker", false)
            })
        }
        val glossary = JsonObject().apply {
            listOf("alcohol", "appearance", "children", "constitution", "education", "homeStatus",
                "knownLanguages", "materialStatus", "orientation", "smoking").forEach { add(it, JsonArray()) }
            add("datingGoals", ProfileRoutes.glossary("datingGoals"))
        }
        return JsonObject().apply {
            add("photoRating", obj("queue", JsonObject().apply {
                queue.lastOrNull()?.let { addProperty("offsetPhotoId", it.second.id) }
                add("photos", photos)
            }))
            add("ui", obj("glossary", obj("datingProfile", glossary)))
        }
    }

    /**
     * EncountersFiltersQuery: photoRating { filters { set { location, byCoordinates, lookFor, ageFrom,
     * ageTo, heightFrom, heightTo } } } from the kept filters. The location value is kept as the app
     * sends it (its ids joined region_metro_city_country); no place names are kept, so its name is
     * that value. No height filter: the whole height range.
     */
    private fun encountersFilters(call: Call): JsonObject {
        val f = EncountersRoutes.filters(call.state, call.requireAccount())
        fun filter(lexeme: String, value: JsonElement, limits: IntRange? = null) = JsonObject().apply {
            add("required", JsonNull.INSTANCE)
            add("lexeme", JsonObject().apply { addProperty("value", lexeme) })
            add("labels", JsonArray())
            limits?.let { l ->
                add("limitations", JsonObject().apply {
                    addProperty("min", l.first)
                    addProperty("max", l.last)
                    addProperty("multiple", 1)
                })
            }
            add("value", value)
        }
        val parts = f.location.split('_').map { it.ifEmpty { "0" } } + List(4) { "0" }
        val location = filter("Location", JsonObject().apply {
            addProperty("id", f.location)
            addProperty("name", f.location)
            add("city", JsonObject().apply { addProperty("id", parts[2]) })
            add("region", JsonObject().apply { addProperty("id", parts[0]) })
            add("country", JsonObject().apply { addProperty("id", parts[3]) })
            add("metro", JsonObject().apply { addProperty("id", parts[1]) })
        }).apply {
            addProperty("hasOptions", false)
            add("options", JsonNull.INSTANCE)
        }
        val ages = SearchRoutes.MIN_AGE..SearchRoutes.MAX_AGE
        val heights = EncountersRoutes.HEIGHT_MIN..EncountersRoutes.HEIGHT_MAX
        fun int(v: Int) = com.google.gson.JsonPrimitive(v)
        return obj("photoRating", obj("filters", obj("set", JsonObject().apply {
            add("location", location)
            add("byCoordinates", filter("Near me", com.google.gson.JsonPrimitive(f.coordinates)))
            add("lookFor", filter("Looking for", com.google.gson.JsonPrimitive(f.lookFor)))
            add("ageFrom", filter("Age from", int(f.ageFrom), ages))
            add("ageTo", filter("Age to", int(f.ageTo), ages))
            add("heightFrom", filter("Height from", int(f.heightFrom ?: heights.first), heights))
            add("heightTo", filter("Height to", int(f.heightTo ?: heights.last), heights))
        })))
    }

    /**
     * GetSearchFilters' set: the search filters kept for the account (SearchRoutes.options) with each filter's title,
     * labels, options or limits (none VIP-only, none asking an action); the dating goals offer the profile dictionary's;
     * the filters the stand-in does not keep offer no options, and their values are the whole range or none.
     */
    private fun searchFilters(call: Call): JsonObject {
        val o = SearchRoutes.options(call.requireAccount())
        fun filter(lexeme: String, value: JsonElement, options: List<Pair<String, String>>? = null, limits: IntRange? = null) =
            JsonObject().apply {
                add("required", JsonNull.INSTANCE)
                add("lexeme", JsonObject().apply { addProperty("value", lexeme) })
                add("labels", JsonArray())
                if (limits != null) add("limitations", JsonObject().apply {
                    addProperty("min", limits.first)
                    addProperty("max", limits.last)
                    addProperty("multiple", 1)
                }) else if (options != null) {
                    addProperty("hasOptions", options.isNotEmpty())
                    add("options", JsonArray().apply {
                        options.forEach { (v, n) -> add(JsonObject().apply { add("lexeme", JsonObject().apply { addProperty("value", n) }); addProperty("value", v) }) }
                    })
                }
                add("value", value)
            }
        fun int(v: Int) = JsonPrimitive(v)
        val parts = o["location"].orEmpty().split('_').map { it.ifEmpty { "0" } } + List(4) { "0" }
        val location = filter("Location", JsonObject().apply {
            addProperty("id", o["location"].orEmpty())
            addProperty("name", o["location"].orEmpty())
            listOf("region", "metro", "city", "country").forEachIndexed { i, k -> add(k, JsonObject().apply { addProperty("id", parts[i]) }) }
        })
        val interests = o["interestIds"].orEmpty().split(',').mapNotNull { it.toLongOrNull() }
        return JsonObject().apply {
            addProperty("__typename", "SearchFiltersSet")
            add("location", location)
            add("byCoordinates", filter("Near me", JsonPrimitive(o["whoAreNear"] == "1")))
            add("lookFor", filter("Looking for", JsonPrimitive(if (o["lookFor"] == "MF") "N" else o["lookFor"]),
                listOf("M" to "Men", "F" to "Women", "N" to "Men and women")))
            add("ageFrom", filter("Age", int(o.getValue("ageFrom").toInt()), limits = SearchRoutes.MIN_AGE..SearchRoutes.MAX_AGE))
            add("ageTo", filter("Age to", int(o.getValue("ageTo").toInt()), limits = SearchRoutes.MIN_AGE..SearchRoutes.MAX_AGE))
            add("weightFrom", filter("Weight", int(40), limits = 40..160))
            add("weightTo", filter("Weight to", int(160), limits = 40..160))
            add("heightFrom", filter("Height", int(EncountersRoutes.HEIGHT_MIN), limits = EncountersRoutes.HEIGHT_MIN..EncountersRoutes.HEIGHT_MAX))
            add("heightTo", filter("Height to", int(EncountersRoutes.HEIGHT_MAX), limits = EncountersRoutes.HEIGHT_MIN..EncountersRoutes.HEIGHT_MAX))
            add("photo", filter("Photo", JsonPrimitive("WithoutAlso"), emptyList()))
            add("profileNewness", filter("On the site since", JsonPrimitive("All"), emptyList()))
            add("datingGoals", filter("Dating goals", JsonArray().apply { SearchRoutes.goals(o["datingGoals"]).forEach { add(it) } },
                ProfileRoutes.DICTIONARIES.getValue("datingGoals")))
            listOf("children" to "Children", "languages" to "Languages", "education" to "Education",
                "constitution" to "Constitution", "appearance" to "Appearance", "smokingAttitude" to "Smoking", "alcoholAttitude" to "Alcohol",
                "materialStatus" to "Material status", "homeStatus" to "Home", "orientation" to "Orientation", "zodiacSign" to "Zodiac sign")
                .forEach { (k, title) -> add(k, filter(title, JsonArray(), emptyList())) }
            add("interests", filter("Interests", JsonArray().apply {
                interests.forEach { id -> add(JsonObject().apply { addProperty("id", id); addProperty("text", call.state.tx { call.state.interests[id] }.orEmpty()) }) }
            }))
        }
    }

    /** The account's place (GeoRoutes): its key, city and region names; "0" and empty names while it has none. */
    private fun place(a: Account): Triple<String, String, String> {
        val key = a.location ?: return Triple("0", "", "")
        return Triple(key, GeoRoutes.find(key)?.name.orEmpty(), GeoRoutes.find(key.split('_').take(2).joinToString("_"))?.name.orEmpty())
    }

    /** Photos verified: the account's real status; the account verified: its phone number passed the verification. */
    private fun verification(a: Account) = JsonObject().apply {
        addProperty("verifiedPhotos", a.real); addProperty("verifiedAccount", a.verifiedPhone != null)
    }

    /** A user's interests as another account sees them: a page of them (and whether that account has each too) and their count. */
    private fun interests(call: Call, me: Account, u: Account, limit: Int): JsonObject {
        val (all, mine) = call.state.tx { u.interestIds.mapNotNull { id -> call.state.interests[id]?.let { id to it } } to me.interestIds.toSet() }
        return JsonObject().apply {
            add("interests", obj("nodes", JsonArray().apply {
                all.take(limit).forEach { (id, text) ->
                    add(JsonObject().apply { addProperty("interestId", id); addProperty("text", text); addProperty("matchMy", id in mine) })
                }
            }))
            addProperty("interestsCount", all.size)
        }
    }

    /** The ages that the account's search options look for. */
    private fun lookForAge(a: Account) = SearchRoutes.options(a).let { o ->
        JsonObject().apply {
            addProperty("from", o["ageFrom"]?.toIntOrNull() ?: SearchRoutes.MIN_AGE)
            addProperty("to", o["ageTo"]?.toIntOrNull() ?: SearchRoutes.MAX_AGE)
        }
    }

    /** The Photo fragment: id, urls { huge xHuge square squareLarge }. */
    private fun photoFragment(call: Call, p: StoredPhoto): JsonObject = JsonObject().apply {
        addProperty("__typename", "Photo")
        addProperty("id", p.id)
        add("urls", JsonObject().apply {
            addProperty("huge", Shapes.photoUrl(call, p, "huge"))
            addProperty("xHuge", Shapes.photoUrl(call, p, "xhuge"))
            addProperty("square", Shapes.photoUrl(call, p, "square"))
            addProperty("squareLarge", Shapes.photoUrl(call, p, "square_large"))
        })
    }

    private fun ids(vars: JsonObject, key: String): List<Long> =
        vars.getAsJsonArray(key)?.map { it.asString.toLongOrNull() ?: throw ApiException(ErrorKind.INVALID, "Bad $key") }
            ?.takeIf { it.isNotEmpty() } ?: throw ApiException(ErrorKind.INVALID, "Missing $key")

    /** A contact mutation: runs it for the signed-in account and answers { field { mutationId } }. */
    private fun contactMutation(call: Call, field: String, run: (Account) -> Unit): JsonObject {
        run(call.requireAccount())
        return obj(field, JsonObject().apply { addProperty("mutationId", call.state.nextId().toString()) })
    }

    /** MyGiftsQuery: a page of the gifts the account received and still shows; the cursor is the offset of the next page. */
    private fun myGifts(call: Call, vars: JsonObject): JsonObject {
        val me = call.requireAccount()
        val limit = vars.get("limit")?.asInt ?: 20
        val offset = vars.get("after")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull() ?: 0
        val all = call.state.tx { call.state.gifts.filter { it.toId == me.id && !it.removed }.sortedByDescending { it.at } }
        val page = all.drop(offset).take(limit)
        val nodes = JsonArray()
        page.forEach { g ->
            val sender = if (g.anonymous) null else call.state.tx { call.state.accounts[g.fromId]?.takeIf { !it.deleted } }
            nodes.add(JsonObject().apply {
                addProperty("__typename", "MyGift")
                addProperty("myGiftId", g.id)
                add("image", JsonObject().apply { addProperty("name", g.type.toString()); add("formats", JsonArray()) })
                addProperty("message", if (g.textHidden) "" else g.text.orEmpty())
                add("senderProfile", sender?.let { u ->
                    JsonObject().apply {
                        addProperty("id", u.id.toString())
                        addProperty("name", u.name)
                        addProperty("age", u.age())
                        addProperty("gender", u.gender)
                        add("location", JsonObject().apply {
                            addProperty("id", "0")
                            add("city", JsonObject().apply { addProperty("id", "0"); addProperty("name", SearchRoutes.options(u)["location"].orEmpty()) })
                        })
                        add("online", JsonObject().apply { addProperty("status", System.currentTimeMillis() - u.lastSeen < 5 * 60 * 1000L) })
                        add("verification", JsonObject().apply { addProperty("verifiedPhotos", u.real) })
                    }
                } ?: JsonNull.INSTANCE)
                addProperty("senderHidden", g.anonymous)
            })
        }
        return JsonObject().apply {
            add("my", JsonObject().apply {
                add("gifts", JsonObject().apply {
                    add("gifts", JsonObject().apply {
                        add("nodes", nodes)
                        add("pageInfo", JsonObject().apply {
                            addProperty("endCursor", (offset + page.size).toString())
                            addProperty("hasNextPage", offset + page.size < all.size)
                        })
                    })
                    addProperty("giftsCount", all.size)
                })
                add("vipInfo", obj("presentVip", JsonNull.INSTANCE))
            })
            add("ui", JsonObject().apply { addProperty("__typename", "Ui"); add("giftFormats", JsonArray()) })
        }
    }

    /** The account's teamo survey results; no teamo while it has none (the test is not passed). */
    private fun teamo(me: Account): JsonElement = if (me.teamoResults.isEmpty()) JsonNull.INSTANCE else
        obj("surveyResults", JsonArray().apply {
            me.teamoResults.forEach { r ->
                add(JsonObject().apply {
                    addProperty("id", r.id); addProperty("description", r.description); addProperty("points", r.points); addProperty("title", r.title)
                })
            }
        })

    private fun obj(key: String, value: JsonElement) = JsonObject().apply { add(key, value) }
}
