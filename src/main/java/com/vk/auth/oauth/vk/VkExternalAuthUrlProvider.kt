package com.vk.auth.oauth.vk

import android.net.Uri
import io.reactivex.rxjava3.core.Single
import unnamed.VkExternalAuthUriBuilder

/** Gives the address of the web sign-in page for an external sign-in. */
class VkExternalAuthUrlProvider {

    /** The sign-in's app, uuid and redirect; the PKCE challenge and state where PKCE is on. */
    sealed class Params(
        val appId: Int,
        val uuid: String,
        val redirectUri: String,
        val codeChallenge: String?,
        val state: String?
    ) {
        /** The page at [url]. */
        class Custom(
            val url: String,
            appId: Int,
            uuid: String,
            redirectUri: String,
            codeChallenge: String?,
            state: String?
        ) : Params(appId, uuid, redirectUri, codeChallenge, state)

        /** The kit's default sign-in page. */
        class Default(
            appId: Int,
            uuid: String,
            redirectUri: String,
            codeChallenge: String?,
            state: String?
        ) : Params(appId, uuid, redirectUri, codeChallenge, state)
    }

    fun getUri(params: Params): Single<Uri> = Single.fromCallable {
        VkExternalAuthUriBuilder()
            .appId(params.appId)
            .authByLibApp(params.uuid)
            .redirectUri(params.redirectUri)
            .also { builder ->
                if (params.codeChallenge != null) {
                    builder.responseTypeCode()
                    builder.codeChallenge(params.codeChallenge)
                }
                params.state?.let(builder::state)
            }
            .build((params as? Params.Custom)?.url)
    }
}
