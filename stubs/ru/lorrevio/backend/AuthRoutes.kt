// A stand-in for the app's server, for runs and tests on this machine: registration, sign-in and
// sign-out (Api5 registration/, login/, login/secret/, logout/, credentials/, oauth/vendors/, the
// vendors' sign-in pages and the refused social sign-ins oauth/auth/ and oauth/auth/code/;
// Api6 authBySecret/, registration/checkUsername/, registration/validateBirthdate/, users/password/testPassword/,
// password_reset/requestResetByEmail/ and the event collector's auth-jwt/generateToken/).
package ru.lorrevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import ru.lorrevio.client.model.Gender
import java.time.LocalDate
import java.time.format.DateTimeParseException

object AuthRoutes : Routes {

    const val MIN_AGE = 18

    /** The web sign-in vendors: the app's vendor value and the name shown. */
    private val WEB_VENDORS = listOf("mailru_oauth2" to "Mail.ru", "yandex" to "Yandex", "odnoklassniki" to "OK")

    override fun register(router: Router) {
        router.get(Api.V5, "registration/") { _ -> formReply(registrationForm(emptyMap(), emptyMap())) }
        router.post(Api.V5, "registration/") { call -> registerAccount(call) }
        router.post(Api.V5, "login/") { call -> login(call) }
        router.post(Api.V5, "login/secret/") { call -> loginBySecret(call) }
        // The sign-in through a mailed link: its secret (here the account's auth secret) with the account's id.
        router.post(Api.V6, "authBySecret/") { call ->
            val account = call.state.findBySecret(call.requireParam("secret"))?.takeIf { it.id.toString() == call.param("uid") }
                ?: throw ApiException(ErrorKind.AUTH, "Unknown secret")
            val sid = call.state.openSession(account.id, call.headers[BackendServer.DEVICE_HEADER])
            Reply.json(JsonObject().apply {
                addProperty("login", account.login)
                addProperty("authSecret", account.authSecret)
                add("profileMini", Shapes.miniProfileV5(call, account))
            }).apply { session = sid; sessionAccount = account.id }
        }
        router.get(Api.V5, "logout/") { call ->
            call.state.closeSession(sessionCookie(call), call.headers[BackendServer.DEVICE_HEADER])
            // The sign-out's message (AuthorizeRepositoryImpl.logout hands it on and takes no null).
            Reply.json(JsonObject().apply { addProperty("message", "You have signed out") }).apply { session = "" }
        }
        // The password check of the screens that ask for it again (CheckPasswordResponse's "result").
        router.post(Api.V6, "users/password/testPassword/") { call ->
            val a = call.requireAccount()
            Reply.json(JsonObject().apply { addProperty("result", call.requireParam("password") == a.password) })
        }
        router.get(Api.V5, "credentials/") { call ->
            val a = call.requireAccount()
            Reply.json(JsonObject().apply {
                addProperty("anketaId", a.id)
                addProperty("ip", "127.0.0.1")
            })
        }
        // The outside sign-in services offered: VK first, whose sign-in runs in the app through its kit (the
        // app's stand-in of that kit refuses every sign-in, so no token ever reaches this server); the messengers
        // the state offers; then those signed into through a web page (the app's WebAuthenticator), each page on
        // this server. Their sign-in services can't be had here, so the code or token that comes back is refused.
        router.get(Api.V5, "oauth/vendors/") { call ->
            Reply.json(JsonObject().apply {
                add("vendors", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("vendor", "vkontakte")
                        addProperty("name", "VK")
                        addProperty("url", "")
                        addProperty("app", "")
                    })
                    // The messengers' vendor and name are the messenger's (the app matches them by name).
                    call.state.tx { call.state.messengers.toMap() }.forEach { (name, link) ->
                        add(JsonObject().apply {
                            addProperty("vendor", name)
                            addProperty("name", name)
                            addProperty("url", link)
                            addProperty("app", "")
                        })
                    }
                    WEB_VENDORS.forEach { (vendor, name) ->
                        add(JsonObject().apply {
                            addProperty("vendor", vendor)
                            addProperty("name", name)
                            // The page's address carries the sign-in's state, as a vendor's does.
                            addProperty("url", "${call.baseUrl}/oauth/$vendor/?state=${call.state.token(16)}")
                            addProperty("app", "")
                        })
                    }
                })
            })
        }
        // The vendor's page: going on leads back to the app with a code and the state, as a vendor's page does;
        // "Back" with error=access_denied.
        router.get(Api.ROOT, "oauth/{vendor}") { call ->
            val vendor = call.pathParams.getValue("vendor")
            val name = WEB_VENDORS.firstOrNull { it.first == vendor }?.second
                ?: throw ApiException(ErrorKind.NOT_FOUND, "No such vendor")
            val state = call.query("state").orEmpty()
            val next = "${call.baseUrl}/oauth/$vendor/?provider=$vendor&code=${call.state.token(16)}&state=$state"
            val back = "${call.baseUrl}/oauth/$vendor/?provider=$vendor&error=access_denied&state=$state"
            val html = "<html><body><p>Sign in through $name</p>" +
                "<a href=\"$next\">Continue</a> <a href=\"$back\">Back</a></body></html>"
            Reply.bytes(html.toByteArray(), "text/html; charset=utf-8")
        }
        // The social sign-ins (a vendor's code, or its token from the vendor's SDK): no vendor's service can be
        // asked here to verify them, so each is refused and no one is signed in by them.
        for (path in listOf("oauth/auth/", "oauth/auth/code/")) router.post(Api.V5, path) { call ->
            val name = WEB_VENDORS.firstOrNull { it.first == call.param("vendor") }?.second ?: call.param("vendor")
            throw ApiException(ErrorKind.FORBIDDEN, "Sign-in through $name is not available on this server")
        }
        router.post(Api.V6, "registration/checkUsername/") { call ->
            nameError(call.param("username"))?.let { throw ApiException(ErrorKind.INVALID, it, mapOf("username" to it)) }
            Reply.ok()
        }
        router.post(Api.V6, "registration/validateBirthdate/") { call ->
            birthError(call.param("birthdate"))?.let { throw ApiException(ErrorKind.INVALID, it, mapOf("birthdate" to it)) }
            Reply.ok()
        }
        // The password's restore by e-mail: a known account's reset link is recorded (as if mailed to it); an
        // e-mail that no account has is refused as email_invalid_format (RestorePasswordViewModel's 506).
        router.post(Api.V6, "password_reset/requestResetByEmail/") { call ->
            val account = call.state.findByLogin(call.requireParam("email").trim())
                ?: throw ApiException(ErrorKind.EMAIL_INVALID, "No account has this e-mail")
            val link = "${call.baseUrl}/password_reset/?code=${call.state.token(16)}"
            call.state.tx { call.state.passwordResetLinks[account.login] = link }
            Reply.ok()
        }
        // A new token for the signed-in account's event batches; it replaces the one issued before.
        router.post(Api.V6, "auth-jwt/generateToken/") { call ->
            val a = call.requireAccount()
            val token = call.state.token()
            call.state.tx { call.state.eventCollectorTokens[a.id] = token }
            Reply.json(JsonObject().apply { addProperty("token", token) })
        }
    }

    private fun sessionCookie(call: Call): String? = call.headers["cookie"]?.split(';')?.map { it.trim() }
        ?.firstOrNull { it.startsWith(BackendServer.SESSION_COOKIE + "=") }?.substringAfter('=')

    /** The registration form; values and errors by field, for a form sent back to be mended. */
    private fun registrationForm(values: Map<String, String>, errors: Map<String, String>): JsonObject =
        Shapes.form("registration", "Registration", listOf(
            Shapes.FieldSpec("name", "Name", "Text", values["name"], errors["name"]),
            Shapes.FieldSpec("email", "E-mail", "Text", values["email"], errors["email"]),
            Shapes.FieldSpec("password", "Password", "Password", null, errors["password"]),
            Shapes.FieldSpec("gender", "Gender", "SingleSelect", values["gender"], errors["gender"],
                listOf(Gender.MALE.name to "Male", Gender.FEMALE.name to "Female")),
            Shapes.FieldSpec("birth", "Birth date", "Calendar", values["birth"], errors["birth"]),
            // The place is picked from the list of places (GeoRoutes), down to a city.
            Shapes.FieldSpec("location", "Location", "GeoSelect", values["location"], errors["location"],
                listOf("other" to "Choose from the list"), level = "city")
        ))

    private fun formReply(form: JsonObject): Reply = Reply.json(JsonObject().apply { add("formBuilder", form) })

    private fun nameError(name: String?): String? = when {
        name.isNullOrBlank() -> "Enter a name"
        name.trim().length > 50 -> "The name is too long"
        else -> null
    }

    private fun birthError(birth: String?): String? {
        val date = parseDate(birth) ?: return "Enter the birth date as yyyy-MM-dd"
        return if (date.plusYears(MIN_AGE.toLong()).isAfter(LocalDate.now())) "You must be $MIN_AGE or older" else null
    }

    private fun parseDate(s: String?): LocalDate? = try {
        s?.trim()?.let { LocalDate.parse(it.take(10)) }
    } catch (e: DateTimeParseException) {
        null
    }

    /** "MALE"/"M" -> "M", "FEMALE"/"F" -> "F", else null. */
    fun genderCode(value: String?): String? = when (Gender.getGender(value)) {
        Gender.MALE -> "M"
        Gender.FEMALE -> "F"
        else -> null
    }

    /**
     * Takes the filled registration form ({block: {field: value}}). A form with faults comes back
     * with its errors; a good one opens the account and its session.
     */
    private fun registerAccount(call: Call): Reply {
        val values = Shapes.formValues(call.json())
        val errors = LinkedHashMap<String, String>()
        nameError(values["name"])?.let { errors["name"] = it }
        val email = values["email"]?.trim().orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) {
            errors["email"] = "Enter a valid e-mail"
        } else if (call.state.findByLogin(email) != null) {
            errors["email"] = "This e-mail is already registered"
        }
        val gender = genderCode(values["gender"])
        if (gender == null) errors["gender"] = "Choose a gender"
        birthError(values["birth"])?.let { errors["birth"] = it }
        val password = values["password"]
        if (password != null && password.length < 6) errors["password"] = "At least 6 characters"
        val location = values["location"]?.takeIf { it.isNotEmpty() && it != "other" }
        if (location != null && GeoRoutes.find(location)?.inside?.isEmpty() != true) errors["location"] = "Choose a city"
        if (errors.isNotEmpty()) return formReply(registrationForm(values, errors))

        // Without a password in the form, one is made up (as a mailed one would be); the
        // auth secret signs the app in again.
        val account = call.state.createAccount(email, password ?: call.state.token(10), values["name"]!!, gender!!, parseDate(values["birth"])!!)
        call.state.tx { account.location = location }
        return signedIn(call, account, isNew = true)
    }

    private fun login(call: Call): Reply {
        val login = call.requireParam("login")
        val password = call.param("password").orEmpty()
        val account = call.state.findByLogin(login)?.takeIf { it.password == password }
            ?: throw ApiException(ErrorKind.INVALID, "Wrong login or password", mapOf("password" to "Wrong login or password"))
        return signedIn(call, account, isNew = false)
    }

    private fun loginBySecret(call: Call): Reply {
        val account = call.state.findBySecret(call.requireParam("authSecret"))
            ?: throw ApiException(ErrorKind.AUTH, "Unknown auth secret")
        return signedIn(call, account, isNew = false)
    }

    /** LoginResponse / RegistrationResponse: isNew, login, authSecret, the full ("anketa") and mini ("profile") profile. */
    private fun signedIn(call: Call, account: Account, isNew: Boolean): Reply {
        val sid = call.state.openSession(account.id, call.headers[BackendServer.DEVICE_HEADER])
        val o = JsonObject()
        o.addProperty("isNew", isNew)
        o.addProperty("login", account.login)
        o.addProperty("authSecret", account.authSecret)
        o.add("anketa", Shapes.profileV5(call, account, account.id))
        o.add("profile", Shapes.miniProfileV5(call, account))
        return Reply.json(o).apply {
            session = sid
            sessionAccount = account.id
        }
    }
}
