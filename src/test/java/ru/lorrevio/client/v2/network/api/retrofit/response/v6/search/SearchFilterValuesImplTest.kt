package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.lorrevio.client.core_module.entities.SearchFilterValues

class SearchFilterValuesImplTest {

    // Every wire key with a value of its own, so that two swapped fields of one type show.
    private fun wireFilter(): JsonObject = JsonObject().apply {
        listOf("myGender", "lookFor", "periodType", "period", "weightUnit", "heightUnit", "location")
            .forEach { addProperty(it, "v-$it") }
        listOf("ageFrom", "ageTo", "country", "region", "city", "metro", "replyRate", "weightFrom", "weightTo",
            "heightFrom", "heightTo", "limit", "offset", "navChanged", "navOid")
            .forEachIndexed { i, key -> addProperty(key, i + 1) }
        listOf("target", "sign", "children", "education", "constitution", "orientation", "race", "lang", "smoke",
            "drink", "circumstance", "home", "sexOften", "sexRole", "sexPenis", "sexBreast", "sponsor",
            "sexExcitation", "sexPriority")
            .forEach { add(it, JsonArray().apply { add("v-$it") }) }
        addProperty("whoAreNear", true)
        addProperty("withPhoto", false)
        addProperty("withCompatibleSign", true)
        addProperty("isExtended", false)
        addProperty("isRestored", true)
        add("interests", JsonArray().apply { add(7); add(8) })
    }

    @Test
    fun aCopiedFilterGoesBackOnTheWireAsItCame() {
        val gson = Gson()
        val wire = wireFilter()
        val parsed = gson.fromJson(wire, SearchFilterValuesImpl::class.java)
        assertEquals(listOf("v-sexExcitation"), parsed.sexExitation)
        assertEquals(listOf(7, 8), parsed.interestIds)

        // The request body is built by copying whatever SearchFilterValues the screen holds.
        val copy = SearchFilterValuesImpl(parsed as SearchFilterValues)
        assertEquals(wire, gson.toJsonTree(copy))

        // A location is chosen by "who are near" or by any of country, region, city, metro.
        assertFalse(parsed.isAllLocation())
        val nowhere = parsed.copy(whoAreNear = false, country = 0, region = 0, city = 0, metro = 0)
        assertTrue(nowhere.isAllLocation())
        assertFalse(nowhere.copy(metro = 3).isAllLocation())
    }
}
