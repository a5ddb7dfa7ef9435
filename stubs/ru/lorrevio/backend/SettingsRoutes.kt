// A stand-in for the app's server, for runs and tests on this machine: session and settings reads
// (Api5 settings/{tag}/edit/ and PUT settings/{tag}/; Api6 system_settings/, features/, start_screen/, real_user/allowed_methods/,
// profiles/my/email/, settings/vip/..., settings/theme/, settings/profile_visibility/status/ and changeProfileVisibility/,
// settings/messenger_filter/settings/ and switchOnlyLikedRenewed/, helpdesk/edna/clientData/; Api5 questionGroups/edit/ and PUT questionGroups/). VIP settings answer as for an unpaid account.
package ru.lorrevio.backend

import com.google.gson.JsonObject
import java.time.LocalDate

object SettingsRoutes : Routes {

    internal const val PERSONAL = "personal"
    private const val QUESTION_GROUPS = "questionGroups"

    override fun register(router: Router) {
        router.get(Api.V5, "settings/{tag}/edit/") { call ->
            val a = call.requireAccount()
            Reply.json(JsonObject().apply { add("formBuilder", settingsForm(a, call.path("tag"), emptyMap())) })
        }
        router.put(Api.V5, "settings/{tag}/") { call -> saveSettings(call) }
        // The profile's question groups, a form kept as the settings forms are (under their own tag).
        router.get(Api.V5, "questionGroups/edit/") { call ->
            val a = call.requireAccount()
            Reply.json(JsonObject().apply { add("formBuilder", settingsForm(a, QUESTION_GROUPS, emptyMap())) })
        }
        router.put(Api.V5, "questionGroups/") { call -> saveSettings(call, QUESTION_GROUPS) }
        router.get(Api.V6, "system_settings/") { call ->
            val a = call.requireAccount()
            // The realtime (comet) addresses are this server's own: /jsonrpc here, the WebSocket on
            // the realtime port, with the account and session that SocketClientCreator reads from it.
            val host = java.net.URI(call.baseUrl).host
            val socket = "ws://$host:${call.state.realtime.port}/comet/?oid=${a.id}&sid=${call.sessionId().orEmpty()}"
            Reply.json(JsonObject().apply {
                add("comet", JsonObject().apply {
                    addProperty("http", "${call.baseUrl}/")
                    addProperty("ws", socket)
                    addProperty("websocket", socket)
                })
                // No VIP trial is offered (as for an unpaid account with no promotion running), and
                // no relocation distance is set.
                add("vipTrialPromo", JsonObject().apply { addProperty("enabled", false) })
                add("geoRelocation", JsonObject().apply { addProperty("distance", 0) })
                add("feturedPhotosPromoX3", JsonObject().apply {
                    addProperty("isActive", a.featuredPhotoX3SecondsLeft > 0)
                    addProperty("secondsLeft", a.featuredPhotoX3SecondsLeft)
                })
            })
        }
        // The server's feature flags (LoadServerFeaturesCommand): of the 4-hex-digit ids the app sends, those the
        // server turns on (BackendState.features), in the same form.
        router.post(Api.V6, "features/") { call ->
            val on = call.state.tx { call.state.features.toSet() }
            val asked = call.param("features").orEmpty().chunked(4).filter { it.toIntOrNull(16)?.let { id -> id in on } == true }
            Reply.json(JsonObject().apply {
                addProperty("features", asked.joinToString(""))
                addProperty("details", call.param("details").orEmpty())
            })
        }
        // The account's start screen (SystemSettingsController.getStartScreen).
        router.get(Api.V6, "start_screen/") { call ->
            Reply.json(JsonObject().apply { addProperty("startScreen", call.requireAccount().startScreen) })
        }
        // The verification methods offered: the phone (PhoneVerificationRoutes), verified once a number passed.
        router.get(Api.V6, "real_user/allowed_methods/") { call ->
            val a = call.requireAccount()
            val verified = call.state.tx { a.verifiedPhone != null }
            Reply.json(JsonObject().apply {
                add("phone", JsonObject().apply {
                    addProperty("allowed", true)
                    addProperty("status", if (verified) "verified" else "not_verified")
                })
            })
        }
        router.get(Api.V6, "profiles/my/email/") { call ->
            val a = call.requireAccount()
            Reply.json(JsonObject().apply {
                addProperty("email", a.email)
                addProperty("domain", a.email.substringAfter('@', ""))
            })
        }
        router.get(Api.V6, "settings/vip/settings/") { call ->
            call.requireAccount()
            Reply.json(JsonObject().apply {
                addProperty("hiddenAge", false)
                addProperty("hiddenLastAccessTime", false)
                addProperty("invisibleMode", false)
            })
        }
        // The messenger filter (the encounters' like reads whether messages come only from photo-verified users).
        router.get(Api.V6, "settings/messenger_filter/settings/") { call ->
            val a = call.requireAccount()
            Reply.json(JsonObject().apply {
                addProperty("messagesOnlyFromVerifiedByPhoto", a.messagesOnlyFromVerified)
                addProperty("onlyLiked", a.messagesOnlyFromLiked)
            })
        }
        router.post(Api.V6, "settings/messenger_filter/switchOnlyLikedRenewed/") { call ->
            val enabled = call.requireParam("enabled").toBoolean()
            call.state.tx { call.requireAccount().messagesOnlyFromLiked = enabled }
            Reply.ok()
        }
        // The support chat's client (EdnaRepositoryImpl): the account's id as the chat's client id, signed with the
        // account's secret, and its name and e-mail as the client's data.
        router.get(Api.V6, "helpdesk/edna/clientData/") { call ->
            val a = call.requireAccount()
            val signature = java.security.MessageDigest.getInstance("SHA-256").digest("${a.id}:${a.authSecret}".toByteArray())
                .joinToString("") { "%02x".format(it) }
            Reply.json(JsonObject().apply {
                addProperty("clientId", a.id.toString())
                addProperty("signature", signature)
                addProperty("clientData", JsonObject().apply { addProperty("name", a.name); addProperty("email", a.email) }.toString())
            })
        }
        // Who finds the account in search (the profile deletion's first screen reads it).
        router.get(Api.V6, "settings/profile_visibility/status/") { call ->
            Reply.json(JsonObject().apply { addProperty("status", call.requireAccount().searchVisibility) })
        }
        // Its change (the "hide me in search" setting): one of the four statuses.
        router.post(Api.V6, "settings/profile_visibility/changeProfileVisibility/") { call ->
            val status = call.requireParam("status")
            if (status !in listOf("all", "auth", "verified", "nobody")) throw ApiException(ErrorKind.INVALID, "Bad status", mapOf("status" to "Bad status"))
            call.state.tx { call.requireAccount().searchVisibility = status }
            Reply.ok()
        }
        // The account theme (settings/theme/): the themes this server offers (none) and the
        // account's own; setting one is a VIP feature, a reset clears the account's theme.
        router.get(Api.V6, "settings/theme/") { call ->
            val a = call.requireAccount()
            val (vip, themeId) = call.state.tx { a.vip to a.themeId }
            Reply.json(JsonObject().apply {
                add("themes", JsonObject().apply { add("themes", com.google.gson.JsonArray()) })
                add("accountTheme", JsonObject().apply {
                    addProperty("themeSettingAvailable", vip)
                    addProperty("selectedThemeId", themeId)
                })
            })
        }
        router.put(Api.V6, "settings/theme/{themeId}/") { call ->
            val a = call.requireAccount()
            val themeId = call.pathLong("themeId").toInt()
            call.state.tx {
                if (!a.vip) throw ApiException(ErrorKind.PAYMENT_REQUIRED, "VIP is not paid")
                a.themeId = themeId
            }
            Reply.ok()
        }
        router.delete(Api.V6, "settings/theme/") { call ->
            val a = call.requireAccount()
            call.state.tx { a.themeId = null }
            Reply.ok()
        }
        for (path in listOf("settings/vip/hideOrRevealLastAccessTime/", "settings/vip/hideOrRevealAge/", "settings/vip/switchInvisibleMode/")) {
            router.post(Api.V6, path) { call ->
                call.requireAccount()
                throw ApiException(ErrorKind.PAYMENT_REQUIRED, "VIP is not paid")
            }
        }
    }

    /** The personal form shows the profile's own fields; other tags show what was saved under them. */
    internal fun settingsForm(a: Account, tag: String, errors: Map<String, String>): JsonObject {
        if (tag == PERSONAL) {
            return Shapes.form(PERSONAL, "Personal", listOf(
                Shapes.FieldSpec("name", "Name", "Text", a.name, errors["name"]),
                Shapes.FieldSpec("gender", "Gender", "SingleSelect", if (a.gender == "F") "FEMALE" else "MALE", errors["gender"],
                    listOf("MALE" to "Male", "FEMALE" to "Female")),
                Shapes.FieldSpec("birth", "Birth date", "Calendar", a.birth.toString(), errors["birth"])
            ))
        }
        val saved = a.settings[tag].orEmpty()
        return Shapes.form(tag, tag, saved.map { (k, v) -> Shapes.FieldSpec(k, k, "Text", v, errors[k]) })
    }

    private fun saveSettings(call: Call, tag: String = call.path("tag")): Reply {
        val a = call.requireAccount()
        val values = Shapes.formValues(call.json())
        val errors = LinkedHashMap<String, String>()
        call.state.tx {
            if (tag == PERSONAL) {
                // All fields are checked first; a form with a fault changes nothing.
                val name = values["name"]?.trim()
                if (name != null && name.isEmpty()) errors["name"] = "Enter a name"
                val gender = values["gender"]?.let { g -> AuthRoutes.genderCode(g) ?: null.also { errors["gender"] = "Choose a gender" } }
                val birth = values["birth"]?.let {
                    val d = try { LocalDate.parse(it.take(10)) } catch (e: Exception) { null }
                    if (d == null || d.plusYears(AuthRoutes.MIN_AGE.toLong()).isAfter(LocalDate.now())) null.also { errors["birth"] = "Bad birth date" } else d
                }
                if (errors.isEmpty()) {
                    name?.let { a.name = it }
                    gender?.let { a.gender = it }
                    birth?.let { a.birth = it }
                }
            } else {
                a.settings.getOrPut(tag) { LinkedHashMap() }.putAll(values)
            }
        }
        // A saved form comes back with the server's words for it (the name editor's save reads them).
        return Reply.json(JsonObject().apply {
            add("formBuilder", settingsForm(a, tag, errors))
            if (errors.isEmpty()) addProperty("message", "The changes are saved")
        })
    }
}
