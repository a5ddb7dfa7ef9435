// A stand-in for the app's server, for runs and tests on this machine: the horoscope promo
// (astrostar/...): the signed-in account's personal promo (horoscope/personal/: the account as
// recipient, its zodiac sign worked out from the birth date, and a preview line; the horoscope service
// knows no account, none having ordered here (orders are unpaid), so the app asks for the order's data) and the promo
// screens' statistics hits (statistics/hit/: an event name is required; nothing reads them here).
package ru.lorrevio.backend

import com.google.gson.JsonObject
import java.time.LocalDate

object AstrostarRoutes : Routes {

    /** The signs with the day each one starts on (month, day), from the year's first. */
    private val signs = listOf(
        Triple("capricorn", "Capricorn", 1 to 1), Triple("aquarius", "Aquarius", 1 to 20),
        Triple("pisces", "Pisces", 2 to 19), Triple("aries", "Aries", 3 to 21),
        Triple("taurus", "Taurus", 4 to 20), Triple("gemini", "Gemini", 5 to 21),
        Triple("cancer", "Cancer", 6 to 21), Triple("leo", "Leo", 7 to 23),
        Triple("virgo", "Virgo", 8 to 23), Triple("libra", "Libra", 9 to 23),
        Triple("scorpio", "Scorpio", 10 to 23), Triple("sagittarius", "Sagittarius", 11 to 22),
        Triple("capricorn", "Capricorn", 12 to 22)
    )

    fun sign(birth: LocalDate): Pair<String, String> =
        signs.last { (_, _, start) -> birth.monthValue > start.first || (birth.monthValue == start.first && birth.dayOfMonth >= start.second) }
            .let { it.first to it.second }

    override fun register(router: Router) {
        router.get(Api.V6, "astrostar/horoscope/personal/") { call ->
            val me = call.requireAccount()
            val (code, name) = sign(me.birth)
            Reply.json(JsonObject().apply {
                addProperty("previewText", "${me.name}, ${name}: your horoscope for ${LocalDate.now().year}")
                add("recipient", JsonObject().apply {
                    addProperty("age", java.time.Period.between(me.birth, LocalDate.now()).years)
                    addProperty("birthDate", me.birth.toString())
                    addProperty("gender", me.gender)
                    addProperty("name", me.name)
                    addProperty("email", me.email)
                    addProperty("isKnownUser", false)
                    add("sign", JsonObject().apply { addProperty("code", code); addProperty("name", name) })
                })
            })
        }
        router.post(Api.V6, "astrostar/statistics/hit/") { call ->
            call.requireAccount()
            call.requireParam("event")
            Reply.ok()
        }
    }
}
