// A stand-in for the app's server, for runs and tests on this machine: the phone verification (Api6
// phone_verification/start/, code/resend/, code/verify/). A start sends a new 4-digit code by SMS
// (kept in Account.phoneVerification, where a test reads it); the verify step passes only with that code.
package ru.lorrevio.backend

import com.google.gson.JsonObject
import java.security.SecureRandom

object PhoneVerificationRoutes : Routes {

    private val random = SecureRandom()

    override fun register(router: Router) {
        router.post(Api.V6, "phone_verification/start/") { call ->
            val a = call.requireAccount()
            val phone = call.requireParam("phone")
            if (!phone.matches(Regex("\\+\\d{8,15}"))) throw ApiException(ErrorKind.INVALID, "Bad phone", mapOf("phone" to "E.164"))
            sendCode(call, a, phone)
        }
        router.post(Api.V6, "phone_verification/code/resend/") { call ->
            val a = call.requireAccount()
            val phone = call.state.tx { a.phoneVerification?.first } ?: throw ApiException(ErrorKind.NOT_FOUND, "No verification started")
            sendCode(call, a, phone)
        }
        router.post(Api.V6, "phone_verification/code/verify/") { call ->
            val a = call.requireAccount()
            val code = call.requireParam("code")
            call.state.tx {
                val (phone, sent) = a.phoneVerification ?: throw ApiException(ErrorKind.NOT_FOUND, "No verification started")
                if (code != sent) throw ApiException(ErrorKind.PHONE_CODE_INVALID, "Wrong code")
                a.verifiedPhone = phone
                a.phoneVerification = null
            }
            Reply.ok()
        }
    }

    private fun sendCode(call: Call, a: Account, phone: String): Reply {
        call.state.tx { a.phoneVerification = phone to "%04d".format(random.nextInt(10000)) }
        return Reply.json(JsonObject().apply {
            addProperty("method", "sms")
            addProperty("action", "resend_code")
            addProperty("timer", 60)
        })
    }
}
