// A stand-in for the app's server, for runs and tests on this machine: the places that location
// fields pick from (Api5 geo_list/?level=&location= -> GetGeoListResponse): a small directory of
// countries, their regions and the regions' cities. A place's key is its parent's key and its own
// number joined by '_' ("1", "1_10", "1_10_100"). Without a location the list holds the countries;
// with one, the places inside it. level names the deepest kind the field takes (country, region or
// city): a place of that kind, or one with nothing inside, is the list's last level.
// Api6 location/suggestions/{locationId}/ (SuggestionsResponse) names the cities of the place's country,
// location/autocomplete/all/?query=&limit= (LocationAutocompleteResponse, under "d") the cities whose
// name holds the query (whether in the account's country); each with its region and country (no metro here).
// Api6 dating-profile/geoRelocateToCoords/ ({lat, lng}, the device's place) moves the account to the nearest city;
// profiles/my/coords/ ({lat, lng}) keeps the device's place on the account.
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object GeoRoutes : Routes {

    class Place(val key: String, val name: String, val inside: List<Place> = emptyList(), val lat: Double = 0.0, val lng: Double = 0.0)

    val countries = listOf(
        Place("1", "Russia", listOf(
            Place("1_10", "Moscow region", listOf(Place("1_10_100", "Moscow", lat = 55.76, lng = 37.62), Place("1_10_101", "Zelenograd", lat = 55.99, lng = 37.21))),
            Place("1_11", "Leningrad region", listOf(Place("1_11_110", "Saint Petersburg", lat = 59.94, lng = 30.31), Place("1_11_111", "Gatchina", lat = 59.57, lng = 30.13)))
        )),
        Place("2", "Germany", listOf(
            Place("2_20", "Bavaria", listOf(Place("2_20_200", "Munich", lat = 48.14, lng = 11.58))),
            Place("2_21", "Berlin", listOf(Place("2_21_210", "Berlin", lat = 52.52, lng = 13.40)))
        ))
    )

    private val levels = listOf("country", "region", "city")

    /** The place of a key, or null. */
    fun find(key: String): Place? {
        var list = countries
        var found: Place? = null
        val parts = key.split('_')
        for (i in parts.indices) {
            found = list.firstOrNull { it.key == parts.take(i + 1).joinToString("_") } ?: return null
            list = found.inside
        }
        return found
    }

    override fun register(router: Router) {
        router.get(Api.V5, "geo_list/") { call ->
            val depth = levels.indexOf(call.query("level")).takeIf { it >= 0 } ?: levels.lastIndex
            val location = call.query("location")?.takeIf { it.isNotEmpty() }
            val parent = location?.let { find(it) ?: throw ApiException(ErrorKind.NOT_FOUND, "No such place") }
            val parentDepth = location?.split('_')?.size ?: 0
            if (parentDepth > depth) throw ApiException(ErrorKind.INVALID, "The place is below the level")
            val last = parentDepth == depth
            Reply.json(JsonObject().apply {
                addProperty("name", parent?.name ?: "Countries")
                parent?.let { add("parent", item(it, false)) }
                add("locations", JsonArray().apply { (parent?.inside ?: countries).forEach { add(item(it, last || it.inside.isEmpty())) } })
            })
        }
        router.post(Api.V6, "profiles/my/coords/") { call ->
            val me = call.requireAccount()
            val lat = call.requireParam("lat").toDoubleOrNull() ?: throw ApiException(ErrorKind.INVALID, "Bad lat")
            val lng = call.requireParam("lng").toDoubleOrNull() ?: throw ApiException(ErrorKind.INVALID, "Bad lng")
            call.state.tx { me.coords = lat to lng }
            Reply.ok()
        }
        router.get(Api.V6, "location/suggestions/{locationId}/") { call ->
            call.requireAccount()
            val country = call.path("locationId").substringBefore('_')
            Reply.json(JsonObject().apply {
                add("suggestions", JsonArray().apply { cities().filter { it.first.key == country }.forEach { (c, r, city) -> add(named(c, r, city)) } })
            })
        }
        router.get(Api.V6, "location/autocomplete/all/") { call ->
            val me = call.requireAccount()
            val query = call.requireParam("query").trim()
            val limit = call.query("limit")?.toIntOrNull() ?: 10
            Reply.json(JsonObject().apply {
                add("d", JsonArray().apply {
                    cities().filter { it.third.name.contains(query, ignoreCase = true) }.take(limit).forEach { (c, r, city) ->
                        add(named(c, r, city).apply { addProperty("isSameCountry", me.location?.substringBefore('_') == c.key) })
                    }
                })
            })
        }
    }

    /** dating-profile/geoRelocateToCoords/ (ProfileRoutes hands it on): the account's place becomes the city nearest to lat/lng. */
    fun relocateToCoords(call: Call): Reply {
        val me = call.requireAccount()
        val lat = call.requireParam("lat").toDoubleOrNull() ?: throw ApiException(ErrorKind.INVALID, "Bad lat")
        val lng = call.requireParam("lng").toDoubleOrNull() ?: throw ApiException(ErrorKind.INVALID, "Bad lng")
        val city = cities().minBy { (_, _, c) -> (c.lat - lat) * (c.lat - lat) + (c.lng - lng) * (c.lng - lng) }.third
        call.state.tx { me.location = city.key }
        return Reply.ok()
    }

    /** Every city of the directory, with its region and country. */
    private fun cities() = countries.flatMap { c -> c.inside.flatMap { r -> r.inside.map { Triple(c, r, it) } } }

    private fun named(c: Place, r: Place, city: Place) = JsonObject().apply {
        addProperty("country", c.key.toInt()); addProperty("region", r.key.substringAfterLast('_').toInt())
        addProperty("city", city.key.substringAfterLast('_').toInt()); addProperty("metro", 0)
        addProperty("location", city.key)
        addProperty("countryName", c.name); addProperty("regionName", r.name); addProperty("cityName", city.name); addProperty("metroName", "")
    }

    private fun item(p: Place, last: Boolean) = JsonObject().apply {
        addProperty("key", p.key)
        addProperty("val", p.name)
        addProperty("displayName", p.name)
        addProperty("last", last)
        addProperty("available", true)
    }
}
