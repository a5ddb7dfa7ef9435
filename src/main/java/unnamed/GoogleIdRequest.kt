/*
 * Builds a Credential Manager option that asks for a Google ID token. It packs the server client
 * id, an optional nonce, a hosted domain filter and token claims into a Bundle under
 * library-defined keys. The same bundle is built for both bundle arguments of
 * GetCustomCredentialOption. Builder holds the optional values as mutable fields until build is
 * called.
 */
package unnamed

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

class GoogleIdRequest(
    val serverClientId: String,
    val hostedDomainFilter: String?,
    val nonce: String?,
    val claims: List<IdTokenClaim>?
) : GetCustomCredentialOption(
    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
    buildBundle(serverClientId, hostedDomainFilter, nonce, true, claims),
    buildBundle(serverClientId, hostedDomainFilter, nonce, true, claims),
    true,
    true
) {
    class Builder(val serverClientId: String) {
        var hostedDomainFilter: String? = null
        var nonce: String? = null
        var claims: List<IdTokenClaim>? = null

        fun build(): GoogleIdRequest {
            return GoogleIdRequest(serverClientId, hostedDomainFilter, nonce, claims)
        }
    }

    init {
        // An empty id goes to ThrowHelper.fail. A null id cannot reach this check because the type
        // is non-null.
        if (serverClientId.length <= 0) {
            ThrowHelper.fail("serverClientId should not be empty")
        }
    }

    companion object {
        fun buildBundle(
            serverClientId: String,
            hostedDomainFilter: String?,
            nonce: String?,
            autoSelectEnabled: Boolean,
            claims: List<IdTokenClaim>?
        ): Bundle {
            val b = Bundle()
            b.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
            b.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", nonce)
            b.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", hostedDomainFilter)
            b.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
            b.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
            )
            // Claims go into a nested bundle that holds the count and one sub-bundle per claim,
            // keyed by the prefix plus the index. For example, two claims give keys ending in 0
            // and 1 and a size of 2. A null list adds no claims bundle, while an empty list adds
            // one with size 0.
            if (claims != null) {
                val claimsBundle = Bundle()
                claimsBundle.putInt("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_CLAIMS_SIZE", claims.size)
                for (i in claims.indices) {
                    claimsBundle.putBundle(
                        "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_CLAIM_PREFIX$i",
                        IdTokenClaim.toBundle(
                            claims[i]
                        )
                    )
                }
                b.putBundle("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_CLAIMS", claimsBundle)
            }
            return b
        }
    }
}
