// A stand-in for the app's server, for runs and tests on this machine: the own profile and its
// edit (Api5 profile/, profile/mini/, users/{anketaId}/; Api6 profiles/my/, user-cards/this-is-me/, dating-profile/my/ and
// the dating-profile/change.../ edits, the cascade's cascade-change/profile-fields/next-field/,
// the cascade's dictionaries options/dating-profile/ and values (GraphQL AccountCascadeQuery, cascade()),
// settings/changeBirthDate/ and settings/isAllowedToChangeBirthDate/), and the commands and actions sent
// to a profile (Api5 profile/command/, users/{anketaId}/command/ and action/, GET and POST), kept per
// profile in BackendState.profileCommands. The compatibility check (Api6 compatibility/check/): its answer
// comes on the account's compatibility channel, computed from the two profiles (compatibility()).
package ru.lorrevio.backend

import com.google.gson.JsonObject
import java.time.LocalDate

object ProfileRoutes : Routes {

    /** The fields of DatingProfileResponse that the change requests send under the same keys. */
    private val DATING_FIELDS = setOf(
        "lookForAgeRange", "lookFor", "datingGoals", "knownLanguages", "height", "weight", "orientation",
        "children", "education", "appearance", "constitution", "alcoholAttitude", "smokingAttitude",
        "homeStatus", "materialStatus", "employer", "jobTitle"
    )

    /** The fields that the profile cascade asks for, in the order it asks. */
    private val CASCADE_FIELDS = DATING_FIELDS - setOf("lookForAgeRange", "lookFor", "employer", "jobTitle")

    /** The choices of each dictionary field (value, the words shown), as options/dating-profile/ names them. */
    val DICTIONARIES = mapOf(
        "datingGoals" to listOf("SeriousRelationship" to "Serious relationship", "FriendlyCommunication" to "Friendly communication",
            "FlirtationAndDating" to "Flirtation and dating", "WillDecideWhenMeet" to "Will decide when we meet"),
        "knownLanguages" to listOf("en" to "English", "de" to "German", "fr" to "French"),
        "orientation" to listOf("hetero" to "Heterosexual", "homo" to "Homosexual", "bi" to "Bisexual"),
        "children" to listOf("none" to "No children", "some" to "Have children", "want" to "Want children"),
        "education" to listOf("school" to "School", "college" to "College", "university" to "University"),
        "appearance" to listOf("european" to "European", "asian" to "Asian", "african" to "African"),
        "constitution" to listOf("slim" to "Slim", "average" to "Average", "athletic" to "Athletic"),
        "alcoholAttitude" to listOf("never" to "Never", "sometimes" to "Sometimes", "often" to "Often"),
        "smokingAttitude" to listOf("never" to "Never", "sometimes" to "Sometimes", "often" to "Often"),
        "materialStatus" to listOf("modest" to "Modest", "average" to "Average", "wealthy" to "Wealthy"),
        "homeStatus" to listOf("own" to "Own home", "rent" to "Renting", "parents" to "With parents")
    )

    /** The cascade's names (AccountCascadeQuery's dating) of the stored fields that it names otherwise. */
    private val CASCADE_NAMES = mapOf("alcoholAttitude" to "alcohol", "smokingAttitude" to "smoking")

    /** A stored field's value: a number that the change request sent as {value} is that number. */
    fun datingValue(a: Account, key: String) = a.dating[key]?.let { v -> if (v.isJsonObject) v.asJsonObject.get("value") else v }

    /** AccountCascadeQuery's my: the cascade's fields as stored (null while unfilled) and the share of them filled. */
    fun cascade(a: Account): JsonObject {
        val filled = CASCADE_FIELDS.count { it in a.dating }
        return JsonObject().apply {
            addProperty("id", a.id.toString())
            addProperty("completenessPercentage", filled * 100 / CASCADE_FIELDS.size)
            add("dating", JsonObject().apply { CASCADE_FIELDS.forEach { k -> add(CASCADE_NAMES[k] ?: k, datingValue(a, k)?.deepCopy() ?: com.google.gson.JsonNull.INSTANCE) } })
        }
    }

    /** A field's choices as the GraphQL glossary gives them (value, lexeme), under the field's GraphQL name; none for others. */
    fun glossary(name: String) = com.google.gson.JsonArray().apply {
        val options = if (name == "lookFor") listOf("M" to "Men", "F" to "Women")
            else DICTIONARIES.entries.firstOrNull { (CASCADE_NAMES[it.key] ?: it.key) == name }?.value.orEmpty()
        options.forEach { (value, lexeme) -> add(JsonObject().apply { addProperty("value", value); addProperty("lexeme", lexeme) }) }
    }

    override fun register(router: Router) {
        // The dictionaries named (comma-separated) in names: each one's choices; an unknown name is refused.
        router.get(Api.V6, "options/dating-profile/") { call ->
            call.requireAccount()
            val names = call.query("names").orEmpty().split(',').filter { it.isNotEmpty() }
            Reply.json(JsonObject().apply {
                add("dictionaries", com.google.gson.JsonArray().apply {
                    names.forEach { name ->
                        val options = DICTIONARIES[name] ?: throw ApiException(ErrorKind.INVALID, "No dictionary $name", mapOf("names" to name))
                        add(JsonObject().apply {
                            addProperty("name", name)
                            add("options", com.google.gson.JsonArray().apply {
                                options.forEach { (value, lexeme) -> add(JsonObject().apply { addProperty("value", value); addProperty("lexeme", lexeme) }) }
                            })
                        })
                    }
                })
            })
        }
        router.post(Api.V6, "compatibility/check/") { call ->
            val me = call.requireAccount()
            val target = call.state.liveAccount(call.json().get("targetId").asLong)
            val text = "${me.name} and ${target.name}: ${compatibility(me, target)}% compatible"
            call.state.realtime.publish(CHANNEL_COMPATIBILITY, me.id, JsonObject().apply { addProperty("targetId", target.id); addProperty("text", text) })
            Reply.ok()
        }
        // A live profile's interests, as InterestsRoutes keeps them (GraphQL profiles answer none).
        router.get(Api.V6, "users/{userId}/interests/") { call ->
            call.requireAccount()
            val user = call.state.liveAccount(call.pathLong("userId"))
            Reply.json(JsonObject().apply {
                add("interests", com.google.gson.JsonArray().apply { call.state.tx { user.interestIds.forEach { id ->
                    add(JsonObject().apply { addProperty("id", id); addProperty("text", call.state.interests[id]); addProperty("matched", false) })
                } } })
            })
        }
        // The "this is me" card (ThisIsMeInfoDto): the card's picture, base64 (here the account's main photo as
        // stored; none without a photo), and the links to share it by (the profile's page).
        router.get(Api.V6, "user-cards/this-is-me/") { call ->
            val me = call.requireAccount()
            Reply.json(JsonObject().apply {
                call.state.mainPhoto(me)?.let { addProperty("image", java.util.Base64.getEncoder().encodeToString(it.bytes)) }
                add("urls", com.google.gson.JsonArray().apply {
                    add(JsonObject().apply { addProperty("sharingMethod", "url"); addProperty("url", "${call.baseUrl}/anketa/${me.id}/") })
                })
            })
        }
        router.get(Api.V5, "profile/mini/") { call ->
            val a = call.requireAccount()
            Reply.json(JsonObject().apply { add("anketa", Shapes.miniProfileV5(call, a)) })
        }
        router.get(Api.V5, "profile/") { call ->
            val a = call.requireAccount()
            // The own profile's place in search (the old API's GetUp), off while the account hides from search.
            val up = AreaRoutes.getUp(call)
            Reply.json(JsonObject().apply { add("anketa", Shapes.profileV5(call, a, a.id).apply {
                add("place", up["place"]); add("placeHint", up["placeHint"]); addProperty("placeOn", a.searchVisibility != "nobody") }) })
        }
        router.get(Api.V5, "users/{anketaId}/") { call ->
            val me = call.requireAccount()
            val other = call.state.tx { call.state.accounts[call.pathLong("anketaId")] }
                ?: throw ApiException(ErrorKind.NOT_FOUND, "No such profile")
            if (call.query("makeHit") != "false") EventsRoutes.visit(call, me, other)
            Reply.json(JsonObject().apply { add("anketa", Shapes.profileV5(call, other, me.id)) })
        }
        router.get(Api.V6, "profiles/my/") { call -> Reply.json(Shapes.profileV6(call, call.requireAccount())) }
        router.get(Api.V6, "dating-profile/my/") { call -> Reply.json(datingProfile(call.requireAccount())) }
        router.post(Api.V6, "dating-profile/{change}/") { call -> changeDatingField(call) }
        // The profile cascade's next field: the first of the cascade's fields that the account has not filled and the
        // request does not pass over; none left ends the cascade.
        router.get(Api.V6, "cascade-change/profile-fields/next-field/") { call ->
            val a = call.requireAccount()
            val passed = call.query("ignoredFields").orEmpty().split(',')
            val next = call.state.tx { CASCADE_FIELDS.firstOrNull { it !in passed && it !in a.dating } }
                ?: throw ApiException(ErrorKind.CASCADE_ENDED, "No profile field left")
            Reply.json(JsonObject().apply { addProperty("name", next) })
        }
        // The birth date may be changed once a year: whether it may be now, and from when (unix seconds).
        router.get(Api.V6, "settings/isAllowedToChangeBirthDate/") { call ->
            val a = call.requireAccount()
            val since = call.state.tx { birthChangeAllowedSince(a) }
            Reply.json(JsonObject().apply {
                addProperty("allowed", since <= System.currentTimeMillis())
                addProperty("allowedSince", (since / 1000).toString())
            })
        }
        router.post(Api.V6, "settings/changeBirthDate/") { call ->
            val a = call.requireAccount()
            if (call.state.tx { birthChangeAllowedSince(a) } > System.currentTimeMillis()) {
                throw ApiException(ErrorKind.BIRTH_DATE_CHANGE_LIMIT, "The birth date was changed less than a year ago")
            }
            val birth = try {
                LocalDate.parse(call.requireParam("birthDate").take(10))
            } catch (e: Exception) {
                throw ApiException(ErrorKind.INVALID, "Bad birth date", mapOf("birthDate" to "yyyy-MM-dd"))
            }
            if (birth.plusYears(AuthRoutes.MIN_AGE.toLong()).isAfter(LocalDate.now())) {
                throw ApiException(ErrorKind.INVALID, "You must be ${AuthRoutes.MIN_AGE} or older", mapOf("birthDate" to "too young"))
            }
            call.state.tx { a.birth = birth; a.birthChangedAt = System.currentTimeMillis() }
            Reply.ok()
        }
        router.get(Api.V5, "profile/command/") { call ->
            val me = call.requireAccount()
            command(call, me, me, "command")
        }
        for (kind in listOf("command", "action")) {
            router.get(Api.V5, "users/{anketaId}/$kind/") { call -> command(call, call.requireAccount(), call.state.liveAccount(call.pathLong("anketaId")), kind) }
            router.post(Api.V5, "users/{anketaId}/$kind/") { call -> command(call, call.requireAccount(), call.state.liveAccount(call.pathLong("anketaId")), kind) }
        }
    }

    /** From when (ms) the account's birth date may be changed again: a year after the last change, or now. */
    private fun birthChangeAllowedSince(a: Account): Long =
        a.birthChangedAt?.let { it + 365L * 24 * 3600 * 1000 } ?: System.currentTimeMillis()

    /** Records what [from] sent to [to]'s profile; the answer carries no data, as the wink's and favourite's. */
    private fun command(call: Call, from: Account, to: Account, kind: String): Reply {
        call.state.tx { call.state.profileCommands.getOrPut(to.id) { ArrayList() }.add(ProfileCommand(from.id, kind, call.method)) }
        return Reply.ok()
    }

    /** DatingProfileResponse: userId, aboutMe and the stored dating fields. */
    private fun datingProfile(a: Account): JsonObject = JsonObject().apply {
        addProperty("userId", a.id)
        a.aboutMe?.let { addProperty("aboutMe", it) }
        a.dating.forEach { (k, v) -> add(k, v.deepCopy()) }
    }

    /** dating-profile/changeAboutMe/, changeHeight/, changeLookFor/...: each body's field is kept under its key. */
    private fun changeDatingField(call: Call): Reply {
        val change = call.path("change")
        if (change == "geoRelocateToCoords") return GeoRoutes.relocateToCoords(call)
        if (!change.startsWith("change")) throw ApiException(ErrorKind.NOT_FOUND, "Not served: dating-profile/$change/")
        val a = call.requireAccount()
        val body = call.json()
        if (change == "changeAboutMe") {
            val text = call.param("aboutMe") ?: throw ApiException(ErrorKind.INVALID, "Missing aboutMe", mapOf("aboutMe" to "Required"))
            if (text.length > 2000) throw ApiException(ErrorKind.INVALID, "Too long", mapOf("aboutMe" to "Too long"))
            call.state.tx { a.aboutMe = text.trim() }
            return Reply.ok()
        }
        val known = body.entrySet().filter { it.key in DATING_FIELDS }
        if (known.isEmpty()) throw ApiException(ErrorKind.INVALID, "Nothing to change")
        call.state.tx {
            known.forEach { (k, v) -> if (v.isJsonNull) a.dating.remove(k) else a.dating[k] = v.deepCopy() }
        }
        return Reply.ok()
    }

    const val CHANNEL_COMPATIBILITY = "mamba.compatibility.calculation-is-completed."

    /** Half for each looking for the other's gender, half less 5 for each year of their age difference. */
    fun compatibility(a: Account, b: Account): Int {
        fun wants(x: Account, y: Account) = SearchRoutes.options(x)["lookFor"].let { it == "MF" || it == y.gender }
        return (if (wants(a, b) && wants(b, a)) 50 else 0) + maxOf(0, 50 - 5 * Math.abs(a.age() - b.age()))
    }
}
