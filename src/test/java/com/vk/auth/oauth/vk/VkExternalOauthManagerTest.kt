/*
 * Runs a whole provider sign-in through VkExternalOauthManager and VkExternalOauthActivity under
 * Robolectric and checks the answer. The manager starts the OAuth screen from a plain Activity,
 * and the test reads the provider link that the screen opens. It then builds a redirect that
 * carries the same uuid and state, and passes it through a second screen instance to the waiting
 * one. The result the screen set is parsed back through the manager and checked for the user id
 * and the code, for a verifier that matches the sent challenge, and for a future expiry. A
 * redirect with a different state is refused.
 */
package com.vk.auth.oauth.vk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.security.MessageDigest
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VkExternalOauthManagerTest {

    /**
     * Builds the redirect the provider would send back: the redirect URL with one "payload" query
     * parameter holding JSON with the uuid, a token, ttl 3600, a user with id 42 and an oauth
     * object with the code and the given state. Passing the uuid and state read from the provider
     * link makes it match this sign-in, and passing any other state makes it one that this sign-in
     * did not send.
     */
    private fun redirect(redirectUrl: String, uuid: String, state: String): Uri {
        val payload = JSONObject()
            .put("uuid", uuid)
            .put("token", "silent-token")
            .put("ttl", 3600)
            .put("user", JSONObject().put("id", 42).put("first_name", "Ann").put("last_name", "Lee"))
            .put("oauth", JSONObject().put("code", "the-code").put("state", state))
        // appendQueryParameter encodes the JSON text, so getQueryParameter on the other side
        // decodes it back whole.
        return Uri.parse(redirectUrl).buildUpon().appendQueryParameter("payload", payload.toString()).build()
    }

    @Test
    fun providerSignInAnswersWithTheCodeAndTheVerifierOfItsChallenge() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = VkExternalOauthManager(caller)
        // OpenProvider(null) names no provider package, and it goes under the "vk_start_arg" key.
        val args = Bundle().apply { putParcelable("vk_start_arg", VkExternalAuthStartArgument.OpenProvider(null)) }
        // The completion lambda is empty, because the result is read later through
        // parseActivityResult with the request code of the started screen.
        manager.authorize(caller, args) {}

        // The manager starts the screen for a result from the caller, so the shadow gives both the
        // intent and the request code that parseActivityResult needs later.
        val started = shadowOf(caller).nextStartedActivityForResult
        // The screen is set up with the manager's own intent, and during setup it opens the
        // provider link, which the shadow records as its next started activity.
        val oauthScreen = Robolectric.buildActivity(VkExternalOauthActivity::class.java, started.intent).setup()
        val providerUri = shadowOf(oauthScreen.get()).nextStartedActivity.data!!
        assertEquals("code", providerUri.getQueryParameter("response_type"))
        // uuid, state and redirect_uri are read back from the link so that the redirect can carry
        // exactly what this sign-in sent.
        val uuid = providerUri.getQueryParameter("uuid")!!
        val state = providerUri.getQueryParameter("state")!!
        val redirectUrl = providerUri.getQueryParameter("redirect_uri")!!

        // The redirect link opens a second instance, which hands it on to the waiting one.
        val linkInstance = Robolectric.buildActivity(
            VkExternalOauthActivity::class.java,
            Intent(Intent.ACTION_VIEW, redirect(redirectUrl, uuid, state))
        ).setup().get()
        // The instance opened by the link finishes at once after passing the link on.
        assertTrue(linkInstance.isFinishing)
        // Delivering the forwarded intent as a new intent to the waiting screen makes it set its
        // result, which is then read from its shadow.
        oauthScreen.newIntent(shadowOf(linkInstance).nextStartedActivity)
        val result = manager.parseActivityResult(
            started.requestCode,
            shadowOf(oauthScreen.get()).resultCode,
            shadowOf(oauthScreen.get()).resultIntent
        ) as VkExternalOauthResult.Success
        // 42 is the user id put into the payload by redirect, read back as a Long.
        assertEquals(42L, result.userId.value)
        val oauth = result.oauthData!!
        assertEquals("the-code", oauth.code)
        // The challenge is rebuilt as base64url without padding of SHA-256 over the verifier
        // bytes. Equality with the link's code_challenge shows that the verifier in the result
        // belongs to the challenge that was sent.
        val challenge = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(oauth.codeVerifier.toByteArray()))
        assertEquals(providerUri.getQueryParameter("code_challenge"), challenge)
        // The payload's ttl of 3600 gives an expiry time later than now.
        assertTrue(result.expireTime > System.currentTimeMillis())

        // A redirect with a state that this sign-in did not send is refused.
        val forged = VkExternalOauthManager.parse(redirect(redirectUrl, uuid, "other"), uuid, oauth.codeVerifier, state)
        // assertEquals compares with equals, so the redirect must turn into an Error whose reason
        // is "invalid_state".
        assertEquals(VkExternalOauthResult.Error("invalid_state"), VkExternalOauthResult.fromIntent(forged))
    }
}
