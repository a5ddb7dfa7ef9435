// A stand-in for the app's server, for runs and tests on this machine: the privacy consent (Api6
// gdpr/giveConsent/: the signed-in account agrees to the words it was shown, sent as the lexeme,
// which are kept with the time; gdpr/rejectAgreement/: the refusal, kept the same way; gdpr/status/:
// when the account gave its consent, in seconds, 0 while it has given none).
package ru.lorrevio.backend

import com.google.gson.JsonObject

object GdprRoutes : Routes {

    override fun register(router: Router) {
        router.post(Api.V6, "gdpr/giveConsent/") { call ->
            val me = call.requireAccount()
            val lexeme = call.requireParam("lexeme")
            call.state.tx {
                me.consentLexeme = lexeme
                me.consentGivenAt = System.currentTimeMillis() / 1000
            }
            Reply.ok()
        }
        // The account refuses the consent in the words it was shown (the lexeme): the refusal is kept, no
        // consent stands.
        router.post(Api.V6, "gdpr/rejectAgreement/") { call ->
            val me = call.requireAccount()
            val lexeme = call.requireParam("lexeme")
            call.state.tx {
                me.consentRefusal = lexeme
                me.consentGivenAt = 0
                me.consentLexeme = null
            }
            Reply.ok()
        }
        router.get(Api.V6, "gdpr/status/") { call ->
            val me = call.requireAccount()
            Reply.json(JsonObject().apply { addProperty("consentGivenAt", call.state.tx { me.consentGivenAt }) })
        }
    }
}
