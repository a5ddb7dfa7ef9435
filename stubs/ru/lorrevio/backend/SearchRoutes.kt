// A stand-in for the app's server, for runs and tests on this machine: search with its filters
// (Api6 search/options/ -> SearchFormOptionsResponse, search/options/url_query_string/,
// search/normalizeOptions/, search/options/addInterest/, profiles/my/search/place/; POST search/options/ and
// GET search/ (SearchResponse pages); GraphQL GetSearchFilters / SaveSearchFilters, GraphqlRoutes). The filters
// are kept per account; matches() is the search itself over the kept accounts (newest activity
// first), which the results (GraphqlRoutes, SearchUsersBasic) and the own place in search read.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object SearchRoutes : Routes {

    /** The filters kept: the search form's and the url query string's keys. */
    val FILTERS = setOf("lookFor", "ageFrom", "ageTo", "withPhoto", "online", "location", "whoAreNear", "interestIds", "datingGoals")
    const val MIN_AGE = 18
    const val MAX_AGE = 99
    private const val ONLINE_MS = 5 * 60 * 1000L

    override fun register(router: Router) {
        router.get(Api.V6, "search/options/") { call ->
            val a = call.requireAccount()
            val o = options(a)
            Reply.json(JsonObject().apply {
                add("formSettings", JsonObject().apply {
                    add("fields", JsonObject().apply {
                        add("location", field("location", "Location", "GeoSelect", o["location"]))
                        add("withPhoto", field("withPhoto", "With photo", "Switcher", o["withPhoto"]))
                        add("lookFor", field("lookFor", "Looking for", "SingleSelect", o["lookFor"],
                            listOf("M" to "Men", "F" to "Women", "MF" to "Men and women")))
                        add("age", field("age", "Age", "RangeSelect", "${o["ageFrom"]}-${o["ageTo"]}"))
                        add("online", field("online", "Online now", "Switcher", o["online"]))
                    })
                })
                add("formValues", JsonObject().apply {
                    addProperty("whoAreNear", o["whoAreNear"] == "1")
                    o["location"]?.takeIf { it.isNotEmpty() }?.let { addProperty("location", it) }
                })
            })
        }
        router.post(Api.V6, "search/options/url_query_string/") { call ->
            val a = call.requireAccount()
            val values = BackendServer.parseQuery(call.requireParam("urlQueryString").substringAfter('?'))
                .filterKeys { it in FILTERS }.mapValues { it.value.last() }
            saveOptions(call, a, values)
            Reply.ok()
        }
        // The filter as SearchOptionsRequest sends it ({"searchOptions": SearchFilterValuesImpl}):
        // its keys among FILTERS, booleans as 1/0, kept as the url query string's are.
        router.post(Api.V6, "search/options/") { call ->
            val a = call.requireAccount()
            val o = call.json().get("searchOptions")?.takeIf { it.isJsonObject }?.asJsonObject
                ?: throw ApiException(ErrorKind.INVALID, "Missing searchOptions", mapOf("searchOptions" to "Required"))
            val values = o.entrySet().filter { it.key in FILTERS && it.value.isJsonPrimitive }.associate { (k, v) ->
                val p = v.asJsonPrimitive
                k to if (p.isBoolean) (if (p.asBoolean) "1" else "0") else p.asString
            }
            saveOptions(call, a, values)
            Reply.ok()
        }
        // A page of results (SearchResponse): the matches from the cursor's offset, as GraphQL SearchUsersBasic.
        router.get(Api.V6, "search/") { call ->
            val a = call.requireAccount()
            val limit = call.query("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 40
            val offset = call.query("cursor[offset]")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            val all = matches(call.state, a)
            val page = all.drop(offset).take(limit)
            val items = JsonArray()
            page.forEach { u -> items.add(searchProfile(call, u)) }
            Reply.json(JsonObject().apply {
                add("request", JsonObject().apply {
                    addProperty("offset", offset)
                    addProperty("limit", limit)
                    addProperty("whoAreNear", options(a)["whoAreNear"] == "1")
                })
                add("items", items)
                add("paging", JsonObject().apply {
                    addProperty("total", all.size)
                    addProperty("limit", limit)
                    addProperty("offset", offset)
                })
                add("faceCoordinates", JsonArray())
                add("cursor", JsonObject().apply {
                    if (offset + page.size < all.size) addProperty("offset", (offset + page.size).toString())
                })
            })
        }
        router.post(Api.V6, "search/normalizeOptions/") { call ->
            val a = call.requireAccount()
            call.state.tx {
                a.searchOptions.keys.retainAll(FILTERS)
                a.searchOptions.putAll(defaults(a).filterKeys { it !in a.searchOptions })
            }
            Reply.ok()
        }
        router.post(Api.V6, "search/options/addInterest/") { call ->
            val a = call.requireAccount()
            val id = call.requireLong("interestId")
            call.state.tx {
                val ids = a.searchOptions["interestIds"]?.split(',')?.filter { it.isNotEmpty() }.orEmpty()
                if (id.toString() !in ids) a.searchOptions["interestIds"] = (ids + id.toString()).joinToString(",")
            }
            Reply.ok()
        }
        router.get(Api.V6, "profiles/my/search/place/") { call ->
            val a = call.requireAccount()
            // The place among the searchable accounts of the same gender, by latest activity.
            val place = call.state.tx {
                call.state.accounts.values.filter { !it.deleted && it.gender == a.gender }
                    .sortedByDescending { it.lastSeen }.indexOfFirst { it.id == a.id } + 1
            }
            Reply.json(JsonObject().apply {
                addProperty("userId", a.id)
                addProperty("place", place)
            })
        }
    }

    /** A profile as SearchProfile reads it (search/ items, stream viewers): aid, name, login, selfAge, gender, userpic. */
    fun searchProfile(call: Call, u: Account): JsonObject {
        val main = call.state.mainPhoto(u)
        return JsonObject().apply {
            addProperty("aid", u.id)
            addProperty("name", u.name)
            addProperty("login", u.login)
            addProperty("selfAge", u.age())
            addProperty("gender", u.gender)
            if (main != null) add("userpic", JsonObject().apply {
                addProperty("id", main.id)
                addProperty("square", Shapes.photoUrl(call, main, "square"))
                addProperty("squareLarge", Shapes.photoUrl(call, main, "square_large"))
                addProperty("huge", Shapes.photoUrl(call, main, "huge"))
                addProperty("medium", Shapes.photoUrl(call, main, "medium"))
            })
        }
    }

    /**
     * GraphQL SaveSearchFilters' filter (SearchFilterInput): the filters kept here (lookFor, N for both as MF; the
     * ages; the location ids as the region_metro_city_country key; isNearby as whoAreNear; the dating goals, comma-separated),
     * checked as the others.
     */
    fun saveFilter(call: Call, a: Account, f: JsonObject) {
        val values = LinkedHashMap<String, String>()
        f.get("lookFor")?.takeIf { it.isJsonPrimitive }?.asString?.let { values["lookFor"] = if (it == "N") "MF" else it }
        for (k in listOf("ageFrom", "ageTo")) f.get(k)?.takeIf { it.isJsonPrimitive }?.let { values[k] = it.asString }
        f.get("isNearby")?.takeIf { it.isJsonPrimitive }?.let { values["whoAreNear"] = if (it.asBoolean) "1" else "0" }
        f.get("datingGoals")?.takeIf { it.isJsonArray }?.let { g -> values["datingGoals"] = g.asJsonArray.joinToString(",") { it.asString } }
        f.get("location")?.takeIf { it.isJsonObject }?.asJsonObject?.let { l ->
            values["location"] = listOf("regionId", "metroId", "cityId", "countryId").map { l.get(it)?.asString ?: "0" }
                .dropLastWhile { it == "0" }.joinToString("_")
        }
        saveOptions(call, a, values)
    }

    /** Checks the filter values (ages in 18..99 in order, lookFor M/F/MF, goals of the dictionary) and keeps them as the account's. */
    private fun saveOptions(call: Call, a: Account, values: Map<String, String>) {
        val errors = LinkedHashMap<String, String>()
        for (k in listOf("ageFrom", "ageTo")) {
            values[k]?.let { v -> if (v.toIntOrNull()?.let { it in MIN_AGE..MAX_AGE } != true) errors[k] = "$MIN_AGE..$MAX_AGE" }
        }
        values["lookFor"]?.let { if (it !in setOf("M", "F", "MF")) errors["lookFor"] = "M, F or MF" }
        values["datingGoals"]?.let { g -> if (!goals(g).all { it in ProfileRoutes.DICTIONARIES.getValue("datingGoals").toMap() }) errors["datingGoals"] = "unknown goal" }
        val merged = options(a) + values
        if (errors.isEmpty() && merged.getValue("ageFrom").toInt() > merged.getValue("ageTo").toInt()) errors["ageFrom"] = "more than ageTo"
        if (errors.isNotEmpty()) throw ApiException(ErrorKind.INVALID, "Bad search filters", errors)
        call.state.tx { a.searchOptions.putAll(values) }
    }

    /** The defaults from the account: the other gender, 18-99, any photo, anywhere. */
    fun defaults(a: Account): Map<String, String> = linkedMapOf(
        "lookFor" to (if (a.gender == "F") "M" else "F"),
        "ageFrom" to MIN_AGE.toString(),
        "ageTo" to MAX_AGE.toString(),
        "withPhoto" to "0",
        "online" to "0",
        "whoAreNear" to "0",
        "location" to ""
    )

    fun options(a: Account): Map<String, String> = defaults(a) + a.searchOptions

    /** The goals of a kept datingGoals filter (none: any goal). */
    fun goals(kept: String?) = kept.orEmpty().split(',').filter { it.isNotEmpty() }

    /** The accounts a's filters find: live, not a, no block either way, with one of its goals if any, newest activity first. */
    fun matches(state: BackendState, a: Account): List<Account> = state.tx {
        val o = options(a)
        val now = System.currentTimeMillis()
        val from = o["ageFrom"]?.toIntOrNull() ?: MIN_AGE
        val to = o["ageTo"]?.toIntOrNull() ?: MAX_AGE
        state.accounts.values.filter { u ->
            !u.deleted && u.id != a.id && !state.blocks(a.id, u.id) && !state.blocks(u.id, a.id) &&
                (o["lookFor"] == "MF" || u.gender == o["lookFor"]) && u.age() in from..to &&
                (o["withPhoto"] != "1" || state.mainPhoto(u) != null) &&
                (o["online"] != "1" || now - u.lastSeen < ONLINE_MS) &&
                goals(o["datingGoals"]).let { g -> g.isEmpty() || u.dating["datingGoals"]?.takeIf { it.isJsonArray }?.asJsonArray?.any { it.asString in g } == true }
        }.sortedByDescending { it.lastSeen }
    }

    private fun field(name: String, title: String, type: String, value: String?, variants: List<Pair<String, String>> = emptyList()) =
        JsonObject().apply {
            addProperty("field", name)
            addProperty("name", title)
            addProperty("inputType", type)
            addProperty("enable", true)
            value?.let { addProperty("value", it); addProperty("stringValue", it) }
            if (variants.isNotEmpty()) add("variants", JsonArray().apply {
                variants.forEach { (k, n) ->
                    add(JsonObject().apply {
                        addProperty("key", k)
                        addProperty("name", n)
                        addProperty("selected", k == value)
                    })
                }
            })
        }
}
